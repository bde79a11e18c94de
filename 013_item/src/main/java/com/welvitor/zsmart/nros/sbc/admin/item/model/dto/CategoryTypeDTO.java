/*
 * Holds a category type: its Integer code, a type name and a detail text.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code CategoryType}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CategoryTypeDTO extends BaseDTO implements Serializable {
    private Integer categoryType;
    private String typeName;
    private String detail;
}
