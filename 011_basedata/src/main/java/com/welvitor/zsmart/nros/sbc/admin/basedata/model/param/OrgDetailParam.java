/*
 * Input for creating or editing an organisation with its own fields plus one nested record per
 * kind.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrgDetailParam extends BaseModel implements Serializable {
    private Long parentOrgId;
    private String orgName;
    private String orgCode;
    private String orgType;
    /**
     * The store, warehouse and merchant records reuse the DTO classes, so their fields match those
     * results exactly.
     */
    private StoreDTO storeParam;
    private WarehouseDTO warehouseParam;
    private MerchantDTO merchantParam;
}
