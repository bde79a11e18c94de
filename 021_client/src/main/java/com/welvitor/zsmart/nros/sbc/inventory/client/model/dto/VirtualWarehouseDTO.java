package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * @description 虚拟仓库存同步配置
 */
@Data
public class VirtualWarehouseDTO extends BaseModel {

    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;

    /**
     * 虚拟仓名称
     */
    private String virtualWarehouseName;

    /**
     * 虚拟仓类型
     */
    private Integer virtualWarehouseType;

    /**
     * 虚拟仓状态
     */
    private Integer virtualWarehouseStatus;

    /**
     * 是否支持负库存
     */
    private Integer virtualWarehouseIsNegative;

    /**
     * 优先级配置
     */
    private Integer virtualWarehousePriority;

    /**
     * 虚拟仓备注
     */
    private String virtualWarehouseRemark;

    /**
     * 虚拟仓库存同步同步规则
     */
    private List<RealVirtualStockSyncRelationDTO> virtualRealStockRelations;


}
