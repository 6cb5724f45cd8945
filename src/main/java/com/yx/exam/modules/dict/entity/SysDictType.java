/*
 * Header of a code group: its code, whether its values come from stored rows (1) or from a SQL
 * query (2), that query, and a state. The string id is assigned by MyBatis-Plus at insert.
 */
package com.yx.exam.modules.dict.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysDictType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    // 码值大类
    private String code;

    // 来源（1 码值表，2 sql）
    private String sourceType;

    // 来源 sql
    private String sourceSql;

    // 状态（0 有效）
    private Integer state;
}
