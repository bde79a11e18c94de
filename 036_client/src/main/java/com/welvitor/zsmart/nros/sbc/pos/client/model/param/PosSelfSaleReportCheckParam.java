/*
 * Holds the amount confirmed when a self-sale report is checked. It adds that amount to whatever
 * it inherits from BaseModel, and Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosSelfSaleReportCheckParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No validation annotation is present, so a null or negative amount passes binding unchecked.
     */
    @ApiModelProperty("审核金额")
    private BigDecimal affirmAmount;
}
