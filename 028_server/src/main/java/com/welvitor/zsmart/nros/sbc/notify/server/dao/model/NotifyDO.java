package com.welvitor.zsmart.nros.sbc.notify.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * Row of table notify.
 */
@Data
public class NotifyDO extends BaseModel {
    /** 通知编号 */
    private String code;
    private String title;
    private String content;
    /** 通知类型, see NotifyTypeEnum */
    private String type;
    /**
     * Priority is free text; no enum is named for it.
     */
    private String priority;
}
