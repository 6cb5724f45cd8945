/*
 * Handles saving, paging, bulk deletion and bulk state changes for book records over HTTP, each
 * delegating storage to the book service. Saving fills defaults only for new records, and a state
 * change writes one column across a set of ids.
 */
package com.yx.exam.modules.tsjxxb.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.BaseIdsReqDTO;
import com.yx.exam.core.api.dto.BaseStateReqDTO;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.exception.ServiceException;
import com.yx.exam.core.utils.StringUtils;
import com.yx.exam.modules.tsjxxb.entity.TSjxxb;
import com.yx.exam.modules.tsjxxb.service.TSjxxbService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tsjxxb/controller")
public class TSjxxbController extends BaseController {
    @Resource
    TSjxxbService sjxxbService;

    @ApiOperation("添加或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody TSjxxb reqDTO) {
        // Defaults apply only when the id is blank and no state was sent; a record with an id, or
        // a new one carrying a state, is saved as received.
        if (null == reqDTO.getBState() && StringUtils.isBlank(reqDTO.getId())) {
            reqDTO.setBState(0);
            // A new book starts with state 0 and no copies out, replacing anything the client sent
            // for the not-returned count.
            reqDTO.setBNotReturnNum(0);

            if (null == reqDTO.getBLendNum()) {
                reqDTO.setBLendNum(0);
            }
            if (null == reqDTO.getBPrice()) {
                reqDTO.setBPrice("99999");
            }
            if (null == reqDTO.getBAuthor()) {
                reqDTO.setBAuthor("不明");
            }
            if (null == reqDTO.getBNum()) {
                reqDTO.setBNum(0);
            }

            // Name and type are checked only for null, after the defaults are set; an empty string
            // passes, and the exception stops the save.
            if (null == reqDTO.getBName()) {
                throw new ServiceException("书名不可为空");
            }

            if (null == reqDTO.getBType()) {
                throw new ServiceException("书类型不可为空");
            }
        }
        sjxxbService.saveOrUpdate(reqDTO);
        return super.success();
    }

    @ApiOperation("分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<TSjxxb>> paging(@RequestBody PagingReqDTO<TSjxxb> reqDTO) {
        return super.success(sjxxbService.paging(reqDTO));
    }

    @ApiOperation("批量删除")
    @RequestMapping(value = "/delete", method = {RequestMethod.POST})
    public ApiRest delete(@RequestBody BaseIdsReqDTO reqDTO) {
        // Removes every row whose id is listed, in one call.
        sjxxbService.removeByIds(reqDTO.getIds());
        return super.success();
    }

    @ApiOperation("修改状态")
    @PostMapping("/state")
    public ApiRest state(@RequestBody BaseStateReqDTO reqDTO){
        QueryWrapper<TSjxxb> wrapper = new QueryWrapper<>();
        // Every row whose id is in the list gets the new state; the record below carries only
        // bState.
        wrapper.lambda().in(TSjxxb::getId,reqDTO.getIds());

        TSjxxb record = new TSjxxb();
        record.setBState(reqDTO.getState());
        sjxxbService.update(record,wrapper);
        return super.success();
    }
}
