/*
 * Stores a verification code sent to a phone number together with its sendTime.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class VerificationCodeDO extends BaseModel {
    private String phone;
    private Date sendTime;
    private String verificationCode;
}
