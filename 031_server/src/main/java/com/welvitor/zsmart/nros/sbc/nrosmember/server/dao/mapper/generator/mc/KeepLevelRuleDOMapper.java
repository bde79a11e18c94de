package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;

/**
 * Single-row CRUD by primary key for keep-level rules. The full update writes null into unset
 * fields such as the day count.
 */
public interface KeepLevelRuleDOMapper {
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
    int insert(KeepLevelRuleDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(KeepLevelRuleDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    KeepLevelRuleDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(KeepLevelRuleDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(KeepLevelRuleDO record);

}
