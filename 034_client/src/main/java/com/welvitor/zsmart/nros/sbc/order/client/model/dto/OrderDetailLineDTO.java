package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * Title: OrderDetailLineDTO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderDetailLineDTO extends BaseModel implements Serializable {

  /** Field serialVersion */
  private static final long serialVersionUID = 972929758226255597L;

  /** 订单号 */
  private String orderNo;

  /** 父订单明细编码 */
  private String parentOrderLineNo;

  /** 订单明细编号 */
  private String orderLineNo;

  /** 商品编码 */
  private String itemCode;

  /** SKUCODE */
  private String itemSku;

  /** 商品条形码 */
  private String itemBarCode;

  /** 所属商品组织ID */
  private Long itemOrgId;

  /** 商品组织名称 */
  private String itemOrgName;

  /** 品牌编码 */
  private String itemBrandCode;

  /** 品牌名称 */
  private String itemBrandName;

  /** 商品分类编码 */
  private String itemCategoryCode;

  /** 商品分类名称 */
  private String itemCategoryName;

  /** 商品名称 */
  private String itemName;

  /** 是否为原结算渠道订单项 */
  private Boolean originalSettle;

  /** 是否走账上库存 */
  private Boolean accountInventory;

  /** 商品类型 */
  private Integer itemType;

  /** 商品类型描述 */
  private String itemTypeDesc;

  /** 包装单位 */
  private String packageUnit;

  /** 原售价 */
  private BigDecimal originalPrice;

  /** 售价折扣 */
  private BigDecimal discount;

  /** 实际销售含税单价 */
  private BigDecimal actualSalePrice;

  /** 原销售金额 */
  private BigDecimal originalSaleAmount;

  /** 实际销售含税金额 */
  private BigDecimal actualSaleAmount;

  /** 库存最小计量单位 */
  private String stockUnit;

  /** 包装数量 */
  private BigDecimal packageStockNum;

  /** 退货项目数量 */
  private BigDecimal refundItemNum;

  /** 采购含税单价 */
  private BigDecimal includeTaxPurchasingPrice;

  /** 销项税金额 */
  private BigDecimal tax;

  /** 抵扣税金额 */
  private BigDecimal deductTax;

  /** 销售方式 */
  private Integer itemSalesType;

  /** 销售方式描述 */
  private String itemSalesTypeDesc;

  /** 订单明细状态 */
  private Integer orderLineStatus;

  /** 供应商编码 */
  private String supplierCode;

  /** 供应商名称 */
  private String supplierName;

  /** 合同ID */
  private Long contractId;

  /** 合同编号 */
  private String contractNo;

  /** 档位ID */
  private Long bunkId;

  /** 档位编码 */
  private String bunkCode;

  /** 档位名称 */
  private String bunkName;

  /** 最低消费标识 */
  private Byte minimumFlag;

  /** 销项税收税率 */
  private BigDecimal salesTaxRate;

  /** 进项税收税率 */
  private BigDecimal purchaseTaxRate;

  /** 是否阶梯进价 */
  private Boolean ladderRate;

  /** 是否团购售卖 */
  private Integer factoryAttr;

  /** 商品档案快照 */
  private Long snapshotId;

  /** 其他扣点金额 */
  private BigDecimal incomeOtherAmt;

  /** 供货价含税 */
  private BigDecimal priceTax;

  /** 商品规格描述 */
  private String specifications;

}
