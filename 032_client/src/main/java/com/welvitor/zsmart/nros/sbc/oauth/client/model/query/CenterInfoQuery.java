/*
 * Unlike the other query types, this one does not extend BaseQuery and declares its own paging
 * fields; Swagger annotations label the center filters in generated API docs.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("中心查询对象")
public class CenterInfoQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive ints default to 0 when never set.
     */
    protected int pageIndex;

    protected int pageSize;

    @ApiModelProperty("中心ID")
    private String centerId;

    @ApiModelProperty("中心名称")
    private String centerName;
}
