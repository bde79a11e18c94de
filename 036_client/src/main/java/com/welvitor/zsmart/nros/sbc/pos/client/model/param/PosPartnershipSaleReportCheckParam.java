/*
 * Holds one confirmed amount for checking a partnership sales report; no validation constraint is
 * declared on it, so the amount may be null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosPartnershipSaleReportCheckParam  extends BaseModel implements Serializable {

    @ApiModelProperty(value = "确认金额")
    private BigDecimal affirmAmount;

    private static final long serialVersionUID = 1L;

}
