/*
 * Carries the input for creating or auditing a card rule, with Bean Validation constraints split
 * by group so one class serves several request kinds. Under ThemeCard, SendPresent and SendCoupon,
 * the rule name, card type ID and name, registering store and applicable stores must be non-null,
 * and the rule condition list must be non-empty. ThemeCard and SendCoupon also require the coupon
 * template ID and name; SendCoupon adds the coupon expiry length, and ThemeCard adds the rule
 * start and end dates. The AuditRule group does the reverse for the rule name, auditor, audit
 * time, audit status, organization, store code, store ID and coupon template ID, which must arrive
 * null. Because every constraint names explicit groups, none of them belongs to the Default group,
 * so a validator run without a group checks nothing here.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.AuditRule;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.SendCoupon;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.SendPresent;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ThemeCard;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class RuleParam extends BaseModel implements Serializable {

    /**
     * 规则名称
     */
    @NotNull(message = "规则名称不能为空", groups = { ThemeCard.class,SendPresent.class,SendCoupon.class })
    @Null(message = "规则名称必须为空", groups = { AuditRule.class})
    private String ruleName;

    /**
     * Carries no constraint in any group, so a null card kind ID passes every validation group.
     */
    private Long cardKindId;

    /**
     * Like cardKindId, the card kind name is never validated and may be null under every group.
     */
    private String cardKind;

    /**
     * 卡类型ID
     */
    @NotNull(message = "卡类型Id不能为空", groups = { ThemeCard.class,SendPresent.class,SendCoupon.class })
    private Long cardTypeId;

    /**
     * 卡类型
     */
    @NotNull(message = "卡类型不能为空", groups = { ThemeCard.class,SendPresent.class,SendCoupon.class })
    private String cardType;

    /**
     * 登记门店
     */
    @NotNull(message = "登记门店不能为空", groups = { ThemeCard.class,SendPresent.class,SendCoupon.class })
    private String registeStore;

    /**
     * 适用门店
     */
    @NotNull(message = "适用门店不能为空", groups = { ThemeCard.class,SendPresent.class,SendCoupon.class })
    private JSONArray availableStore;

    /**
     * 审核人
     */
    @Null(message = "审核人必须为空",groups = AuditRule.class)
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @Null(message = "审核时间必须为空",groups = AuditRule.class)
    private Date auditTime;

    /**
     * 审核状态
     */
    @Null(message = "审核状态必须为空",groups = AuditRule.class)
    private String audit;

    /**
     * 组织ID
     */
    @Null(message = "组织Id必须为空",groups = AuditRule.class)
    private Long orgId;

    /**
     * 门店编码
     */
    @Null(message = "门店编码必须为空",groups = AuditRule.class)
    private String storeCode;

    /**
     * 门店Id
     */
    @Null(message = "门店Id必须为空",groups = AuditRule.class)
    private Long storeId;

    /**
     * 券模板Id
     */
    @Null(message = "券模板Id必须为空",groups = AuditRule.class)
    @NotNull(message = "券模板ID不能为空", groups = { ThemeCard.class,SendCoupon.class })
    private Long couponTemplateId;


    /**
     * 券模板名称
     */
    @NotNull(message = "券模板名称不能为空", groups = { ThemeCard.class,SendCoupon.class })
    private String couponTemplateName;

    /**
     * 券有效期类型
     */
    private String couponExpireType;

    /**
     * 券有效期长度
     */
    @NotNull(message = "券有效期长度不能为空",groups = SendCoupon.class)
    private String couponExpireLength;

    /**
     * 有效起始日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date effDate;

    /**
     * 有效截止日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date expDate;

    /**
     * 规则类型
     */
    private String ruleType;

    /**
     * 规则起始时间
     */
    @NotNull(message = "规则开始时间不能为空", groups = { ThemeCard.class })
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleExpireStartTime;

    /**
     * 规则截止时间
     */
    @NotNull(message = "规则结束时间不能为空", groups = { ThemeCard.class })
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date ruleExpireEndTime;

    /**
     * 会员卡有效期类型
     */
    private String cardExpireType;

    /**
     * 会员卡有效期长度
     */
    private String cardExpireLength;

    /**
     * 会员卡有效期起始时段
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cardExpireStartTime;

    /**
     * 会员卡有效期终止时段
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cardExpireEndTime;

    /**
     * 失效人
     */
    private JSONObject invalider;

    /**
     * 失效时间
     */
    private Date invalidTime;

    /**
     * 数据操作标识
     */
    private String updateFlag;

    /**
     * 规则条件参数列表
     */
    @NotEmpty(message = "规则条件不能为空", groups = { ThemeCard.class,SendCoupon.class,SendPresent.class })
    private List<RuleConditionParam> ruleConditionParamList;

    /**
     * Fixed serialization version; serialized copies are matched against this value, and not
     * against the field layout.
     */
    private static final long serialVersionUID = 1L;
}
