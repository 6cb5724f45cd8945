/*
 * Mapper for SysDictType with only the standard MyBatis-Plus operations.
 */
package com.yx.exam.modules.dict.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.yx.exam.modules.dict.entity.SysDictType;

public interface SysDictTypeMapper extends BaseMapper<SysDictType> {

}
