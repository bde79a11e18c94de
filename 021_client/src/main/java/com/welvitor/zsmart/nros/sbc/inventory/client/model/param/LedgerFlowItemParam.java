/*
 * Holds one inventory ledger flow line as a plain data object: the ledger and flow identifiers,
 * then store, sales org, warehouse, contract, supplier, item and batch details, then quantities
 * and amounts. Lombok's @Data generates all accessors, so the class has no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The generated equals and hashCode compare only the fields declared here, not the fields
 * inherited from BaseModel.
 */
@Data
public class LedgerFlowItemParam extends BaseModel implements Serializable {

    private String flowNo;

    private Long inventoryLedgerId;

    // 门店信息
    private Long storeId;

    private String storeName;

    private Long saleOrgId;

    private String saleOrgCode;

    private String saleOrgName;

    // 仓库信息
    private String warehouseCode;

    private String warehouseName;

    // 合同信息
    private String contractCode;

    // 供应商信息
    private String supplierCode;

    private String supplierName;

    // 经营模式
    private String businessPatternCode;

    // 场景
    private String businessFormat;

    // 商品信息
    private String itemCode;

    private String itemName;

    private String unitName;

    // 批次
    private Long batchId;

    private String batchCode;

    // 数量
    private BigDecimal initialQuantity;

    /**
     * Quantity and amount fields are BigDecimal objects with no defaults, so any of them can be
     * null if the caller does not set it.
     */
    private BigDecimal changeQuantity;

    private BigDecimal quantity;

    private BigDecimal finalQuantity;

    private BigDecimal negativeQuantity;

    // 金额
    private BigDecimal taxRate;

    private BigDecimal priceTax;

    private BigDecimal initialAmountTax;

    private BigDecimal initialAmountExcludeTax;

    private BigDecimal amountExcludeTax;

    private BigDecimal changeAmount;

    private BigDecimal amountTax;

    private BigDecimal changeAmountTax;

    private BigDecimal finalAmountTax;

    private BigDecimal finalAmountExcludeTax;

    private String brandCode;

    private String brandName;

    private String classificationCode;

    private String classificationName;

    private Integer businessType;

    private String businessTypeName;

    private String barCode;

    private Integer factoryAttr;

    private BigDecimal taxes;

    private String inOutFlag;

    private String countMethod;

    /**
     * This is a Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean batchFlag;

}
