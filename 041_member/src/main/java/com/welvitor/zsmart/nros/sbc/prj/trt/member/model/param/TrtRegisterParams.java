package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtRegisterParams implements Serializable {
    private String phone;
    private String name;
    private String gender;
    /**
     * birthday is text here, unlike the Date in TrtModifyParams; this class does not check its
     * format.
     */
    private String birthday;
    private String identity;
    private String province;
    private String city;
    private String county;
    private String channel;
    private String wxOpenId;
}
