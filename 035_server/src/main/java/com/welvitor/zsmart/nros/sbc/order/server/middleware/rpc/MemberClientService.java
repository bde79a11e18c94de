/*
 * Member-center calls used by order handling, covering member lookup, points and growth. Points
 * and growth each have a calculate call that returns a result DTO, a save call and a
 * cancel-by-order call. Point deduction adds deductCalculate alongside subPoint. Write and cancel
 * calls report their outcome as a boolean.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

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

public interface MemberClientService {

    /**
     * Both lookups return the same MemberDTO, one keyed by member id and the other by phone
     * number.
     */
    MemberDTO getByMemberId(Long memberId);
    MemberDTO getByPhone(String phone);

    /**
     * calculatePoint and calculateGrowth take the same PointGrowthCalculateParams but return
     * different result types.
     */
    CalculatePointResultDTO calculatePoint(PointGrowthCalculateParams params);

    boolean cancelOrderSubPoint(CancelOrderSubParams subParams);

    boolean addPoint(PointForOrderCenterParams params);

    PointDeductDTO deductCalculate(PointDeductParams params);

    boolean subPoint(PointParams params);

    boolean saveGrowthRecord(GrowthSaveForOrderCenterParams params);

    CalculateGrowthResultDTO calculateGrowth(PointGrowthCalculateParams params);

    boolean cancelOrderSubGrowth(CancelOrderParams params);

}
