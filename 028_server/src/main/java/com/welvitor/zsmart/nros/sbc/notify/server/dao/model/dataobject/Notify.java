package com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject;

import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;

import java.util.Date;

import lombok.Data;

/**
 * A notice joined with one account's read state (null when that account has no notify_account row).
 */
@Data
public class Notify extends NotifyDO {
    private Long accountId;
    private String readStatus;
    /**
     * A Date here, while NotifyDTO carries readTime as a String.
     */
    private Date readTime;
}
