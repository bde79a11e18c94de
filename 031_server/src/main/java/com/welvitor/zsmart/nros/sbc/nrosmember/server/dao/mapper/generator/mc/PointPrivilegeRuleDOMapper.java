package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;

/**
 * Single-row CRUD by primary key for point rules. The full update writes null into any unset
 * expiry fields.
 */
public interface PointPrivilegeRuleDOMapper {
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
    int insert(PointPrivilegeRuleDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(PointPrivilegeRuleDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    PointPrivilegeRuleDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(PointPrivilegeRuleDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(PointPrivilegeRuleDO record);

}
