package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Price of one SKU as the item server's getSkuPriceByFactor answers it.
 */
@Data
public class SkuPriceDTO implements Serializable {
    private Long unitId;
    private String unitName;
    private Long saleUnitId;
    private String saleUnitName;
    private BigDecimal scale;
    /**
     * The convertors copy price into originPrice and salePrice into the sale price. scale and
     * unitId are copied unchanged.
     */
    private BigDecimal price;
    private BigDecimal salePrice;
    private String skuCode;
    private String eanCode;
}
