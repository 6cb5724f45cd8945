/*
 * Holds one book row: identity, catalogue details, copy counts, lending counter, state and
 * timestamps.
 */
package com.yx.exam.modules.tsjxxb.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TSjxxb implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the id on insert when none is set; the save endpoint
     * applies its defaults only when this field is blank.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 书籍标准编号
     */
    private String isbn;

    /**
     * 书名
     */
    private String bName;

    /**
     * 类型
     */
    private String bType;

    /**
     * 价格
     */
    private String bPrice;

    /**
     * 作者
     */
    private String bAuthor;

    /**
     * 出版社
     */
    private String bPublisher;

    /**
     * 出版时间
     */
    private Date bPublicationTime;

    /**
     * 数量
     */
    private Integer bNum;

    /**
     * 未归还数量
     */
    private Integer bNotReturnNum;

    /**
     * 路径
     */
    private String bPath;

    /**
     * 介绍
     */
    private String bIntroduce;

    /**
     * 借出次数
     */
    private Integer bLendNum;

    /**
     * 状态
     */
    private Integer bState;

    /**
     * 新建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

}
