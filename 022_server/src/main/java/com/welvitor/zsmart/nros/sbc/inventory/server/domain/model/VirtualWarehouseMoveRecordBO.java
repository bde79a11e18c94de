package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
* <p>
* 虚拟仓间移动单
* </p>
*/
@Data
public class VirtualWarehouseMoveRecordBO extends BaseModel {

    /**
     * 移动单号
     */
    private String recordCode;

    /**
     * 移动单状态
     */
    private Integer recordStatus;

    /**
     * 移动单总数量
     */
    private Integer recordTotalQty;

    /**
     * 移入虚拟仓
     */
    private String inVirtualWarehouseCode;

    /**
     * 移出虚拟仓
     */
    private String outVirtualWarehouseCode;

    /**
     * 备注
     */
    private String remark;

}
