/*
 * Declares paged log search with optional filters, built on the generic CRUD service.
 */
package com.yx.exam.modules.tlog.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.tlog.entity.TLog;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface TLogService extends IService<TLog> {

    IPage<TLog> paging(PagingReqDTO<TLog> reqDTO);

}
