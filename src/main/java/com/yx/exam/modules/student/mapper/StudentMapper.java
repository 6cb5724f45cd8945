/*
 * Student entity mapper: inherited CRUD plus one paged query whose conditions are appended from a
 * wrapper.
 */
package com.yx.exam.modules.student.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.yx.exam.modules.student.entity.Student;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 学生表 Mapper 接口
 * </p>
 *
 */
public interface StudentMapper extends BaseMapper<Student> {

    /**
     * Conditions appended here must qualify columns with the alias a, as the service's filters do.
     */
    @Select("SELECT a.* FROM student a ${ew.customSqlSegment}")
    IPage<Student> paging(Page<Student> page, @Param("ew") Wrapper<Student> wrapper);
}
