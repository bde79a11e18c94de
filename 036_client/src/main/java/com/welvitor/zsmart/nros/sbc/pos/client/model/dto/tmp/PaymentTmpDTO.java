/*
 * Lombok data holder pairing a pay channel with a pay method and status.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import lombok.Data;

import java.util.List;

@Data
public class PaymentTmpDTO {
    private String payChannelId;

    private String payChannelName;

    private String payMethodId;

    private String payMethodName;

    private String statusCd;

    /**
     * Elements are the same type, so entries can nest to any depth.
     */
    private List<PaymentTmpDTO> details;
}
