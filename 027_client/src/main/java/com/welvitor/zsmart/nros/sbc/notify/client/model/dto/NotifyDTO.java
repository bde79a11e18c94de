package com.welvitor.zsmart.nros.sbc.notify.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * A notice as one account sees it: the notice itself plus that account's read state.
 */
@Data
public class NotifyDTO extends BaseModel {
    private String code;
    private String title;
    private String content;
    private String type;
    private String priority;
    private Long accountId;
    private String readStatus;
    /**
     * Kept as text here, while the joined server row Notify holds readTime as a Date.
     */
    private String readTime;
}
