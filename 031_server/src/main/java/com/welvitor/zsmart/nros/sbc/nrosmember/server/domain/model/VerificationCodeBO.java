/*
 * A verification code sent to a phone number, with the time it was sent.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class VerificationCodeBO extends BaseModel {
    private String phone;
    private Date sendTime;
    private String verificationCode;
}
