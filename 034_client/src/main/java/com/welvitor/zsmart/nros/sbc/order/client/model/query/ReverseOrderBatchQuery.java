/*
 * Holds filter fields for batch lookups by order line, reverse order number, batch identifiers and
 * quantity, each labelled for Swagger, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseOrderBatchQuery extends BaseQuery {

    @ApiModelProperty("订单明细ID")
    private Long orderLineId;

    @ApiModelProperty("逆向订单编号")
    private Long reverseOrderNo;

    @ApiModelProperty("编号")
    private String batchCode;

    @ApiModelProperty("批次")
    private String batch;

    @ApiModelProperty("批次号")
    private String batchNo;
    
    @ApiModelProperty("数量")
    private Integer num;

}
