/*
 * Carries one card rule across the client boundary: its card kind and type, the stores it applies
 * to, its audit and invalidation records, its coupon and card expiry settings, its conditions, and
 * two amounts handed to trading. Lombok's @Data generates the accessors, toString, equals and
 * hashCode, and the latter two compare only the fields declared here, not those inherited from
 * BaseModel. Store lists, auditor and invalider stay as untyped fastjson JSON, so this class does
 * not fix their inner shape.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class RuleDTO extends BaseModel implements Serializable {

    //规则名称
    private String ruleName;

    //卡类别id
    private Long cardKindId;

    //卡类别
    private String cardKind;

    //卡类型id
    private Long cardTypeId;

    //卡类型
    private String cardType;

    //注册门店
    private String registeStore;

    //规则对应门店
    private JSONArray availableStore;

    //审核人
    private JSONObject auditor;

    //审核时间
    private Date auditTime;

    //审核信息
    private String audit;

    //组织Id
    private Long orgId;

    //门店编码
    private String storeCode;

    //门店Id
    private Long storeId;

    //优惠券模板Id
    private Long couponTemplateId;

    //优惠券模板名称
    private String couponTemplateName;

    //优惠券过期类型
    private String couponExpireType;

    //优惠券过期时长
    private String couponExpireLength;

    //生效日期
    private Date effDate;

    //失效日期
    private Date expDate;

    //规则类型
    private String ruleType;

    //规则过期开始时间
    private Date ruleExpireStartTime;

    //规则过期结束时间
    private Date ruleExpireEndTime;

    //卡过期时间类型
    private String cardExpireType;

    //卡过期时长
    private String cardExpireLength;

    //卡开始生效时间
    private Date cardExpireStartTime;

    //卡过期时间
    private Date cardExpireEndTime;

    //作废人
    private JSONObject invalider;

    //作废时间
    private Date invalidTime;

    /**
     * Conditions attached to this rule, nested as DTOs so they serialize along with it.
     */
    private List<RuleConditionDTO> ruleConditionDTOList;

    @ApiModelProperty("给交易提供的返利金额")
    private BigDecimal sendAmount;

    @ApiModelProperty("给交易提供的充值金额")
    private BigDecimal reachAmount;

    /**
     * Fixed version for Java serialization; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;
}
