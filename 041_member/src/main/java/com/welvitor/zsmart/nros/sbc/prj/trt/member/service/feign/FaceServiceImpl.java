/*
 * Links a face id to a member and finds a member by face id, using the member-centre proxy for
 * both. bind resolves the member by phone, saves a third-party binding that carries the face url,
 * and returns the id and url. get reads that binding in reverse. Both return an error result when
 * no member is found.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.ThirdTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberBindFaceIdVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.FaceService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps a member's face id as a third-party binding (type FACE_ID) in the member centre; the face url goes
 * into the binding's extInfo.
 */
@Service
public class FaceServiceImpl implements FaceService {

    /**
     * The one proxy used for the phone lookup, the binding save and the reverse lookup.
     */
    @Autowired
    private MemberFeignProxy memberFeignProxy;

    @Override
    public ResponseResult bind(String phone, String faceId, String faceUrl) {
        // The reply's success flag is not read here; any reply without data ends in the not-found
        // error below.
        MemberDTO member = memberFeignProxy.getByPhone(phone).getData();
        if (member == null) {
            return ResponseResult.getErrRes("该手机号对应的会员不存在");
        }
        ThirdBindParams bind = new ThirdBindParams();
        bind.setMemberId(member.getId());
        // The enum's name() is the bind type, the same string get queries with, so both methods
        // must keep using ThirdTypeEnum.FACE_ID or bindings will not be found.
        bind.setBindType(ThirdTypeEnum.FACE_ID.name());
        bind.setBindCode(faceId);
        JSONObject extInfo = new JSONObject();
        extInfo.put("faceUrl", faceUrl);
        bind.setExtInfo(extInfo);
        ResponseMsg msg = memberFeignProxy.saveThirdBind(bind);
        // A null reply and an unsuccessful one both become an error result; only the unsuccessful
        // one carries the centre's own message.
        if (msg == null || !msg.isSuccess()) {
            return ResponseResult.getErrRes(msg == null ? "绑定失败" : msg.getMessage());
        }
        // The result repeats the inputs rather than anything the centre sent back.
        MemberBindFaceIdVO vo = new MemberBindFaceIdVO();
        vo.setFaceId(faceId);
        vo.setFaceUrl(faceUrl);
        return ResponseResult.getSucRes(vo);
    }

    @Override
    public ResponseResult get(String faceId) {
        // Looks up by bind type and code; on a match the whole member DTO is returned as the data.
        MemberDTO member = memberFeignProxy.queryMemberByThird(ThirdTypeEnum.FACE_ID.name(), faceId).getData();
        if (member == null) {
            return ResponseResult.getErrRes("该faceId未绑定会员");
        }
        return ResponseResult.getSucRes(member);
    }
}
