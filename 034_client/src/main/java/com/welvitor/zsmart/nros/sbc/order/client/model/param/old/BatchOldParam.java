/*
 * Batch entry like OrderBatchParam but without batchCode, and with orderNo as a Long rather than a
 * String.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class BatchOldParam extends BaseModel implements Serializable {
    private String batch;
    private String batchNo;
    private Integer num;
    private Long orderLineId;
    private Long orderNo;
}
