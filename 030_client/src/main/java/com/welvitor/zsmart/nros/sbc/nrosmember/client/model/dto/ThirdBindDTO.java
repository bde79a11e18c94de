/*
 * Records one binding of a member to an outside identifier, given by channel, bind type and bind
 * code.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores BaseModel fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ThirdBindDTO extends BaseModel{
    /**会员id， 关联哪个会员**/
    private Long memberId;
    /**渠道，内部钱包平台 第三方**/
    private String channel;
    /**绑定编码类型，手机号类型 微信编码 支付宝编码**/
    private String bindType;
    /**绑定编码**/
    private String bindCode;

}
