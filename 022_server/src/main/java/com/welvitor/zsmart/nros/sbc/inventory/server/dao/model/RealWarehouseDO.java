/*
 * Data object holding a real warehouse's code, name, type, owning shop, status, negative flag,
 * address and contact details, plus lists of warehouse and shop codes. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * 实体仓库
 *
 */
@Data
public class RealWarehouseDO extends BaseModel {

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

    private String isEnable;

    List<String> realWarehouseCodes;

    List<String> shopCodes;
}
