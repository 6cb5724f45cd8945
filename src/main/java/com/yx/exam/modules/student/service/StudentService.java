/*
 * Service contract for students: inherited generic CRUD plus paging by filter fields.
 */
package com.yx.exam.modules.student.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.student.entity.Student;

/**
 * <p>
 * 学生表 服务类
 * </p>
 *
 */
public interface StudentService extends IService<Student> {

    /**
     * Takes page number, size and an optional filter entity.
     */
    IPage<Student> paging(PagingReqDTO<Student> reqDTO);
}
