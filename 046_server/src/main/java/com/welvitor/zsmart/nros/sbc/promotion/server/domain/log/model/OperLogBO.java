/*
 * Data holder for an operation record, with Lombok's @Data generating its accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class OperLogBO extends BaseModel {

    private static final long serialVersionUID = 1L;

    private String operType;

    private String operAction;

    private String targetId;

    private String targetName;

    /**
     * Untyped JSON objects let one record carry any target's fields.
     */
    private JSONObject changeBefore;

    private JSONObject changeAfter;
}
