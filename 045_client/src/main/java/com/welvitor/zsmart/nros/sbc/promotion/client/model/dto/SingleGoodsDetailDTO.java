/*
 * Holds the same fields as SingleGoodsDTO plus a nested RuleDTO, so one object returns a
 * single-goods entry together with its rule and conditions. @Data's equals and hashCode cover the
 * declared fields, nested rule included.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SingleGoodsDetailDTO extends BaseModel implements Serializable {
    private String skuCode;
    private String skuName;
    private Long originalPrice;
    private Long unitId;
    private String unitName;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Integer orderQuantityLimit;
    private Integer totalQuantityLimit;
    private Long promotionId;
    private Long ruleId;
    private String ruleName;
    /**
     * The rule of the single-goods promotion, with its conditions.
     */
    private RuleDTO ruleDTO;
    private static final long serialVersionUID = 1L;
}
