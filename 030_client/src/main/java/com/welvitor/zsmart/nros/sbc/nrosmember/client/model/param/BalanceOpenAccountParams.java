/*
 * Request data for opening a member balance account under a balance code and channel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class BalanceOpenAccountParams {
    private Long memberId;
    private String balanceCode;
    private String channel;
}
