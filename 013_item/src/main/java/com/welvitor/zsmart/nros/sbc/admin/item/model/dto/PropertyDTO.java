/*
 * Describes one property with its names, codes, integer type fields and remark, plus a list of its
 * PropertyValueDTO entries; equals and hashCode include BaseDTO's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Property}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PropertyDTO extends BaseDTO implements Serializable {
    private String name;
    private String symbol;
    private Integer valueType;
    private Integer unitType;
    private String valueTypeName;
    private String code;
    private String remark;
    /**
     * Each PropertyValueDTO here has its own property field of type PropertyDTO, so the two types
     * can point at each other.
     */
    private List<PropertyValueDTO> propertyValueList;
}
