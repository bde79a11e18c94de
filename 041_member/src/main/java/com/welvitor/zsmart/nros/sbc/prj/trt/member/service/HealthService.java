package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtHealthDataParams;

/**
 * Health data of members: receive a device's record, list a member's records.
 */
public interface HealthService {

    ResponseResult receive(TrtHealthDataParams params);

    /**
     * Takes only the phone; the record passed to receive carries that phone too.
     */
    ResponseResult get(String phone);
}
