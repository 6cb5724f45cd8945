/*
 * Turns a ServiceException thrown from a controller into an ordinary response body. The body
 * carries code 1 and the exception message, and leaves data null, so clients read business
 * refusals from msg.
 */
package com.yx.exam.core.exception;

import com.yx.exam.core.api.ApiRest;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常以 code 1 返回，msg 为原因
 */
@RestControllerAdvice
public class ServiceExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public ApiRest<Object> serviceException(ServiceException e) {
        ApiRest<Object> rest = new ApiRest<>();
        rest.setCode(1);
        rest.setMsg(e.getMessage());
        return rest;
    }
}
