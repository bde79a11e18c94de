/*
 * Holds one property value: typed slots for a long, a double, a date and a string sit beside a
 * plain value string, with a parent id, sort order and UnitDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code PropertyValue}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PropertyValueDTO extends BaseDTO implements Serializable {
    /**
     * Points back to a PropertyDTO, whose propertyValueList holds PropertyValueDTO entries.
     */
    private PropertyDTO property;
    private Long parentId;
    private Integer type;
    private Long intValue;
    private Double doubleValue;
    private Date dateValue;
    private String stringValue;
    /**
     * The field is named uint, so Lombok's accessors are getUint and setUint.
     */
    private UnitDTO uint;
    private String keyWord;
    private String remark;
    private String value;
    private Integer sort;
}
