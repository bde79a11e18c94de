/*
 * Carries the search filters for return-card records: text matches, an audit state, store and
 * department ids, and two time ranges each split into start and end dates. Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class AuthorityReturnCardQuery extends BaseQuery implements Serializable{

    @ApiModelProperty(value = "记录编号")
    private String operateNo;

    @ApiModelProperty(value = "审核状态")
    private String audit;

    @ApiModelProperty(value = "门店")
    private String storeName;

    @ApiModelProperty(value = "地点")
    private String departmentName;

    @ApiModelProperty(value = "记录人")
    private String registerName;

    /**
     * Start and end together form the registration time range; the audit time range below uses the
     * same pairing.
     */
    @ApiModelProperty(value = "记录时间开始")
    private Date startRegistrationTime;
    @ApiModelProperty(value = "记录时间结束")
    private Date endRegistrationTime;
    @ApiModelProperty(value = "审核人")
    private String auditorName;
    @ApiModelProperty(value = "审核时间开始")
    private Date startAuditTime;
    @ApiModelProperty(value = "审核时间结束")
    private Date endAuditTime;
    @ApiModelProperty(value = "摘要")
    private String remark;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "销售部门id")
    private Long departmentId;

    /**
     * Allows filtering by several stores, next to the single storeId.
     */
    @ApiModelProperty(value = "查询门店列表")
    private List<Long> storeIdList;
}
