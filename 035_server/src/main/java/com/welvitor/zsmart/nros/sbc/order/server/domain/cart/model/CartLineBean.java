/*
 * Domain-side cart line bean holding the item, SKU, quantity, packing unit, buyer and seller ids,
 * and an untyped extData value.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class CartLineBean extends BaseModel implements Serializable {
    private Date addTime;
    private Long buyerId;
    private Integer cartType;
    private Long classId;
    /**
     * Java serialization of the bean fails with NotSerializableException unless extData holds a
     * Serializable value.
     */
    private Object extData;
    private Long itemId;
    private Long packingUnit;
    private Long sellerId;
    private String skuCode;
    private BigDecimal skuQuantity;
}
