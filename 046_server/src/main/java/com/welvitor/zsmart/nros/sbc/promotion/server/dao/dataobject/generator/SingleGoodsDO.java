/*
 * Row of one sku in a promotion, tied by promotionId and also carrying ruleId and ruleName. It
 * holds price, unit, a cost-sharing setting, and per-order and total quantity limits.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class SingleGoodsDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long promotionId;

    private String skuCode;

    private String skuName;

    private Long originalPrice;

    private Long unitId;

    private String unitName;

    private String costSharingMode;

    private BigDecimal costSharingValue;

    private Integer orderQuantityLimit;

    private Integer totalQuantityLimit;

    private Long ruleId;

    private String ruleName;
}
