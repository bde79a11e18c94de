/*
 * Carries inventory synchronization input for one SKU and warehouse, plus a list of per-product
 * stock entries in skus. Lombok's @Data supplies every accessor, and the class adds no logic of
 * its own.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

/**
 * The equals and hashCode methods that Lombok generates compare only the fields declared here, not
 * the state inherited from BaseModel.
 */
@Data
public class SynchronousParam extends BaseModel {
    /**
     * 商品编码
     */
    private String onlineProductSkuId;

    /**
     * 仓库
     */
    private String warehouseId;

    /**
     * 是否为线下实体仓，0-否，1-是，（与warehouseId一一对应）
     */
    private Integer isMachineWarehouse;

    /**
     * 型号名称
     */
    private String productNumber;

    /**
     * 安全库存数量
     */
    private Long safetyStock;

    /**
     * 外部系统编码
     */
    private String shopId;

    /**
     * 商品库存集合
     */
    private List<ProductParam> skus;

    /**
     * 同步类型
     */
    private Integer syncType;

    /**
     * 同步时间
     */
    private String syncDate;

    private String receiptNo;

    private String receiptType;
}
