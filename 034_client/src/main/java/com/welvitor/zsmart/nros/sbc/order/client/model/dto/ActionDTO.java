/*
 * A Lombok data holder describing one action: its id, name, description, target service and URI.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@SuppressWarnings("AlibabaPojoMustOverrideToString") @Data public class ActionDTO extends BaseModel {

    /**
     * A new instance starts with an id of 1, not null.
     */
    private Integer actionId = 1; //动作ID

    private String actionName; //动作名称

    private String desc; //动作描述

    private String targetService; //目标服务

    private String servicURI; //接口URI
}
