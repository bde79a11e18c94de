/*
 * Lists one sku with its code, name, sale property values, sale unit and spu name. It has no
 * superclass, so equals compares only these five fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code SkuForCoupon}.
 */
@Data
public class SkuForCouponDTO implements Serializable {
    private String skuCode;
    private String name;
    private List<PropertyValueDTO> salePropertyValues;
    /**
     * A plain String here, unlike the SaleUnitDTO that SkuPriceDTO holds.
     */
    private String saleUnit;
    private String spuName;
}
