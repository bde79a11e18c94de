/*
 * Holds a member's profile as the member look-ups return it, from id, phone and name to level,
 * growth, points and address parts. sendCoupon reads only its id and name, to address the coupon
 * batch.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class MemberDTO implements Serializable {
    private Long id;
    private String phone;
    private String gender;
    private Date birthday;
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
    private Long categoryId;
    private String headUrl;
    private String name;
    private Integer point;
}
