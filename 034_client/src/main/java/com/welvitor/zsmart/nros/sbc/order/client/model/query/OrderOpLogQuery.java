/*
 * Filter and carrier for order operation log records: order number, operation code, remark,
 * operator, and creation and modification times. Log detail and extension data are held as plain
 * objects and hidden from Swagger.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class OrderOpLogQuery extends BaseQuery {

    @ApiModelProperty("订单编号")
    private Long orderNo;

    @ApiModelProperty("操作(1增,2删,3改,4查)")
    private Integer operation;

    @ApiModelProperty("备注信息")
    private String operationContent;

    @ApiModelProperty("操作人")
    private String operatorId;

    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    @ApiModelProperty(value = "修改时间", hidden = true)
    protected Date gmtModified;

    @ApiModelProperty(hidden = true)
    private Object logDetail;

    @ApiModelProperty(hidden = true)
    private Object extData;

    /**
     * Serializes the stored object to JSON text with fastjson and parses it back, so callers get a
     * JSONObject view. Because this getter is declared, Lombok does not generate one.
     */
    public JSONObject getLogDetail() {
        return JSON.parseObject(JSON.toJSONString(this.logDetail));
    }

    /**
     * Uses the same fastjson serialize-then-parse round trip as getLogDetail.
     */
    public JSONObject getExtData() {
        return JSON.parseObject(JSON.toJSONString(this.extData));
    }
}
