/*
 * Notice record holding a title, text, the publisher's name, and creation and update times. It is
 * keyed by a string id that MyBatis-Plus assigns at insert when none is given.
 */
package com.yx.exam.modules.gonggao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TGonggao implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    // 标题
    private String title;

    // 内容
    private String text;

    // 发布者
    private String name;

    // 创建时间
    private Date createTime;

    // 修改时间
    private Date updateTime;
}
