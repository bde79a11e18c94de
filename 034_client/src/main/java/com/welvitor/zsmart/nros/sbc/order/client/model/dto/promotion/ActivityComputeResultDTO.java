/*
 * Carries the output of a promotion computation: the per-order results, the activity records that
 * applied, and the original and actually paid totals.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class ActivityComputeResultDTO {

  private List<OrderComputeResultDTO> orderComputeResultList;

  private BigDecimal originalTotalAmt; //客户原先的总金额

  private List<OrderActiveRecordDTO> activeRecordList; //优惠后空间的活动信息

  private BigDecimal realityTotalAmt; //实际支付金额


}
