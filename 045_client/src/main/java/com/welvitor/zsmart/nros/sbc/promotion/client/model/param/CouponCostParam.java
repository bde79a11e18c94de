/*
 * Carries a coupon's cost-sharing settings: the coupon type and id, a date window, the department
 * bearing the cost and its share rate, plus an account subject and an org id. Bean Validation
 * @NotNull marks six fields as required, and each reports its own message code when null;
 * accountSubject and orgId may be left null. The dates are java.sql.Date, which holds a calendar
 * day with no time of day.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Extends BaseModel, so its inherited fields travel with this param, but Lombok's default equals
 * and hashCode compare only the fields declared here.
 */
@Data
public class CouponCostParam extends BaseModel {
    /*
     * 电子券1，纸质券2
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONCOST-0001")
    @ApiModelProperty(value = "1电子券2纸质券", example = "1")
    private Integer couponType;

    /*
     * 券ID
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONCOST-0002")
    @ApiModelProperty(value = "券id", example = "1002")
    private Long couponId;

    /**
     * 开始时间
     */
    @NotNull(message = "NROS-SBC-PROMOTION-0001")
    @ApiModelProperty(value = "开始时间", example = "2019-12-01")
    private Date beginDate;
    /**
     * 结束时间
     */
    @NotNull(message = "NROS-SBC-PROMOTION-0002")
    @ApiModelProperty(value = "结束时间", example = "2019-12-31")
    private Date endDate;

    /**
     * 承担部门
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONCOST-0003")
    @ApiModelProperty(value = "承担部门", example = "1000101")
    private Long undertakeDepartment;

    /**
     * 承担比例
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONCOST-0004")
    @ApiModelProperty(value = "承担比例", example = "0.7")
    private Double undertakeRate;

    /**
     * 会计科目
     */
    @ApiModelProperty(value = "会计科目", example = "1101")
    private String accountSubject;

    /**
     * 组织ID
     */
    private Long orgId;
}
