/*
 * A serializable data carrier for one order's sync record: the order numbers plus one Integer
 * status per payment, points, prepaid card, coupon and order-sync step. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and by default those compare only the fields declared
 * here, not those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 订单同步信息表
 * </p>
 *
 */
@Data
public class OrderBusinessSyncStatusDTO extends BaseModel implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** 主订单编号 */
  private String orderNo;

  /** 外部渠道订单号 */
  private String outSourceOrderNo;

  /** 支付状态 */
  private Integer payStatus;

  /** 支付回退状态 */
  private Integer payRefundStatus;

  /** 积分兑换券 */
  private Integer pointExchangeCouponStatus;

  /** 积分退款 */
  private Integer pointRefundStatus;

  /** 积分充值（现金） */
  private Integer pointRechargeStatus;

  /** 预存款充值 */
  private Integer cardRechargeStatus;

  /** 预存款余额抵扣 */
  private Integer cardBalanceDeductStatus;

  /** 赠送券 */
  private Integer couponCreateStatus;

  /** 订单同步状态 */
  private Integer orderSyncStatus;

  /** 扩展字段1 */
  private Integer ext1;

  /** 扩展字段2 */
  private Integer ext2;

  /** 扩展字段3 */
  private Integer ext3;

  /** 扩展字段4 */
  private Integer ext4;

  /** 扩展字段5 */
  private Integer ext5;

  /** 扩展字段6 */
  private Integer ext6;


  /**
   * Left out of the status group: a String, compared in equals like every other field here.
   */
  private String appid;

  /** 修改人 */
  private String modifer;

}
