/*
 * Describes one recharge card instance as flat Lombok properties, with amounts stored as Long and
 * expiry as a java.util.Date.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality uses only fields declared here; instances differing just in inherited BaseModel data
 * compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RechargeCardInstDTO extends BaseModel{
    /** 充值卡类别 **/
    private String cardType;
    /** 充值卡Code **/
    private String cardCode;
    /** 密码 **/
    private String password;
    /** 批次Code **/
    private String batchCode;
    /** 充值金额 **/
    private Long rechargeAmount;
    /** 赠送金额 **/
    private Long giftAmount;
    /** 过期时间 **/
    private Date expDate;
    /** 是否已使用 **/
    private Boolean isUsed;
    /** 渠道 **/
    private String channel;
    /** 描述 **/
    private String description;

}
