/*
 * Holds one real warehouse's attributes as a Lombok @Data bean on BaseModel, so accessors, equals,
 * hashCode and toString come from these fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

/**
 * 实仓
 *
 */
@Data
public class RealWarehouseBO extends BaseModel {
    private String realWarehouseCode;

    private String realWarehouseName;

    private Integer realWarehouseType;

    private String shopCode;

    private Integer realWarehouseStatus;

    private Integer realWarehouseIsNegative;

    private String realWarehouseCountry;

    private String realWarehouseProvince;

    private String realWarehouseCity;

    private String realWarehouseDistrict;

    private String realWarehouseAddress;

    private String realWarehouseContact;

    private String realWarehouseTel;

    private String realWarehouseMobile;

    private String realWarehouseZipcode;

    private String realWarehouseRemark;

    List<String> realWarehouseCodes;
}
