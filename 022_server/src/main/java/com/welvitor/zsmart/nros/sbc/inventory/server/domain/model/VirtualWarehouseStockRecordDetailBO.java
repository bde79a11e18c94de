package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 虚仓出库单明细
 */
@Data
public class VirtualWarehouseStockRecordDetailBO extends BaseModel {

    /**
     * 单据编码
     */
    private String recordCode;

    /**
     * Sku编码
     */
    private String skuCode;

    /**
     * 数量
     */
    private Integer skuQty;

    /**
     * 明细单据
     * 预占到占用，存预占单明细编码，占用到占用，存原订单明细编码，占用到释放存占用单明细编码，预占到释放存预占单明细编码
     */
    private String detailRecordCode;
}
