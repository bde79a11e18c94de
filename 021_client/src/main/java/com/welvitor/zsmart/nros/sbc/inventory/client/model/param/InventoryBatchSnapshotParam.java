package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description : 实体参数
 */
@Data
public class InventoryBatchSnapshotParam extends BaseModel implements Serializable {

  /** 快照日期* */
  private Date snapshotDate;

  /** 批次信息ID* */
  private Long batchId;

  /** 批次号* */
  private String batchCode;

  /** 库存台账ID* */
  private Long inventoryLedgerId;

  /** 店铺ID* */
  private Long storeId;

  /** 店铺名称* */
  private String storeName;

  /** 供应商编码* */
  private String supplierCode;

  /** 供应商名称* */
  private String supplierName;

  /** 合同编码* */
  private String contractCode;

  /** 业务形态* */
  private String businessFormat;

  /** 业务模式* */
  private String businessPatternName;

  /** 业务模式code* */
  private String businessPatternCode;

  /** 销售组织code* */
  private String saleOrgCode;

  /** 销售组织ID* */
  private Long saleOrgId;

  /** 销售组织名称* */
  private String saleOrgName;

  /** 仓库code* */
  private String warehouseCode;

  /** 仓库名称* */
  private String warehouseName;

  /** 商品编码(物料编码、商品编号)* */
  private String itemCode;

  /** 商品条码* */
  private String barCode;

  /** 商品名称* */
  private String itemName;

  /** 品牌CODE* */
  private String brandCode;

  /** 品牌* */
  private String brandName;

  /** 分类CODE* */
  private String classificationCode;

  /** 分类名称* */
  private String classificationName;

  /** 规格型号* */
  private String sizeModel;

  /** 计量单位* */
  private String unitName;

  /** 结存数量* */
  private BigDecimal balancesQuantity;

  /** 不含税单价* */
  private BigDecimal priceExcludeTax;

  /** 不含税金额* */
  private BigDecimal amountExcludeTax;

  /** 税率* */
  private BigDecimal taxRate;

  /** 含税单价* */
  private BigDecimal priceTax;

  /** 含税金额* */
  private BigDecimal amountTax;

  /** 税金* */
  private BigDecimal taxes;

  /** 生产日期* */
  private Date productionDate;

  /** 到期* */
  private Date expirationDate;

  /** 入库时间* */
  private Date warehousingTime;

  /** 采购订单号* */
  private String purchaseOrderNo;

  /** 是否是赠品* */
  private Boolean giftFlag;

  /** 采购数量* */
  private BigDecimal purchaseQuantity;

  /** 调拨数量* */
  private BigDecimal moveQuantity;

  /** 收货数量* */
  private BigDecimal receiptQuantity;

  /** 配货数量* */
  private BigDecimal allocationQuantity;

  /** 拒退数量* */
  private BigDecimal returnQuantity;

  /** 核销数量* */
  private BigDecimal verificationQuantity;

  /** 销售数量* */
  private BigDecimal saleQuantity;

  /** 报损数量* */
  private BigDecimal lossQuantity;

  /** 预售占用数量* */
  private BigDecimal presaleQuantity;

  /** 订货数量* */
  private BigDecimal bookQuantity;

  /** 盘点差异数量* */
  private BigDecimal checkQuantity;

  /** 版本号* */
  private Long version;

  /** 厂家直供* */
  private Integer factoryAttr;

  /** 是否是赠品包* */
  private Integer packageContent;

  /**
   * Java serialization compares this value when reading an instance back, so sender and receiver
   * must hold the same number or deserialization fails with InvalidClassException. Keeping it
   * fixed at 1 lets fields be added without breaking that check; a missing field is left at its
   * default (null here). Without an explicit value the JVM derives one from the class structure,
   * including the methods Lombok generates, so any field change would alter it.
   */
  private static final long serialVersionUID = 1L;
}
