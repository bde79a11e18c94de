/*
 * A gift SKU granted by one condition (conditionId): its code, name, original price, quantity and
 * unit, plus its cost sharing, with costSharingValue as a BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class GiftVO extends BaseModel implements Serializable {
    private String skuCode;
    private Long originalPrice;
    private String name;
    private Integer quantity;
    private Long unitId;
    private String unitName;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Long conditionId;
}
