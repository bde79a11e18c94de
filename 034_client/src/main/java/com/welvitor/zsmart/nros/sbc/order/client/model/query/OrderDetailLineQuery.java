/*
 * Holds the criteria for querying order detail lines: order and line numbers, item, brand,
 * category, supplier, contract, fee item, price, amount, tax and status fields, each a private
 * property. Lombok generates the getters, setters, equals, hashCode and toString, so the class has
 * no hand-written logic and only adds its fields to what BaseQuery supplies.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = false)
@Data
public class OrderDetailLineQuery extends BaseQuery {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 父订单行号
     */
    private String parentOrderLineNo;

    /**
     * 行号
     */
    private String orderLineNo;

    /**
     * 商品Spu商品编号
     */
    private String itemCode;

    /**
     * 商品sku商品编号
     */
    private String itemSku;

    /**
     * 商品条形码
     */
    private String itemBarCode;

    /**
     * 商品组织Id
     */
    private Long itemOrgId;

    /**
     * 商品组织名称
     */
    private String itemOrgName;

    /**
     * 商品所属品牌码
     */
    private String itemBrandCode;

    /**
     * 商品所属品牌名称
     */
    private String itemBrandName;

    /**
     * 所属类目编码
     */
    private String itemCategoryCode;

    /**
     * 所属类目名称：
     */
    private String itemCategoryName;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 是否财务原价结算
     */
    private Boolean originalSettle;

    /**
     * 是否挂账库存订单
     */
    private Boolean accountInventory;

    /**
     * 订单商品类型
     */
    private Integer itemType;

    /**
     * 商品包装单位
     */
    private String packageUnit;

    /**
     * 商品原价
     */
    private BigDecimal originalPrice;

    /**
     * 下单时折扣
     */
    private BigDecimal discount;

    /**
     * 实时售价
     */
    private BigDecimal actualSalePrice;

    /**
     * 原价售价*数量
     */
    private BigDecimal originalSaleAmount;

    /**
     * 实时售价*数量
     */
    private BigDecimal actualSaleAmount;

    /**
     * 库存单位
     */
    private String stockUnit;

    /**
     * 折算数量（包装单位）
     */
    private BigDecimal packageStockNum;

    /**
     * 已退货数量
     */
    private BigDecimal refundItemNum;

    /**
     * 含税采购金额
     */
    private BigDecimal includeTaxPurchasingPrice;

    /**
     * 税额
     */
    private BigDecimal tax;

    /**
     * 价外税额
     */
    private BigDecimal deductTax;

    /**
     * 经营模式
     */
    private Integer itemSalesType;

    /**
     * 订单商品明细状态
     */
    private Integer orderLineStatus;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同号
     */
    private String contractNo;

    /**
     * 费用项Id
     */
    private Long bunkId;

    /**
     * 费用项简码
     */
    private String bunkCode;

    /**
     * 费用项名称
     */
    private String bunkName;

    /**
     * 是否保底商品,0-否, 1-是
     */
    private Byte minimumFlag;

    /**
     * 销售税率
     */
    private BigDecimal salesTaxRate;

    /**
     * 采购税率
     */
    private BigDecimal purchaseTaxRate;

    /**
     * 阶梯扣点标识
     */
    private Boolean ladderRate;

    /**
     * 生产厂家属性
     */
    private Integer factoryAttr;

    /**
     * 商品快照Id
     */
    private Long snapshotId;

    /**
     * 协议外扣点
     */
    private BigDecimal incomeOtherAmt;

    /**
     * 规格
     */
    private String specifications;
}
