/*
 * Implements the reverse order mappings declared on the interface. Each method returns null for a
 * null input and builds a fresh request. Numeric ids and types become strings only when present,
 * so absent ones stay null. Times are formatted with a new SimpleDateFormat per call. Status text
 * comes from a translator whose cache is static, so it is shared with the other convertors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.PushRefundOrderRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.SyncOrderStatusRequest;

import java.text.SimpleDateFormat;

public class ReverseOrderConvertorImpl implements ReverseOrderConvertor {

    private final EcCustomTranslate ecCustomTranslate = new EcCustomTranslate();

    @Override
    public SyncOrderStatusRequest convertorToStatusRequest(ReverseOrderDTO reverseOrderDTO) {
        if (reverseOrderDTO == null) {
            return null;
        }

        SyncOrderStatusRequest syncOrderStatusRequest = new SyncOrderStatusRequest();

        // Runs first, so a null trade status throws before any other field is set; an unmapped
        // status yields null.
        syncOrderStatusRequest.setRefundStatus(ecCustomTranslate.translateTradeStatus(reverseOrderDTO.getTradeStatus()));
        if (reverseOrderDTO.getRefundType() != null){
            syncOrderStatusRequest.setType(String.valueOf(reverseOrderDTO.getRefundType()));
        }
        // The refund time comes from the payment time.
        if (reverseOrderDTO.getPaymentTime() != null) {
            syncOrderStatusRequest.setRefundTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(reverseOrderDTO.getPaymentTime()));
        }
        syncOrderStatusRequest.setOriginalTradeId(reverseOrderDTO.getOrderIdOut());
        if (reverseOrderDTO.getReverseOrderNo() != null) {
            syncOrderStatusRequest.setRefundNumber(String.valueOf(reverseOrderDTO.getReverseOrderNo()));
        }

        return syncOrderStatusRequest;
    }

    @Override
    public PushRefundOrderRequest refundConvertor(ReverseOrderDTO refundOrderDTO) {
        if (refundOrderDTO == null) {
            return null;
        }

        PushRefundOrderRequest pushRefundOrderRequest = new PushRefundOrderRequest();

        // sourceId, refundType and type are stringified numbers; refundType reads reverseType,
        // while type reads refundType.
        if (refundOrderDTO.getReverseOrderSource() != null) {
            pushRefundOrderRequest.setSourceId(String.valueOf(refundOrderDTO.getReverseOrderSource()));
        }
        if (refundOrderDTO.getReverseType() != null) {
            pushRefundOrderRequest.setRefundType(String.valueOf(refundOrderDTO.getReverseType()));
        }
        // Amounts pass through unchanged: refundFee is the requested amount and refundAmount the
        // actual one.
        pushRefundOrderRequest.setRefundFee(refundOrderDTO.getAmount());
        if (refundOrderDTO.getRefundType() != null) {
            pushRefundOrderRequest.setType(String.valueOf(refundOrderDTO.getRefundType()));
        }
        if (refundOrderDTO.getApplyTime() != null) {
            pushRefundOrderRequest.setApplyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(refundOrderDTO.getApplyTime()));
        }
        pushRefundOrderRequest.setOriginalTradeId(refundOrderDTO.getOrderIdOut());
        if (refundOrderDTO.getReverseOrderNo() != null) {
            pushRefundOrderRequest.setRefundNumber(String.valueOf(refundOrderDTO.getReverseOrderNo()));
        }
        pushRefundOrderRequest.setRefundAmount(refundOrderDTO.getActualAmount());
        // Here the status is translated near the end, so a null trade status throws after the
        // other fields are built, and the partly built request is lost.
        pushRefundOrderRequest.setStatus(ecCustomTranslate.translateTradeStatus(refundOrderDTO.getTradeStatus()));
        // The interface does not list description and channel id; they are carried over by
        // matching name.
        pushRefundOrderRequest.setDescription(refundOrderDTO.getDescription());
        pushRefundOrderRequest.setChannelId(refundOrderDTO.getChannelId());
        pushRefundOrderRequest.setInitiator("1");
        return pushRefundOrderRequest;
    }
}
