/*
 * Holds one order operation log row as a Lombok bean. Its logDetail is a mutable fastjson map, and
 * the generated getter hands back that same map rather than a copy.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderOpLogDO extends BaseModel implements Serializable {
    private JSONObject logDetail;
    private Integer operation;
    private String operationContent;
    private String operatorId;
    private Long orderNo;
}
