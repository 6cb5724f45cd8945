package com.yx.exam.modules.liuyan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yx.exam.modules.liuyan.entity.TLiuyan;

/**
 * <p>
 * 留言表 Mapper 接口
 * </p>
 */
public interface TLiuyanMapper extends BaseMapper<TLiuyan> {

}
