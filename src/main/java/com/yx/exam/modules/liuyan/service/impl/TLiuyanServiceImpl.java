/*
 * Runs filtered paging of messages on top of MyBatis-Plus ServiceImpl. The params entity from the
 * request acts as a sample: each non-blank text field adds a LIKE condition and the dates bound
 * create_time. The page is then returned as a rebuilt Page of TLiuyan.
 */
package com.yx.exam.modules.liuyan.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.liuyan.entity.TLiuyan;
import com.yx.exam.modules.liuyan.mapper.TLiuyanMapper;
import com.yx.exam.modules.liuyan.service.TLiuyanService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 留言表 服务实现类
 * </p>
 */
@Service
public class TLiuyanServiceImpl extends ServiceImpl<TLiuyanMapper, TLiuyan> implements TLiuyanService {

    @Override
    public IPage<TLiuyan> paging(PagingReqDTO<TLiuyan> reqDTO) {
        // Page number and size are taken as sent; for example, current 3 with size 20 asks for
        // rows 41 to 60.
        IPage<TLiuyan> query = new Page(reqDTO.getCurrent(), reqDTO.getSize()); //分页使用
        QueryWrapper<TLiuyan> wrapper = new QueryWrapper<>();
        // With no params the sample is an empty message, so every getter below is null or blank
        // and no condition is added.
        TLiuyan params = null == reqDTO.getParams() ? new TLiuyan() : reqDTO.getParams();
        if (!StringUtils.isBlank(params.getId())) {
            wrapper.like(!StringUtils.isBlank(params.getId()), "id", params.getId());
        }
        if (!StringUtils.isBlank(params.getUserid())) {
            // Filtering on userid is also a LIKE, so a partial id matches every user id that
            // contains it.
            wrapper.like(!StringUtils.isBlank(params.getUserid()), "userid", params.getUserid());
        }
        if (!StringUtils.isBlank(params.getItemname())) {
            wrapper.like(!StringUtils.isBlank(params.getItemname()), "itemname", params.getItemname());
        }
        if (!StringUtils.isBlank(params.getText())) {
            // LIKE adds wildcards on both sides, so text hello matches any message whose text
            // contains hello.
            wrapper.like(!StringUtils.isBlank(params.getText()), "text", params.getText());
        }
        if (null != params.getCreateTime()) {
            wrapper.apply("create_time >= {0} ", params.getCreateTime());
        }
        if (null != params.getUpdateTime()) {
            wrapper.apply("create_time <= {0} ", params.getUpdateTime());
        }
        IPage<TLiuyan> page = page(query, wrapper);
        // Writing the page to JSON and parsing it back yields a new Page of TLiuyan built from the
        // query result.
        return JSON.parseObject(JSON.toJSONString(page), new TypeReference<Page<TLiuyan>>() {
        });
    }

}
