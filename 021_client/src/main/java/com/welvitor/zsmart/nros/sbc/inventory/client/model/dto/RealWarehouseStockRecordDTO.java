/*
 * Carries one real-warehouse stock record between the client and the inventory service. It holds
 * the header fields (status with its reason, type, total quantity, source record, in and out
 * warehouse codes, logistics), its line details, the order SKU quantities, the shop and the
 * requested arrival date.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors for every field, including the package-access recordDetails; equals
 * and hashCode compare only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class RealWarehouseStockRecordDTO extends BaseModel {
    /**
     * 实仓单据号
     */
    private String recordCode;

    /**
     * 实仓单据状态
     */
    private Integer recordStatus;

    /**
     * 单据状态原因
     */
    private String recordStatusReason;

    /**
     * 单据类型
     */
    private Integer recordType;

    /**
     * 单据数量
     */
    private Integer recordTotalQty;

    /**
     * 来源单据号
     */
    private String sourceRecordCode;

    /**
     * 入仓
     */
    private String inRealWarehouseCode;

    /**
     * 出仓
     */
    private String outRealWarehouseCode;

    /**
     * 物流公司
     */
    private String transportCompany;

    /**
     * 物流单号
     */
    private String trackingNumber;

    /**
     * 实仓单明细
     */
    List<RealWarehouseStockRecordDetailDTO> recordDetails;

    /**
     * 订单商品列表
     */
    private List<OrderSkuQuery> orderSkuQtys;

    /**
     * 门店编码
     */
    private String shopCode;

    /**
     * 需求到货日期
     */
    private String requestArrivalDate;
}
