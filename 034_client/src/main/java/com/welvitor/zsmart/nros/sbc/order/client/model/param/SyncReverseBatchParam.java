/*
 * Groups the return batches to sync under one child order ID and one parent order ID, both held as
 * strings, and is Serializable.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SyncReverseBatchParam implements Serializable {

    @ApiModelProperty("子单编号")
    private String originalOrderId;
    @ApiModelProperty("母单编号")
    private String originalTradeId;

    @ApiModelProperty("订单批次号集合")
    private List<ReverseOrderBatchParam> batchs;

}
