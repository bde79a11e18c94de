/*
 * Holds filter values for looking up virtual warehouses; Lombok @Data generates the accessors, and
 * nothing here checks or combines the values.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

@Data
public class VirtualWarehouseQuery extends BaseQuery {

    private String virtualWarehouseCode;
    private String virtualWarehouseName;
    private Integer virtualWarehouseType;
    private Integer virtualWarehouseStatus;
    private Integer virtualWarehouseIsNegative;
    private Integer virtualWarehousePriority;
    private String virtualWarehouseRemark;
    private String isEnable;
    private String isExactName;

    List<String> virtualWarehouseCodes;
    List<String> relationRealWarehouseCodes;

}
