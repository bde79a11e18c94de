/*
 * Holds one promotion activity's discount result on an order, linking the activity code, name and
 * type to the order number, store, channel and member. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 过程实体
 */
@Data
public class ActiveRecordBean extends BaseModel implements Serializable {

    private String activeCode;

    private String activeName;

    private String activeType;

    private String orderNo;

    /**
     * BigDecimal avoids binary floating-point rounding on money.
     */
    private BigDecimal totalDiscountAmt;

    private String discountName;

    private String storeCode;

    private String channelCode;
    
    private Long memberId;

    private static final long serialVersionUID = 1L;
}
