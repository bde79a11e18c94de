/*
 * Holds one price as an amount with a UnitDTO beside it; equals and hashCode also compare
 * BaseDTO's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Price}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceDTO extends BaseDTO implements Serializable {
    private UnitDTO moneyUnit;
    /**
     * BigDecimal equality counts scale, so 1.0 and 1.00 make two PriceDTOs unequal.
     */
    private BigDecimal count;
}
