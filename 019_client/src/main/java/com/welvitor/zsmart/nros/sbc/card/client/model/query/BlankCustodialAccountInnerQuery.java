/*
 * Query parameter object carrying blank card stock filters: department, store, keeper, card type,
 * face value and an audit time range. Lombok generates accessors, and equals and hashCode also
 * compare the BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 空白库存信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BlankCustodialAccountInnerQuery extends BaseQuery {

    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "保管地点id")
    private Long keeperId;
    @ApiModelProperty(value = "卡类型id")
    private Long cardTypeId;
    @ApiModelProperty(value = "面值")
    private BigDecimal cardValue;
    @ApiModelProperty(value = "保管人")
    private String keeper;
    /**
     * Paired with endAuditTime below to bound the audit time window.
     */
    private Date beginAuditTime;
    private Date endAuditTime;

}
