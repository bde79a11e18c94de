package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

/**
* <p>
* 虚拟仓库商品库存
* </p>
*/
@Data
public class VirtualWarehouseStockBO extends BaseModel {

    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;

    /**
     * sku编码
     */
    private String skuCode;

    /**
     * 可用数量
     */
    private Integer availableQty;

    /**
     * 锁定数量
     */
    private Integer lockQty;

    /**
     * 已使用数量
     */
    private Integer usedQty;

    /**
     * 已售数量
     */
    private Integer SoldQty;

    /**
     * 虚拟仓code 列表
     */
    private List<String> virtualWarehouseCodes;

    /**
     * skuCode 列表
     */
    private List<String> skuCodes;

    /**
     * 版本号
     */
    private String version;

}
