/*
 * Links an item, by store-item id and code, to a counter by id, code and name; Lombok supplies
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class ItemCounterParam extends BaseModel {

    private Long itemStoreId;

    private Long counterId;

    private String counterCode;

    private String counterName;

    private String itemCode;

    private String itemName;

}
