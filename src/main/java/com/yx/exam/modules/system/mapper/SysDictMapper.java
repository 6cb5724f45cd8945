/*
 * Reads one column from a named table by key.
 */
package com.yx.exam.modules.system.mapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 字典
 * </p>
 *
 */
@Mapper
public interface SysDictMapper {

    /**
     * Only value is bound as a parameter; table, text and key are spliced in verbatim. At most one
     * row is read.
     */
    @Select("SELECT ${text} FROM ${table} WHERE ${key} = #{value} LIMIT 1")
    String findDict(@Param("table") String table, @Param("text") String text, @Param("key") String key, @Param("value") String value);
}
