/*
 * Message left by a user, holding the user's id, a subject, the text, and creation and update
 * times. It is keyed by a string id that MyBatis-Plus assigns on insert when none is given.
 */
package com.yx.exam.modules.liuyan.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TLiuyan implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    // 留言用户ID
    private String userid;

    // 留言主题
    private String itemname;

    // 内容
    private String text;

    // 创建时间
    private Date createTime;

    // 修改时间
    private Date updateTime;
}
