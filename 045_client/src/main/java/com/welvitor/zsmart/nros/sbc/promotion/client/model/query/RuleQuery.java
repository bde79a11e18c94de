/*
 * Carries the filter criteria for looking up promotion rules, and Lombok generates accessors,
 * equals, hashCode and toString for every field below.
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

/**
 * Without callSuper set, Lombok's equals and hashCode here compare only the fields declared in
 * this class and skip those inherited from BaseQuery.
 */
@Data
public class RuleQuery extends BaseQuery implements Serializable {
    private Long createUserId;
    private String itemCode;
    private String contractCode;
    private Long orgId;
    private String recordCode;
    private Integer recordStatus;
    private Integer recordType;
    private String description;
    /**
     * Spring binds request text such as 2020-03-15 to this Date with no time part, and text in any
     * other pattern fails to bind.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date beginDate;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date endDate;
    /**
     * These are raw JSON arrays, so nothing here checks the shape of their elements.
     */
    private JSONArray store;
    private JSONArray channel;
    private String couponTemplateCode;
    private String couponTemplateName;
    @ApiModelProperty(value = "数据权限组织列表")
    private List<String> orgIds;
    private Long loginUserId;
    private Integer discountSymbol;
    private Integer memberType;
    /**
     * The From and To pairs bound the rule start and end dates, and each uses the same day-only
     * binding.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date ruleStartTimeFrom;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date ruleStartTimeTo;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date ruleEndTimeFrom;
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date ruleEndTimeTo;

    private String name;

    private String multipleCondition;

    private String conditionLoop;
}
