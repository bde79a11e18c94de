/*
 * Declares RechargeCardInstDO persistence by Long primary key, offering plain and Selective insert
 * and update forms alongside delete and select.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardInstDO;

public interface RechargeCardInstDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RechargeCardInstDO record);

    int insertSelective(RechargeCardInstDO record);

    RechargeCardInstDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RechargeCardInstDO record);

    int updateByPrimaryKey(RechargeCardInstDO record);
}
