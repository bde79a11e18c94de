/*
 * Data holder for one order record: its codes and type, warehouse, delivery and transport fields,
 * its WmsItem lines, and sender and receiver WmsUserInfo.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
public class WmsOrderParam extends BaseModel {

    private String recordCode;

    private Integer recordType;

    private String sourceRecordCode;

    private String warehouseCode;

    private String warehouseName;

    private String deliveryType;

    private String transportCompany;

    /**
     * These three fields have no access modifier, so same-package code can reach them directly
     * besides the Lombok accessors.
     */
    List<WmsItem> itemList;

    WmsUserInfo receiver;

    WmsUserInfo sender;

}
