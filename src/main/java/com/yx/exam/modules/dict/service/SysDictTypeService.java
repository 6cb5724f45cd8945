/*
 * Declares the type-side dictionary operations. getDicDataByCode receives the table lookup as a
 * function, so the caller decides whether active-only or all values are read when the type is
 * table-backed.
 */
package com.yx.exam.modules.dict.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.dict.entity.SysDictData;
import com.yx.exam.modules.dict.entity.SysDictType;

import java.util.List;
import java.util.function.Function;

public interface SysDictTypeService extends IService<SysDictType>  {
    IPage<SysDictType> paging(PagingReqDTO<SysDictType> reqDTO);

    List<SysDictData> getDicDataByCode(String code, Function<String, List<SysDictData>> func);

    void saveData(SysDictType reqDTO);
}
