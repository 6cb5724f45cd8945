/*
 * Lending log entry recording which user lent or returned which book, stored by name. State 1
 * marks a lend and 2 a return, and creation and update times are kept.
 */
package com.yx.exam.modules.tlog.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TLog implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    // 用户ID
    private String userid;

    // 状态（1 借出，2 归还）
    private String state;

    // 书名
    private String bookname;

    // 创建时间
    private Date createTime;

    // 修改时间
    private Date updateTime;
}
