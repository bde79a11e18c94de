/*
 * Holds one supplier inventory ledger row, a store, supplier and item with their quantities,
 * prices and tax amounts, as a data carrier with no logic of its own. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so the class declares only fields. Quantities
 * and money use BigDecimal, so values are kept exactly. The snapshot date is written to JSON by
 * Jackson as yyyy-MM-dd in GMT+8, and Spring parses the same pattern when the date comes in as a
 * request parameter.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 供应商库存台账
 *
 */
@Data
public class InventoryLedgerSupplierDTO extends BaseModel implements Serializable{

    //子表关联主表主键 唯一
    private String inventoryLedgerCode;

    //门店ID
    private Long storeId;

    //门店
    private String storeName;

    //销售组织id
    private Long saleOrgId;

    //销售组织
    private String saleOrgCode;

    //销售组织
    private String saleOrgName;

    //经营模式
    private String businessFormat;

    //经营模式名称
    private String businessPatternName;

    //经营模式编码
    private String businessPatternCode;

    //供应商编码
    private String supplierCode;

    //供应商名称
    private String supplierName;

    //合同号码(进货单号/供货单号)
    private String contractCode;

    //仓库编码
    private String warehouseCode;

    //仓库名称
    private String warehouseName;

    //商品编码
    private String itemCode;

    //商品条码
    private String barCode;

    //商品名称
    private String itemName;

    //商品状态
    private Integer itemStatus;

    //状态名称
    private String  itemStatusName;

    //分类编码
    private String classificationCode;

    //分类名称
    private String classificationName;

    //品牌编码
    private String brandCode;

    //品牌
    private String brandName;

    //单位
    private String unitName;

    //型号
    private String sizeModel;

    //账面库存量
    private BigDecimal bookInventoryQuantity;

    //实物库存量
    private BigDecimal actualInventoryQuantity;

    //待出(预售出库)
    private BigDecimal preSaleQuantity;

    //待入(预订入库)
    private BigDecimal preOrderQuantity;

    //负库存量
    private BigDecimal negativeSaleQuantity;

    //已订单未结量
    private BigDecimal orderOutstandingQuantity;

    //质单未结量
    private BigDecimal paymentOutStockQuantity;

    //不含税单价/未税单价
    private BigDecimal priceExcludeTax;

    //税率
    private BigDecimal taxRate;

    //含税单价
    private BigDecimal priceTax;

    //含税金额
    private BigDecimal bookAmountTax;

    //未税金额
    private BigDecimal bookAmountExcludeTax;

    //税额
    private BigDecimal taxes;

    //行版本
    private Long version;

    //可用库存量
    private BigDecimal availableQuantity;

    //工厂属性
    private Integer factoryAttr;

    /**
     * This is the one field holding a nested object rather than a plain value, so it appears as a
     * nested object in JSON. Because this class is Serializable, Java serialization of a non-null
     * value here throws NotSerializableException unless ItemChannelDTO is itself Serializable.
     */
    private ItemChannelDTO itemPOSChannelDTO;

    //快照日期
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date snapshotDate;

}
