package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
* <p>
* 虚拟仓间移动单详情
* </p>
*/
@Data
public class VirtualWarehouseMoveRecordDetailBO extends BaseModel {

    /**
     * 移动单号
     */
    private String recordCode;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 商品数量
     */
    private Integer skuQty;

}
