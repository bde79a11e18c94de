/*
 * Describes a member as order pages show it: status, type, level and level name, channel, growth
 * and point counts, location and address, contact and identity data, POS fields and image URLs.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberDetailVO extends BaseModel implements Serializable {
    private String name;
    private String memberStatus;
    private Integer memberType;
    private Integer level;
    private String channel;
    private Integer growth;
    private Integer point;
    private String province;
    private String city;
    private String county;
    private String address;
    private String phone;
    private String gender;
    /**
     * birthday is the only Date field; posDateTime is kept as a String.
     */
    private Date birthday;
    private String mailbox;
    private String identity;
    private String posName;
    private String posAddress;
    private String posDateTime;
    private String qq;
    private String headUrl;
    private String identityFrontUrl;
    private String identityBackUrl;
    /**
     * The category id is an Integer here, not a Long.
     */
    private Integer categoryId;
    private String levelName;
}
