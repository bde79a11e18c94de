/*
 * Carries one inventory batch record between services: batch, ledger, store, supplier, contract,
 * sales organisation, warehouse and item identifiers with their display names, tax-exclusive and
 * tax-inclusive prices and amounts, and quantity counters for purchase, in-transit, receipt,
 * allocation, return, verification, sale, loss, presale, book and check stock. The class has no
 * logic of its own, so callers fill and read it field by field. Its production, expiration and
 * warehousing dates are written and read by Jackson as "yyyy-MM-dd HH:mm:ss" in GMT+8, so clients
 * in other zones see the shifted wall-clock time.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InventoryBatchDTO extends BaseModel implements Serializable {

    /**
     * 批次编号
     */
    private String batchCode;

    /**
     * 台账id
     */
    private Long inventoryLedgerId;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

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
     * 业态
     */
    private String businessFormat;

    /**
     * 业务模式
     */
    private String businessPatternName;

    /**
     * 业务模式编码
     */
    private String businessPatternCode;

    /**
     * 销售组织编码
     */
    private String saleOrgCode;

    /**
     * 销售组织id
     */
    private Long saleOrgId;

    /**
     * 销售组织名称
     */
    private String saleOrgName;



    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 商品条码
     */
    private String barCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌
     */
    private String brandName;

    /**
     * 管理分类编码
     */
    private String classificationCode;

    /**
     * 管理分类
     */
    private String classificationName;

    /**
     * 规格型号
     */
    private String sizeModel;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 结存数量
     */
    private BigDecimal balancesQuantity;

    /**
     * 未税单价
     */
    private BigDecimal priceExcludeTax;

    /**
     * 未税金额
     */
    private BigDecimal amountExcludeTax;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 含税单价
     */
    private BigDecimal priceTax;

    /**
     * 含税进价
     */
    private BigDecimal purchasePriceTax;

    /**
     * 含税金额
     */
    private BigDecimal amountTax;

    /**
     * 税额
     */
    private BigDecimal taxes;

    /**
     * 生产日期
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date productionDate;

    /**
     * 有效期至
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expirationDate;

    /**
     * 入库时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date warehousingTime;

    /**
     * 采购订单号
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private String purchaseOrderNo;

    /**
     * 赠品标识
     */
    private Boolean giftFlag;

    /**
     * 采购订单数量
     */
    private BigDecimal purchaseQuantity;

    /**
     * 在途数量
     */
    private BigDecimal moveQuantity;

    /**
     * 收货数量
     */
    private BigDecimal receiptQuantity;

    /**
     * 调拨数量
     */
    private BigDecimal allocationQuantity;

    /**
     * 退货数量
     */
    private BigDecimal returnQuantity;

    /**
     * 核销数量
     */
    private BigDecimal verificationQuantity;

    /**
     * 销售数量
     */
    private BigDecimal saleQuantity;

    /**
     * 损益数量
     */
    private BigDecimal lossQuantity;

    /**
     * 预售数量
     */
    private BigDecimal presaleQuantity;

    /**
     * 在途在售库存-帐面数量
     */
    private BigDecimal bookQuantity;

    /**
     * 在途在售库存-检验数量
     */
    private BigDecimal checkQuantity;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 工厂属性
     */
    private Integer factoryAttr;

    /**
     * Java serialization checks this constant on read. If it changes, streams written under 1L
     * fail to deserialize with InvalidClassException. If it stays fixed, adding fields keeps old
     * streams readable, and the new fields stay null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 渠道属性
     */
    private Integer businessType;
}
