/*
 * Gives controllers helpers that build a success answer: code 0, a fixed success message, and the
 * given data or null.
 */
package com.yx.exam.core.api.controller;

import com.yx.exam.core.api.ApiRest;

public class BaseController {

    protected ApiRest success() {
        return success(null);
    }

    protected <T> ApiRest<T> success(T data) {
        ApiRest<T> rest = new ApiRest<>();
        rest.setCode(0);
        rest.setMsg("操作成功！");
        rest.setData(data);
        return rest;
    }
}
