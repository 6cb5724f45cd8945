package com.yx.exam.modules.gonggao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yx.exam.modules.gonggao.entity.TGonggao;

/**
 * <p>
 * 公告表 Mapper 接口
 * </p>
 */
public interface TGonggaoMapper extends BaseMapper<TGonggao> {

}
