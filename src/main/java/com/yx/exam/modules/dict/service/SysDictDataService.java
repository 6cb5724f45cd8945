/*
 * Declares the value-side dictionary operations. These cover lookups by type code, either active
 * only or in any state, lookups and paging driven by caller-supplied SQL, paging by type,
 * validated saving, and a map of every active value keyed by code.
 */
package com.yx.exam.modules.dict.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.dict.entity.SysDictData;
import com.yx.exam.modules.dict.entity.SysDictType;

import java.util.List;
import java.util.Map;

public interface SysDictDataService extends IService<SysDictData>  {
    List<SysDictData> getListByCode(String code);

    List<SysDictData> getAllListByCode(String code);


    List<SysDictData> getListBySourceSql(String  sql);

    IPage<SysDictData> pagingBySql(Page<SysDictData> query, String sql);

    IPage<SysDictData> pagingByCode(Page<SysDictData> query, String code);


    IPage<SysDictData> paging(PagingReqDTO<SysDictType> reqDTO);


    void saveData(SysDictData reqDTO);

    Map<String, List<SysDictData>> getAllEffectDicData();
}
