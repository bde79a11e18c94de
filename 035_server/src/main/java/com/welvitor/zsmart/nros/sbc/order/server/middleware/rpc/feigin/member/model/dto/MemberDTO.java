/*
 * Lombok holder of one member's profile, contact, identity, account, level, growth and point
 * fields, plus several pos-prefixed values, on top of BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto;

import com.alibaba.fastjson.JSONObject;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class MemberDTO extends BaseModel {
    private Long categoryId;
    private Long growth;
    private String level;
    private String loginPwd;
    private String payPassword;
    private String phone;
    private Integer point;
    private String posName;
    /**
     * A fastjson JSONObject, so the address keys are not checked at compile time.
     */
    private JSONObject address;
    private Date birthday;
    private String channel;
    private String city;
    private String county;
    private String gender;
    private String headUrl;
    private String identity;
    private String identityBackUrl;
    private String identityFrontUrl;
    private String mailbox;
    private String memberStatus;
    private Integer memberType;
    private String name;
    private String posAddress;
    /**
     * posDateTime is a String, not a Date, unlike birthday.
     */
    private String posDateTime;
    private String province;
    private String qq;
}
