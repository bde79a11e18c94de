package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>批次快照表
 *
 */
@Data
public class InventoryBatchSnapshotQuery extends BaseQuery implements Serializable {
    // 快照日期
    private Date snapshotDate;

    // 批次ID
    private Long batchId;
    // 批次编码
    private String batchCode;

    // 台账id
    private Long inventoryLedgerId;
    // 店仓ID
    private Long storeId;
    // 店仓名称
    private String storeName;

    // 供应商编码
    private String supplierCode;
    // 供应商名称
    private String supplierName;
    // 扶持协议代码/合同编码
    private String contractCode;
    // 商品经营模式
    private String businessFormat;
    // 业务模式名称
    private String businessPatternName;
    // 业务模式/成本中心代码
    private String businessPatternCode;
    // 采购/销售组织代码
    private String saleOrgCode;
    // 采购/销售组织ID
    private Long saleOrgId;
    // 采购/销售组织名称
    private String saleOrgName;

    // 仓库代码
    private String warehouseCode;
    // 仓库名称
    private String warehouseName;

    // 商品编码
    private String itemCode;
    // 条形码
    private String barCode;
    // 商品名称
    private String itemName;
    // 品牌编码
    private String brandCode;
    // 品牌名称
    private String brandName;
    // 分类编码
    private String classificationCode;
    // 分类名称
    private String classificationName;
    // 型号规格
    private String sizeModel;
    // 单位名称
    private String unitName;
    // 结存数量
    private BigDecimal balancesQuantity;
    // 不含税单价
    private BigDecimal priceExcludeTax;
    // 不含税金额
    private BigDecimal amountExcludeTax;
    // 税率
    private BigDecimal taxRate;
    // 含税单价
    private BigDecimal priceTax;
    // 含税金额
    private BigDecimal amountTax;
    // 税金
    private BigDecimal taxes;
    // 生产时间
    private Date productionDate;
    // 过期时间
    private Date expirationDate;
    // 入库时间
    private Date warehousingTime;
    // 采购单号
    private String purchaseOrderNo;
    // 是否赠品
    private Boolean giftFlag;
    // 采购数量
    private BigDecimal purchaseQuantity;
    // 调拨数量
    private BigDecimal moveQuantity;
    // 转入数量
    private BigDecimal receiptQuantity;
    // 分货数量
    private BigDecimal allocationQuantity;
    // 退货数量
    private BigDecimal returnQuantity;
    // 核销数量
    private BigDecimal verificationQuantity;
    // 销售数量
    private BigDecimal saleQuantity;
    // 报损数量
    private BigDecimal lossQuantity;
    // 预售数量
    private BigDecimal presaleQuantity;

    // 账面数量
    private BigDecimal bookQuantity;
    // 盘点数量
    private BigDecimal checkQuantity;
    // 版本号
    private Long version;
    /**
     * Boxed Integer, so a query that does not set this field leaves it null rather than 0.
     */
    private Integer factoryAttr;
    // 内容数量
    private Integer packageContent;

    /**
     * Fixed stream version for this Serializable query. Keep it at 1L unless the serialized form
     * is meant to change, because any other value makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

}
