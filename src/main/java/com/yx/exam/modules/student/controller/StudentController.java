/*
 * Serves the logged-in student's own profile and a paged student list. Both the read and the save
 * key the Student row by the current user's id from UserUtils, so the profile is stored under that
 * id and fetched back with getById.
 */
package com.yx.exam.modules.student.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.student.entity.Student;
import com.yx.exam.modules.student.service.StudentService;
import com.yx.exam.modules.user.UserUtils;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 学生基本信息 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/student/student")
public class StudentController extends BaseController {

    @Resource
    StudentService studentService;

    //用户个人信息
    @PostMapping("/queryPsInfo")
    public ApiRest<Student> queryPsInfo() {
        // Nothing from the request is used; the lookup is always by the caller's own id.
        return super.success(studentService.getById(UserUtils.getUserId()));
    }

    //添加或修改考生
    @ApiOperation(value = "添加或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody Student reqDTO) {
        reqDTO.setUserid(UserUtils.getUserId());
        // Setting id to the user id makes saveOrUpdate write the caller's own row, whatever id the
        // body carried.
        reqDTO.setId(UserUtils.getUserId());
        studentService.saveOrUpdate(reqDTO);
        return super.success();
    }

    //分页查询考生
    @ApiOperation(value = "分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<Student>> paging(@RequestBody PagingReqDTO<Student> reqDTO) {
        return super.success(studentService.paging(reqDTO));
    }

}
