/*
 * Declares the point operations of the trt API: changing a member's points and querying point
 * records, both answered as a ResponseResult.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPointUpdateParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtPointRecordQuery;

/**
 * Service of the trt API; PointServiceImpl implements it.
 */
public interface PointService {

    ResponseResult update(TrtPointUpdateParams params);

    ResponseResult findPointRecord(TrtPointRecordQuery query);
}
