/*
 * Holds one batch share of a return order line, tying the line id and the return number to batch
 * codes and a quantity, with accessors written by hand instead of by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

/**
 * 退单 批次dto
 */

@SuppressWarnings("ALL")
public class ReverseBatchOldParam {

    /**
     * Id of the order line that this batch belongs to.
     */
    private Long orderLineId;

    private Long reverseOrderNo; //退单号

    private String batchCode;

    private String batch;

    private String batchNo;

    /**
     * Quantity for this batch, boxed, so it stays null until it is set.
     */
    private Integer num;

    public Long getOrderLineId() { return orderLineId; }

    public void setOrderLineId(Long orderLineId) { this.orderLineId = orderLineId; }

    public Long getReverseOrderNo() { return reverseOrderNo; }

    public void setReverseOrderNo(Long reverseOrderNo) { this.reverseOrderNo = reverseOrderNo; }

    public String getBatchCode() { return batchCode; }

    public void setBatchCode(String batchCode) { this.batchCode = batchCode; }

    public String getBatch() { return batch; }

    public void setBatch(String batch) { this.batch = batch; }

    public String getBatchNo() { return batchNo; }

    public void setBatchNo(String batchNo) { this.batchNo = batchNo; }

    public Integer getNum() { return num; }

    public void setNum(Integer num) { this.num = num; }

}
