/*
 * Implements the coupon API by forwarding each call to the promotion centre through
 * CouponFeignProxy. Lock, consume, code look-up and send return a ResponseResult, built by
 * toResult or by the same checks inline; list and single-instance queries return the centre's
 * ResponseMsg untouched; record and goods-range queries return the reply's data alone. Only
 * sendCoupon chains two services: it finds the member by phone before the batch send.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponBatchSendParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.LockUnlockCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.MemberIdNameParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.SendCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.vo.SendCouponInstanceVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.CouponService;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.PmsMemberService;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign.proxy.CouponFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@Service
public class CouponServiceImpl implements CouponService {

    /**
     * Client for the promotion centre; every coupon call goes through it.
     */
    @Autowired
    private CouponFeignProxy couponFeignProxy;

    /**
     * Used only by sendCoupon, to turn a phone into a member id and name.
     */
    @Autowired
    private PmsMemberService pmsMemberService;

    @Override
    public ResponseResult getCouponCodeByInstanceCode(String instanceCode) {
        return toResult(couponFeignProxy.getCouponCodeByInstanceCode(instanceCode));
    }

    @Override
    public ResponseResult sendCoupon(SendCouponParam sendCouponParam) {
        ResponseResult result = new ResponseResult<>();
        // The member comes first because the centre's batch send is addressed by member id and
        // name, not by phone.
        MemberDTO member = pmsMemberService.getByPhone(sendCouponParam.getPhone()).getData();
        // An unknown phone ends here with error 500, whose message says no member has that phone,
        // and nothing is sent.
        if (member == null) {
            return result.error(500, "该手机号对应的会员不存在");
        }
        CouponBatchSendParam param = new CouponBatchSendParam();
        param.setCouponCode(sendCouponParam.getTemplateId());
        // With the template id as coupon code, the batch holds exactly one member.
        param.setMemberIdNameList(Collections.singletonList(new MemberIdNameParam(member.getId(), member.getName())));
        param.setReceiveChannel(sendCouponParam.getChannel());
        ResponseMsg<List<CouponReceiveRecordsDTO>> msg = couponFeignProxy.sendCoupon(param);
        // A null reply counts as failure, with a null message.
        if (msg == null || !msg.isSuccess()) {
            return result.error(500, msg == null ? null : msg.getMessage());
        }
        SendCouponInstanceVO vo = new SendCouponInstanceVO();
        vo.setTemplateId(sendCouponParam.getTemplateId());
        // Card codes are the receive records' instance codes in reply order: records for X1 and X2
        // give [X1, X2]; no data gives an empty list.
        vo.setCardCodes(msg.getData() == null ? Collections.emptyList()
                : msg.getData().stream().map(CouponReceiveRecordsDTO::getInstanceCode).collect(Collectors.toList()));
        return result.success(vo);
    }

    @Override
    public ResponseResult lockCouponInstance(LockUnlockCouponParam param) {
        LockCouponParam lockCouponParam = new LockCouponParam();
        // The caller's card code is the centre's instance code.
        lockCouponParam.setInstanceCode(param.getCardCode());
        // A missing is_lock is sent as 0; other values pass through, so 1 stays 1.
        lockCouponParam.setIsLock(param.getIs_lock() == null ? 0 : param.getIs_lock());
        return toResult(couponFeignProxy.lockCouponInstance(lockCouponParam));
    }

    @Override
    public ResponseResult consumeCouponInstance(CouponConsumeParam param) {
        // The consume param goes on unchanged.
        return toResult(couponFeignProxy.consumeCouponInstance(param));
    }

    @Override
    public ResponseMsg<List<CouponInstanceDTO>> listCouponInstanceByMemberId(CouponInstanceQuery query) {
        // Returned as is; callers check its success themselves.
        return couponFeignProxy.listCouponInstanceByMemberId(query);
    }

    @Override
    public ResponseMsg<List<ConditionDTO>> listConditionDetailByRuleList(List<Long> ruleIds) {
        return couponFeignProxy.listConditionDetailByRuleList(ruleIds);
    }

    @Override
    public ResponseMsg<CouponInstanceDTO> getCouponInstanceByInstanceCode(String instanceCode) {
        return couponFeignProxy.getCouponInstanceByInstanceCode(instanceCode);
    }

    @Override
    public ResponseMsg<List<CouponDTO>> queryCouponList(CouponQuery couponQuery) {
        return couponFeignProxy.list(couponQuery);
    }

    @Override
    public List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId, List<String> couponCodes) {
        // Only the reply's data comes back, without its status or message.
        return couponFeignProxy.queryRecordsByMemberAndCouponCodes(memberId, couponCodes).getData();
    }

    @Override
    public List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode) {
        return couponFeignProxy.listCouponGoodsRangeByCouponCode(couponCode).getData();
    }

    /** a successful centre reply gives 200 with its data, any other 500 with its message */
    private static ResponseResult toResult(ResponseMsg<?> msg) {
        ResponseResult result = new ResponseResult<>();
        // A null reply fails too, and its message is then null.
        if (msg == null || !msg.isSuccess()) {
            return result.error(500, msg == null ? null : msg.getMessage());
        }
        return result.success(msg.getData());
    }
}
