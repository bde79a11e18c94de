/*
 * Carries staff record fields as a serializable parameter object; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StaffParam implements Serializable {

    private Long staffId;

    private String staffName;

    private String staffCode;

    private String email;

    private String phone;

    private String address;

    private Date createdDate;

    private String state;

    private Date stateDate;

    private Long userId;

    /**
     * Twelve generic string slots, two integer slots and two date slots follow, and the code gives
     * none of them a fixed meaning.
     */
    private String extStr01;

    private String extStr02;

    private String extStr03;

    private String extStr04;

    private String extStr05;

    private String extStr06;

    private String extStr07;

    private String extStr08;

    private String extStr09;

    private String extStr10;

    private String extStr11;

    private String extStr12;

    private Integer extNum01;

    private Integer extNum02;

    private Date extDat01;

    private Date updateDate;

    private Date extDat02;

    /**
     * Kept at 1 because changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
