package com.welvitor.zsmart.nros.sbc.notify.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

/**
 * A new notice and, unless it is for all users, the accounts it goes to.
 */
@Data
public class NotifyParam extends BaseModel {
    private String code;
    private String title;
    private String content;
    private String type;
    private String priority;
    /**
     * Ids are taken as given; this class filters out neither nulls nor duplicates.
     */
    private List<Long> accountIdList;
}
