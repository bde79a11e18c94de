package com.welvitor.zsmart.pot.dto;

import java.util.Date;

import lombok.Data;

/**
 * A staff member (table BFM_STAFF), linked to a user account by userId.
 */
@Data
public class StaffDto {
    private Long staffId;
    private String staffCode;
    private String staffName;
    /**
     * Links the staff row to the BFM_USER row; disabling and enabling act on both.
     */
    private Long userId;
    private String email;
    private String phone;
    private String address;
    /** A = active, X = disabled */
    private String state;
    /**
     * Time of the last state change.
     */
    private Date stateDate;
    private Date createdDate;
}
