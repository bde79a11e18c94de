/*
 * Groups optional links for a balance change: the recharge rule used and the ids of related
 * recharge, consume or refund records.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;

import lombok.Data;

/**
 * Unlike the BO classes, this bean does not extend BaseModel.
 */
@Data
public class BalanceRecordExtBean {
    /**
     * 充值余额时使用的规则
     */
    private RechargeRuleDTO rechargeRuleDTO;

    /**
     * 如果是消费，与消费对应的充值记录Id
     */
    private String rechargeRecordId;

    /**
     * 如果是撤销或退款，与撤销或退单对应的消费记录Id
     */
    private String consumeRecordId;

    /**
     * 消费对应业务Id
     */
    private String consumeBizId;

    /**
     * 如果是退款，与退款对应的业务Id
     */
    private String refundBizId;

    /**
     * 撤销还是退单的标识（仅当余额变动类型为退款时使用）
     */
    private Boolean isRevoked;
}
