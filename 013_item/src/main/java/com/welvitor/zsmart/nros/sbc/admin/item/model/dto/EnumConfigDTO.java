/*
 * Holds one dictionary entry bound to a table and field: the table code, field code and name,
 * dictionary code and name, and display order.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnumConfigDTO extends BaseModel implements Serializable {
    private String tableCode;
    private String fieldCode;
    private String fieldName;
    private String dictionaryCode;
    private String dictionaryName;
    /**
     * This is boxed, so an unset order stays null rather than 0.
     */
    private Integer showOrder;
}
