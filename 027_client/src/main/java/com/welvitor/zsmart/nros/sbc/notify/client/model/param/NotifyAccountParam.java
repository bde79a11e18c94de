/*
 * Input model with the same four link fields as NotifyAccountDTO: code, account, read status,
 * time.
 */
package com.welvitor.zsmart.nros.sbc.notify.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class NotifyAccountParam extends BaseModel {
    private String notifyCode;
    private Long accountId;
    private String readStatus;
    private String readTime;
}
