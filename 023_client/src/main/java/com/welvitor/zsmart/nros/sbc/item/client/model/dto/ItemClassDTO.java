/*
 * Carries a class's name and detail with its properties split into sale, key and normal lists;
 * Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class ItemClassDTO extends BaseModel {
    private String name;
    private String detail;
    private List<ItemPropertyDTO> salePropertyList;
    private List<ItemPropertyDTO> keyPropertyList;
    private List<ItemPropertyDTO> normalPropertyList;
}
