/*
 * Carries the filter criteria for searching card operation records, covering operation type, card
 * kind and type, people, stores, departments, audit state and date or card-number ranges. It
 * extends BaseQuery and adds only fields, with no logic of its own. Most fields are single values,
 * and the list fields let a caller match several values at once.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class OperateCardRecordQuery extends BaseQuery implements Serializable {
    /**
     * 操作单号
     */
    private String operateRecordNo;
    /**
     * 关联的操作单ID
     */
    private Long relatedRecordId;
    /**
     * 关联的操作单号
     */
    private String relatedOperateRecordNo;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 卡种
     */
    private String cardKind;
    /**
     * 卡类型
     */
    private String cardType;
    /**
     * 卡费
     */
    private BigDecimal cardFee;
    /**
     * 保管人
     */
    private String keeper;
    /**
     * 保管人id
     */
    private Long keeperId;
    /**
     * 领取人
     */
    private String claimer;
    /**
     * 领取人id
     */
    private Long claimerId;
    /**
     * 入卡总数
     */
    private Long cardSumsIn;
    /**
     * 出卡总数
     */
    private Long cardSumsOut;
    /**
     * 卡总金额
     */
    private BigDecimal cardAmount;
    @ApiModelProperty("转出卡总金额")
    private BigDecimal cardAmountOut;
    /**
     * 修改有效期
     */
    private Date newExpireTime;
    /**
     * 审核状态
     */
    private String audit;
    /**
     * 审核状态集合
     */
    private List<String> auditList;

    /**
     * 审核人
     */
    private JSONObject auditor;
    /**
     * 审核时间
     */
    private Date auditTime;
    /**
     * 备注
     */
    private String remark;

    /**
     * 企业ID
     */
    private Long orgId;

    /**
     * 商户号
     */
    private String merchatId;

    /**
     * 门店code
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门Id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 领取门店id
     */
    private Long claimStoreId;

    /**
     * 领取门店名称
     */
    private String claimStoreName;

    /**
     * 领取部门id
     */
    private Long claimDepartmentId;

    /**
     * 领取部门name
     */
    private String claimDepartmentName;

    /**
     * 审核人
     */
    private String auditorName;

    /**
     * 卡类型
     */
    private String cardTypeName;

    /**
     * cardTypeId
     */
    private Long cardTypeId;

    /**
     * creatorName
     */
    private String creatorName;

    @ApiModelProperty("卡号")
    private String cardNumber;

    @ApiModelProperty("卡种")
    private String kindName;

    /**
     * Pairs with endAuditTime to bound a range of audit times.
     */
    @ApiModelProperty("开始审核时间")
    private Date startAuditTime;

    @ApiModelProperty("结束审核时间")
    private Date endAuditTime;

    @ApiModelProperty("面值")
    private BigDecimal cardValue;
    /**
     * Pairs with endNewExpireTime to bound a range of new expiry dates.
     */
    @ApiModelProperty("开始有效期")
    private Date startNewExpireTime;
    @ApiModelProperty("结束有效期")
    private Date endNewExpireTime;

    /**
     * Its annotation says this list is the range searched for exchange, merge and split when no
     * operate type is given.
     */
    @ApiModelProperty("换并拆如果类型没传查此范围")
    private List<String> operateTypeList;

    @ApiModelProperty("卡类型集合用于库存卡保管账")
    private List<Long> cardTypeIdList;

    @ApiModelProperty("部门集合用于库存卡保管账")
    private List<Long> departmentIdList;

    /**
     * Its annotation reserves this flag for the inventory card custody ledger, like cardTypeIdList
     * and departmentIdList.
     */
    @ApiModelProperty("库存卡保管账专用")
    private String flag;

    /**
     * Its annotation gives "1" for card maintenance and "2" for card sale, held as strings.
     */
    @ApiModelProperty("【1-卡维护】【2-卡发售】")
    private String maintainSale;

    /**
     * Card numbers in this range are strings, so leading zeros are kept.
     */
    @ApiModelProperty("开始卡号")
    private String startNumber;

    @ApiModelProperty("结束卡号")
    private String endNumber;

    @ApiModelProperty("该单据的合计数量")
    private Integer cardSum;

    @ApiModelProperty("查询门店列表")
    private List<Long> storeIdList;

    /**
     * Unlike the other id fields, this one is a String rather than a Long.
     */
    @ApiModelProperty("creatorId")
    private String creatorId;

    /**
     * Keeping this value fixed lets older serialized instances still load after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

}
