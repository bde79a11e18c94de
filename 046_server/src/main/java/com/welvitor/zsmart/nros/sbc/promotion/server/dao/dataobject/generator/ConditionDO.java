/*
 * Row of one rule condition, tied to its rule by ruleId; the purchase, gift and gift coupon rows
 * point back to it through conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class ConditionDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ruleId;

    private String conditionType;

    private String action;

    private Long amountOfMoney;

    private Integer quantity;

    private String discountName;
}
