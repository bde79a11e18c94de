package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 虚拟货位调整记录
 */
@Data
@ToString
public class VirtualWarehouseStockRecordDTO extends BaseModel {

    /**
     * 虚拟货位调整单号
     */
    private String recordCode;

    /**
     * 调整单状态
     */
    private Integer recordStatus;

    /**
     * 调整类型
     */
    private Integer recordType;

    /**
     * 总调整数量
     */
    private Integer recordTotalQty;

    /**
     * 源单据号
     */
    private String sourceRecordCode;

    /**
     * 外部系统流水号
     */
    private String externalRecordCode;

    /**
     * 虚拟库位编码
     */
    private String virtualWarehouseCode;

    /**
     * 调整单详情
     */
    List<VirtualWarehouseStockRecordDetailDTO> details;
}
