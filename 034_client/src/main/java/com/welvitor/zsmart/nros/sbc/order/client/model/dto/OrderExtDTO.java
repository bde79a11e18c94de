/*
 * Extra order data keyed by orderNo: address and courier details as free-form fastjson
 * JSONObjects.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderExtDTO extends BaseModel implements Serializable {
    private JSONObject address;
    private JSONObject courierExt;
    private Long orderNo;
}
