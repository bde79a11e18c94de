/*
 * Holds one batch-level inventory snapshot row as plain data with no logic of its own: the
 * snapshot date, batch, ledger, store, supplier, contract, sales organization, warehouse and item
 * identities, the balance quantity, prices and amounts with and without tax, batch dates, and the
 * various in-order and locked quantities. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, so every field is read and written through those accessors and no value
 * is derived or checked here. Callers fill the fields themselves, so relations such as an amount
 * matching price times quantity hold only if the code that sets them keeps them. It implements
 * Serializable so instances can cross process or cache boundaries, and it inherits whatever
 * BaseModel declares.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 批次库存快照
 **/
@Data
public class InventoryBatchSnapshotDTO extends BaseModel implements Serializable {


    /**
     * 日期
     */
    private Date snapshotDate;
    /**
     * 批次Id
     */
    private Long batchId;

    /**
     * 批次code
     */
    private String batchCode;

    /**
     * 库存台账Id
     */
    private Long inventoryLedgerId;

    /**
     * 门店Id
     */
    private Long storeId;

    /**
     * 门店
     */
    private String storeName;

    /**
     * 供应商编号
     */
    private String supplierCode;

    /**
     * 供应商
     */
    private String supplierName;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 经营模式
     */
    private String businessFormat;

    /**
     * 采购模式
     */
    private String businessPatternName;

    /**
     * 采购模式编号
     */
    private String businessPatternCode;


    /**
     * 销售组织编号
     */
    private String saleOrgCode;

    /**
     * 销售组织Id
     */
    private Long saleOrgId;

    /**
     * 销售组织
     */
    private String saleOrgName;

    /**
     * 仓库编号
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 商品编号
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
     * 品牌编号
     */
    private String brandCode;

    /**
     * 品牌
     */
    private String brandName;

    /**
     * 品类编号
     */
    private String classificationCode;

    /**
     * 品类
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
     * 库存
     */
    private BigDecimal balancesQuantity;

    /**
     * 不含税 单价
     */
    private BigDecimal priceExcludeTax;

    /**
     * 不含税金额
     */
    private BigDecimal amountExcludeTax;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 含税 单价
     */
    private BigDecimal priceTax;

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
    private Date productionDate;

    /**
     * 有效期至
     */
    private Date expirationDate;

    /**
     * 入库日期
     */
    private Date warehousingTime;

    /**
     * 采购订单号
     */
    private String purchaseOrderNo;

    /**
     * 是否赠品
     */
    private Boolean giftFlag;

    /**
     * 采购在单
     */
    private BigDecimal purchaseQuantity;
    /**
     * 移动在单
     */
    private BigDecimal moveQuantity;
    /**
     * 收货在单
     */
    private BigDecimal receiptQuantity;
    /**
     * 分配在单
     */
    private BigDecimal allocationQuantity;

    /**
     * 退货在单
     */
    private BigDecimal returnQuantity;
    /**
     * 转销售在单
     */
    private BigDecimal verificationQuantity;
    /**
     * 销售在单
     */
    private BigDecimal saleQuantity;
    /**
     * 报损服务实物在单
     */
    private BigDecimal lossQuantity;
    /**
     * 预售在单
     */
    private BigDecimal presaleQuantity;
    /**
     * 预订在单
     */
    private BigDecimal bookQuantity;
    /**
     * 锁定库存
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
     * 单件商品包装含量
     */
    private Integer packageContent;

    /**
     * 含税采购单价
     */
    private BigDecimal purchasePriceTax;

    private static final long serialVersionUID = 1L;

}
