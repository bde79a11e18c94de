/*
 * Describes one promotion or coupon applied to a member's order, with its discount amount, type,
 * name and use status, and the activity's type, name and number.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class OrderActiveRecordDTO extends BaseModel implements Serializable {

    private Long recordId;

    private String orderNo;

    private String memberId;

    /** 优惠券券码 */
    private String discountCouponNo;

    private BigDecimal discountAmount;

    private String discountType;

    private String discountName;

    private Integer discountUseStatus;

    private String activeType;

    private String activeName;

    private String activeNo;

    /** 会员等级id */
    private Integer memberLevelId;

    /**
     * Breaks this record's discount down per order line, one entry for each line it touches.
     */
    private List<OrderActiveApportionDetailDTO> apportionDetails;

}
