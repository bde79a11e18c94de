/*
 * Holds coupon template, channel and organization identifiers plus three integer flags as a plain
 * data object.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Builder;
import lombok.Data;

/**
 * Instances are created through the generated builder; Lombok also generates accessors, equals and
 * hashCode.
 */
@Builder
@Data
public class CalculationCouponDTO {

    private Long couponTemplateId;

    private String couponTemplateCode;

    private String couponTemplateName;

    private Long channelId;

    private Integer isPromotion;

    private Integer isPoint;

    private Integer isGrowth;

    private Long orgId;
}
