/*
 * One line of a real-warehouse stock record, tied to its header by recordCode, keeping the
 * requested skuQty apart from realQty, the quantity actually shipped.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailDTO extends BaseModel {
    /**
     * 实仓单据号
     */
    private String recordCode;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 商品数量
     */
    private Integer skuQty;

    /**
     * 实发数量
     */
    private Integer realQty;
}
