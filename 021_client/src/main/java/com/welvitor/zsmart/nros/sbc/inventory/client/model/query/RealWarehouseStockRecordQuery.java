package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 防库存出入库单
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class RealWarehouseStockRecordQuery extends BaseQuery {
    /**
     * 防库存出入库单编号
     */
    private String recordCode;
    /**
     * 出入库单状态
     */
    private Integer recordStatus;
    /**
     * 状态子原因
     */
    private String recordStatusReason;
    /**
     * 出入库单类型
     */
    private Integer recordType;
    /**
     * 来源出入库单编号
     */
    private String sourceRecordCode;
    /**
     * 入库仓库
     */
    private String inRealWarehouseCode;
    /**
     * 出库仓库
     */
    private String outRealWarehouseCode;
    /**
     * 物流公司编码
     */
    private String transportCompany;
    /**
     * 物流单号
     */
    private String trackingNumber;
    /**
     * 出入库单类型批量
     */
    private List<Integer> recordTypes;
    /**
     * 店铺编码
     */
    private String shopCode;
}
