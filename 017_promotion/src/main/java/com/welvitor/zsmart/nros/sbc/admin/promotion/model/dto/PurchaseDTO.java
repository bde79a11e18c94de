/*
 * Carries one SKU tied to a promotion condition by conditionId: its name, prices, unit, cost
 * sharing, an order quantity limit and the activity and discount it belongs to. Lombok generates
 * accessors, and equality also compares BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.*;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code PurchaseDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseDTO extends BaseModel implements Serializable {
    private Long conditionId;
    private String skuCode;
    private String name;
    /**
     * originalPrice and price are whole Long values, while costSharingValue is a BigDecimal.
     */
    private Long originalPrice;
    private Long price;
    private Long unitId;
    private String unitName;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Integer orderQuantityLimit;
    private String activeType;
    private String activeName;
    private String activeCode;
    private String discountName;
}
