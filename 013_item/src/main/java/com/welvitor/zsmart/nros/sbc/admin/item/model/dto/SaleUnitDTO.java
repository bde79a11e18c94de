/*
 * Describes one sale unit of an spu: name, base-unit flag, scale, box code and three size numbers
 * with a UnitDTO for them.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code SaleUnit}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaleUnitDTO extends BaseDTO implements Serializable {
    private Long spuId;
    private String name;
    /**
     * A Boolean wrapper, so it may be null; Lombok names its getter getBaseUnit, not isBaseUnit.
     */
    private Boolean baseUnit;
    private BigDecimal scale;
    private String boxCode;
    /**
     * length, width and height are bare BigDecimal numbers; sizeUnit below carries the UnitDTO
     * that goes with them.
     */
    private BigDecimal length;
    private BigDecimal width;
    private BigDecimal height;
    private UnitDTO sizeUnit;
}
