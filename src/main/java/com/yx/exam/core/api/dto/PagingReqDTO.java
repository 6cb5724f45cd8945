/*
 * Paging request: the 1-based page number, the page size, a filter object of the entity's type,
 * and the caller's user id.
 */
package com.yx.exam.core.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class PagingReqDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer current;

    private Integer size;

    private T params;

    private String userId;
}
