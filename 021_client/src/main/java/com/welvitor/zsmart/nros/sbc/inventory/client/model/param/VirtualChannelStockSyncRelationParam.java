package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @description:虚拟仓和渠道仓商品同步关系信息
 *
 */
@Data
public class VirtualChannelStockSyncRelationParam extends BaseModel {
    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;
    /**
     * 店铺CODE
     */
    private String shopCode;
    /**
     * 渠道仓Code
     */
    private String channelCode;
    /**
     * 关系类型:1.虚拟仓商品同步量到渠道仓 2.店铺商品同步量到渠道仓(渠道商品中心同步关系,bi01手动同步渠道订单使用)
     */
    private Integer relationType;
    /**
     * SKU编码
     */
    private String skuCode;
    /**
     * 同步方向0：虚拟仓扣减同步量到渠道仓，1：渠道仓扣减同步量到虚拟仓
     */
    private Integer syncType;
    /**
     * 同步比例计算公式
     */
    private Integer syncRate;
    /**
     * 禁用状态；0：未禁用；1：禁用
     */
    private Integer disabledStatus;
}
