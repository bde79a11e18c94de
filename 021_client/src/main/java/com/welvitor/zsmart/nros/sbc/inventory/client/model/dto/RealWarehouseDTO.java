package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RealWarehouseDTO extends BaseModel {

    //库存谱系编码/Inventory spectrum code
    private String inventoryLedgerCode;

    //库存谱系主键ID/Inventory spectrum ID
    private Long inventoryLedgerId;
    //部门id
    private Long storeId;
    //部门名称Department name
    private String storeName;
    //法人主体id Corporate Subjectid
    private Long saleOrgId;
    //法人主体编码Corporate SubjectCode
    private String saleOrgCode;
    //法人主体名称Corporate Subject名称
    private String saleOrgName;
    //业务类型 Business type
    private String businessFormat;
    //供货模式名称Supply mode name
    private String businessPatternName;
    //供货模式编码Supply mode code
    private String businessPatternCode;
    //供应商编号Supplier Number
    private String supplierCode;
    //供应商名称Supplier Name
    private String supplierName;
    //合同编码Contract Code
    private String contractCode;
    //仓库编码Warehouse Code
    private String warehouseCode;
    //仓库名称Warehouse Name
    private String warehouseName;
    //商品编码product code
    private String itemCode;
    //商品自编码Product self-coding
    private String barCode;
    //商品名称Product Name
    private String itemName;
    //商品分类编码Commodity Classification Code
    private String classificationCode;
    //商品分类名称Commodity Classification Name
    private String classificationName;
    //品牌编码Brand Code
    private String brandCode;
    //品牌名称Brand Name
    private String brandName;
    //单位名称Unit Name
    private String unitName;
    //规格型号Specification model
    private String sizeModel;
    //商品状态 Commodity status
    private Integer itemStatus;
    //商品状态名称Commodity Status Name
    private String itemStatusName;
    //账面库存Book Inventory
    private BigDecimal bookInventoryQuantity;
    //实际库存Actual stock
    private BigDecimal actualInventoryQuantity;
    //可用数量Available quantity
    private BigDecimal availableQuantity;
    //预售数量Pre-sale quantity
    private BigDecimal preSaleQuantity;
    //预占数量pre-order quantity
    private BigDecimal preOrderQuantity;
    //负销数量Negative sales quantity
    private BigDecimal negativeSaleQuantity;
    //订单待出库数量Quantity to be out of stock
    private BigDecimal orderOutstandingQuantity;
    //已支付待出库Paid Out of the Repertory
    private BigDecimal paymentOutStockQuantity;
    //版本信息
    private Long version;

    /**
     * Fixed serial version keeps serialized instances readable after fields change; adding fields
     * is tolerated, but removing or retyping one breaks deserialization of older data.
     */
    private static final long serialVersionUID = 1L;
    //是否允许促销活动Whether to allow sales promotion activities
    private Boolean promotion;
    //促销成本 Promotion cost
    private BigDecimal promotionCost;

    // real warehouse members read by the inventory server and its admin/trt callers

    private String realWarehouseCode;

    private String realWarehouseName;

    private Integer realWarehouseType;

    private String shopCode;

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
