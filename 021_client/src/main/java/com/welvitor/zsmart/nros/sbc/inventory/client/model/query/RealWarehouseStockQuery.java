package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

@Data
public class RealWarehouseStockQuery extends BaseQuery {

    /**
     * Explicit version keeps serialized forms of this query compatible while it stays 1L.
     */
    private static final long serialVersionUID = 1L;

    private String inventoryLedgerCode;
    //门店id
    private Long storeId;
    //售点制体id
    private Long saleOrgId;
    //售点制体Code
    private String saleOrgCode;
    //经营模式
    private String businessFormat;
    //业务模式
    private String businessPatternCode;
    //供应商编码
    private String supplierCode;
    //合同编码
    private String contractCode;
    //子仓
    private String warehouseCode;
    //货品编码
    private String itemCode;
    //条码
    private String barCode;
    //货品名称
    private String itemName;
    //分类编码
    private String classificationCode;
    //品牌编码
    private String brandCode;
    //商品销售状态
    private Integer itemStatus;

    // real warehouse members read by the inventory server and its admin/trt callers

    private String realWarehouseCode;

    private List<String> realWarehouseCodes;

    private String skuCode;

    private List<String> skuCodes;

    private String warning;
}
