package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class RealWarehouseFrontRecordDO extends BaseModel {

    //实仓前台/后台库存操作表
    private String recordCode;//操作编码

    private Integer recordStatus;//状态（已占用、已修改）

    private String recordStatusReason;//状态原因(预占原因)

    private Integer recordType;//操作类型(预占、修改)

    private String inRealWarehouseCode;//来源实仓/后台 编码

    private String outRealWarehouseCode;//去向实仓/前台 编码

    private String subType;//来源明细类型

    private String externalCode;//外部单据号
}
