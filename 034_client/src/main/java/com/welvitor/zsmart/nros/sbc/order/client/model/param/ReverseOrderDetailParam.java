/*
 * Holds one detail line of a reverse order as a plain data object: item identity, pricing and
 * refund amounts, units, tax, supplier, contract and counter data. It has no logic of its own, and
 * child lines of the same type nest under it to form a tree.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString here; by default equals and hashCode
 * compare only the fields declared in this class, not those inherited from BaseModel.
 */
@Data
public class ReverseOrderDetailParam extends BaseModel {

    private String reverseOrderNo;       // 订单单号

    private String parentOrderLineNo;         // 父订单商品行号

    private String orderLineNo;         // 订单商品行号

    private String itemCode;

    private String itemSku;

    private String itemBarCode;

    private Long itemOrgId;

    private String itemOrgName;

    private String itemBrandCode;

    private String itemBrandName;

    private String itemCategoryCode;

    private String itemCategoryName;

    private String itemName;

    /**
     * These are Boolean wrappers, so a flag that was never set stays null rather than false.
     */
    private Boolean originalSettle;
    private Boolean accountInventory;

    private Integer itemType;                       // 商品类型

    private BigDecimal originalPrice;     // 商品原价

    private BigDecimal actualSalePrice;

    private BigDecimal originalSaleAmount;

    private BigDecimal actualSaleAmount;

    private String packageUnit;             // 单据单位

    private BigDecimal actualRefundPrice;

    private BigDecimal actualRefundAmount;

    private String stockUnit;               // 库存单位

    private BigDecimal packageStockNum;     // 包装数量

    private BigDecimal includeTaxPurchasingPrice;         // 采购含税单价

    private BigDecimal tax;                         // 税额

    private BigDecimal deductTax;                   // 可抵扣税额

    private Integer itemSalesType;

    private Integer refundFlag;

    private Integer orderLineStatus;                // 订单行状态

    private String supplierCode;

    private String supplierName;

    private Long contractId;        // 合同ID

    private String contractNo;

    private Long bunkId;             // 柜台ID

    private String bunkCode;

    private String bunkName;

    private Byte minimumFlag;       // 是否保底

    private BigDecimal salesTaxRate;                // 销售税率

    private BigDecimal purchaseTaxRate;             // 采购税率

    private Boolean ladderRate;                     // 是否阶梯税率

    private Integer factoryAttr;                    // 厂送属性

    private BigDecimal discount;

    private String specifications;

    /**
     * Generated equals, hashCode and toString recurse through these children, and the list may be
     * null when no children were set.
     */
    private List<ReverseOrderDetailParam> childDetailLines; // 子商品行
}
