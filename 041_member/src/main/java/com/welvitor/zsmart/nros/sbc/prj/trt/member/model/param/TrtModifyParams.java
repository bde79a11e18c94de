package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtModifyParams implements Serializable {
    private String phone;
    private String nickName;
    private String gender;
    /**
     * birthday is a Date here, while TrtRegisterParams and MemberDetailVO hold it as text.
     */
    private Date birthday;
    private String identity;
    private String province;
    private String city;
    private String county;
    private String headPic;
    private String posName;
    private String posAddress;
    private String posDateTime;
}
