/*
 * Implements value lookups, paging, saving and the active-value map over the SysDictData table,
 * consulting SysDictTypeService for each type's sourceType. A sourceType of "1" means values live
 * in this table under the type's code. Any other value sends reads to the type's sourceSql, and
 * saving values for type "2" is refused. State "0" is the only state these queries treat as
 * active, and table reads are ordered by ascending priority.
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
import com.yx.exam.modules.dict.mapper.SysDictDataMapper;
import com.yx.exam.modules.dict.service.SysDictDataService;
import com.yx.exam.modules.dict.service.SysDictTypeService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SysDictDataServiceImpl  extends ServiceImpl<SysDictDataMapper, SysDictData> implements SysDictDataService {
    @Resource
    private SysDictTypeService dictTypeService;
    @Override
    public List<SysDictData> getListByCode(String code) {
        // 获取类型生效的码值
        if(StrUtil.isBlank(code)){
            throw new ServiceException("码值类型不能为空");
        }
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        // Only rows in state "0" are returned.
        wrapper.eq("CODE", code).eq("STATE", "0").orderByAsc("priority");
        return baseMapper.selectList(wrapper);
    }

    @Override
    public List<SysDictData> getAllListByCode(String code) {
        if(StrUtil.isBlank(code)){
            throw new ServiceException("码值类型不能为空");
        }
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        // Unlike getListByCode, no state filter is applied, so disabled values are included.
        wrapper.eq("CODE", code).orderByAsc("priority");
        return baseMapper.selectList(wrapper);
    }

    @Override
    public List<SysDictData> getListBySourceSql(String sql){
        return baseMapper.dynamicSql(sql);
    }

    @Override
    public IPage<SysDictData> pagingBySql(Page<SysDictData> query, String sql){
       return baseMapper.pagingDynamicSql(query, sql);
    }

    @Override
    public IPage<SysDictData> pagingByCode(Page<SysDictData> query, String code) {
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        wrapper.eq("CODE", code).orderByAsc("priority");
        return page(query,wrapper);
    }

    @Override
    public IPage<SysDictData> paging(PagingReqDTO<SysDictType> reqDTO) {
        // A missing code or an unknown type yields the requested page with no records rather than
        // an error. For example, current 2 and size 10 with no params returns an empty page 2.
        Page<SysDictData> query = new Page<SysDictData>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        String code = null == reqDTO.getParams() ? null : reqDTO.getParams().getCode();
        if(StrUtil.isBlank(code)){
            return query;
        }
        SysDictType dictType = dictTypeService.getOne(new QueryWrapper<SysDictType>().eq("CODE", code));

        if(dictType == null){
            return query;
        }
        // Only "1" is paged from this table; every other sourceType pages the type's stored SQL.
        if(dictType.getSourceType().equals("1")){
            return pagingByCode(query, code);
        }
        return pagingBySql(query, dictType.getSourceSql());
    }

    @Override
    public void saveData(SysDictData reqDTO) {
        if(StrUtil.isBlank(reqDTO.getCode())){
            throw new ServiceException("请先选择码值大类!");
        }
        QueryWrapper<SysDictType> typeQueryWrapper = new QueryWrapper<SysDictType>();
        typeQueryWrapper.eq("CODE", reqDTO.getCode());
        SysDictType dictType = dictTypeService.getOne(typeQueryWrapper);
        if(dictType == null){
            throw new ServiceException("请先选择码值大类!");
        }
        if(dictType.getSourceType().equals("2")){
            throw new ServiceException("码值来源sql 无法添加!");
        }
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        wrapper.eq("CODE", reqDTO.getCode()).eq("VALUE", reqDTO.getValue());
        SysDictData item = baseMapper.selectOne(wrapper);
        // Uniqueness is on the code and value pair. If code "x" already has value "M" under id
        // "7", a new row (blank id) with "M" is refused, a request with id "7" updates that row,
        // and one with id "9" is refused.
        if(StrUtil.isBlank(reqDTO.getId())){
            if(item!=null && StrUtil.isNotBlank(item.getId())){
                throw new ServiceException("码值重复");
            }
            // Generating the id here means saveOrUpdate finds no existing row and inserts.
            reqDTO.setId(IdWorker.getIdStr());
        }else{
            if(item!=null && !item.getId().equals(reqDTO.getId())){
                throw new ServiceException("码值重复");
            }
        }
        saveOrUpdate(reqDTO);
    }

    @Override
    public Map<String, List<SysDictData>> getAllEffectDicData() {
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        // Starts from every active table row, regardless of the state of its type.
        wrapper.eq("state", "0").orderByAsc("priority");
        List<SysDictData> sysDictData = baseMapper.selectList(wrapper);
        QueryWrapper<SysDictType> typeWrapper = new QueryWrapper<SysDictType>();
        typeWrapper.eq("state", "0").eq("source_type", "2");
        List<SysDictType> list = dictTypeService.list(typeWrapper);

        // Each active SQL-sourced type adds its query results. Rows that come back without a code
        // are given the type's code so they group under it.
        list.forEach((type)-> {
            getListBySourceSql(type.getSourceSql()).forEach((data)-> {
                if(data.getCode() == null){
                    data.setCode(type.getCode());
                }
                sysDictData.add(data);
            });
        });
       // Grouping keeps each list in insertion order: table rows by priority first, then SQL rows
       // type by type.
       return  sysDictData.stream().collect(Collectors.groupingBy(SysDictData::getCode));
    }
}
