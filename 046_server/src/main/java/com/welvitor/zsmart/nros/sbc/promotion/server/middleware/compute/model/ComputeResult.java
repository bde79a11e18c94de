/*
 * Output of a price computation: per-order results, activity records, and the original and final
 * payable totals. Lombok @Data supplies accessors, and every field starts null.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model;

import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderActiveRecordBean;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class ComputeResult {

    private List<OrderComputeResult> orderComputeResultList;

    /**
     * 原始总金额
     */
    private BigDecimal originalTotalAmt;

    private List<OrderActiveRecordBean> activeRecordList;

    /**
     * 最终应支付总金额
     */
    private BigDecimal realityTotalAmt;
}
