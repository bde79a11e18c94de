/*
 * Holds the cost adjustment figures for one stock batch under one adjustment line, identified by
 * adjustItemId, batch and store. For total amount, tax-inclusive cost price, tax rate,
 * tax-exclusive cost and tax, it keeps a before value, an after value and a difference. The class
 * only stores these values. Nothing here computes or checks the differences, so whoever fills it
 * must keep them consistent. Lombok generates accessors and toString, and equals/hashCode use only
 * the fields declared here, not BaseModel's.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成本调整单商品批次详情
 *
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class CostAdjustItemBatchDTO extends BaseModel implements Serializable {

    /**
     * Fixed id that Java serialization checks on read. Keeping it at 1 lets older serialized
     * copies load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 调整单明细ID
     */
    private Long adjustItemId;
    /**
     * 库存单元账编码
     */
    private String inventoryLedgerCode;
    /**
     * 商品库存批次
     */
    private String batchCode;
    /**
     * 仓编码
     */
    private Long storeId;
    /**
     * 仓名称
     */
    private String storeName;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 调整前总金额
     */
    private BigDecimal beforeTotalAmount;
    /**
     * 调整后总金额
     */
    private BigDecimal afterTotalAmount;
    /**
     * 总金额差异
     */
    private BigDecimal differenceTotalAmount;
    /**
     * 调整前含税成本价
     */
    private BigDecimal beforeCost;
    /**
     * 调整后含税成本价
     */
    private BigDecimal afterCost;
    /**
     * 含税成本价差异
     */
    private BigDecimal differenceCost;
    /**
     * 调整前税率
     */
    private BigDecimal beforeTaxRate;
    /**
     * 调整后税率
     */
    private BigDecimal afterTaxRate;
    /**
     * 税率差异
     */
    private BigDecimal differenceTaxRate;
    /**
     * 调整前不含税成本
     */
    private BigDecimal beforeAmountWithNoTax;
    /**
     * 调整后不含税成本
     */
    private BigDecimal afterAmountWithNoTax;
    /**
     * 不含税成本差异
     */
    private BigDecimal differenceAmountWithNoTax;
    /**
     * 调整前税额
     */
    private BigDecimal beforeTax;
    /**
     * 调整后税额
     */
    private BigDecimal afterTax;
    /**
     * 税额差异
     */
    private BigDecimal differenceTax;
    /**
     * 是否需要结算
     */
    private Boolean needSettleFlag;
    /**
     * 调整业务类型编码
     */
    private String businessPatternCode;

}
