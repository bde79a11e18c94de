package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceDO;

/**
 * Single-row CRUD by primary key. The full update writes null fields as null, so use the selective
 * update to change only some columns.
 */
public interface BalanceDOMapper {
    /**
     * 删除
     *
     * @param id
     * @return 删除条数
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insert(BalanceDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(BalanceDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    BalanceDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(BalanceDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(BalanceDO record);

}
