/*
 * Stand-in for sign-in: this service has none, so the current user is whatever the request names
 * in its "userId" header.
 */
package com.yx.exam.modules.user;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class UserUtils {

    public static String getUserId() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        return attributes.getRequest().getHeader("userId");
    }
}
