package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

/**
 * 退单 批次dto
 */

@SuppressWarnings("ALL")
public class ReverseBatchOldParam {

    private Long orderLineId;

    private Long reverseOrderNo; //退单号

    private String batchCode;

    private String batch;

    private String batchNo;

    /**
     * Integer here, while the item params carry their count as Long.
     */
    private Integer num;

}
