/*
 * Filter criteria for virtual warehouse transfer records by record code, status, inbound and
 * outbound virtual warehouse, and remark; Lombok's @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordQuery extends BaseQuery {

    /**
     * 调拨单号
     */
    private String recordCode;


    /**
     * 调拨状态
     */
    private Integer recordStatus;


    /**
     * 调入虚拟仓编码
     */
    private String inVirtualWarehouseCode;


    /**
     * 调出虚拟仓编码
     */
    private String outVirtualWarehouseCode;

    /**
     * 备注
     */
    private String remark;

}
