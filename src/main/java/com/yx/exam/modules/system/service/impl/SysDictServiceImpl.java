/*
 * Dictionary service that passes its single lookup straight to SysDictMapper.
 */
package com.yx.exam.modules.system.service.impl;

import com.yx.exam.modules.system.mapper.SysDictMapper;
import com.yx.exam.modules.system.service.SysDictService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 字典
 * </p>
 *
 */
@Service
public class SysDictServiceImpl implements SysDictService {

    @Resource
    private SysDictMapper sysDictMapper;

    /**
     * Reads the text column of the row in table whose key column equals value; DictTests expects
     * null when no row matches.
     */
    @Override
    public String findDict(String table, String text, String key, String value) {
        return sysDictMapper.findDict(table, text, key, value);
    }
}
