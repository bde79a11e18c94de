/*
 * Describes one virtual warehouse: code, name and integer-coded type, status, negative flag and
 * priority.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class VirtualWarehouseBO extends BaseModel {
    private String virtualWarehouseCode;
    private String virtualWarehouseName;
    private Integer virtualWarehouseType;
    private Integer virtualWarehouseStatus;
    private Integer virtualWarehouseIsNegative;
    private Integer virtualWarehousePriority;
    private String virtualWarehouseRemark;
    List<String> virtualWarehouseCodes;
}
