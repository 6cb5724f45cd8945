package com.yx.exam.modules.tjhxxb.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.yx.exam.modules.tjhxxb.entity.TJhxxb;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface TJhxxbMapper extends BaseMapper<TJhxxb> {

    IPage<TJhxxb> paging(Page<TJhxxb> query,@Param("ew") Wrapper<TJhxxb> wrapper);

}
