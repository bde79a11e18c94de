/*
 * Lombok holder for one batch record on an order line, keyed by orderNo and orderLineId, with
 * batch, batchCode and batchNo strings and an Integer num.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderBatchBean extends BaseModel implements Serializable {
    private String batch;
    private String batchCode;
    private String batchNo;
    private Integer num;
    private Long orderLineId;
    private Long orderNo;
}
