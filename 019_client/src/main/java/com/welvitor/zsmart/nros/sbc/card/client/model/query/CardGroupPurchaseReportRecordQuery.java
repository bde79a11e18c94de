/*
 * Query parameter object for the group purchase report, filtering by department, card type,
 * organization, store, settlement time range, insert time and face value. Without callSuper =
 * true, Lombok's generated equals and hashCode leave out BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 团购报表查询类
 */
@Data
public class CardGroupPurchaseReportRecordQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "保管地点id")
    private Long departmentId;
    // 卡类型id
    private Long cardTypeId;
    @ApiModelProperty(value = "卡类型名字")
    private String cardTypeName;
    @ApiModelProperty(value = "组织ID")
    private Long orgId;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "开始时间")
    private Date startSettleTime;
    @ApiModelProperty(value = "结束时间")
    private Date endSettleTime;

    private String isToDay;

    private Date insertTime;

    private BigDecimal cardValue;

    /**
     * Set explicitly so changing fields does not change the serialization id.
     */
    private static final long serialVersionUID = 1L;

}
