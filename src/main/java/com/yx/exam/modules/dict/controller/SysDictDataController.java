/*
 * Exposes REST endpoints under /sys/api/dict/data for dictionary value rows. Each endpoint
 * delegates to SysDictDataService and wraps the outcome in an ApiRest success response from
 * BaseController. Paging is driven by a dictionary type code, while save, delete and state changes
 * act directly on SysDictData rows.
 */
package com.yx.exam.modules.dict.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.BaseIdsReqDTO;
import com.yx.exam.core.api.dto.BaseStateReqDTO;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.dict.entity.SysDictData;
import com.yx.exam.modules.dict.entity.SysDictType;
import com.yx.exam.modules.dict.service.SysDictDataService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/api/dict/data")
public class SysDictDataController extends BaseController {
    @Resource
    private SysDictDataService baseService;

    @ApiOperation("分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<SysDictData>> paging(@RequestBody PagingReqDTO<SysDictType> reqDTO) {
        // The request's params carry a SysDictType whose code picks which values are paged; the
        // service decides between table-backed and SQL-backed types.
        return super.success(baseService.paging(reqDTO));
    }


    @ApiOperation("保存或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody SysDictData reqDTO) {
        // Validation, duplicate checks and id assignment happen in the service; a ServiceException
        // thrown there ends the request before success is returned.
        baseService.saveData(reqDTO);
        return success();
    }

    @ApiOperation("批量删除")
    @PostMapping("/delete")
    public ApiRest delete(@RequestBody BaseIdsReqDTO reqDTO){
        baseService.removeByIds(reqDTO.getIds());
        return super.success();
    }

    @ApiOperation("修改状态")
    @PostMapping("/state" )
    public ApiRest state(@RequestBody BaseStateReqDTO reqDTO){
        // 更新纪录
        QueryWrapper<SysDictData> wrapper = new QueryWrapper<SysDictData>();
        wrapper.lambda().in(SysDictData::getId, reqDTO.getIds());

        // Matches every row whose id is in the request list; the record carries only state, so
        // under MyBatis-Plus's default field strategy just that column is written on each match.
        SysDictData record = new SysDictData();
        record.setState(reqDTO.getState());
        baseService.update(record, wrapper);
        return super.success();
    }
}
