/*
 * Builds a single-table page query over the log entity from the request's filters and runs it
 * through the generic service page method.
 */
package com.yx.exam.modules.tlog.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.tlog.entity.TLog;
import com.yx.exam.modules.tlog.mapper.TLogMapper;
import com.yx.exam.modules.tlog.service.TLogService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class TLogServiceImpl extends ServiceImpl<TLogMapper, TLog> implements TLogService {

    @Override
    public IPage<TLog> paging(PagingReqDTO<TLog> reqDTO) {
        // Unboxing current and size fails if either is null.
        Page<TLog> query = new Page<>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        QueryWrapper<TLog> wrapper = new QueryWrapper<>();
        wrapper.eq("id",reqDTO.getUserId());
        // An empty TLog stands in for missing params; it is written back into the caller's request
        // object.
        if (null == reqDTO.getParams()){
            reqDTO.setParams(new TLog());
        }
        // The name filter is a contains match and is skipped for blank input.
        wrapper.like(!StringUtils.isBlank(reqDTO.getParams().getBookname()),"bookname",reqDTO.getParams().getBookname());
        if (null != reqDTO.getParams().getState()){
            wrapper.eq("state",reqDTO.getParams().getState());
        }
        if (null != reqDTO.getParams().getCreateTime()){
            // Both time bounds are inclusive and passed as bound parameters: with both set, the
            // page holds entries created on or after createTime and updated on or before
            // updateTime.
            wrapper.apply("create_time >= {0}",reqDTO.getParams().getCreateTime());
        }
        if (null != reqDTO.getParams().getUpdateTime()){
            wrapper.apply("update_time <= {0}",reqDTO.getParams().getUpdateTime());
        }
        return this.page(query,wrapper);
    }
}
