package com.welvitor.zsmart.pot.dto;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One history row of a user (table BFM_USER_HIS): the user's fields plus who changed what, when.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserHisDto extends UserDto {
    /**
     * equals and hashCode cover the inherited UserDto fields as well as these, since callSuper is
     * true.
     */
    private Long recId;
    private Long recUserId;
    private String ipAddress;
    private Date recCreateDate;
    private String comments;
}
