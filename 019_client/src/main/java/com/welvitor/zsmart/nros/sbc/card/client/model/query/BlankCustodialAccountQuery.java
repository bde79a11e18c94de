/*
 * Query parameter object for filtering card stock, taking both single ids and id lists for card
 * type, department and store, plus keeper, face value and two date ranges. Lombok generates
 * accessors, and equality includes BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 库存信息查询类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BlankCustodialAccountQuery extends BaseQuery {

    private static final long serialVersionUID = -7639149793559233370L;

    @ApiModelProperty(value = "卡类型Id集合")
    private List<Long> cardTypeIdList;
    /**
     * Holds many department ids, while departmentId below holds one.
     */
    @ApiModelProperty(value = "部门id")
    private List<Long> departmentIdList;
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "门店id集合")
    private List<Long> storeIdLists;
    @ApiModelProperty(value = "保管人")
    private String keeper;
    @ApiModelProperty(value = "卡类型Id")
    private Long cardTypeId;
    @ApiModelProperty(value = "保管人id")
    private Long keeperId;
    @ApiModelProperty(value = "卡面值")
    private BigDecimal cardValue;

    /**
     * Store ids as text, kept apart from the storeIdLists list.
     */
    private String storeIds;
    private Date beginAuditTime;
    private Date endAuditTime;

    /**
     * A second date range, separate from the audit time bounds above.
     */
    private Date startDate;
    private Date endDate;

}
