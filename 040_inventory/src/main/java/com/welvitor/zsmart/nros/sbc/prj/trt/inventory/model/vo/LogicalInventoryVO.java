package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 物理仓库 VO
 */
@Data
public class LogicalInventoryVO implements Serializable {

    /**
     * 物理仓库ID
     */
    private Long warehouseId;
    /**
     * 物理仓库名称
     */
    private String warehouseName;
    /**
     * 渠道ID
     */
    private Long channelId;
    /**
     * 渠道名称
     */
    private String channelName;
    /**
     * spuid
     */
    private Long productId;
    /**
     * spuCode
     */
    private String productNumber;
    /**
     * spu名称
     */
    private String productName;
    /**
     * skuId
     */
    private String productSkuId;
    /**
     * skuCode
     */
    private String productSkuNumber;
    /**
     * sku名称
     */
    private String productSkuName;
    /**
     * 可售数量
     */
    private Long stockCount;
    /**
     * 单位
     */
    private String stockUnit;
}
