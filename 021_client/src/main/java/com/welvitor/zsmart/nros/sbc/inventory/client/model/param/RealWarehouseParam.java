/*
 * Holds one inventory ledger row for a store's item: its organization, supplier, warehouse, item
 * and quantity data, plus real warehouse details. Lombok generates accessors, equals, hashCode and
 * toString from the declared fields. Every constraint annotation here names SyncGroup, so it is
 * checked only when a validator runs with that group, and validation under the default group
 * checks none of them. Each constraint message is an error code rather than text, and some codes
 * are shared by two or three fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.SyncGroup;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here, so two
 * instances that differ only in BaseModel state are equal and hash alike.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RealWarehouseParam extends BaseModel {

	/**
	 * 库存台账编码
	 */
	@NotBlank(message="NROS-INVENTORY-0018", groups = SyncGroup.class)
	private String inventoryLedgerCode;
	/**
	 * NotNull only rejects null, so any Long passes, including zero or a negative id, while the
	 * ledger code above uses NotBlank, which also rejects empty or whitespace-only strings.
	 */
	@NotNull(message="NROS-INVENTORY-0019", groups = SyncGroup.class)
	private Long inventoryLedgerId;

	/**
	 * 门店主键
	 */
	@NotNull(message="NROS-INVENTORY-0005", groups = SyncGroup.class)
	private Long storeId;
	/**
	 * 门店名称
	 */
	@NotBlank(message="NROS-INVENTORY-0005", groups = SyncGroup.class)
	private String storeName;

	/**
	 * 经营主体主键
	 */
	@NotNull(message="NROS-INVENTORY-0007", groups = SyncGroup.class)
	private Long saleOrgId;
	/**
	 * 经营主体编码
	 */
	@NotBlank(message="NROS-INVENTORY-0007", groups = SyncGroup.class)
	private String saleOrgCode;
	/**
	 * 经营主体名称
	 */
	@NotBlank(message="NROS-INVENTORY-0007", groups = SyncGroup.class)
	private String saleOrgName;
	/**
	 * 业态
	 */
	@NotBlank(message="NROS-INVENTORY-0020", groups = SyncGroup.class)
	private String businessFormat;
	/**
	 * 经营模式名称
	 */
	@NotBlank(message="NROS-INVENTORY-0021", groups = SyncGroup.class)
	private String businessPatternName;
	/**
	 * 经营模式编码
	 */
	@NotBlank(message="NROS-INVENTORY-0021", groups = SyncGroup.class)
	private String businessPatternCode;
	/**
	 * 供应商编码
	 */
	@NotBlank(message="NROS-INVENTORY-0022", groups = SyncGroup.class)
	private String supplierCode;
	/**
	 * 供应商名称
	 */
	@NotBlank(message="NROS-INVENTORY-0022", groups = SyncGroup.class)
	private String supplierName;
	/**
	 * 采购合同
	 */
	@NotBlank(message="NROS-INVENTORY-0023", groups = SyncGroup.class)
	private String contractCode;
	/**
	 * 仓库编码
	 */
	@NotBlank(message="NROS-INVENTORY-0024", groups = SyncGroup.class)
	private String warehouseCode;

	/**
	 * 仓库名称
	 */
	@NotBlank(message="NROS-INVENTORY-0024", groups = SyncGroup.class)
	private String warehouseName;
	/**
	 * 商品编码
	 */
	@NotBlank(message="NROS-INVENTORY-0025", groups = SyncGroup.class)
	private String itemCode;
	/**
	 * 商品货号
	 */
	private String barCode;
	/**
	 * 商品名称
	 */
	@NotBlank(message="NROS-INVENTORY-0025", groups = SyncGroup.class)
	private String itemName;
	/**
	 * 商品分类编码
	 */
	@NotBlank(message="NROS-INVENTORY-0026", groups = SyncGroup.class)
	private String classificationCode;

	/**
	 * 商品分类名称
	 */
	@NotBlank(message="NROS-INVENTORY-0026", groups = SyncGroup.class)
	private String classificationName;

	/**
	 * 商品品牌编码
	 */
	@NotBlank(message="NROS-INVENTORY-0027", groups = SyncGroup.class)
	private String brandCode;

	/**
	 * 商品品牌名称
	 */
	@NotBlank(message="NROS-INVENTORY-0027", groups = SyncGroup.class)
	private String brandName;

	/**
	 * 商品单位
	 */
	@NotBlank(message="NROS-INVENTORY-0028", groups = SyncGroup.class)
	private String unitName;

	/**
	 * 商品规格型号
	 */
	@NotBlank(message="NROS-INVENTORY-0029", groups = SyncGroup.class)
	private String sizeModel;
	/**
	 * 商品状态code
	 */
	@NotNull(message="NROS-INVENTORY-0030", groups = SyncGroup.class)
	private Integer itemStatus;
	/**
	 * Shares code NROS-INVENTORY-0030 with itemStatus, so that code alone does not tell whether
	 * the number, the name or both were missing.
	 */
	@NotBlank(message="NROS-INVENTORY-0030", groups = SyncGroup.class)
	private String itemStatusName;
	/**
	 * This and the following quantity fields only require non-null, with no range or scale rule,
	 * so zero and negative values pass. Generated equals uses BigDecimal.equals, which also
	 * compares scale, so 1.0 in one instance and 1.00 in another make them unequal.
	 */
	@NotNull(message="NROS-INVENTORY-0031", groups = SyncGroup.class)
	private BigDecimal bookInventoryQuantity;
	/**
	 * 实际库存
	 */
	@NotNull(message="NROS-INVENTORY-0032", groups = SyncGroup.class)
	private BigDecimal actualInventoryQuantity;
	/**
	 * 可用量
	 */
	@NotNull(message="NROS-INVENTORY-0033", groups = SyncGroup.class)
	private BigDecimal availableQuantity;
	/**
	 * 预售量
	 */
	@NotNull(message="NROS-INVENTORY-0034", groups = SyncGroup.class)
	private BigDecimal preSaleQuantity;
	/**
	 * 预占量
	 */
	@NotNull(message="NROS-INVENTORY-0035", groups = SyncGroup.class)
	private BigDecimal preOrderQuantity;
	/**
	 * 负销量
	 */
	@NotNull(message="NROS-INVENTORY-0036", groups = SyncGroup.class)
	private BigDecimal negativeSaleQuantity;

	/**
	 * 订单在途量
	 */
	@NotNull(message="NROS-INVENTORY-0037", groups = SyncGroup.class)
	private BigDecimal orderOutstandingQuantity;

	/**
	 * 缴款在途量
	 */
	@NotNull(message="NROS-INVENTORY-0038", groups = SyncGroup.class)
	private BigDecimal paymentOutStockQuantity;

	/**
	 * 版本号
	 */
	private Long version;

	/**
	 * A Boolean wrapper with no constraint, so null is accepted alongside true and false even
	 * under SyncGroup.
	 */
	private Boolean promotion;

	/**
	 * Not validated in any group, so null passes, and negative values pass as well.
	 */
	private BigDecimal promotionCost;

    // real warehouse members read by the inventory server and its admin/trt callers

	private String realWarehouseCode;

	/**
	 * None of the real warehouse fields carry constraints, so validating with SyncGroup leaves
	 * them unchecked and each may be null or blank.
	 */
	private String realWarehouseName;

	/**
	 * An Integer wrapper that stays null when unset, with no check on which values are allowed.
	 */
	private Integer realWarehouseType;

	private String shopCode;

	/**
	 * Like the type field, this takes any Integer or null, because no constraint limits it.
	 */
	private Integer realWarehouseStatus;

	private Integer realWarehouseIsNegative;

	private String realWarehouseCountry;

	private String realWarehouseProvince;

	private String realWarehouseCity;

	private String realWarehouseDistrict;

	private String realWarehouseAddress;

	private String realWarehouseContact;

	private String realWarehouseTel;

	private String realWarehouseMobile;

	private String realWarehouseZipcode;

	private String realWarehouseRemark;
}
