/*
 * Names the store, device type and sales scenario whose receipt template configuration is wanted.
 * All three fields carry @NotNull, so Bean Validation rejects the query if any of them is null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosTicketTemplateConfigQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("门店ID")
    @NotNull(message = "门店ID不能为空")
    private Long storeId;

    @ApiModelProperty("设备类型")
    @NotNull(message = "设备类型不能为空")
    private Integer deviceType;

    @ApiModelProperty("销售场景")
    @NotNull(message = "销售场景不能为空")
    private Integer salesType;

    /**
     * Fixed version id for Java serialization of this Serializable query.
     */
    private static final long serialVersionUID = 1L;
}
