/*
 * Result returned by both preview and excute of ActivityComputeService: per-line computed goods,
 * the activities applied to the order, and original versus payable totals.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class ActivityComputeResultDTO {
    private List<OrderComputeResultDTO> orderComputeResultList;     //订单行商品计算后的信息
    private BigDecimal originalTotalAmt;        //商品原始总结
    private List<OrderActiveRecordDTO> activeRecordList;     //订单生效的活动列表
    private BigDecimal realityTotalAmt;         //实际支付金额

}
