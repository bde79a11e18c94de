/*
 * Holds one property bound to a class, with its type code, whether it is required and its input
 * type code.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code ClassProperty}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ClassPropertyDTO extends BaseDTO implements Serializable {
    private PropertyDTO property;
    private Integer type;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean required;
    private Integer inputType;
}
