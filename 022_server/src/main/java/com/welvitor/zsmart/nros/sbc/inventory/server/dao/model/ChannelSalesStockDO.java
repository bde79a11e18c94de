/*
 * Holds the sales stock of one SKU in one shop channel, split into available, locked, sold and
 * safety quantities, with a version number and a list of SKU codes for batch operations.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and callSuper false leaves inherited BaseModel fields out of
 * equality, so two rows with equal own fields compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ChannelSalesStockDO extends BaseModel {

    /**
     * 渠道编号
     */
    private String channelCode;
    /**
     * 商店编号
     */
    private String shopCode;
    /**
     * 规格编号
     */
    private String skuCode;
    /**
     * 销售可用数量
     */
    private Integer availableQty;
    /**
     * 销售分配锁定数量
     */
    private Integer lockQty;
    /**
     * 已售卖数量
     */
    private Integer soldQty;
    /**
     * 销售安全可用数量
     */
    private Integer safeQty;
    /**
     * 预留字段
     */
    private String warning;
    /**
     * 批量操作用skuCodes
     */
    private List<String> skuCodes;
    /**
     * 版本号
     */
    private Integer version;

}
