package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @description:虚拟仓调拨单信息目前为虚拟仓内SKU调整
 *
 */
@Data
public class VirtualWarehouseMoveRecordDetailParam extends BaseModel {
    /**
     * 虚拟仓调拨单号
     */
    private String recordCode;
    /**
     * SKU编码
     */
    private String skuCode;
    /**
     * SKU数量
     */
    private Integer skuQty;
}
