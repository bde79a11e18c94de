/*
 * Carries one line of a card stock count: the card kind and type being counted, an optional face
 * value, the recorded stock quantity beside the counted quantity, their difference and the keeper.
 * Bean Validation constraints mark the fields a validated request must supply.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from this class's own fields only, so two params that differ
 * only in inherited BaseModel fields compare equal.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class CountDetailParam extends BaseModel {

  @ApiModelProperty("盘点批次ID")
  private Long countSerialId;

  @ApiModelProperty("卡种ID")
  @NotNull(message = "卡种ID不能为空")
  private Long cardKindId;

  @ApiModelProperty("卡种")
  @NotNull(message = "卡种不能为空")
  private String cardKind;

  @ApiModelProperty("卡类型ID")
  @NotNull(message = "卡类型ID不能为空")
  private Long cardTypeId;

  @ApiModelProperty("卡类型")
  @NotNull(message = "卡类型不能为空")
  private String cardType;

  @ApiModelProperty("面值ID")
  private Long valueId;

  @ApiModelProperty("面值")
  private BigDecimal parValue;

  /**
   * The not-null checks on this field and countSums take effect only when the caller runs
   * validation; an unvalidated instance may still hold nulls.
   */
  @ApiModelProperty("库存数量")
  @NotNull(message = "库存数量不能为空")
  private Long cardSums;

  @ApiModelProperty("盘点数量")
  @NotNull(message = "盘点数量不能为空")
  private Long countSums;

  @ApiModelProperty("差异数量")
  private Long differNum;

  @ApiModelProperty("保管人id")
  private Long keeperId;

  @ApiModelProperty("保管人")
  private String keeper;

}
