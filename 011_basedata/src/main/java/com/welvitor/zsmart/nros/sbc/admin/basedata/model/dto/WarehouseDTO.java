/*
 * Data carrier for a warehouse, nested in OrgDetailParam as warehouseParam. Lombok generates
 * accessors and an equals that includes the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class WarehouseDTO extends BaseModel implements Serializable {
    private Long orgId;
    private String name;
    /**
     * WarehouseQuery uses the same property name, warehourseCode.
     */
    private String warehourseCode;
    private String address;
    private String linkMan;
    private String phone;
    private Long provinceId;
    private Long cityId;
    private Long areaId;
}
