package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;

/**
 * Single-row CRUD by primary key for growth rules. The full update would null out any BigDecimal
 * multiple left unset.
 */
public interface GrowthPrivilegeRuleDOMapper {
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
    int insert(GrowthPrivilegeRuleDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(GrowthPrivilegeRuleDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    GrowthPrivilegeRuleDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(GrowthPrivilegeRuleDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(GrowthPrivilegeRuleDO record);

}
