/*
 * Stores a device's health record against a member and lists a member's records, resolving the
 * member from a phone in both cases. receive copies the record fields into the centre's add
 * parameter and returns the centre's Integer data. get returns whatever the centre's health query
 * holds. An unknown phone yields an error result before any health call is made.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtHealthDataParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.HealthService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stores and reads members' health data in the member centre; the member is found by phone.
 */
@Service
public class HealthServiceImpl implements HealthService {

    @Autowired
    private MemberFeignProxy memberFeignProxy;

    @Override
    public ResponseResult receive(TrtHealthDataParams params) {
        // The health calls are keyed by the member id, not the phone, so this lookup must come
        // first.
        MemberDTO member = memberFeignProxy.getByPhone(params.getPhone()).getData();
        if (member == null) {
            return ResponseResult.getErrRes("该手机号对应的会员不存在");
        }
        // Fields are copied one by one, so a field added to TrtHealthDataParams is not sent until
        // it is also copied here.
        AddHealthParams add = new AddHealthParams();
        add.setMemberId(member.getId());
        add.setContent(params.getContent());
        add.setDeviceUid(params.getDeviceUid());
        add.setGuid(params.getGuid());
        add.setImage(params.getImage());
        add.setPdfUrl(params.getPdfUrl());
        ResponseMsg<Integer> msg = memberFeignProxy.addHealthData(add);
        // A null reply and an unsuccessful one both become an error; only the latter carries the
        // centre's message.
        if (msg == null || !msg.isSuccess()) {
            return ResponseResult.getErrRes(msg == null ? "保存失败" : msg.getMessage());
        }
        return ResponseResult.getSucRes(msg.getData());
    }

    @Override
    public ResponseResult get(String phone) {
        MemberDTO member = memberFeignProxy.getByPhone(phone).getData();
        if (member == null) {
            return ResponseResult.getErrRes("该手机号对应的会员不存在");
        }
        // The health query's success flag is not read; its data, which may be null, is wrapped as
        // a success.
        return ResponseResult.getSucRes(memberFeignProxy.queryHealthData(member.getId()).getData());
    }
}
