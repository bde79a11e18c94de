/*
 * Filter criteria for contract warning configurations, with Lombok generating the accessors. Only
 * validity is a nullable wrapper, and its @NotNull is checked only when Bean Validation runs on
 * the object; the primitive int fields read as 0 when unset, never null.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 合同预警配置表 查询类
 */
@Data
public class WarningConfigurationQuery extends BaseQuery {

    /**
     * 合同有效期-数值
     */
    @NotNull(message = "预警配置-合同有效期数！")
    private Integer validity;

    /**
     * 合同有效期-最小值
     */
    private int minValidity;

    /**
     * 合同有效期-最大值
     */
    private int maxValidity;

    /**
     * 提前预警时间
     */
    private int advanceWarningTime;

    /**
     * 状态
     */
    private String wcStatus;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    private static final long serialVersionUID = 1L;
}
