/*
 * Carries a member's balance as two Long amounts; Lombok @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description 余额BO
 */
@Data
public class BalanceBO extends BaseModel {
    private Long memberId;
    private String balanceCode;
    private Long normalBalance;
    private Long giftBalance;
    private String channel;

    /**
     * Extra change details, null until a caller sets it.
     */
    private BalanceRecordExtBean balanceRecordExtBean;
}
