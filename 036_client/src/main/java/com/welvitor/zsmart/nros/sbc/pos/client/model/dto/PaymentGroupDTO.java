/*
 * Groups payment method details under one payment method type, given by its id and name.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.util.List;

import lombok.Data;

@Data
public class PaymentGroupDTO {
    private String payMethodTypeId;
    private String payMethodTypeName;

    private List<PaymentDetailDTO> listPaymentDetailDTO;
}
