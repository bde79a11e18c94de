/*
 * Holds an item's on-sale state for one store and channel, flattening store, sale department,
 * brand, type, contract and price alongside their ids or codes.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ItemOnSaleDTO extends BaseModel {

    private String itemCode;

    private String itemName;

    private Long storeId;

    private Long skuStoreId;

    private String storeName;

    private Long saleDepartmentId;

    private String saleDepartmentName;

    private String onSale;

    private String channelCode;

    private String channelName;

    /**
     * A raw fastjson array, so SKU property entries are kept without a fixed element type.
     */
    private JSONArray skuProperty;

    private String spuName;

    private String brandCode;

    private String brandName;

    private String itemType;

    private String itemTypeName;

    private String contractCode;

    private BigDecimal retailPrice;

}
