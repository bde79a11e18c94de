/*
 * Carries one item's channel pricing at a store: retail, purchase, cost, promotion and member
 * prices with their margins, plus store, department, settle rate and on-sale flag, all money
 * values as BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode and toString; with no callSuper setting, equals and
 * hashCode compare only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class ItemChannelParam extends BaseModel {

    /**
     * 渠道code
     */
    private String channelCode;
    /**
     * 渠道名称
     */
    private String channelName;
    /**
     * 零售价
     */
    private BigDecimal retailPrice;
    /**
     * 采购价
     */
    private BigDecimal purchasePrice;
    /**
     * 成本价
     */
    private BigDecimal costPrice;
    /**
     * 毛利
     */
    private BigDecimal grossMargin;
    /**
     * 促销价
     */
    private BigDecimal promotionPrice;
    /**
     * 促销成本价
     */
    private BigDecimal promotionCostPrice;
    /**
     * 促销毛利
     */
    private BigDecimal promotionGrossMargin;
    /**
     * 会员价
     */
    private BigDecimal vipPrice;
    /**
     * 会员成本价
     */
    private BigDecimal vipCostPrice;
    /**
     * 会员毛利
     */
    private BigDecimal vipGrossMargin;
    /**
     * 门店和商品关联id
     */
    private Long itemStoreId;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 经营部门id
     */
    private Long saleDepartmentId;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 扣率
     */
    private BigDecimal settleRate;

    /**
     * 经营部门code
     */
    private String saleDepartmentCode;
    /**
     * 上下架标识
     */
    private String onSale;

}
