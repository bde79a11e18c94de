/*
 * Describes one balance record: member, balance code, type, normal and gift amounts as strings,
 * channel, linked business id and time.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class BalanceRecordVO {

  //会员ID
  private Long              memberId;
  //余额编码
  private String            balanceCode;
  //消费类型
  private String recordType;
   //正常消费金额
  private String normalAmount;
  //赠送消费金额
  private String giftAmount;
  //消费渠道
  private String channel;
  //关联业务id
  private String bizId;
  //消费时间
  public Date    gmtCreate;

}
