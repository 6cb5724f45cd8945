package com.yx.exam.modules.tsjxxb.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yx.exam.modules.tsjxxb.entity.TSjxxb;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface TSjxxbMapper extends BaseMapper<TSjxxb> {

}
