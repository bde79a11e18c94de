/*
 * Wraps a list of SaleChargeRecordParam recharge records in one request.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class InvestCardParam extends BaseModel {

    /**
     * Has no constraint, so a null or empty list passes.
     */
    @ApiModelProperty("实体卡和电子卡充值集合")
   private List<SaleChargeRecordParam> saleChargeRecordParams;
}
