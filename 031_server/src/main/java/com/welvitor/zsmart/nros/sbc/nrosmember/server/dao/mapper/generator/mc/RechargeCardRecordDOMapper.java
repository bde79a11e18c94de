/*
 * Declares key-based operations for RechargeCardRecordDO rows: delete and select take the Long id,
 * and the insert and update pairs take a full record.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardRecordDO;

public interface RechargeCardRecordDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RechargeCardRecordDO record);

    int insertSelective(RechargeCardRecordDO record);

    RechargeCardRecordDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RechargeCardRecordDO record);

    int updateByPrimaryKey(RechargeCardRecordDO record);
}
