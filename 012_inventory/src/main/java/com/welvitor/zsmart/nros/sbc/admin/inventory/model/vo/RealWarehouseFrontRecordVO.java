/*
 * Holds a real warehouse front record header: code, status with reason, type, subtype, the in and
 * out warehouse codes, and its lines. Each coded field has a matching description field.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class RealWarehouseFrontRecordVO extends BaseModel implements Serializable {
    private String recordCode;
    private Integer recordStatus;
    private String recordStatusReason;
    private Integer recordType;
    private String inRealWarehouseCode;
    private String outRealWarehouseCode;
    private Integer subType;
    /**
     * The elements are RealWarehouseFrontRecordDetailVO, and Lombok names this field's accessors
     * after the field as written.
     */
    private List<RealWarehouseFrontRecordDetailVO> realWarehouseFrontRecordDetailDTOs;
    private String recordStatusDesc;
    private String recordTypeDesc;
    private String inRealWarehouseName;
    private String outRealWarehouseName;
    private String subTypeDesc;
}
