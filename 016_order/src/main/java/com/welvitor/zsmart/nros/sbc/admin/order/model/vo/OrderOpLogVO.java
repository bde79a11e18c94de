/*
 * Order operation log entry returned by the admin API, a Lombok @Data bean recording the order
 * touched, the operation performed, its remark, the operator and create and modify times.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class OrderOpLogVO extends BaseModel {
    @ApiModelProperty(value = "订单编号")
    private Long orderNo;

    /**
     * Integer code with the documented values 1 add, 2 delete, 3 modify, 4 query; nothing in this
     * class checks the range.
     */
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

    @ApiModelProperty(value = "操作名称(1增,2删,3改,4查)")
    private String operationName;
}
