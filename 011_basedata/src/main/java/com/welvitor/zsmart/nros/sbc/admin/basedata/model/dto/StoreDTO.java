/*
 * Data carrier for a store, nested in OrgDetailParam as storeParam. Lombok generates accessors,
 * and equals includes the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreDTO extends BaseModel implements Serializable {
    private Long orgId;
    private String name;
    private String storeCode;
    private String latitude;
    private String longitude;
    private String address;
    private String linkMan;
    private String mobile;
    private String phone;
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    /**
     * Region names travel beside the ids here, unlike in MerchantDTO and WarehouseDTO.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * The opening and closing times are java.util.Date, taken from the wildcard import.
     */
    private Date openTime;
    private Date closeTime;
    private String shortName;
    private List<String> storeAttr;
}
