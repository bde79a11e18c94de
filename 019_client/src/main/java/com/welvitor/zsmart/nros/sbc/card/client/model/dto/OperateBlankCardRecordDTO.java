/*
 * Holds one blank-card operation record with its staff, store, department and audit fields, the
 * cards it covers, a card number range and totals; Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class OperateBlankCardRecordDTO extends BaseModel {

    private String blankRecordNo;
    private Long relatedRecordId;
    private String relatedOperateRecordNo;
    private String operateType;
    private String keeper;
    private Long keeperId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    private String departmentName;
    private String claimer;
    private Long claimerId;
    private Long claimStoreId;
    private String claimStoreName;
    private Long claimDepartmentId;
    private String claimDepartmentName;
    private String audit;
    /**
     * The auditor is a raw fastjson JSONObject, so the type does not fix which keys it holds.
     */
    private JSONObject auditor;
    private Date auditTime;
    private Long orgId;
    private String remark;

    @ApiModelProperty("卡信息列表")
    private List<OperateBlankCardDTO> blankCardList;

    private List<OperatedCardDTO> operatedCardList;

    /**
     * The range bounds are strings, so card numbers keep any leading zeros.
     */
    private String startNO;
    private String endNO;
    private String cardType;

    @ApiModelProperty("总数量")
    private Long total;

    @ApiModelProperty("总金额")
    private BigDecimal totalAccount;

    @ApiModelProperty("卡调拨总数量")
    private Long allocateCardCount = BigDecimal.ZERO.longValue();

    @ApiModelProperty("卡库存总数量")
    private Long storeCardCount = BigDecimal.ZERO.longValue();

    @ApiModelProperty("用于前端展示合计金额和数量")
    private BlankCardStatisticalDTO blankCardStatisticalDto;
}
