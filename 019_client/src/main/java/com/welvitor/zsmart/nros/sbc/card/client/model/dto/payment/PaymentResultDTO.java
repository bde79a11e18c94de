/*
 * Holds the outcome of a payment call: a result code and message, two serials and assembly
 * attributes, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto.payment;

import com.welvitor.zsmart.nros.sbc.card.client.model.param.payment.PayAssemblyAttr;

import lombok.Data;

import java.util.List;

@Data
public class PaymentResultDTO {
    private String resultCode;
    private String resultMsg;
    private String paySerialId;
    private String payUserSerial;
    private List<PayAssemblyAttr> payAssemblyAttr;
}
