/*
 * Declares RechargeRuleDO persistence by Long primary key, with plain and Selective variants of
 * insert and update, each returning an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeRuleDO;

public interface RechargeRuleDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RechargeRuleDO record);

    int insertSelective(RechargeRuleDO record);

    RechargeRuleDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RechargeRuleDO record);

    int updateByPrimaryKey(RechargeRuleDO record);
}
