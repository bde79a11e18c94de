/*
 * Holds one operation-log entry for an order: the operation code, its content, the operator and
 * timestamps, on top of BaseModel. Log detail and extra data are stored as any Object and are read
 * back as fastjson JSONObject values.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
public class OrderOpLogParam extends BaseModel {
    @ApiModelProperty(value = "订单编号")
    private Long orderNo;

    @ApiModelProperty(value = "操作(1增,2删,3改,4查)")
    private Integer operation;

    @ApiModelProperty(value = "备注信息")
    private String operationContent;

    @ApiModelProperty(value = "操作人")
    private String operatorId;

    @ApiModelProperty(value = "创建时间")
    protected Date gmtCreate;

    @ApiModelProperty(value = "修改时间", hidden = true)
    protected Date gmtModified;

    @ApiModelProperty(hidden = true)
    private Object logDetail;

    @ApiModelProperty(hidden = true)
    private Object extData;

    /**
     * Because this getter is written by hand, Lombok does not generate one, though the setter
     * still accepts any Object. Each call serializes the field to a JSON string and parses it
     * again, so the caller gets a new JSONObject and edits to it leave the stored value unchanged.
     */
    public JSONObject getLogDetail() {
        return JSON.parseObject(JSON.toJSONString(this.logDetail));
    }

    /**
     * Uses the same serialize-and-parse round trip as getLogDetail.
     */
    public JSONObject getExtData() {
        return JSON.parseObject(JSON.toJSONString(this.extData));
    }
}
