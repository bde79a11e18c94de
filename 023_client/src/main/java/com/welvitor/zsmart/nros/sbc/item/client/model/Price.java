/*
 * Pairs an amount with the Unit that names its currency, as a plain bean over CoBase; the amount
 * is a BigDecimal, so a value such as 1000.00 keeps its exact decimal digits and scale.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "价格")
public class Price extends CoBase {

    @ApiModelProperty(value = "货币单位", dataType = "String", example = "人民币", required = true, position = 4)
    private Unit moneyUnit;

    @ApiModelProperty(value = "数额", dataType = "String", example = "1000.00", required = true, position = 5)
    private BigDecimal count;

    public Unit getMoneyUnit() {
        return moneyUnit;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setMoneyUnit(Unit moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
