/*
 * Holds one student row as a MyBatis-Plus entity; the fields marked exist = false ride along in
 * memory only and never appear in the SQL MyBatis-Plus builds.
 */
package com.yx.exam.modules.student.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok writes accessors, equals, hashCode and toString over all fields, the non-column ones
 * included.
 */
@Data
public class Student implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Left null on insert, id is filled by MyBatis-Plus with a generated numeric value kept as a
     * string.
     */
    @TableId(value = "id",type = IdType.ASSIGN_ID) // 雪花算法
    private String id;

    private String xm;

    private String sfzh;

    private String nj;

    private String yuanxi;

    private String zhuanye;

    private String banji;

    private String xb;

    private String mz;

    private String hjszd;

    private String xh;

    private String sjh;

    private String email;

    private String zzmm;

    private String pyfx;

    private Date createTime;

    private Date updateTime;

    private String userid;

    /**
     * These trailing fields are not columns, so inserts and updates skip them and they stay null
     * unless set by hand.
     */
    @TableField(exist = false)
    private String dwmc;

    @TableField(exist = false)
    private String tyshxydm;

    @TableField(exist = false)
    private String dwxz;

    @TableField(exist = false)
    private String dwhy;

    @TableField(exist = false)
    private String txdzsf;

    @TableField(exist = false)
    private String txdzs;

    @TableField(exist = false)
    private String txdzq;

    @TableField(exist = false)
    private String txxxdz;

    @TableField(exist = false)
    private String gwmc;

    @TableField(exist = false)
    private String dwlxr;

    @TableField(exist = false)
    private String dwlxrlxdh;

    @TableField(exist = false)
    private String lxryx;
}
