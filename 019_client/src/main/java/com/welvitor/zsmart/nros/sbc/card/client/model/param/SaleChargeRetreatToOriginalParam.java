/*
 * Request body for finding the original sale-charge order behind a card return, keyed by order
 * number and a start-to-end card number range; Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 卡管中心-退售查原单-入参 param
 **/
@Api(value = "卡管中心-退售查原单入参 param")
@Data
public class SaleChargeRetreatToOriginalParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "售卡单号")
    private String saleChargeNo;
    /**
     * Pairs with endNumber to bound the range of cards to look up.
     */
    @ApiModelProperty(value = "开始卡号")
    private String startNumber;
    @ApiModelProperty(value = "结束卡号")
    private String endNumber;
}
