package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class VerificationCodeDTO extends BaseModel {
    /**
     * java.util.Date is mutable, and the Lombok getter returns the same instance.
     */
    private Date sendTime;
    private String verificationCode;
    private String phone;
}
