/*
 * Carries one return-card request: who recorded it, at which store and department, the card number
 * ranges being returned, and optional audit, sale-amount and trade-record data. Lombok generates
 * accessors, equals, hashCode and toString; the required fields are enforced only when validation
 * runs with the ReturnCard group.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReturnCard;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Api(value = "卡管中心-权限退卡记录param")
@Data
public class AuthorityReturnCardParam extends BaseModel implements Serializable {

  private String operateNo;

  private Long relatedOperateId;

  private String relatedOperateNo;

  private Integer saleSums;

  private BigDecimal saleAmount;

  private BigDecimal cardFee;

  private BigDecimal parValueAmount;

  /**
   * Held as a raw fastjson object, so this class does not fix which keys the auditor data
   * contains.
   */
  private JSONObject auditor;

  private Date auditTime;

  private String audit;

  private Long orgId;

  @NotNull(message = "记录人不能为空", groups = { ReturnCard.class })
  private String register;

  @NotNull(message = "记录人id不能为空", groups = { ReturnCard.class })
  private Long registerId;

  private Date registrationTime;

  @NotNull(message = "门店编码不能为空", groups = { ReturnCard.class })
  private String storeCode;

  @NotNull(message = "门店Id不能为空", groups = { ReturnCard.class })
  private Long storeId;

  @NotNull(message = "门店名称不能为空", groups = { ReturnCard.class })
  private String storeName;

  @NotNull(message = "部门Id不能为空", groups = { ReturnCard.class })
  private Long departmentId;

  @NotNull(message = "部门名称不能为空", groups = { ReturnCard.class })
  private String departmentName;

  @NotEmpty(message = "退卡号段不能为空", groups = { ReturnCard.class })
  private List<OperatedCardPeriodParam> operatedCardPeriodParams;

  private List<TradeRecordParam> returnTradeRecordParamList;

  private List<CardDTO> cardList;

  @NotNull(message = "摘要", groups = { ReturnCard.class })
  private String remark;

  private String ifHandleOffline;

  private String print;

  @ApiModelProperty("审核后系统生成的虚拟编码")
  private String virtualOperateNo;

  private String orderNo;

  private String migrationFlag;

}
