/*
 * Message body sent to the member centre for points and growth. Every send fills it from an order
 * and sets type, and only the cancel types add the reverse-order fields and refund amounts.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MemberMsgDTO {

  private String type;                // saveGrowthRecord addPoint cancelOrderSubPoint cancelOrderSubGrowth
  private Long memberCardId;
  private String OrderIdOut;
  private Long orderNo;
  private String reverseOrderIdOut;
  private Long reverseOrderNo;
  private String channelId;
  private Long addPoint;
  private Long memberGrowth;
  private Long actualAmount;
  /**
   * Holds the actual amount of every reverse order found for the original order, while
   * refundAmount holds only the current reverse order's amount.
   */
  private List<Long> refundAmountList;
  private BigDecimal refundAmount;
}
