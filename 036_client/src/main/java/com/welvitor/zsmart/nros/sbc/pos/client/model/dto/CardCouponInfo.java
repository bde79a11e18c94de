/*
 * Extends the promotion coupon DTO with one aggregate face-value amount.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class CardCouponInfo extends CouponDTO {

    private BigDecimal totalFaceValue;

}
