package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import lombok.Data;

/**
 * ReverseOrderBatch参数Model
 */
@Data
public class ReverseOrderBatchParam {

    /**
     * 订单行ID
     **/
    private Long orderLineId;

    /**
     * 逆向订单号
     **/
    private Long reverseOrderNo;

    /**
     * 批次代码
     **/
    private String batchCode;

    /**
     * 批次
     **/
    private String batch;

    /**
     * 批号
     **/
    private String batchNo;

    /**
     * 数量
     **/
    private Integer num;
}
