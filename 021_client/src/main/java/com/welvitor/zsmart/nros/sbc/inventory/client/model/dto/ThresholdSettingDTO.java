/*
 * Carries a threshold value with its channel, store, sales organization and item identifiers and
 * names; Lombok's @Data generates the accessors and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ThresholdSettingDTO extends BaseModel {
    private static final long serialVersionUID = 1L;
    private String channelCode; // 渠道编码
    private String channelName; // 渠道名称
    private Long storeId; // 所属门店ID
    private String storeName; // 所属门店
    /**
     * BigDecimal keeps the threshold exact rather than rounded.
     */
    private BigDecimal threshold; // 阈值
    private Long saleOrgId; // 销售组织ID
    private String saleOrgCode; //销售组织
    private String itemCode; // 商品编码
    private String barCode; // 商品条码
    private String itemName; // 商品名称
}
