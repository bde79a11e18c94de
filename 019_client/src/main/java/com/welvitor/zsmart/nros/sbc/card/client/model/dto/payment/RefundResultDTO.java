/*
 * Holds the outcome of a refund call: a result code and message, the payment and refund serials,
 * an operation serial and refund assembly attributes, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto.payment;

import com.welvitor.zsmart.nros.sbc.card.client.model.param.payment.RefundAssemblyAttr;

import lombok.Data;

import java.util.List;

@Data
public class RefundResultDTO {
    private String resultCode;
    private String resultMsg;
    private String payUserSerial;
    private String refundUserSerial;
    private String paySerialId;
    private String operSerialId;
    private List<RefundAssemblyAttr> refundAssemblyAttr;

}
