/*
 * Pages through borrowing records in t_jhxxb, each joined with its book's columns from t_sjxxb.
 */
package com.yx.exam.modules.tjhxxb.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.yx.exam.modules.tjhxxb.entity.TJhxxb;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface TJhxxbMapper extends BaseMapper<TJhxxb> {

    /**
     * customSqlSegment pastes in the wrapper's WHERE clause, so its columns need the a. or b.
     * prefix; the left join keeps records whose b_id matches no book, with their book columns
     * empty.
     */
    @Select("SELECT a.*, b.isbn, b.b_name, b.b_type, b.b_price, b.b_author, b.b_publisher, b.b_publication_time,"
            + " b.b_num, b.b_not_return_num, b.b_path, b.b_introduce, b.b_lend_num, b.b_state"
            + " FROM t_jhxxb a LEFT JOIN t_sjxxb b ON a.b_id = b.id ${ew.customSqlSegment}")
    IPage<TJhxxb> paging(Page<TJhxxb> query,@Param("ew") Wrapper<TJhxxb> wrapper);

}
