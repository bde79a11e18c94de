/*
 * Describes one unit with name, symbol, integer type, base-unit flag and BigDecimal scale, and can
 * point to another UnitDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Unit}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UnitDTO extends BaseDTO implements Serializable {
    private String name;
    private String symbol;
    private Integer type;
    private Boolean baseUnit;
    private BigDecimal scale;
    /**
     * Refers to another UnitDTO, so units can form a chain that ends where this field is null.
     */
    private UnitDTO unit;
    private String typeName;
}
