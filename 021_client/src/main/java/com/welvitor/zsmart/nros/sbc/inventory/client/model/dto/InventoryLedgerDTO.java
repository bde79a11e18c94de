/*
 * Carries one inventory ledger row: a store and its sales organization, supplier, contract and
 * warehouse, one item with its classification and brand, and that item's book, actual and pending
 * quantities with unit prices, tax rate and book amounts. Lombok @Data generates accessors,
 * equals, hashCode and toString, and equals and hashCode compare only fields declared here, not
 * those inherited from BaseModel. The class holds no logic, so every amount and tax figure is
 * exactly what the caller set.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 存货台账
 */
@Data
public class InventoryLedgerDTO extends BaseModel implements Serializable {

	/**
	 * 存货台账编码
	 */
	private String inventoryLedgerCode;

	/**
	 * 门店id
	 */
	private Long storeId;
	/**
	 * 门店名称
	 */
	private String storeName;
	/**
	 * 销售组织ID
	 */
	private Long saleOrgId;
	/**
	 * 销售组织code
	 */
	private String saleOrgCode;
	/**
	 * 销售组织名称
	 */
	private String saleOrgName;
	/**
	 * 门店业态
	 */
	private String businessFormat;
	/**
	 * 经营模式名称
	 */
	private String businessPatternName;
	/**
	 * 经营模式代码
	 */
	private String businessPatternCode;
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
	 * 实体仓code
	 */
	private String warehouseCode;
	/**
	 * 实体仓名字
	 */
	private String warehouseName;
	/**
	 * 商品编码
	 */
	private String itemCode;
	/**
	 * 条码
	 */
	private String barCode;
	/**
	 * 商品名称
	 */
	private String itemName;
	/**
	 * 商品状态
	 */
	private Integer itemStatus;
	/**
	 * 商品状态名称
	 */
	private String itemStatusName;
	/**
	 * 商品分类编码
	 */
	private String classificationCode;
	/**
	 * 商品分类名称
	 */
	private String classificationName;
	/**
	 * 品牌编码
	 */
	private String brandCode;
	/**
	 * 品牌名称
	 */
	private String brandName;
	/**
	 * 单位名称
	 */
	private String unitName;
	/**
	 * 规格型号
	 */
	private String sizeModel;
	/**
	 * 账面库存数量
	 */
	private BigDecimal bookInventoryQuantity;
	/**
	 * 实际库存数量
	 */
	private BigDecimal actualInventoryQuantity;
	/**
	 * 未清预约入库数量
	 */
	private BigDecimal preSaleQuantity;
	/**
	 * 门店预定数量
	 */
	private BigDecimal preOrderQuantity;
	/**
	 * 负销售数量
	 */
	private BigDecimal negativeSaleQuantity;
	/**
	 * 订购未清
	 */
	private BigDecimal orderOutstandingQuantity;
	/**
	 * 付款待出库
	 */
	private BigDecimal paymentOutStockQuantity;
	/**
	 * 不含税单价
	 */
	private BigDecimal priceExcludeTax;
	/**
	 * 税率
	 */
	private BigDecimal taxRate;
	/**
	 * 含税单价
	 */
	private BigDecimal priceTax;
	/**
	 * 含税账面金额
	 */
	private BigDecimal bookAmountTax;
	/**
	 * 不含税账面金额
	 */
	private BigDecimal bookAmountExcludeTax;
	/**
	 * 税额
	 */
	private BigDecimal taxes;

	/**
	 * 乐观锁
	 */
	private Long version;

	/**
	 * Nothing here derives this from the book, actual or reserved quantities, so keeping it
	 * consistent with them is up to whoever fills the object.
	 */
	private BigDecimal availableQuantity;

	/**
	 * Boxed Integer, so null means unset, and no range is enforced here.
	 */
	private Integer factoryAttr;

	/**
	 * 存货台账是否存在采购订单 0不存在 1存在
	 */
	private Integer isExist;

	/**
	 * 合同状态编码
	 */
	private String contractStatusCode;

	/**
	 * 合同状态名称
	 */
	private String contractStatusName;


	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
}
