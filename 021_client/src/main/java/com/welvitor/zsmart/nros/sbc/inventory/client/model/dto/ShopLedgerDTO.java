/*
 * Holds one row of a shop inventory ledger: store, sales organisation, contract, warehouse,
 * channel and item, with book and actual inventory quantities side by side.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ShopLedgerDTO implements Serializable {

    private Long id;
    private String inventoryLedgerCode;
    private Long storeId;
    private String storeName;
    private Long saleOrgId;
    private String saleOrgCode;
    private String saleOrgName;
    private String contractCode;
    private String warehouseCode;
    private String warehouseName;
    private String itemCode;
    private String itemName;
    private BigDecimal bookInventoryQuantity;
    private BigDecimal actualInventoryQuantity;
    private String channel;

    private static final long serialVersionUID = 1L;

}
