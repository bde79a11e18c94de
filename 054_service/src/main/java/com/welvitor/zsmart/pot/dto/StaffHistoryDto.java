package com.welvitor.zsmart.pot.dto;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One history row of a staff member (table BFM_STAFF_HIS).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StaffHistoryDto extends StaffDto {
    /**
     * History rows are read back in recId order, which is the order they were written.
     */
    private Long recId;
    /**
     * User id of the operator who made the change.
     */
    private Long recUserId;
    private String ipAddress;
    private Date recCreateDate;
    /**
     * Describes the change, e.g. "Disable staff and user".
     */
    private String comments;
}
