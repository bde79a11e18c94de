/*
 * Exposes one admin query, findGrowthRecord, which takes the member client's GrowthRecordQuery and
 * returns growth record DTOs inside a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import java.util.List;

public interface GrowthService {

    ResponseMsg<List<GrowthRecordDTO>> findGrowthRecord(GrowthRecordQuery query);
}
