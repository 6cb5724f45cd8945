/*
 * Runs filtered paging of announcements on top of MyBatis-Plus ServiceImpl, which supplies the
 * mapper-backed page query. The request's params entity serves as the filter. Each non-blank text
 * field adds a LIKE condition, and the dates bound create_time.
 */
package com.yx.exam.modules.gonggao.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.gonggao.entity.TGonggao;
import com.yx.exam.modules.gonggao.mapper.TGonggaoMapper;
import com.yx.exam.modules.gonggao.service.TGonggaoService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 公告表 服务实现类
 * </p>
 */
@Service
public class TGonggaoServiceImpl extends ServiceImpl<TGonggaoMapper, TGonggao> implements TGonggaoService {

    @Override
    public IPage<TGonggao> paging(PagingReqDTO<TGonggao> reqDTO) {
        // Page number and size come straight from the request; for example, current 2 with size 10
        // asks for rows 11 to 20.
        IPage<TGonggao> query = new Page(reqDTO.getCurrent(), reqDTO.getSize()); //分页使用
        QueryWrapper<TGonggao> wrapper = new QueryWrapper<>();
        // A missing params object becomes an empty entity, so no conditions are added and every
        // row is paged.
        TGonggao params = null == reqDTO.getParams() ? new TGonggao() : reqDTO.getParams();
        if (!StringUtils.isBlank(params.getId())) {
            wrapper.like(!StringUtils.isBlank(params.getId()), "id", params.getId());
        }
        if (!StringUtils.isBlank(params.getTitle())) {
            // like wraps the value in wildcards, so a title of exam matches any title containing
            // exam.
            wrapper.like(!StringUtils.isBlank(params.getTitle()), "title", params.getTitle());
        }
        if (!StringUtils.isBlank(params.getText())) {
            wrapper.like(!StringUtils.isBlank(params.getText()), "text", params.getText());
        }
        if (null != params.getCreateTime()) {
            // The {0} placeholder passes the date as a bound parameter instead of splicing it into
            // the SQL text.
            wrapper.apply("create_time >= {0} ", params.getCreateTime());
        }
        if (null != params.getUpdateTime()) {
            wrapper.apply("create_time <= {0} ", params.getUpdateTime());
        }
        IPage<TGonggao> page = page(query, wrapper);
        // The page is written to JSON and parsed back as a Page of TGonggao, so the caller gets a
        // new Page object built from the query result.
        return JSON.parseObject(JSON.toJSONString(page), new TypeReference<Page<TGonggao>>() {
        });
    }
}
