/*
 * Holds a member's balance under a balanceCode and channel, with normal and gift amounts kept as
 * separate Long fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class BalanceDO extends BaseModel {
    private String balanceCode;
    private String channel;
    private Long giftBalance;
    private Long memberId;
    private Long normalBalance;
}
