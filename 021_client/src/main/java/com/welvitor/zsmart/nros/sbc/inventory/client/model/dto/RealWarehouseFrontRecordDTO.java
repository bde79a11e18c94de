/*
 * Holds one real-warehouse front record header, with its code, status and reason, type and
 * subtype, inbound and outbound warehouse codes and external reference, together with its detail
 * lines as RealWarehouseFrontRecordDetailDTO objects.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality covers the header fields and the detail list but not BaseModel's fields, since
 * callSuper is false; comparing the lists relies on the detail DTO's own equals.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class RealWarehouseFrontRecordDTO extends BaseModel {

    /**
     * 单号
     */
    private String recordCode;
    /**
     * 单据状态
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
     * 调入仓库
     */
    private String inRealWarehouseCode;
    /**
     * 调出仓库
     */
    private String outRealWarehouseCode;
    /**
     * 单据子类型
     */
    private Integer subType;

    /**
     * 关联单号
     */
    private String externalCode;

    /**
     * 单据明细
     */
    private List<RealWarehouseFrontRecordDetailDTO> realWarehouseFrontRecordDetailDTOs;

}
