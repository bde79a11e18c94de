/*
 * Holds one member row: profile and contact data, category and level, growth and point as Integer
 * counts, status and type, and point-of-sale fields. Of these, posDateTime is kept as a String
 * rather than a Date. The equals and hashCode that @Data generates cover these fields but not
 * BaseModel's.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class MemberDO extends BaseModel {
    private String address;
    private Date birthday;
    private Long categoryId;
    private String channel;
    private String city;
    private String county;
    private String gender;
    private Integer growth;
    private String headUrl;
    private String identity;
    private String identityBackUrl;
    private String identityFrontUrl;
    private Integer level;
    private String loginPwd;
    private String mailbox;
    private String memberStatus;
    private Integer memberType;
    private String name;
    private String payPassword;
    private String phone;
    private Integer point;
    private String posAddress;
    private String posDateTime;
    private String posName;
    private String province;
    private String qq;
}
