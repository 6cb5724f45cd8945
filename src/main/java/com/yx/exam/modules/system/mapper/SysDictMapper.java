package com.yx.exam.modules.system.mapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 字典
 * </p>
 *
 */
@Mapper
public interface SysDictMapper {

    String findDict(@Param("table") String table, @Param("text") String text, @Param("key") String key, @Param("value") String value);
}
