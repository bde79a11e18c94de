package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * @description: 实体仓出入库单状态操作
 *
 */
@Data
public class RecordOpeParam extends BaseModel {
    /**
     * ID
     */
    private List<Long> ids;
    /**
     * 实体仓出入库单号
     */
    private List<String> recordCodes;
    /**
     * 实体仓出入库单状态 1 待审批，2：已审核(已发放)，3：已取消
     */
    private Integer recordStatus;
    /**
     * 实体仓出入库单状态:取消原因
     */
    private String recordStatusReason;
}
