/*
 * One operation log entry of an order: a numeric operation code with name and content text, the
 * operator id, a JSONObject detail and an untyped extData value.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderOpLogDTO extends BaseModel implements Serializable {
    private Integer operation;
    private JSONObject logDetail;
    private String operationContent;
    private String operationName;
    private String operatorId;
    private Long orderNo;
    private Object extData;
}
