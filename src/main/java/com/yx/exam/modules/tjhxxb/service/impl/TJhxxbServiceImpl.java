/*
 * Turns a paging request into a page and filter conditions, then hands both to the mapper's joined
 * select. Record filters use the a. prefix and book filters the b. prefix, to match the aliases in
 * that select.
 */
package com.yx.exam.modules.tjhxxb.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.tjhxxb.entity.TJhxxb;
import com.yx.exam.modules.tjhxxb.mapper.TJhxxbMapper;
import com.yx.exam.modules.tjhxxb.service.TJhxxbService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class TJhxxbServiceImpl extends ServiceImpl<TJhxxbMapper, TJhxxb> implements TJhxxbService {

    @Override
    public IPage<TJhxxb> paging(PagingReqDTO<TJhxxb> reqDTO) {
        // current and size must be non-null, since both are unboxed here.
        Page<TJhxxb> query = new Page<>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        QueryWrapper<TJhxxb> wrapper = new QueryWrapper<>();

        // A missing params object becomes an empty record, so the getters below return null and
        // every optional filter is skipped.
        TJhxxb params = null == reqDTO.getParams() ? new TJhxxb() : reqDTO.getParams();
        if (!StringUtils.isBlank(params.getId())) {
            wrapper.eq("a.id", params.getId());
        }
        if (!StringUtils.isBlank(params.getState())) {
            wrapper.eq("a.state", params.getState());
        }
        // Applied every time: results are confined to the request's user id, whatever other
        // filters are set.
        wrapper.eq("a.user_id", reqDTO.getUserId());
        // Each like is added only for a non-blank value and matches the text anywhere in the
        // column, e.g. name 'Java' finds 'Core Java Basics'.
        wrapper.like(!StringUtils.isBlank(params.getIsbn()), "b.isbn", params.getIsbn());
        wrapper.like(!StringUtils.isBlank(params.getBName()), "b.b_name", params.getBName());
        wrapper.like(!StringUtils.isBlank(params.getBAuthor()), "b.b_author", params.getBAuthor());
        wrapper.like(!StringUtils.isBlank(params.getBType()), "b.b_type", params.getBType());
        return this.baseMapper.paging(query, wrapper);
    }
}
