package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @Description:实体仓库存
 */
@Data
public class RealWarehouseStockDTO extends BaseModel {

    /*仓库编码*/
    private String realWarehouseCode;
    /*商品编码*/
    private String skuCode;
    /*可用库存*/
    private Integer availableQty;
    /*锁定库存*/
    private Integer lockQty;
    /*安全库存*/
    private Integer safeQty;
    /*在途库存*/
    private Integer onroadQty;
    /*直接出库*/
    private Integer outQty;
    /*闲置库存*/
    private Integer unusedQty;
    /*商品预警状态：0-正常，其他（1-缺货商品，2-三天可用商品，3-一周可用商品）*/
    private String warning;

}
