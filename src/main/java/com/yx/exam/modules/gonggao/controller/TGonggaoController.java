/*
 * Exposes announcement management over POST endpoints: paging a filtered list, saving one
 * announcement, and deleting several by id. Each handler passes the request body to
 * TGonggaoService, which inherits its save and remove methods from the MyBatis-Plus IService. The
 * handler then wraps the outcome in the ApiRest success envelope from BaseController.
 */
package com.yx.exam.modules.gonggao.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.BaseIdsReqDTO;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.gonggao.entity.TGonggao;
import com.yx.exam.modules.gonggao.service.TGonggaoService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 公告表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/gonggao/gggl")
public class TGonggaoController extends BaseController {

    @Resource
    TGonggaoService tGonggaoService;

    //查询公告列表
    @ApiOperation(value = "分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<TGonggao>> paging(@RequestBody PagingReqDTO<TGonggao> reqDTO) {
        return super.success(tGonggaoService.paging(reqDTO));
    }

    //添加或修改公告表
    @ApiOperation(value = "公告表添加或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody TGonggao reqDTO) {
        // The publisher name is always overwritten with a fixed literal, so any name sent in the
        // body is discarded before saving.
        reqDTO.setName("系统管理员"); //发布者
        tGonggaoService.saveOrUpdate(reqDTO);
        return super.success();
    }

    //删除公告表
    @ApiOperation(value = "批量删除")
    @PostMapping("delete")
    public ApiRest delete(@RequestBody BaseIdsReqDTO reqDTO) {
        // Takes the id list from the body as is and removes every matching row in one call.
        tGonggaoService.removeByIds(reqDTO.getIds());
        return super.success();
    }

}
