/*
 * Lombok @Data holder for threshold-setting filters by channel, store, sale org and item,
 * extending BaseModel rather than BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ThresholdSettingQuery extends BaseModel {
    private static final long serialVersionUID = 1L;
    private String channelCode;
    private String channelName;
    private Long storeId;
    private String storeName;
    /**
     * Generated equals compares this BigDecimal with equals, so 1.0 and 1.00 differ.
     */
    private BigDecimal threshold;
    private Long saleOrgId;
    private String saleOrgCode;
    private String itemCode;
    private String barCode;
    private String itemName;
}
