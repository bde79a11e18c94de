/*
 * Pairs a total price with the list of CombinationDTO parts it is built from;
 * SkuService.getPriceComposition takes this type.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code SkuPriceComposition}.
 */
@Data
public class SkuPriceCompositionDTO implements Serializable {
    private BigDecimal totalPrice;
    /**
     * Has the same element type that SkuService.getPriceComposition returns.
     */
    private List<CombinationDTO> priceComposition;
}
