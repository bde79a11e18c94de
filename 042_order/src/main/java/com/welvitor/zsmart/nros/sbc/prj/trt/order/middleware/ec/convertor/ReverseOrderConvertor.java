/*
 * Declares two MapStruct mappings from one reverse order: a status sync request and a full refund
 * push request. Both carry the outward order id and reverse order number, and both translate the
 * trade status through the Integer overload of the shared translator. Properties not listed here
 * are copied by matching name.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.PushRefundOrderRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.SyncOrderStatusRequest;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {EcCustomTranslate.class})
public interface ReverseOrderConvertor {

    ReverseOrderConvertor INSTANCE = Mappers.getMapper(ReverseOrderConvertor.class);

    // The refund time is taken from paymentTime and formatted as text.
    @Mappings({
            @Mapping(target = "originalTradeId", source = "orderIdOut"),
            @Mapping(target = "refundNumber", source = "reverseOrderNo"),
            @Mapping(target = "type", source = "refundType"),
            @Mapping(target = "refundStatus", source = "tradeStatus", qualifiedByName = "translateTradeStatusInteger"),
            @Mapping(target = "refundTime", source = "paymentTime", dateFormat = "yyyy-MM-dd HH:mm:ss")
    })
    SyncOrderStatusRequest convertorToStatusRequest(ReverseOrderDTO refundOrderDTO);

    // The names cross: target type takes refundType, while target refundType takes reverseType.
    // The fee comes from amount, the refund amount from actualAmount, and initiator is always the
    // constant 1.
    @Mappings({
            @Mapping(target = "originalTradeId", source = "orderIdOut"),
            @Mapping(target = "refundNumber", source = "reverseOrderNo"),
            @Mapping(target = "type", source = "refundType"),
            @Mapping(target = "refundType", source = "reverseType"),
            @Mapping(target = "refundFee", source = "amount"),
            @Mapping(target = "refundAmount", source = "actualAmount"),
            @Mapping(target = "status", source = "tradeStatus", qualifiedByName = "translateTradeStatusInteger"),
            @Mapping(target = "sourceId", source = "reverseOrderSource"),
            @Mapping(target = "applyTime", source = "applyTime", dateFormat = "yyyy-MM-dd HH:mm:ss"),
            @Mapping(target = "initiator", constant = "1")
    })
    PushRefundOrderRequest refundConvertor(ReverseOrderDTO refundOrderDTO);
}
