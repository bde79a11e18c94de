/*
 * Payment-type record with channel, payment and org IDs plus Byte-valued settings.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use only these fields, not BaseModel's, because Lombok skips the
 * superclass by default.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PaymentTypeDTO extends BaseModel {

    private static final long serialVersionUID = 8869425124052436226L;

    private Long channelId;
    private Long paymentId;
    private Byte isPromotion;
    private Byte isPoint;
    private Byte isGrowth;
    private Byte exceptionPayType;
    private Byte isEffAmount;
    private Long orgId;
}
