/*
 * Exposes message board endpoints: paging messages with filters, saving a message for the
 * logged-in user, and batch deletion by id. Each handler delegates to TLiuyanService, which
 * inherits save and remove from the MyBatis-Plus IService. The handler wraps the result in
 * BaseController's success envelope.
 */
package com.yx.exam.modules.liuyan.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.BaseIdsReqDTO;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.liuyan.entity.TLiuyan;
import com.yx.exam.modules.liuyan.service.TLiuyanService;
import com.yx.exam.modules.user.UserUtils;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 留言表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/liuyan/lygl")
public class TLiuyanController extends BaseController {


    @Resource
    TLiuyanService tLiuyanService;

    //留言查询
    @ApiOperation(value = "分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<TLiuyan>> paging(@RequestBody PagingReqDTO<TLiuyan> reqDTO) {
        return super.success(tLiuyanService.paging(reqDTO));
    }

    //添加或修改留言表
    @ApiOperation(value = "留言表添加或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody TLiuyan reqDTO) {
        // The author id always comes from the current login via UserUtils and overwrites any
        // userid in the body, so a message cannot be saved under a different id through this
        // endpoint.
        reqDTO.setUserid(UserUtils.getUserId()); //登录的考生id
        tLiuyanService.saveOrUpdate(reqDTO);
        return super.success();
    }

    //删除留言表
    @ApiOperation(value = "批量删除")
    @PostMapping("delete")
    public ApiRest delete(@RequestBody BaseIdsReqDTO reqDTO) {
        tLiuyanService.removeByIds(reqDTO.getIds());
        return super.success();
    }


}
