/*
 * Holds one marketing campaign's invitation reward settings as two parallel field groups, one for
 * the inviter and one for the invitee, each with coupon, points and other-reward options. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.bean;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * 营销活动-邀请奖励 对象
 */
@Data
public class CampaignRewardBean extends BaseModel implements Serializable { 


    /**
     * 是否关联优惠券，用于邀请人
     */
    private String isCompounInviter;

    /**
     * 关联的优惠券的CODE
     */
    private String compounCodeInviter;

    /**
     * 是否积分,用于邀请人
     */
    private String isPointInviter;

    /**
     * 积分数
     */
    private Integer pointInviter;

    /**
     * 积分是否长期有效
     */
    private String pointIsPermanetInviter;

    /**
     * Inviter point validity in days, stored beside the permanence flag; nothing here checks them
     * against each other.
     */
    private Integer pointvalidAfterDaysInviter;

    /**
     * 是否其它类型，用于邀请人
     */
    private String isOtherInviter;

    /**
     * Inviter's other-type reward value, paired with the isOtherInviter flag.
     */
    private String otherInviter;

    /**
     * 是否关联优惠券，用于被邀请人
     */
    private String isCompounInvitee;

    /**
     * 关联的优惠券的CODE
     */
    private String compounCodeInvitee;

    /**
     * 是否积分,用于被邀请人
     */
    private String isPointInvitee;

    /**
     * 积分数
     */
    private Integer pointInvitee;

    /**
     * 积分是否长期有效
     */
    private String pointIsPermanetInvitee;

    /**
     * Invitee counterpart of pointvalidAfterDaysInviter.
     */
    private Integer pointvalidAfterDaysInvitee;

    /**
     * 是否其它类型，用于被邀请人
     */
    private String isOtherInvitee;

    /**
     * Invitee's other-type reward value, paired with isOtherInvitee.
     */
    private String otherInvitee;

    /**
     * 营销活动ID
     */
    private Long campaignId;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
