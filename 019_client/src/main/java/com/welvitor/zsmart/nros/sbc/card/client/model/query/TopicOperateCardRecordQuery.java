/*
 * Holds the filter criteria for searching card operation records, such as record numbers, card
 * kind and type, keeper, store, department, audit state and amounts. It does no work itself:
 * Lombok generates its accessors and value methods, and the query layer reads the fields. Ranges
 * are split into pairs of fields: startAuditTime/endAuditTime, startNewExpireTime/endNewExpireTime
 * and startNumber/endNumber. Fields ending in List take several values at once. The object is
 * Serializable, so it can be sent between services.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from the fields declared here.
 * Because callSuper is false, equals and hashCode ignore everything inherited from BaseQuery. Two
 * queries with the same own fields are therefore equal even when their BaseQuery state differs.
 * The auditor field is a fastjson JSONObject, so equality also depends on that object's own
 * equals.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TopicOperateCardRecordQuery extends BaseQuery implements Serializable {
    /**
     * 操作记录单据号
     */
    private String operateRecordNo;

    /**
     * 关联记录id
     */
    private Long relatedRecordId;

    /**
     * 关联记录单据号
     */
    private String relatedOperateRecordNo;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 管理卡种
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
     * 转入卡总数量
     */
    private Long cardSumsIn;

    /**
     * 转出卡总数量
     */
    private Long cardSumsOut;

    /**
     * 卡总金额
     */
    private BigDecimal cardAmount;
    /**
     * 转出卡总金额
     */
    @ApiModelProperty(value = "转出卡总金额")
    private BigDecimal cardAmountOut;

    /**
     * 新的有效期
     */
    private Date newExpireTime;

    /**
     * 是否审核
     */
    private String audit;

    /**
     * 审核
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
     * 组织Id
     */
    private Long orgId;

    /**
     * 商户Id
     */
    private String merchatId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 审核人姓名
     */
    private String auditorName;

    /**
     * 卡种类型名称
     */
    private String cardTypeName;

    /**
     *  卡种类型id
     */
    private Long cardTypeId;

    /**
     * 创建者的名称
     */
    private String creatorName;
    /**
     * 卡号
     */
    @ApiModelProperty(value = "卡号")
    private String cardNumber;

    /**
     * 卡种
     */
    @ApiModelProperty(value = "卡种")
    private String kindName;

    /**
     * 开始审核时间
     */
    @ApiModelProperty(value = "开始审核时间")
    private Date startAuditTime;
    /**
     * 结束审核时间
     */
    @ApiModelProperty(value = "结束审核时间")
    private Date endAuditTime;
    /**
     * 面值
     */
    @ApiModelProperty(value = "面值")
    private BigDecimal cardValue;
    /**
     * 开始有效期
     */
    @ApiModelProperty(value = "开始有效期")
    private Date startNewExpireTime;
    /**
     * 结束有效期
     */
    @ApiModelProperty(value = "结束有效期")
    private Date endNewExpireTime;
    /**
     * 换卡如果类型没传查此范围
     */
    @ApiModelProperty(value = "换卡如果类型没传查此范围")
    private List<String> operateTypeList;
    /**
     * 卡类型集合用于库存卡保管账
     */
    @ApiModelProperty(value = "卡类型集合用于库存卡保管账")
    private List<Long> cardTypeIdList;
    /**
     * 部门集合用于库存卡保管账
     */
    @ApiModelProperty(value = "部门集合用于库存卡保管账")
    private List<Long> departmentIdList;
    /**
     * 库存卡保管账专用
     */
    @ApiModelProperty(value = "库存卡保管账专用")
    private String flag;

    /**
     * 【1-卡维护】【2-卡发售】
     */
    @ApiModelProperty(value = "【1-卡维护】【2-卡发售】")
    private String maintainSale;

    /**
     * 开始卡号
     */
    @ApiModelProperty(value = "开始卡号")
    private String startNumber;

    /**
     * 结束卡号
     */
    @ApiModelProperty(value = "结束卡号")
    private String endNumber;

    /**
     *  该单据的合计数量
     */
    @ApiModelProperty(value = "该单据的合计数量")
    private Integer cardSum;
    /**
     * 查询门店列表
     */
    @ApiModelProperty(value = "查询门店列表")
    private List<Long> storeIdList;

    /**
     * The version is fixed at 1, so streams written before a field change still deserialize, and
     * any fields they lack stay null. If BaseQuery is not itself Serializable, its fields are not
     * written and must be restored through its no-arg constructor.
     */
    private static final long serialVersionUID = 1L;

}
