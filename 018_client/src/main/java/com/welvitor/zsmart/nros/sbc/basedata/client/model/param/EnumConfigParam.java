/*
 * Holds one enum-configuration entry as a serializable parameter object with Lombok-generated
 * accessors; none of its fields has a validation constraint, so any of them may be null.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnumConfigParam extends BaseModel implements Serializable {
    private Integer showOrder;
    private String fieldCode;
    private String fieldName;
    private String dictionaryName;
    private String dictionaryCode;
    private String type;
    private static final long serialVersionUID = 1L;
}
