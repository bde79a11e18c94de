/*
 * Carries filter fields for lookups of stock sync relations between virtual warehouses, shops and
 * channels; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.util.List;

@Data
public class VirtualChannelStockSyncRelationQuery extends BaseQuery {

    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;

    /**
     * 门店编码
     */
    private String shopCode;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 关联类型
     */
    private Integer relationType;

    private String skuCode;

    private Integer syncType;

    /**
     * List form of the SKU filter, held next to the single skuCode above.
     */
    private List<String> skuCodes;

    /**
     * 排除虚拟仓编码
     */
    private String notInVirtualWarehouseCode;

    /**
     * 禁用状态
     */
    private Integer disabledStatus;
}
