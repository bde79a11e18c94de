/*
 * Holds the settings of one card type as a parameter object: its card kind, deposit and fee,
 * expiry rules, flags for member binding, online use and coupons, and the physical and electronic
 * card number rules. Lombok @Data generates the accessors, equals, hashCode and toString. Bean
 * Validation @NotNull marks the required fields, which are checked only when a caller runs a
 * validator.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CardTypeParam extends BaseModel implements Serializable {

    @NotNull(message = "卡种ID不能为空")
    private Long cardKindId;

    @NotNull(message = "卡种不能为空")
    private String cardKindName;

    @NotNull(message = "卡类型不能为空")
    private String cardType;

    /**
     * 卡类型编码
     */
    private String cardTypeCode;

    /**
     * Deposit and card fee have no constraint and may be null.
     */
    private BigDecimal deposit;
    private BigDecimal cardFee;

    @NotNull(message = "有效期长不能为空")
    private String expirationTime;

    @NotNull(message = "是否加入只收拒收不能为空")
    private String allowReceiveRefuse;

    @NotNull(message = "是否绑定会员不能为空")
    private String bindingMember;

    @NotNull(message = "是否线上消费不能为空")
    private String comsumeOnline;

    @NotNull(message = "是否绑券不能为空")
    private String sendCoupon;

    @NotNull(message = "实体卡号规则Id不能为空")
    private Long concreteCardRuleId;

    @NotNull(message = "实体卡号规则名称不能为空")
    private String concreteCardRuleName;

    @NotNull(message = "电子卡号规则Id不能为空")
    private Long eleCardRuleId;

    @NotNull(message = "电子卡号规则名称不能为空")
    private String eleCardRuleName;

    /**
     * The auditor is stored as an untyped JSON object.
     */
    private JSONObject auditor;

    private Date auditTime;

    private String audit;

    private Integer orgId;

    private String storeCode;

    private Long storeId;

    @NotNull(message = "卡有效期延长限制不能为空")
    private String extendExpirationLimit;

    private String accountCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("卡编码（新）")
    private String cardCode;

    /**
     * 返券标记
     */
    @ApiModelProperty("返券标记")
    private String rebateFlag;

    /**
     * Fixed version id used by Java serialization.
     */
    private static final long serialVersionUID = 1L;
}
