/*
 * Lombok supplies getters, setters, equals, hashCode and toString over a flat member profile. It
 * holds contact, location and point-of-sale fields, level and growth figures, and three separate
 * ids.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class MemberDetailVO implements Serializable {
    private Long id;
    private String phone;
    private String gender;
    private String birthday;
    /**
     * level is numeric, while levelName carries its text form.
     */
    private Integer level;
    private String channel;
    private Integer growth;
    private String identity;
    private String province;
    private String city;
    private String county;
    private String posName;
    private String posAddress;
    private String posDateTime;
    private String nickName;
    private Long memberId;
    private Long contactId;
    private String levelName;
}
