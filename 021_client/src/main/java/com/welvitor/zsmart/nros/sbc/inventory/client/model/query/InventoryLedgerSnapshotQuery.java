/*
 * Carries the filter, paging and sort criteria for searching inventory ledger closing snapshots,
 * and holds no logic of its own. Lombok generates the getters, setters, toString, equals and
 * hashCode. Lombok's equals and hashCode compare only the fields declared here and leave out
 * anything inherited from BaseQuery, because callSuper is not set. Many criteria come as both a
 * single value and a list, such as itemCode with itemCodeList and warehouseCode with
 * warehouseCodeList, and this class does not reconcile the two. Every field starts out null except
 * the two sort settings. Those default to the snake_case string "item_code" and to "DESC" unless a
 * caller overwrites them. The class implements Serializable so it can be passed between processes,
 * but it declares no serialVersionUID.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 结账快照查询对象
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class InventoryLedgerSnapshotQuery extends BaseQuery implements Serializable {

    /**
     * 主键id列表
     */
    private List<Long> ids;

    /**
     * 结账日期
     */
    private Date snapshotDate;

    /**
     * 库存账id
     */
    private Long inventoryLedgerId;

    /**
     * 库存账编码
     */
    private String inventoryLedgerCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 核算公司ID
     */
    private Long saleOrgId;

    /**
     * 核算公司编码
     */
    private String saleOrgCode;

    /**
     * 核算公司名称
     */
    private String saleOrgName;

    /**
     * 业务模式
     */
    private String businessFormat;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 合同编号
     */
    private String contractCode;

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
     * List of item codes that sits beside the single itemCode filter. It has no initializer, so it
     * stays null until a caller sets it, and callers should allow for both null and an empty list.
     * Lombok's setter stores whatever list reference it is given.
     */
    private List<String> itemCodeList;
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
     * 分类编码
     */
    private String classificationCode;

    /**
     * 分类名称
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
     * 主单位名称
     */
    private String unitName;

    /**
     * 规格型号
     */
    private String sizeModel;

    /**
     * 账面库存
     */
    private BigDecimal bookInventoryQuantity;

    /**
     * 实际库存
     */
    private BigDecimal actualInventoryQuantity;

    /**
     * 预售数量
     */
    private BigDecimal preSaleQuantity;

    /**
     * 预约数量
     */
    private BigDecimal preOrderQuantity;

    /**
     * 负销售数量
     */
    private BigDecimal negativeSaleQuantity;

    /**
     * 订单在途数量
     */
    private BigDecimal orderOutstandingQuantity;

    /**
     * 付款下传未到货数量
     */
    private BigDecimal paymentOutStockQuantity;

    /**
     * 未税进价
     */
    private BigDecimal priceExcludeTax;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 含税进价
     */
    private BigDecimal priceTax;

    /**
     * 含税总金额
     */
    private BigDecimal bookAmountTax;

    /**
     * 不含税总金额
     */
    private BigDecimal bookAmountExcludeTax;

    /**
     * 总税额
     */
    private BigDecimal taxes;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 工厂属性
     */
    private Integer factoryAttr;
    
    /**
     * 业务模式编码列表
     */
    private List<String> businessPatternCodeList;

    /**
     * 仓库编码列表
     */
    private List<String> warehouseCodeList;

    /**
     * 分类编码列表
     */
    private List<String> classificationCodeList;

    /**
     * 库存id集合
     */
    private List<Long> inventoryIdList;

    /**
     * 库存类型列表
     */
    private List<Integer> bookInventoryTypeList;

    /**
     * 账面库存类型
     */
    private Integer bookInventoryType;

    /**
     * 是否查询最早快照
     */
    private Boolean needSearchEarliestSnap;

    /**
     * 排序字段
     */
    private String sortField = "item_code";

    /**
     * 排序方式
     */
    private String sortMode = "DESC";
}
