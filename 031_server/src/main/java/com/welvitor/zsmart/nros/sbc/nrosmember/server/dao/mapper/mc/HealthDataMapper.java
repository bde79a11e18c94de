/*
 * Declares one lookup returning the HealthDataDO list for a given member id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.HealthDataDO;

import java.util.List;

public interface HealthDataMapper {
    List<HealthDataDO> selectByMemberId(Long memberId);
}
