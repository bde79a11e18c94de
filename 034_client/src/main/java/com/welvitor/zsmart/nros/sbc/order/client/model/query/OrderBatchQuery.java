/*
 * Describes a batch entry on one order line, by order line ID and order number, with its code,
 * batch, batch number and quantity.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderBatchQuery {
    @ApiModelProperty("订单明细ID")
    private Long orderLineId;

    @ApiModelProperty("订单编号")
    private Long orderNo;

    @ApiModelProperty("编号")
    private String batchCode;

    @ApiModelProperty("批次")
    private String batch;

    @ApiModelProperty("批次号")
    private String batchNo;

    @ApiModelProperty("数量")
    private Integer num;
}
