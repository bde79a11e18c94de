/*
 * Phone and code that MemberController.sendVerificationCode unpacks into
 * ShortMessageService.sendVerificationCode.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class SmsSendParams {
    private String code;
    private String phone;
}
