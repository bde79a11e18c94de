/*
 * Carries an item unit's code, name, barcode and package content, along with the store and sales
 * department it belongs to, each given by ID and by code.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * ClassName：ItemUnitParam
 * Description：商品单位参数
 */
@Data
public class ItemUnitParam extends BaseModel {

    private Integer packageContent;

    private Long itemStoreId;

    private String unitCode;

    private String unitName;

    private String barCode;

    private Long storeId;

    private Long saleDepartmentId;

    private String itemCode;

    private String saleDepartmentCode;
}
