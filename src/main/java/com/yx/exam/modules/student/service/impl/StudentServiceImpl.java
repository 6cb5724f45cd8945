/*
 * Turns a paging request into a wrapper of exact and substring filters on student columns, then
 * runs the mapper's aliased paged query.
 */
package com.yx.exam.modules.student.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.student.entity.Student;
import com.yx.exam.modules.student.mapper.StudentMapper;
import com.yx.exam.modules.student.service.StudentService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 学生表 服务实现类
 * </p>
 *
 */
@Service
public class StudentServiceImpl extends ServiceImpl<StudentMapper, Student> implements StudentService {

    @Override
    public IPage<Student> paging(PagingReqDTO<Student> reqDTO) {
        Page<Student> query = new Page<>(reqDTO.getCurrent().intValue(), reqDTO.getSize().intValue());
        final QueryWrapper<Student> wrapper = new QueryWrapper<>();
        // A missing filter becomes a new Student, so the checks below need no null guard on
        // params.
        final Student params = null == reqDTO.getParams() ? new Student() : reqDTO.getParams();

        // Id and userid match exactly, and a blank value adds no condition.
        if (!StringUtils.isBlank(params.getId())) {
            wrapper.eq("a.id", params.getId());
        }
        if (!StringUtils.isBlank(params.getUserid())) {
            wrapper.eq("a.userid", params.getUserid());
        }
        // The first argument of like is its condition: a blank nj, yuanxi or zhuanye adds nothing,
        // otherwise MyBatis-Plus adds LIKE '%value%'.
        wrapper.like(!StringUtils.isBlank(params.getNj()), "a.nj", params.getNj());
        wrapper.like(!StringUtils.isBlank(params.getYuanxi()), "a.yuanxi", params.getYuanxi());
        wrapper.like(!StringUtils.isBlank(params.getZhuanye()), "a.zhuanye", params.getZhuanye());
        // With no filters the wrapper is empty and the query returns one page of all students.
        return baseMapper.paging(query, wrapper);
    }
}
