package com.welvitor.zsmart.nros.sbc.notify.server.dao;

import java.util.List;

/**
 * BaseMapper 是DAO层的父类，为了让各个DAO的基本操作统一，其中 T值 对应的实体类
 */
public interface BaseMapper<T> {

  /**
   * 保存实体
   *
   * @param model
   * @return
   */
  int insert(T model);

  /**
   * 根据主键获取实体
   *
   * @param id
   * @return 实体
   */
  T selectByPrimaryKey(Long id);

  /**
   * 修改实体
   *
   * @param model
   * @return
   */
  int updateByPrimaryKeySelective(T model);

  /**
   * 通过实体类进行查询
   *
   * @param model
   * @return java.util.List
   */
  List<T> select(T model);

  /**
   * 批量保存实体集合
   * @param modelList
   * @return
   */
  int insertBatch(List<T> modelList);

  /**
   * 统计数据量
   * @param t
   * @return
   */
  int getCount(T t);
}
