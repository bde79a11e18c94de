/*
 * Data object linking a real warehouse code to a virtual warehouse code with a sync rate; Lombok
 * @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * 实体仓与虚拟仓库的库存同步关系
 *
 */
@Data
public class RealVirtualStockSyncRelationDO extends BaseModel {
    private String realWarehouseCode;

    private String virtualWarehouseCode;

    private Integer syncRate;
    private List<String> realWarehouseCodes;
}
