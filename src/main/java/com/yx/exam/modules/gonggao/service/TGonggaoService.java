/*
 * Declares the announcement service: the standard MyBatis-Plus CRUD from IService plus one paged,
 * filtered query used by the controller.
 */
package com.yx.exam.modules.gonggao.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.gonggao.entity.TGonggao;

/**
 * <p>
 * 公告表 服务类
 * </p>
 */
public interface TGonggaoService extends IService<TGonggao> {
    IPage<TGonggao> paging(PagingReqDTO<TGonggao> reqDTO);
}
