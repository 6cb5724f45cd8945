/*
 * Implements type paging, value lookup by type and validated type saving over the SysDictType
 * table. getDicDataByCode reads the type first, then either applies the caller's function or runs
 * the type's sourceSql through SysDictDataService.
 */
package com.yx.exam.modules.dict.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.exception.ServiceException;
import com.yx.exam.modules.dict.entity.SysDictData;
import com.yx.exam.modules.dict.entity.SysDictType;
import com.yx.exam.modules.dict.mapper.SysDictTypeMapper;
import com.yx.exam.modules.dict.service.SysDictDataService;
import com.yx.exam.modules.dict.service.SysDictTypeService;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SysDictTypeServiceImpl extends ServiceImpl<SysDictTypeMapper, SysDictType> implements SysDictTypeService {
    @Resource
    private SysDictDataService dictDataService;
    @Override
    public IPage<SysDictType> paging(PagingReqDTO<SysDictType> reqDTO) {
        Page<SysDictType> query = new Page<SysDictType>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        QueryWrapper<SysDictType> wrapper = new QueryWrapper<SysDictType>();
        // page fills the same Page object it is given, which is then returned; no filter is
        // applied, so request params are ignored.
        page(query,wrapper);
        return query;
    }

    @Override
    public List<SysDictData> getDicDataByCode(String code, Function<String, List<SysDictData>> func) {
        QueryWrapper<SysDictType> wrapper =  new QueryWrapper<SysDictType>();
        wrapper.eq("CODE", code );
        SysDictType sysDictType = baseMapper.selectOne(wrapper);
        // An unknown code, or a type without an id, yields an empty immutable list.
        if(sysDictType == null || StrUtil.isBlank(sysDictType.getId())){
            return Collections.emptyList();
        }

        if(sysDictType.getSourceType().equals("1")){
            return func.apply(code);
        }
        // A non-"1" type with no SQL also yields an empty list instead of running a blank
        // statement.
        if(StrUtil.isBlank(sysDictType.getSourceSql())){
            return Collections.emptyList();
        }
        return dictDataService.getListBySourceSql(sysDictType.getSourceSql());
    }

    @Override
    public void saveData(SysDictType reqDTO) {
        // The id is assigned before the duplicate check. For a new type, any existing row with the
        // same code therefore has a different id and the save is refused. An update passes only
        // when the matching row is itself.
        if (StringUtils.isBlank(reqDTO.getId())) {
            reqDTO.setId(IdWorker.getIdStr());
        }
        if(StrUtil.isBlank(reqDTO.getCode())){
            throw new ServiceException("码值必输!");
        }

        if(StrUtil.isBlank(reqDTO.getSourceType())){
            throw new ServiceException("码值类型必输!");
        }
        if(reqDTO.getSourceType().equals("2") && StrUtil.isBlank(reqDTO.getSourceSql())){
            throw new ServiceException("码值类型为sql时, 码值sql必输!");
        }
        SysDictType item = getOne(new QueryWrapper<SysDictType>().eq("CODE", reqDTO.getCode()));
        if(item != null && !item.getId().equals(reqDTO.getId())){
            throw new ServiceException("码值重复");
        }

        saveOrUpdate(reqDTO);
    }
}
