package com.yx.exam.modules.tlog.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yx.exam.modules.tlog.entity.TLog;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface TLogMapper extends BaseMapper<TLog> {

}
