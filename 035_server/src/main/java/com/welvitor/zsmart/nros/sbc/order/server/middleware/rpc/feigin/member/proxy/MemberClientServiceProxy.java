package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.PointDeductDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.CancelOrderSubParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointDeductParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointParams;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * MemberClientServiceProxy
 */
@FeignClient(name = "trtmember")
public interface MemberClientServiceProxy {
    /**
     * getByMemberId
     * 
     * @param  paramMemberId Long
     * @return ResponseMsg<MemberDTO>
     */
    @GetMapping(value = "/nrosapi/member/v1/member/get-by-member-id")
    ResponseMsg<MemberDTO> getByMemberId(@RequestParam("memberId") Long paramMemberId);

    /**
     * getByPhone
     * 
     * @param  paramPhone String
     * 
     * @return ResponseMsg<MemberDTO>
     */
    @GetMapping(value = "/nrosapi/member/v1/member/get-by-phone")
    ResponseMsg<MemberDTO> getByPhone(@RequestParam("phone") String paramPhone);

    /**
     * 计算积分
     * 
     * @param  params PointGrowthCalculateParams
     * @return ResponseMsg<CalculatePointResultDTO>
     */
    @PostMapping(value = "/nrosapi/member/v1/point/calculate")
    ResponseMsg<CalculatePointResultDTO> calculatePoint(@RequestBody PointGrowthCalculateParams params);

    /**
     * cancelOrderSubPoint
     * 
     * @param  params CancelOrderSubParams
     * @return ResponseMsg
     */
    @PostMapping(value = "/nrosapi/member/v1/point/cancel-order-sub-point")
    ResponseMsg cancelOrderSubPoint(@RequestBody CancelOrderSubParams params);

    /**
     * 增加积分
     * 
     * @param  params PointForOrderCenterParams
     * @return ResponseMsg<Long>
     */
    @PostMapping(value = "/nrosapi/member/v1/point/add-point-for-order-center")
    ResponseMsg<Long> addPoint(@RequestBody PointForOrderCenterParams params);

    /**
     * 计算抵用积分
     * 
     * @param  params PointDeductParams
     * @return ResponseMsg<PointDeductDTO>
     */
    @PostMapping(value = "/nrosapi/member/v1/point/deduct-calculate")
    ResponseMsg<PointDeductDTO> deductCalculate(@RequestBody PointDeductParams params);

    /**
     * 扣减积分
     * 
     * @param  params PointParams
     * @return ResponseMsg
     */
    @PostMapping(value = "/nrosapi/member/v1/point/sub-point")
    ResponseMsg subPoint(@RequestBody PointParams params);

    /**
     * 保存成长值记录
     * 
     * @param  params GrowthSaveForOrderCenterParams
     * @return ResponseMsg
     */
    @PostMapping(value = "/nrosapi/member/v1/growth/add-growth-for-order-center")
    ResponseMsg saveGrowthRecord(GrowthSaveForOrderCenterParams params);

    /**
     * 计算成长值
     * 
     * @param  params PointGrowthCalculateParams
     * @return ResponseMsg<CalculateGrowthResultDTO>
     */
    @PostMapping(value = "/nrosapi/member/v1/growth/calculate")
    ResponseMsg<CalculateGrowthResultDTO> calculateGrowth(@RequestBody PointGrowthCalculateParams params);

    /**
     * 退单重算成长值
     * 
     * @param  params CancelOrderParams
     * @return ResponseMsg
     */
    @PostMapping(value = "/nrosapi/member/v1/growth/cancel-order-sub-growth")
    ResponseMsg cancelOrderSubGrowth(@RequestBody CancelOrderParams params);
}
