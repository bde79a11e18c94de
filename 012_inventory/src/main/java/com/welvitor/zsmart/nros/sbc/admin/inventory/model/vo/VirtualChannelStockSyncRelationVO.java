/*
 * Holds one virtual-warehouse-to-channel stock sync relation as a plain data object, with Lombok
 * generating accessors, equals, hashCode and toString over every field. The numeric relation type,
 * sync type and disabled status sit beside separate name fields, and nothing here keeps a code and
 * its name in step.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 虚拟仓-渠道库存同步关系
 */
@Data
@EqualsAndHashCode
@ToString
public class VirtualChannelStockSyncRelationVO {

    /**
     * Lombok equality compares id along with all other fields, so two records that differ only in
     * id are unequal.
     */
    private Long id;

    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;

    /**
     * 虚拟仓名称
     */
    private String virtualWarehouseName;

    /**
     * 店铺编码
     */
    private String shopCode;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 关系类型
     */
    private Integer relationType;

    /**
     * 关系类型名称
     */
    private String relationTypeName;

    /**
     * SKU编码
     */
    private String skuCode;

    /**
     * SKU名称
     */
    private String skuName;

    /**
     * 同步类型
     */
    private Integer syncType;

    /**
     * 同步类型名称
     */
    private String syncTypeName;

    /**
     * 同步比例
     */
    private Integer syncRate;

    /**
     * 状态
     */
    private String status;

    /**
     * 启用/停用状态
     */
    private Integer disabledStatus;


}
