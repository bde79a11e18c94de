/*
 * Describes one unit type by name, detail and integer type, with a UnitDTO attached; equals
 * includes BaseDTO's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code UnitType}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UnitTypeDTO extends BaseDTO implements Serializable {
    private String name;
    private String detail;
    private Integer type;
    /**
     * A single UnitDTO, which may itself point to a further UnitDTO through its own unit field.
     */
    private UnitDTO unit;
}
