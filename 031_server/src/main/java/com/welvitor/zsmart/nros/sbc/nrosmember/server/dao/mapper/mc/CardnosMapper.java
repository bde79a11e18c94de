/*
 * Declares card-number rows fetched and deleted by member id, with both methods keyed on the same
 * Long.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CardnosDO;

import java.util.List;

public interface CardnosMapper {
    List<CardnosDO> selectByMemberId(Long memberId);
    void deleteByMemberId(Long memberId);
}
