/*
 * Batch entry of one order line: batch, batch code and number, count num, line id, and an orderNo
 * kept as a String.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderBatchParam extends BaseModel implements Serializable {
    private String batch;
    private String batchCode;
    private String batchNo;
    private Integer num;
    private Long orderLineId;
    private String orderNo;
}
