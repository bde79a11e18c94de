/*
 * One account's read state for one notification, linked by notifyCode and accountId; Lombok
 * generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;

@Data
public class NotifyAccountDO extends BaseModel {
    /**
     * Fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -7686395113576803750L;

    /**
     * 通知编号
     */
    private String notifyCode;

    /**
     * 账号id
     */
    private Long accountId;

    /**
     * 读取状态（已读、未读）
     */
    private String readStatus;

    /**
     * 读取时间
     */
    private Date readTime;
}
