package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 防实物仓库存单标明列表
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class RealWarehouseStockRecordDetailQuery extends BaseQuery {
    /**
     * 防库存出入库单编号
     */
    private String recordCode;
    /**
     * sku编码
     */
    private String skuCode;
}
