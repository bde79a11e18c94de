/*
 * Serializable holder for field, table and sorting codes on top of BaseModel; Lombok's generated
 * equals and hashCode ignore inherited BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class EnumConfigDTO extends BaseModel implements Serializable {
    private String fieldCode;

    private String fieldName;

    private String tableCode;

    private String tableName;

    private String sortingCode;

    private static final long serialVersionUID = 1L;

}
