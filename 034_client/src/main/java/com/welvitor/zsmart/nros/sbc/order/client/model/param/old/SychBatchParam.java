/*
 * Groups a list of batch entries under a child order number and its parent order number; Lombok
 * @Data generates accessors and Swagger labels each field.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SychBatchParam implements Serializable {

    @ApiModelProperty("子单编号")
    private String originalOrderId;

    @ApiModelProperty("母单编号")
    private String originalTradeId;

    @ApiModelProperty("订单批次号集合")
    private List<BatchOldParam> batchs;
}
