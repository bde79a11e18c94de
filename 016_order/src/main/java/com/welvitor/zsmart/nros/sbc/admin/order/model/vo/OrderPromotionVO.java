/*
 * Describes a promotion applied to an order line: line and order ids, store and SKU, activity
 * type, name and code, and the discount name.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderPromotionVO extends BaseModel implements Serializable {
    private Long orderLineId;
    private Long orderNo;
    private String storeCode;
    private String skuCode;
    /**
     * The discount, quantity and original amounts are all Strings here, unlike the BigDecimal
     * amounts of OrderLineVO.
     */
    private String discountAmt;
    private String activeType;
    private String activeTypeName;
    private String activeName;
    private String activeCode;
    private String discountName;
    private String discountQuantity;
    private String originalAmt;
    private String originalSkuPrice;
}
