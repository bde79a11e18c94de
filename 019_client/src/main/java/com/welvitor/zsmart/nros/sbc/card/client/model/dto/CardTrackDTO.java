package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @description: 卡磁道信息
 */
@Data
public class CardTrackDTO extends BaseModel {

  /** 卡号 */
  private String cardNumber;

  /** 一轨 */
  private String oneTrack;

  /** 二轨 */
  private String secondTrack;

  /** 三轨 */
  private String thirdTrack;

  /** 三轨标志 */
  private Boolean thirdFlag;

  /** 数量 */
  private Integer quantity;

  /** 卡来源类型 */
  private String cardSourceType;

  /** 密码 */
  private String password;
}
