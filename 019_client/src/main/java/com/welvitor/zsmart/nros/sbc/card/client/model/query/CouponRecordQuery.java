/*
 * Carries the filter values for a coupon operation record query, adding operation, store,
 * department, keeper, audit and card fields to whatever BaseQuery defines; it only holds data.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for each field here, and any
 * field left unset stays null.
 */
@Data
public class CouponRecordQuery extends BaseQuery {

    /** 操作单号 */
    private String operateNo;
    /** 操作类型 */
    private String operateType;
    /** 操作总金额 */
    private BigDecimal totalAmountIn;
    /** 操作总数量 */
    private Long totalSumIn;
    /** 出库操作总金额 */
    private BigDecimal totalAmountOut;
    /** 出库操作总数量 */
    private Long totalSumOut;
    /** 是否审核 */
    private String audit;
    /** 审核人 */
    private JSONObject auditor;
    /** 审核时间 */
    private Date auditTime;
    /** 组织Id */
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    /** 部门Id */
    private Long departmentId;
    /** 部门名称 */
    private String departmentName;
    /** 操作标志 */
    private String flag;
    /** 备注 */
    private String remark;
    /** 保管人id */
    private Long keeperId;
    /** 保管人 */
    private String keeper;

    @ApiModelProperty("登记人")
    private String creatorName;

    @ApiModelProperty("审核人")
    private String auditorName;

    /**
     * Pairs with endAuditTime as start and end audit times; the code reading this query decides
     * how they bound the search.
     */
    @ApiModelProperty("开始审核时间")
    private Date startAuditTime;

    @ApiModelProperty("结束审核时间")
    private Date endAuditTime;

    @ApiModelProperty("卡号")
    private String cardNumber;
}
