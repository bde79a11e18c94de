/*
 * Carries one coupon operation record between layers; Lombok's @Data generates its accessors, so
 * the class holds no logic. Totals and detail lists are kept separately for the transfer-in and
 * transfer-out sides, beside a combined list, audit data and the owning store and department.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>DTO</p>
 **/

@Data

public class CouponRecordDTO extends BaseModel {

    private String operateNo;

    private String operateType;

    /**
     * Monetary totals use BigDecimal while the matching count fields use Long; any of them may be
     * null when unset.
     */
    private BigDecimal totalAmountIn;

    private Long totalSumIn;

    private BigDecimal totalAmountOut;

    private Long totalSumOut;

    private String audit;

    /**
     * The auditor is an untyped fastjson JSONObject, so this class fixes none of its keys.
     */
    private JSONObject auditor;

    private Date auditTime;

    private Long orgId;

    private String storeCode;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    private String flag;

    private String remark;

    @ApiModelProperty(value="并拆券转入集合")
    private List<CouponDetailDTO> couponDetailDTOSIn;

    @ApiModelProperty(value="并拆券转出集合")
    private List<CouponDetailDTO> couponDetailDTOSOut;

    @ApiModelProperty(value="总的list")
    private List<CouponDetailDTO> couponDetailDTOS;

    @ApiModelProperty(value="转移金额")
    private BigDecimal divertAmount;

    @ApiModelProperty(value="余额")
    private BigDecimal balance;

    @ApiModelProperty(value="卡号")
    private String cardNumber;

    @ApiModelProperty(value="卡类型")
    private String cardTypeName;

    @ApiModelProperty(value="有效期")
    private Date expDate;

    @ApiModelProperty(value="保管人id")
    private Long keeperId;

    @ApiModelProperty(value="保管人")
    private String keeper;

}
