/*
 * Extends the item module's ItemStoreDTO with POS item attributes: codes, classification, pricing,
 * packaging and item types, several Boolean flags, the accepted payment details and a weighed unit
 * price. Lombok @Data generates the accessors for these added fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemStoreDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * callSuper = false makes equals and hashCode compare only the fields declared here. Two objects
 * that differ only in inherited ItemStoreDTO fields are therefore equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ItemDoodsDTO extends ItemStoreDTO {

    private String itemCode;

    private String barCode;

    private String pluCode;

    private String classificationCode;

    /**
     * Each ...TypeName String below is a separate field set on its own, next to the Integer code
     * it names.
     */
    private String classificationName;

    /**
     * 计价方式
     */
    private Integer priceType;

    /**
     * 计价方式
     */
    private String priceTypeName;

    /**
     * 包装方式
     */
    private Integer packageType;

    /**
     * 包装方式
     */
    private String packageTypeName;

    /**
     * 是否半成品
     */
    private Boolean semiFinished;

    /**
     * 是否活动商品
     */
    private Boolean activityItem;

    /**
     * 小数数量
     */
    private Boolean decimalQty;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 商品类型
     */
    private String itemTypeName;

    /**
     * 是否原价结算
     */
    private Boolean originalSettle;

    /**
     * 是否占库存
     */
    private Boolean accountInventory;

    /**
     * 条形码类型
     */
    private Integer barCodeType;

    /**
     * 商品支持的付款方式
     */
    private List<PaymentDetailDTO> listPaymentDetailDTO;

    /**
     * 称重的商品单价
     */
    private BigDecimal weighPrice;

}
