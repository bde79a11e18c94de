package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 凭证
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RechargeCardRecordDTO extends BaseModel{
    /** 会员ID **/
    private Long memberId;
    /** 充值卡实例ID **/
    private Long instId;
    /** 充值卡使用凭证号码  **/
    private String balanceCode;
    /** 使用渠道 **/
    private String channel;
    /** 消费记录ID **/
    private Long recordId;
}
