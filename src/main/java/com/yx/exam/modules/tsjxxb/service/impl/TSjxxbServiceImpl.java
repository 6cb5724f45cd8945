/*
 * Pages the book table with substring filters built from whichever search fields the request fills
 * in. The CRUD methods come from ServiceImpl over TSjxxbMapper.
 */
package com.yx.exam.modules.tsjxxb.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.tsjxxb.entity.TSjxxb;
import com.yx.exam.modules.tsjxxb.mapper.TSjxxbMapper;
import com.yx.exam.modules.tsjxxb.service.TSjxxbService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class TSjxxbServiceImpl extends ServiceImpl<TSjxxbMapper, TSjxxb> implements TSjxxbService {

    @Override
    public IPage<TSjxxb> paging(PagingReqDTO<TSjxxb> reqDTO) {
        // current and size must both be present, because a null Integer throws here before any
        // query runs.
        Page<TSjxxb> query = new Page<>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        QueryWrapper<TSjxxb> wrapper = new QueryWrapper<>();

        // A missing params object becomes an empty book, so no filter is added and the whole table
        // is paged.
        TSjxxb params = null == reqDTO.getParams() ? new TSjxxb() : reqDTO.getParams();
        // Each like applies only when its field is non-blank and adds a LIKE '%x%' condition ANDed
        // with the others. For example, a blank isbn with a b_name of "体" filters on the name
        // alone.
        wrapper.like(!StringUtils.isBlank(params.getIsbn()), "isbn", params.getIsbn());
        wrapper.like(!StringUtils.isBlank(params.getBName()), "b_name", params.getBName());
        wrapper.like(!StringUtils.isBlank(params.getBAuthor()), "b_author", params.getBAuthor());
        wrapper.like(!StringUtils.isBlank(params.getBType()), "b_type", params.getBType());
        return this.page(query, wrapper);
    }
}
