package com.welvitor.zsmart.nros.sbc.inventory.server.dao;

import java.util.List;

/**
 * 数据访问层通用接口
 *
 * @param <T>
 */
public interface BaseMapper<T> {

    /***
     * 插入数据库
     * @param record 对象
     * @return
     */
    int insert(T record);

    /***
     * 通过主键查找记录
     * @param id 主键id
     * @return
     */
    T selectByPrimaryKey(Long id);

    /**
     * 通过主键选择性更新记录
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(T record);

    /**
     * 通过条件查询出多条记录
     * @param t
     * @return
     */
    List<T> select(T t);

    /**
     * 批量插入
     * @param list 集合
     */
    int insertBatch(List<T> list);

    /**
     * Counts records matching the non-null conditions of the given object, in the same way select
     * filters them.
     */
    int getCount(T t);

}
