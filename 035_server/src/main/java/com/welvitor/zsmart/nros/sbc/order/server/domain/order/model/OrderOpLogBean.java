/*
 * Holds one logged operation on an order: the order, the kind of operation, a note, the operator,
 * timestamps and two free-form JSON payloads. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class OrderOpLogBean extends BaseModel {

    @ApiModelProperty("订单编号")
    private Long orderNo;

    /**
     * The annotation documents codes 1 add, 2 delete, 3 change and 4 query.
     */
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

    /**
     * hidden = true leaves this field and extData out of the generated Swagger model.
     */
    @ApiModelProperty(hidden = true)
    private JSONObject logDetail;

    @ApiModelProperty(hidden = true)
    private JSONObject extData;

}
