/*
 * Carries one inventory ledger row as a plain parameter bean: the store, sales organisation,
 * supplier and contract, warehouse, item details, quantity figures, and prices and book amounts
 * with and without tax. Lombok generates the accessors, equals, hashCode and toString, so the
 * class has no hand-written logic. Nothing here computes or checks how the quantities, prices, tax
 * rate and amounts relate; callers must keep them consistent.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here, not those inherited from BaseModel. The version field is part of that comparison. Every
 * field has a setter, so changing an instance held in a hash set or map breaks later lookups.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class InventoryLedgerParam extends BaseModel implements Serializable{


    //台账编码
    private String inventoryLedgerCode;


    //门店id
    private Long storeId;

    //门店名称
    private String storeName;

    //购销id
    private Long saleOrgId;

    //购销编码
    private String  saleOrgCode;

    //购销名称
    private String saleOrgName;

    //经营方式
    private String businessFormat;

    //经营模式名称
    private String businessPatternName;

    //经营模式编码
    private String businessPatternCode;

    //供应商编码
    private String supplierCode;

    //供应商名称
    private String supplierName;

    //合同编码
    private String contractCode;

    //仓库编号
    private String warehouseCode;

    //仓库名称
    private String warehouseName;

    //商品编码
    private String itemCode;


    //条形码
    private String barCode;

    //商品名称
    private String itemName;

    //商品状态
    private Integer itemStatus;

    //商品状态名称
    private String itemStatusName;

    //分类编码
    private String classificationCode;

    //分类名称
    private String classificationName;

    //品牌编码
    private String brandCode;

    //品牌名称
    private String brandName;

    //单位
    private String unitName;

    //尺码
    private String sizeModel;

    //账面库存
    private BigDecimal bookInventoryQuantity;

    //实际库存数量
    private BigDecimal actualInventoryQuantity;

    //预售数量
    private BigDecimal preSaleQuantity;

    //订货数量
    private BigDecimal preOrderQuantity;

    //负销数量
    private BigDecimal negativeSaleQuantity;

    //订单在途数量
    private BigDecimal orderOutstandingQuantity;

    //付款在途数量
    private BigDecimal paymentOutStockQuantity;

    //不含税进价
    private BigDecimal priceExcludeTax;

    //税率
    private BigDecimal taxRate;

    //含税进价
    private BigDecimal priceTax;

    //含税账面金额
    private BigDecimal bookAmountTax;

    //不含税账面金额
    private BigDecimal bookAmountExcludeTax;

    //税额
    private BigDecimal taxes;

    //版本号
    private Long version;


    /**
     * 可用数量
     */
    private BigDecimal availableQuantity;

    /**
     * 厂商属性
     */
    private Integer factoryAttr;

    /**
     * 合同状态
     */
    private String contractStatusCode;

    /**
     * 合同状态名称
     */
    private String contractStatusName;

    /**
     * Fixed at 1 so Java serialization accepts streams from compatible class versions. Changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

}
