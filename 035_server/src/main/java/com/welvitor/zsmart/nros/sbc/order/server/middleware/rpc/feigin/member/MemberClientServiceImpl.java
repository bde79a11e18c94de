/*
 * Adapts the member-service Feign proxy to the MemberClientService interface. Each method passes
 * its argument unchanged to the matching proxy call and unwraps the ResponseMsg: lookups and
 * calculations return the reply's data, while point and growth updates return its success flag.
 * Seven methods first hand a failed reply's code and message to ExceptionHandler.publish.
 * saveGrowthRecord, calculateGrowth and cancelOrderSubGrowth skip that step and return whatever
 * the reply holds. The injected proxy is the only state.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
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
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.proxy.MemberClientServiceProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberClientServiceImpl implements MemberClientService {

    /**
     * Injected by field; every method goes through this single proxy, and the class holds nothing
     * else.
     */
    @Autowired
    MemberClientServiceProxy memberClientServiceProxy;


    @Override
    public MemberDTO getByMemberId(Long memberId) {
        ResponseMsg<MemberDTO> responseMsg = memberClientServiceProxy.getByMemberId(memberId);
        // On failure the remote service's own code and message are passed on, so the error a
        // caller sees carries the member service's details.
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        // The data is read after the check, so for a failed reply it is returned only if publish
        // returns normally.
        return responseMsg.getData();
    }

    @Override
    public MemberDTO getByPhone(String phone) {
        ResponseMsg<MemberDTO> responseMsg = memberClientServiceProxy.getByPhone(phone);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public CalculatePointResultDTO calculatePoint(PointGrowthCalculateParams param) {
        ResponseMsg<CalculatePointResultDTO> responseMsg = memberClientServiceProxy.calculatePoint(param);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public boolean cancelOrderSubPoint(CancelOrderSubParams params) {
        ResponseMsg responseMsg = memberClientServiceProxy.cancelOrderSubPoint(params);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        // Returns the flag that was just checked, so false can reach the caller only if publish
        // returns without throwing.
        return responseMsg.isSuccess();
    }

    @Override
    public boolean addPoint(PointForOrderCenterParams params) {
        ResponseMsg responseMsg = memberClientServiceProxy.addPoint(params);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.isSuccess();
    }

    @Override
    public PointDeductDTO deductCalculate(PointDeductParams params) {
        ResponseMsg<PointDeductDTO> responseMsg = memberClientServiceProxy.deductCalculate(params);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public boolean subPoint(PointParams params) {
        ResponseMsg responseMsg = memberClientServiceProxy.subPoint(params);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.isSuccess();
    }

    @Override
    public boolean saveGrowthRecord(GrowthSaveForOrderCenterParams growthSaveParams) {

        // Unlike the point methods, a failed reply is not published here; the caller gets false
        // and has to handle it.
        ResponseMsg responseMsg = memberClientServiceProxy.saveGrowthRecord(growthSaveParams);

        return responseMsg.isSuccess();
    }

    @Override
    public CalculateGrowthResultDTO calculateGrowth(PointGrowthCalculateParams param) {
        // There is no success check, so on a failed reply the caller receives whatever data the
        // reply carries, and no error is raised here.
        ResponseMsg<CalculateGrowthResultDTO> calculateGrowthResultDTOResponseMsg = memberClientServiceProxy.calculateGrowth(param);
        return calculateGrowthResultDTOResponseMsg.getData();
    }

    @Override
    public boolean cancelOrderSubGrowth(CancelOrderParams params) {
        // Works like cancelOrderSubPoint but does not publish failures; the boolean is the only
        // sign of one.
        ResponseMsg responseMsg = memberClientServiceProxy.cancelOrderSubGrowth(params);
        return responseMsg.isSuccess();
    }
}
