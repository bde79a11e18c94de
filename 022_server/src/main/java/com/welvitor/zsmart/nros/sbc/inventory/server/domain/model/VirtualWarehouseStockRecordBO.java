package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 虚仓出库单
 */
@Data
public class VirtualWarehouseStockRecordBO extends BaseModel {

    /**
     * 单据编码
     */
    private String recordCode;

    /**
     * 单据状态
     * 1-待处理
     * 2-已处理
     * 3-已异常
     * 4-已作废
     */
    private Integer recordStatus;

    /**
     * 单据类型
     * 1-预占
     * 2-占用
     * 3-释放
     */
    private Integer recordType;

    /**
     * 总数
     */
    private Integer recordTotalQty;

    /**
     * 来源单据编码
     * 预占到占用，存预占单编码，占用到占用，存原订单编码，释放存占用单或预占单编码
     */
    private String sourceRecordCode;

    /**
     * 虚仓编码
     */
    private String virtualWarehouseCode;

    /**
     * 业务订单号
     */
    private String externalRecordCode;
}
