/*
 * Carries one coupon merge-and-split record from the client: header data such as store, department
 * and keeper, the transferred-in and transferred-out totals, and the detail lists on each side.
 * Checks run by validation group. The CouponInsert group requires all four totals, store id and
 * name, department id and name, and a non-null, non-empty list on each side. The ExchangeCoupon
 * group checks only that the outgoing list is non-empty. Fields with no group, such as the audit
 * data and remark, are never checked by either group, and @NotNull on the name fields still lets
 * an empty string through.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CouponInsert;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ExchangeCoupon;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; because callSuper is not set,
 * equals and hashCode compare only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class CouponRecordParam extends BaseModel {

    /**
     * 记录编号
     */
    private String operateNo;

    /**
     * 记录类型
     */
    private String operateType;

    /**
     * 转入金额（勾稽金额）
     */
    @NotNull(message = "转入金额不能为空",groups = {CouponInsert.class})
    private BigDecimal totalAmountIn;

    /**
     * 转入数量（勾稽数量）
     */
    @NotNull(message = "转入数量不能为空",groups = {CouponInsert.class})
    private Long totalSumIn;

    /**
     * 转出金额（勾稽金额）
     */
    @NotNull(message = "转出金额不能为空",groups = {CouponInsert.class})
    private BigDecimal totalAmountOut;

    /**
     * 转出数量（勾稽数量）
     */
    @NotNull(message = "转出数量",groups = {CouponInsert.class})
    private Long totalSumOut;

    /**
     * 审核
     */
    private String audit;

    /**
     * 审核人 json格式
     */
    private JSONObject auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 运营商ID
     */
    private Long orgId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店ID
     */
    @NotNull(message = "门店id不能为空",groups = {CouponInsert.class})
    private Long storeId;

    /**
     * 门店名称
     */
    @NotNull(message = "门店名称不能为空",groups = {CouponInsert.class})
    private String storeName;

    /**
     * 部门id
     */
    @NotNull(message = "部门id不能为空",groups = {CouponInsert.class})
    private Long departmentId;

    /**
     * 部门名称
     */
    @NotNull(message = "部门名称不能为空",groups = {CouponInsert.class})
    private String departmentName;

    /**
     * 备注信息
     */
    private String remark;

    /**
     * 经办人ID
     */
    private Long keeperId;

    /**
     * 经办人
     */
    private String keeper;


    /**
     * 并拆券转入集合
     */
    @ApiModelProperty("并拆券转入集合")
    @NotEmpty(message ="转入集合不能为空",groups= {CouponInsert.class} )
    private List<CouponDetailParam> couponDetailParamsIn;
    /**
     * 并拆券转出集合
     */
    @ApiModelProperty("并拆券转出集合")
    @NotEmpty(message ="转出集合不能为空" , groups ={CouponInsert.class, ExchangeCoupon.class})
    private List<CouponDetailParam> couponDetailParamsOut;
}
