/*
 * Holds the filter criteria for querying cards, such as kind, type, number ranges, values,
 * custodians, stores, locations, states and expiry dates, on top of the fields inherited from
 * BaseQuery. Lombok's @Data generates the getters, setters and toString, so the class has no
 * hand-written logic. Many criteria come both as a single value and as a list form, for example
 * state and stateList, or keeperId and keeperIdList.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * callSuper = true makes the generated equals and hashCode include BaseQuery's fields, so two
 * queries with the same card filters but different inherited fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardQuery extends BaseQuery {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 5211721614709641175L;
    /**
     * 卡种名称
     */
    private String cardKindName;
    /**
     * 卡种Id
     */
    private Long cardKindId;
    /**
     * 卡类型名称
     */
    private String cardTypeName;
    /**
     * 卡类型Id
     */
    private Long cardTypeId;
    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 面值
     */
    private BigDecimal cardValue;
    /**
     * 余额
     */
    private BigDecimal balance;
    /**
     * 保管人
     */
    private String keeper;
    /**
     * json保管人
     */
    private JSONArray keeperJson;
    /**
     * 保管仓库Id
     */
    private Long keeperStoreId;
    /**
     * 保管仓库Id列表
     */
    private List<Long> keeperStoreIdList;
    /**
     * json仓库
     */
    private JSONArray store;
    /**
     * 保管人id
     */
    private Long keeperId;
    /**
     * 保管仓库名称
     */
    private String storeName;
    /**
     * 仓库id
     */
    private Long storeId;
    /**
     * 关联地点
     */
    private String departmentName;
    /**
     * 关联地点id
     */
    private Long departmentId;
    /**
     * 卡失效开始日期
     */
    private Date cardExpireStartTime;
    /**
     * 卡失效结束日期
     */
    private Date cardExpireEndTime;
    /**
     * 校验码
     */
    private String checkCode;
    /**
     * 磁道验证码
     */
    private String cardCheckCode;
    /**
     * 押金
     */
    private BigDecimal deposit;
    /**
     * 会员名称
     */
    private String memberName;
    /**
     * 会员标识
     */
    private Long memberId;
    /**
     * 状态
     */
    private String state;
    /**
     * Plural form of state, so one query can match several states.
     */
    private List<String> stateList;
    /**
     * 二磁道
     */
    private String magTrack;
    /**
     * 创建渠道
     */
    private String createChannel;
    /**
     * 出售仓库
     */
    private Long soldStoreId;
    private String soldStore;
    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 新旧
     */
    private String oldNew;
    /**
     * 创建人名称
     */
    private String creatorName;

    /**
     * 是否锁定
     */
    private String isLock;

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

    @ApiModelProperty(value = "地点集合id用于库存卡保管账")
    private List<Long> departmentIdList;

    @ApiModelProperty(value = "地点集合id用于余额保管账,用于统计非建卡地点")
    private List<Long> notIndepartmentIdList;

    /**
     * 是否过期
     */
    private String outOfDate;

    /**
     * Explicit set of card numbers, alongside the single cardNumber and the startNumber to
     * endNumber range.
     */
    private List<String> cardNumberList;

    /**
     * 非属于地点
     */
    private Long notDepartmentId;

    @ApiModelProperty(value = "此操作类型用于校验卡号是否符合该功能，盘点也需要")
    private String operateType;
    @ApiModelProperty(value = "此状态用于换入换出校验标志")
    private String outFlag;
    @ApiModelProperty(value = "保管人id列表")
    private List<Long> keeperIdList;
    @ApiModelProperty(value = "卡类型id列表")
    private List<Long> cardTypeIdList;

    @ApiModelProperty(value = "是否电子0-实体,1-电子")
    private String electronFlag;
    @ApiModelProperty(value = "卡面值列表")
    private List<BigDecimal> cardValueList;
    /**
     * The value is a String flag rather than a boolean, and it starts as "0". A freshly
     * constructed query therefore has the flag set to not include, unless a caller sets it to "1".
     */
    @ApiModelProperty(value = "面值列表是否包含空面值:0-不包含，1-包含")
    private String emptyCardValueFlag = "0";

}
