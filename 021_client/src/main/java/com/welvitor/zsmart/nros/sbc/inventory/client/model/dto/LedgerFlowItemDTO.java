/*
 * Carries one inventory ledger flow record between layers: the store, sale organisation,
 * warehouse, supplier, item and batch it concerns, plus quantities, tax rate and amounts held as
 * BigDecimal for exact decimal values. The class holds no logic and checks nothing, so no relation
 * between the opening, change and closing figures is enforced here. All fields use wrapper types,
 * so any of them may be null when unset. It extends BaseModel and implements Serializable.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class LedgerFlowItemDTO extends BaseModel implements Serializable {

    /**
     * 流水编号
     */
    private String flowNo;

    /**
     * 台账ID
     */
    private Long inventoryLedgerId;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 销售组织
     */
    private Long saleOrgId;

    /**
     * 销售组织编码
     */
    private String saleOrgCode;

    /**
     * 销售组织名称
     */
    private String saleOrgName;

    /**
     * 仓库CODE
     */
    private String warehouseCode;

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 业务模式编码
     */
    private String businessPatternCode;

    /**
     * 货品编码
     */
    private String itemCode;

    /**
     * 货品名称
     */
    private String itemName;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 批次ID
     */
    private Long batchId;

    /**
     * 批次号
     */
    private String batchCode;

    /**
     * 期初 数量
     */
    private BigDecimal initialQuantity;

    /**
     * 变动数量
     */
    private BigDecimal changeQuantity;

    /**
     * 期末数量
     */
    private BigDecimal finalQuantity;

    /**
     * 负数量
     */
    private BigDecimal negativeQuantity;

    /**
     * 税率(%)
     */
    private BigDecimal taxRate;

    /**
     * 含税单价
     */
    private BigDecimal priceTax;

    /**
     * 期初 金额
     */
    private BigDecimal initialAmountTax;

    /**
     * 变动金额
     */
    private BigDecimal changeAmount;

    /**
     * 变动含税金额
     */
    private BigDecimal changeAmountTax;

    /**
     * 期末金额
     */
    private BigDecimal finalAmountTax;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 类别编码
     */
    private String classificationCode;

    /**
     * 类别名称
     */
    private String classificationName;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 业务类型名称
     */
    private String businessTypeName;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 工厂属性
     */
    private Integer factoryAttr;

    /**
     * 税额
     */
    private BigDecimal taxes;

    /**
     * 出入标识
     */
    private String inOutFlag;

    /**
     * 盘点方式
     */
    private String countMethod;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 批次标识
     */
    private Boolean batchFlag;
}
