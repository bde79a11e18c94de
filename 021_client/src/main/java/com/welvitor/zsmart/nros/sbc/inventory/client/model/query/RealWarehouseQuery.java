/*
 * Carries the filter values for a real warehouse inventory query on top of the fields inherited
 * from BaseQuery. The class holds only data; Lombok generates its accessors, and whatever reads
 * the query decides which fields are applied. Store, supplier, item and quantity filters come
 * first, followed by the real warehouse fields and their list forms.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString here, plus a no-argument
 * constructor because no field is final.
 */
@Data
public class RealWarehouseQuery extends BaseQuery {

    private String inventoryLedgerCode;

    /**
     * Holds many ledger ids alongside the single inventoryLedgerCode; nothing in this class links
     * or checks the two against each other.
     */
    private List<Long> inventoryLedgerIds;

    /**
     * 门店 id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * Boxed numeric types here and below let a filter stay null when it is not set, instead of
     * defaulting to zero.
     */
    private Long saleOrgId;
    /**
     * 销售组织编号
     */
    private String saleOrgCode;

    /**
     * 销售组织名称
     */
    private String saleOrgName;

    /**
     * 经营类目编号
     */
    private String businessFormat;

    /**
     * 业态名称
     */
    private String businessPatternName;

    /**
     * 业态code
     */
    private String businessPatternCode;

    /**
     * 供应商编号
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
     * 仓库code
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * SKU编号
     */
    private String itemCode;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 分类编号
     */
    private String classificationCode;

    /**
     * 分类名称
     */
    private String classificationName;

    /**
     * 品牌编号
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商品单位
     */
    private String unitName;

    /**
     * 尺码
     */
    private String sizeModel;

    /**
     * 商品状态
     */
    private Integer itemStatus;

    /**
     * 商品状态
     */
    private String itemStatusName;

    /**
     * 账面库存
     */
    private BigDecimal bookInventoryQuantity;

    /**
     * 实物库存
     */
    private BigDecimal actualInventoryQuantity;

    /**
     * 可用库存
     */
    private BigDecimal availableQuantity;

    /**
     * 预售数量
     */
    private BigDecimal preSaleQuantity;

    /**
     * 预定数量
     */
    private BigDecimal preOrderQuantity;

    /**
     * 负销量
     */
    private BigDecimal negativeSaleQuantity;

    /**
     * 订单未出货量
     */
    private BigDecimal orderOutstandingQuantity;

    /**
     * 货款已出货量
     */
    private BigDecimal paymentOutStockQuantity;

    /**
     * Nullable like the other boxed fields, so an unset version is null rather than 0.
     */
    private Long version;

    // real warehouse members read by the inventory server and its admin/trt callers

    private String realWarehouseCode;

    private String realWarehouseName;

    private Integer realWarehouseType;

    private String shopCode;

    private Integer realWarehouseStatus;

    /**
     * Flag stored as an Integer, while isEnable below is a String, so callers must pass each in
     * its own type.
     */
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

    private String isEnable;

    /**
     * List form of realWarehouseCode for matching several warehouses at once.
     */
    private List<String> realWarehouseCodes;

    /**
     * List form of shopCode, kept separate from the single value.
     */
    private List<String> shopCodes;
}
