/*
 * One cart line: buyer, seller, shop and channel, the item, SKU, brand and category it refers to,
 * and a BigDecimal skuQuantity that can hold fractions. @Data equality ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class CartLineDO extends BaseModel implements Serializable {
    private Long brandId;
    private Long buyerId;
    private Integer cartType;
    private Long categoryId;
    private String channelId;
    private Long itemId;
    private String itemType;
    private Long packingUnit;
    private Long sellerId;
    private String shopCode;
    private String skuCode;
    private BigDecimal skuQuantity;
}
