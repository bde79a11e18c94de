/*
 * Carries one line of a cost adjustment document: the store, operating organization, supplier,
 * contract, warehouse and item it concerns, the before and after unit cost and tax rate, the
 * matching totals with and without tax and their differences, settlement status, and a list of
 * batch-level cost entries. Lombok @Data generates the accessors, equals, hashCode and toString
 * for the fields declared here. The class holds no logic, so whoever fills it must keep each
 * difference field consistent with its before and after fields. It extends BaseModel and is
 * Serializable, so instances can be passed between client and service.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 成本调整实体
 */
@Data
public class CostAdjustItemDTO extends BaseModel implements Serializable {

    /**
     * 成本调整单编号,成本调整单的头编码
     */
    private String costAdjustCode;

    /**
     * 成本调整单ID,成本调整单的头编码DI
     */
    private Long inventoryLedgerId;

    /**
     * 销售门店ID
     */
    private Long storeId;

    /**
     * 销售门店名称
     */
    private String storeName;

    /**
     * 组织ID(运营主体)
     */
    private Long saleOrgId;

    /**
     * 组织编码(运营主体)
     */
    private String saleOrgCode;

    /**
     * 组织名称(运营主体)
     */
    private String saleOrgName;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 销售订单编码
     */
    private String saleOrderNo;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 调整前成本
     */
    private BigDecimal beforeCost;

    /**
     * 调整后成本
     */
    private BigDecimal afterCost;

    /**
     * 调整前税率
     */
    private BigDecimal beforeTaxRate;

    /**
     * 调整后税率
     */
    private BigDecimal afterTaxRate;

    /**
     * 调整数量(库存)
     */
    private BigDecimal quantity;

    /**
     * 调整前总成本(含税)
     */
    private BigDecimal beforeTotalAmount;

    /**
     * 调整后总成本(含税)
     */
    private BigDecimal afterTotalAmount;

    /**
     * 差异总成本(含税)
     */
    private BigDecimal differenceTotalAmount;

    /**
     * 是否已结算 0: 未结算 1:已结算
     */
    private Boolean settleFlag;

    /**
     * 结算单编码
     */
    private String settleDocNo;

    /**
     * 结算单ID,结算单头的id
     */
    private Long settleDocId;

    /**
     * 结算日期
     */
    private Date settleDate;

    /**
     * 调整前总(未含税)成本
     */
    private BigDecimal beforeAmountWithNoTax;

    /**
     * 调整后总(未含税)成本
     */
    private BigDecimal afterAmountWithNoTax;

    /**
     * 差异总(未含税)成本
     */
    private BigDecimal differenceAmountWithNoTax;

    /**
     * 调整前总税额
     */
    private BigDecimal beforeTax;

    /**
     * 调整后总税额
     */
    private BigDecimal afterTax;

    /**
     * 差异总税额
     */
    private BigDecimal differenceTax;

    /**
     * 增量税率
     */
    private BigDecimal differenceTaxRate;

    /**
     * 增减成本
     */
    private BigDecimal differenceCost;

    /**
     * 批次成本信息
     */
    private List<CostAdjustItemBatchDTO> costAdjustItemBatchParams;

    /**
     * A nullable Boolean kept apart from settleFlag, so it can be null, true or false. Reading it
     * into a primitive boolean while it is null throws a NullPointerException, so callers should
     * check for null first.
     */
    private Boolean needSettleFlag;

    /**
     * 经营模式  1：统采自营 2：联营 3：直营 4：自行配送供应商代配送 5：供应商直送门店自送 6：超市商城统采分销 7：商城统采直营
     */
    private String businessPatternCode;

    /**
     * A fixed stream version: if this value changes, instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
