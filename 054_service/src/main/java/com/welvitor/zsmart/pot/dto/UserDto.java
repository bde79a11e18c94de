package com.welvitor.zsmart.pot.dto;

import java.util.Date;

import lombok.Data;

/**
 * A portal user account (table BFM_USER).
 */
@Data
public class UserDto {
    private Long userId;
    private String userCode;
    private String userName;
    private String pwd;
    private String email;
    private String phone;
    /** default portal of the user */
    private Long portalId;
    private Date userEffDate;
    private Date createdDate;
    /** A = active, X = disabled */
    private String state;
    private Date stateDate;
    /** Y = locked, N = unlocked */
    private String isLocked;
    private Date unlockDate;
    private Long loginFail;
}
