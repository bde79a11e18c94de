/*
 * Holds one price record of a sku: the sku id, a SaleUnitDTO, price factors, a list of PriceDTO
 * costs, an integer type and an EAN code.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code SkuPrice}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SkuPriceDTO extends BaseDTO implements Serializable {
    private Long skuId;
    private SaleUnitDTO saleUnit;
    private List<PriceFactor> priceFactors;
    /**
     * Each PriceDTO is a BigDecimal amount with its money UnitDTO, so one record can hold several
     * amounts.
     */
    private List<PriceDTO> cost;
    private Integer type;
    private String eanCode;
}
