/*
 * Carries one restaurant table record, placed by store, counter, area name and table number, with
 * Lombok @Data generating the accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosRestaurantTablesDTO extends BaseModel implements Serializable {
    private Long storeId;
    private String storeName;
    private String groupOrgId;
    private String groupOrgName;
    private String counterCode;
    private String counterName;

    private String areaName;
    private String tableNo;

    private Long orgId;
    /**
     * A Boolean wrapper, so the status may be null as well as true or false.
     */
    private Boolean tableStatus;

    private static final long serialVersionUID = 1L;
}
