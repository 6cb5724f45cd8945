/*
 * Carries an HTTP answer as a numeric code, a message and an optional data payload of any type.
 */
package com.yx.exam.core.api;

import lombok.Data;

import java.io.Serializable;

/**
 * 接口统一返回：code 0 成功，其余失败，msg 为原因
 */
@Data
public class ApiRest<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private T data;
}
