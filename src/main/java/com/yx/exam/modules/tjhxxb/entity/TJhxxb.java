/*
 * Loan record tying a user to a book, with start, due and return times, a lent/returned state and
 * an overdue flag that the lending controller sets to 0 or 1. Fields marked exist = false are not
 * columns of this table: MyBatis-Plus leaves them out of its generated inserts, updates and
 * selects, and they hold the book's details and stock counts.
 */
package com.yx.exam.modules.tjhxxb.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TJhxxb implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * MyBatis-Plus assigns an id from its generator when none is supplied on insert.
	 */
	@TableId(value = "id", type = IdType.ASSIGN_ID)
	private String id;

	// 用户ID
	private String userId;

	// 书籍ID
	private String bId;

	// 状态（0 借出，1 归还）
	private String state;

	// 逾期状态
	private String exceedState;

	// 开始时间
	private Date startTime;

	// 结束时间
	private Date endTime;

	// 还书时间
	private Date returnTime;

	// 创建时间
	private Date createTime;

	// 修改时间
	private Date updateTime;

	// 消息
	private String message;

	// ISBN
	@TableField(exist = false)
	private String isbn;

	// 书名
	@TableField(exist = false)
	private String bName;

	// 书类型
	@TableField(exist = false)
	private String bType;

	// 价格
	@TableField(exist = false)
	private String bPrice;

	// 作者
	@TableField(exist = false)
	private String bAuthor;

	// 出版社
	@TableField(exist = false)
	private String bPublisher;

	// 出版时间
	@TableField(exist = false)
	private Date bPublicationTime;

	// 数量
	@TableField(exist = false)
	private Integer bNum;

	// 未归还数量
	@TableField(exist = false)
	private Integer bNotReturnNum;

	// 封面存放路径
	@TableField(exist = false)
	private String bPath;

	// 简介
	@TableField(exist = false)
	private String bIntroduce;

	// 借阅数量
	@TableField(exist = false)
	private Integer bLendNum;

	// 书籍状态
	@TableField(exist = false)
	private Integer bState;

}
