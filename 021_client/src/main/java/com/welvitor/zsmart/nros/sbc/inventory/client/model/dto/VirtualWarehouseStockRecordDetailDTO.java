package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.ToString;

/**
 * 虚拟货位调整详情
 */
@Data
@ToString
public class VirtualWarehouseStockRecordDetailDTO extends BaseModel {

    /**
     * 虚拟货位调整单号
     */
    private String recordCode;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 调整数量
     */
    private Integer skuQty;

    /**
     * 关联单号/可以为空
     */
    private String detailRecordCode;
}
