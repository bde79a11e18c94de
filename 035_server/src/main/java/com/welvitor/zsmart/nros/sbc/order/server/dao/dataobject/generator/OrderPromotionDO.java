/*
 * Records one promotion applied to an order line as a Lombok bean. It links orderLineId, orderNo
 * and rootOrderNo to the activity and the discount that line received.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderPromotionDO extends BaseModel implements Serializable {
    private String activeCode;
    private String activeName;
    private String activeType;
    private String channelId;
    /**
     * The amounts and the quantity here are Strings, so they must be parsed before any arithmetic.
     * Compared as text, they order lexically: "10" sorts before "9".
     */
    private String discountAmt;
    private String discountName;
    private String discountQuantity;
    private String discountType;
    private Long orderLineId;
    private Long orderNo;
    private String originalAmt;
    private String originalSkuPrice;
    private Long rootOrderNo;
    private String skuCode;
    private String storeCode;
}
