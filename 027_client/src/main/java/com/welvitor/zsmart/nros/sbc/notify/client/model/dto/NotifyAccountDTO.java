/*
 * Carries one notification-to-account link with its read status and time, as NotifyAccountService
 * returns.
 */
package com.welvitor.zsmart.nros.sbc.notify.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class NotifyAccountDTO extends BaseModel {
    private String notifyCode;
    private Long accountId;
    private String readStatus;
    private String readTime;
}
