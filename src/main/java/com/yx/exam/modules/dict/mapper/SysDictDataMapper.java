/*
 * Adds to the standard SysDictData mapper two queries whose whole statement text comes from the
 * caller, with rows mapped onto SysDictData; the paged form takes a MyBatis-Plus Page as its first
 * argument.
 */
package com.yx.exam.modules.dict.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.yx.exam.modules.dict.entity.SysDictData;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SysDictDataMapper extends BaseMapper<SysDictData> {
    @Select("${sqlStr}")
    List<SysDictData> dynamicSql(@Param("sqlStr") String sql);

    @Select("${sqlStr}")
    IPage<SysDictData> pagingDynamicSql(Page<SysDictData> page, @Param("sqlStr") String sql);
}
