/*
 * Holds one SKU inside a combination: its id, code, name, count and price. It does not extend
 * BaseDTO, so equals covers only these fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Combination}.
 */
@Data
public class CombinationDTO implements Serializable {
    private Long skuId;
    private String skuCode;
    private String name;
    private Long num;
    /**
     * BigDecimal keeps the price exact, unlike the Long prices on ItemDTO.
     */
    private BigDecimal price;
}
