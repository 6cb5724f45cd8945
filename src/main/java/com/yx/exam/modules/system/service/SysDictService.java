/*
 * Contract for single-value lookups by table, column and key.
 */
package com.yx.exam.modules.system.service;

/**
 * <p>
 * 字典
 * </p>
 *
 */
public interface SysDictService {

    String findDict(String table, String text, String key, String value);
}
