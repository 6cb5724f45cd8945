/*
 * Declares the paged search over borrowing records, which the implementation builds from request
 * filters, on top of the generic CRUD service.
 */
package com.yx.exam.modules.tjhxxb.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.tjhxxb.entity.TJhxxb;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface TJhxxbService extends IService<TJhxxb> {

    IPage<TJhxxb> paging(PagingReqDTO<TJhxxb> reqDTO);
}
