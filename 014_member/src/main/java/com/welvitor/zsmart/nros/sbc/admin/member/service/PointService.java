/*
 * Exposes one admin query, findPointUseRecord, which takes the member client's PointRecordQuery
 * and returns point record DTOs in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import java.util.List;

public interface PointService {

    ResponseMsg<List<PointRecordDTO>> findPointUseRecord(PointRecordQuery query);
}
