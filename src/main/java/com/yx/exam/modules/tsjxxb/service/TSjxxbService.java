/*
 * Book catalogue service: the generic MyBatis-Plus CRUD, plus one paged search filtered by
 * whichever fields are set on the request's params.
 */
package com.yx.exam.modules.tsjxxb.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.tsjxxb.entity.TSjxxb;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface TSjxxbService extends IService<TSjxxb> {

    IPage<TSjxxb> paging(PagingReqDTO<TSjxxb> reqDTO);
}
