/*
 * Input form of an enum configuration entry. It has the same fields as EnumConfigDTO except
 * typeName, and Lombok generates accessors and an equals that includes the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnumConfigParam extends BaseModel implements Serializable {
    private Integer showOrder;
    private String fieldCode;
    private String fieldName;
    private String dictionaryName;
    private String dictionaryCode;
    private String type;
    private String tableCode;
}
