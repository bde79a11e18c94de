/*
 * Holds the filter criteria for a rule search, adding rule-specific fields to those inherited from
 * BaseQuery. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * Serializable lets the object be passed between services.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class RuleWithTimeQuery extends BaseQuery implements Serializable {
    // 创建人
    private Long createUserId;
    // 关联商品
    private String itemCode;
    // 关联采购合同
    private String contractCode;
    // 组织内码
    private Long orgId;
    // 规则编码
    private String recordCode;
    // 规则状态
    private Integer recordStatus;
    // 规则类型
    private Integer recordType;
    // 规则说明
    private String description;

    /**
     * Request parameters bind to these dates only in the day-only yyyy-MM-dd pattern, with no time
     * part.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date beginDate;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date endDate;

    /**
     * Stores and channels stay as raw fastjson arrays, so the shape of their elements is not
     * checked when they are bound.
     */
    private JSONArray store;    // 关联门店
    private JSONArray channel; // 关联渠道

    private String couponTemplateCode;
    private String couponTemplateName;

    /**
     * The Swagger label marks this list as the organizations covered by the caller's data
     * permissions.
     */
    @ApiModelProperty("数据权限组织列表")
    private List<String> orgIds;

    private Long loginUserId;

    // 满折满减规则标识
    private Integer discountSymbol;

    //会员类型
    private Integer memberType;

    //规则生效开始时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleStartTimeFrom;
    //规则生效结束时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleStartTimeTo;
    //规则失效生效开始时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleEndTimeFrom;
    //规则失效生效结束时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleEndTimeTo;
}
