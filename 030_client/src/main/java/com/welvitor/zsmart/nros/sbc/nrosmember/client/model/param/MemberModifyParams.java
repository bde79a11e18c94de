/*
 * Lombok @Data request bean with memberId and the profile fields of MemberDTO. It carries no
 * passwords, growth, level, point, channel or status, and it does not extend BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.Date;
import lombok.Data;

@Data
public class MemberModifyParams {
    private String address;
    private Date birthday;
    private String city;
    private String county;
    private String gender;
    private String headUrl;
    private String identity;
    private String identityBackUrl;
    private String identityFrontUrl;
    private String mailbox;
    private Long memberId;
    private String name;
    private String phone;
    private String posAddress;
    private String posDateTime;
    private String posName;
    private String province;
    private String qq;
}
