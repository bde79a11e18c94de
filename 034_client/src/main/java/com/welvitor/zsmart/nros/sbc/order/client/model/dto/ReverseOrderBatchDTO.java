/*
 * Lombok @Data holder linking an order line and reverse order number to batch identifiers and a
 * count.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class ReverseOrderBatchDTO extends BaseModel {
    private Long orderLineId;
    private Long reverseOrderNo;
    private String batchCode;
    private String batch;
    private String batchNo;
    private Integer num;
}
