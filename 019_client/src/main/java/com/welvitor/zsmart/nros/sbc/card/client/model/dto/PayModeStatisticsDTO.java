/*
 * Holds one aggregated row of card-sale amounts, keyed by business type, trade type, record state
 * and payment method. Because callSuper is false, equals and hashCode compare only the six fields
 * declared here and ignore BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
@Api(value = "卡管中心-售卡支付方式统计dto", tags = "卡管中心-售卡支付方式管理")
public class PayModeStatisticsDTO extends BaseModel {
  @ApiModelProperty(value = "业务类别")
  private String bizType;
  @ApiModelProperty(value = "交易类别")
  private String tradeType;
  @ApiModelProperty(value = "交易记录状态")
  private String tradeRecordState;
  @ApiModelProperty(value = "支付方式编码")
  private String paidCode;
  @ApiModelProperty(value = "支付方式")
  private String paidWay;
  /**
   * BigDecimal keeps the summed money exact.
   */
  @ApiModelProperty(value = "汇总金额")
  private BigDecimal sumAmount;

}
