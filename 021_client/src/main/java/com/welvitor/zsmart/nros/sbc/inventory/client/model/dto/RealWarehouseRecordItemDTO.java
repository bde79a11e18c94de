/*
 * Carries one item line of a real-warehouse record: the record it belongs to, the store, sales
 * organisation, warehouse and supplier involved, the item, and its quantity.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class RealWarehouseRecordItemDTO extends BaseModel implements Serializable {
    private Long recordId;
    private String recordCode;
    private Long storeId;
    private String storeName;
    private Long saleOrgId;
    private String saleOrgCode;
    private String saleOrgName;
    private String warehouseCode;
    private String warehouseName;
    private String supplierCode;
    private String supplierName;
    private String itemCode;
    private String itemName;
    /**
     * BigDecimal keeps quantities exact, including fractional amounts.
     */
    private BigDecimal quantity;

    private static final long serialVersionUID = 1L;
}
