/*
 * Row of a code table: a value and its display text under a group code, with a state and a sort
 * priority. The string id is assigned by MyBatis-Plus at insert when it is missing, and label has
 * no column behind it.
 */
package com.yx.exam.modules.dict.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysDictData implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    // 码值大类
    private String code;

    // 码值
    private String value;

    // 显示文本
    private String text;

    // 状态（0 有效）
    private Integer state;

    // 排序
    private Integer priority;

    // 下拉显示文本
    @TableField(exist = false)
    private String label;
}
