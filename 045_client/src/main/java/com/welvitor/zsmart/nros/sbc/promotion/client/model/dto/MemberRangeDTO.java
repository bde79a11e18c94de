package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员适用范围DTO
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class MemberRangeDTO extends BaseModel implements Serializable {

    /**
     * 是否参加
     */
    private Integer isJoin;

    /**
     * 优惠适用范围ID
     */
    private Long recordId;

    /**
     * 关联商品优惠ID
     */
    private Long itemMarkdownId;

    /**
     * 会员等级id
     */
    private Long memberLevelId;

    /**
     * 会员等级名称
     */
    private String memberLevelName;

    /**
     * 会员标签id
     */
    private Long memberTagId;

    /**
     * 会员标签名称
     */
    private String memberTagName;

    /**
     * 消费满额
     */
    private BigDecimal amount;

    /**
     * 阈值金额
     */
    private BigDecimal thresholdAmount;

    /**
     * 赠送积分
     */
    private Double point;

    /**
     * 积分比例
     */
    private Double pointRate;

    /**
     * 倍率
     */
    private Double multiple;

    /**
     * 分组号
     */
    private Integer groupNumber;

    /**序列化ID*/
    private static final long serialVersionUID = 1L;

    /**
     * 创建人ID
     */
    private Long creatorUserId;

    /**
     * 创建人名称
     */
    private String creatorUserName;

    /**
     * 修改人ID
     */
    private Long modifyUserId;

    /**
     * 修改人名称
     */
    private String modifyUserName;

    /**
     * 阈值金额2
     */
    private BigDecimal thresholdAmountTwo;

    /**
     * 阈值金额3
     */
    private BigDecimal thresholdAmountThree;

    /**
     * 阈值金额4
     */
    private BigDecimal thresholdAmountFour;

    /**
     * 阈值金额5
     */
    private BigDecimal thresholdAmountFive;

    /**
     * 倍率2
     */
    private Double multipleTwo;

    /**
     * 倍率3
     */
    private Double multipleThree;

    /**
     * 倍率4
     */
    private Double multipleFour;

    /**
     * 倍率5
     */
    private Double multipleFive;

}
