package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtModifyPayPwdParams implements Serializable {
    private String phone;
    private String password;
    /**
     * These snake-case names are unlike the other fields; renaming them changes the bound property
     * names.
     */
    private String auth_code;
    private String auth_token;
}
