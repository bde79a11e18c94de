/*
 * Carries one notification for display: id, code, title, content, type, priority, account, read
 * status, and a read time kept as a String.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.model.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NotifyVO implements Serializable {
    private Long id;
    private String code;
    private String title;
    private String content;
    private String type;
    private String priority;
    private Long accountId;
    private String readStatus;
    private String readTime;
}
