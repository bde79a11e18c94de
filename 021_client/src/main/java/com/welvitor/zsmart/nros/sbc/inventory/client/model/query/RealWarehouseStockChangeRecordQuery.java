package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 防库存查询
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class RealWarehouseStockChangeRecordQuery extends BaseQuery {
    /**
     * 防库存出入库单编号
     */
    private String recordCode;
    /**
     * 防实物仓编号
     */
    private String realWarehouseCode;
    /**
     * sku编码
     */
    private String skuCode;
    /**
     * 防库存类型
     */
    private Integer stockType;
}
