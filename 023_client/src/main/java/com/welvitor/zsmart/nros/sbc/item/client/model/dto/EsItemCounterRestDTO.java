package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Fields have package-private access but Lombok still generates public accessors. Serializable is
 * declared without a serialVersionUID, so adding or removing fields changes the computed one.
 */
@Data
public class EsItemCounterRestDTO implements Serializable {
    /**
     * 商品类型
     */
    Integer itemType;

    /**
     * 商品类型 枚舉值对应名字
     */
    String itemTypeName;


    /**
     * 定价类型
     */
    Integer priceType;

    /**
     * 定价类型 枚舉值對應名字
     */
    String priceTypeName;

    /**
     * 包装类型
     */
    Integer packageType;

    /**
     * 包装类型 枚舉值對應名字
     */
    String packageTypeName;

    /**
     * 单位
     */
    String unitCode;

    /**
     * 单位 枚舉值對應名字
     */
    String unitName;

    /**
     * 商品条码
     */
    String barCode;

    /**
     * 商品名字
     */
    String  itemName;

    /**
     *商品编码
     */
    String  itemCode;

    /**
     * 商品主键
     */
    Long  itemId;

    /**
     * 品牌编码
     */
    String  brandCode;
}
