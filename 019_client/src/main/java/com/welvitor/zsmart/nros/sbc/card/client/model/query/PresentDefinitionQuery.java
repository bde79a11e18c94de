/*
 * Holds the filter criteria for searching gift definitions, from code, name, level, price and
 * stores through creator, audit and invalidation details, with start and end bounds for audit and
 * invalidation times. Lombok generates the accessors, toString, equals and hashCode, and equality
 * also compares the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 赠品定义查询条件模型类
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PresentDefinitionQuery extends BaseQuery implements Serializable {

    /**
     * 赠品编码
     */
    private String presentCode;

    /**
     * 赠品名称
     */
    private String presentName;

    /**
     * 赠品等级
     */
    private Byte presentLevel;

    /**
     * 售价
     */
    private BigDecimal presentPrice;

    /**
     * 可用门店
     */
    private JSONArray availableStore;

    /**
     * 所属库存组织
     */
    private Long orgId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * Text form of the store id, kept apart from the Long storeId; nothing here keeps the two in
     * step.
     */
    @ApiModelProperty("门店id字符串类型--专用接口")
    private String storeIdStr;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 创建人
     */
    private String creatorName;

    /**
     * 审核状态
     */
    private String audit;

    /**
     * 审核人
     */
    private JSONObject auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    @ApiModelProperty("审核人名称")
    private String auditorName;

    /**
     * Lower bound of the audit-time range, paired with endAuditTime; nothing here checks that it
     * comes before the end.
     */
    @ApiModelProperty("审核开始时间")
    private Date startAuditTime;

    @ApiModelProperty("审结束时间")
    private Date endAuditTime;

    @ApiModelProperty("作废人")
    private String invaliderName;

    /**
     * Lower bound of the invalidation-time range, paired with endInvalidTime.
     */
    @ApiModelProperty("作废查询开始时间")
    private Date startInvalidTime;

    @ApiModelProperty("作废查询结束时间")
    private Date endInvalidTime;

    private static final long serialVersionUID = 1L;
}
