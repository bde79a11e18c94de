/*
 * Holds one virtual warehouse's fields, with Lombok @Data generating getters, setters, equals,
 * hashCode and toString; it extends the shared BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class VirtualWarehouseDO extends BaseModel {

    private String virtualWarehouseCode;

    private String virtualWarehouseName;

    private Integer virtualWarehouseType;

    private Integer virtualWarehouseStatus;

    private Integer virtualWarehouseIsNegative;

    private Integer virtualWarehousePriority;

    private String virtualWarehouseRemark;

    private String isEnable;

    private String isExactName;

    /**
     * A list of codes carried alongside the single virtualWarehouseCode field, so one object can
     * hold several warehouse codes.
     */
    private List<String> virtualWarehouseCodes;

}
