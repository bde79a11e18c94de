/*
 * Carries a front warehouse inbound record: the header fields, list fields for several ids or
 * codes, and its SKU detail lines; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * 前置仓入库单
 **/
@Data
public class RealWarehouseFrontRecordParam extends BaseModel {
    /**
     * 单据类型
     */
    private Integer recordType;
    /**
     * 实体仓编码:入库仓
     */
    private String inRealWarehouseCode;
    /**
     * 实体仓编码:出库仓
     */
    private String outRealWarehouseCode;
    /**
     * 入库单CODE
     */
    private String recordCode;
    /**
     * 单据状态原因
     */
    private String recordStatusReason;
    /**
     * 实体仓编码
     */
    private String realWarehouseCode;
    /**
     * 外部单号
     */
    private String externalCode;

    /**
     * The ids and recordCodes lists let one parameter name several records at once, next to the
     * single recordCode.
     */
    private List<Long> ids;

    private List<String> recordCodes;

    /**
     * 单据状态
     */
    private Integer recordStatus;
    /**
     * 子类型
     */
    private Integer subType;






    /**
     * Holds the nested detail lines, each a RealWarehouseFrontRecordDetailParam.
     */
    private List<RealWarehouseFrontRecordDetailParam> realWarehouseFrontRecordDetailParams;
}
