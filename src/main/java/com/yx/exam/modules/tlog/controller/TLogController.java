/*
 * Exposes log paging over HTTP, with the user id on each request taken from the logged-in user.
 */
package com.yx.exam.modules.tlog.controller;

import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.modules.tlog.entity.TLog;
import com.yx.exam.modules.tlog.service.TLogService;
import com.yx.exam.modules.user.UserUtils;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tlog/logcontrol")
public class TLogController extends BaseController {

    @Resource
    TLogService tLogService;

    @ApiOperation("日志分页查询")
    @PostMapping("paging")
    public ApiRest query(@RequestBody PagingReqDTO<TLog> reqDTO) {
        // Overwrites whatever user id the client sent with the logged-in user's, so the
        // client-supplied value is never used.
        reqDTO.setUserId(UserUtils.getUserId());
        // The page goes back wrapped in BaseController's standard success response.
        return super.success(tLogService.paging(reqDTO));
    }
}
