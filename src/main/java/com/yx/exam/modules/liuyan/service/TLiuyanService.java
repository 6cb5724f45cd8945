/*
 * Declares the message service: inherited MyBatis-Plus CRUD plus a paged query filtered by the
 * fields of a sample message.
 */
package com.yx.exam.modules.liuyan.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.liuyan.entity.TLiuyan;

/**
 * <p>
 * 留言表 服务类
 * </p>
 */
public interface TLiuyanService extends IService<TLiuyan> {

    IPage<TLiuyan> paging(PagingReqDTO<TLiuyan> reqDTO);
}
