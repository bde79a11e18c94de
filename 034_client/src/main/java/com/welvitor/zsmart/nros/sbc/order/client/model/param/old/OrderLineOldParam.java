/*
 * Carries one order line as a plain Lombok data holder, with Jackson renaming several fields so
 * incoming keys such as "num", "totalFee" and "payment" land on quantity and amount fields. A line
 * can hold its own batches and point to a parent line of the same type.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here and ignore any
 * inherited from BaseModel.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderLineOldParam extends BaseModel {

    private List<BatchOldParam> batchs;

    private Long orderLineId;

    private Long orderNo;

    @JsonProperty("skuNumber")
    private String skuCode;

    private Long itemId;

    @JsonProperty("productName")
    private String itemName;

    private String itemType;

    private Long sellerId;

    private Long buyerId;

    private Short orderLineStatus;

    private BigDecimal skuPrice;

    /**
     * The JSON key "price" fills originPrice, not skuPrice or actualPrice.
     */
    @JsonProperty("price")
    private BigDecimal originPrice;

    private BigDecimal actualPrice;

    @JsonProperty("num")
    private Integer skuQuantity;

    @JsonProperty("totalFee")
    private BigDecimal amount;

    @JsonProperty("payment")
    private BigDecimal actualAmount;

    private Integer classId;

    private Short isSupportReverse;

    private Long packingUnit;

    private JSONObject extItem;

    private String shopCode;

    private Integer storageQuantity;

    @JsonProperty("couponFee")
    private BigDecimal payTicket;

    @JsonProperty("discountFee")
    private BigDecimal totalPayTicket;

    private BigDecimal skuUnitQuantity;

    private BigDecimal discountAmount;

    private String skuName;

    private String skuUrl;

    private Long pointDeduction;

    private BigDecimal eventOffer;

    private String originalOrderId;

    /**
     * Generated equals, hashCode and toString follow this link recursively into the parent line.
     */
    private OrderLineOldParam parentItem;

    private String parentOrderLineId;

    private String skuType;

}
