/*
 * Blank test: true for null, for empty strings and for whitespace-only strings such as "  ".
 */
package com.yx.exam.core.utils;

public class StringUtils {

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
