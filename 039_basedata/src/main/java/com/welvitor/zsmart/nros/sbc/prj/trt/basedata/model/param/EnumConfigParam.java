/*
 * Holds the same five string fields as EnumConfigDTO on top of BaseModel; its Lombok equals and
 * hashCode also skip inherited state.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class EnumConfigParam extends BaseModel implements Serializable {
    private String fieldCode;

    private String fieldName;

    private String tableCode;

    private String tableName;

    private String sortingCode;

    private static final long serialVersionUID = 1L;

}
