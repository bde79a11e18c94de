package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 卡生命周期记录表
 *
 */

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CardCycleRecordDTO extends BaseModel {
    /**
     * 会员卡号
     */
    private String cardNumber;

    /**
     * 操作时间
     */
    private Date opeateTime;

    /**
     * 操作类型
     */
    private String opeateType;

    /**
     * 操作业务id(可以为单据ID等 )
     */
    private Long opeateBuzId;

    /**
     * 操作业务编号(可以为单据编号等 )
     */
    private String opeateBuzNo;

    /**
     * 操作者、经手人
     */
    private JSONObject opeator;

    /**
     * 保管人
     */
    private String keeper;

    /**
     * 保管人id
     */
    private Long keeperId;

    /**
     * 门店名称(存)
     */
    private String storeName;

    /**
     * 门店Id(存)
     */
    private Long storeId;

    /**
     * 部门名称(存)
     */
    private String departmentName;

    /**
     * 部门Id(存)
     */
    private Long departmentId;

    /**
     * 领用人
     */
    private JSONObject receipients;

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 押金
     */
    private BigDecimal deposit;

    /**
     * 会员名称(存)
     */
    private String memberName;

    /**
     * 会员Id(存)
     */
    private Long memberId;

    /**
     * 状态
     */
    private String state;

    /**
     * 卖出门店ID
     */
    private Long soldStoreId;

    /**
     * 卖出门店
     */
    private String soldStore;

    /**
     * 卡截至日期
     */
    private Date cardExpireEndTime;

    /**
     * 是否锁定
     */
    private String isLock;

    /**
     * 消费记录ID
     */
    private Long consumeId;

    /**
     * 办理类型
     */
    private String handleType;

    /**
     * 收据号
     */
    private String receiptNumber;

    /**
     * 缴费流水
     */
    private String payUserSerial;

    /**
     * 关联缴费流水
     */
    private String relatedPayUserSerial;

    /**
     * 消费金额
     */
    private BigDecimal consumeAmount;

    /**
     * 消费功能
     */
    private String consumeFunctionType;

    /**
     * 描述
     */
    private String remark;

    /**
     * 组织Id
     */
    private Long orgId;

    /**
     * 操作记录
     */
    @ApiModelProperty(value = "操作记录")
    private List<CardCycleRecordDTO> cardCycleRecordDTOS;


    /**
     * 消费明细
     */
    @ApiModelProperty(value = "消费明细")
    private List<ConsumeRecordDTO> consumeRecordDTOS;

    /**
     * 补充消费明细---这个用于在前端展示
     */
    @ApiModelProperty(value = "补充消费明细---这个用于在前端展示")
    private List<SimpleCardConsumeDTO> simpleCardConsumeDTOList;

    /**
     * 券信息
     */
    @ApiModelProperty(value = " 券信息")
    private List<CouponDTO> couponList;

    /**
     * 卡类型
     */
    @ApiModelProperty(value = "卡类型")
    private String cardTypeName;

    /**
     * 面值
     */
    @ApiModelProperty(value = "面值")
    private BigDecimal cardValue;

    /**
     * 操作名
     */
    @ApiModelProperty(value = "操作名")
    private String operateTypeName;

}
