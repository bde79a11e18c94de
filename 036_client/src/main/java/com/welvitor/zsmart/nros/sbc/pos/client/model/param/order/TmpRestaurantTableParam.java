/*
 * Carries the fields for a restaurant table request: table ID, serial number, cashier code, head
 * count, counter code, area name and table number. Lombok @Data generates the accessors. The
 * validation annotations reject null values, or null and blank strings, whenever validation runs
 * on this object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class TmpRestaurantTableParam {

    @ApiModelProperty("桌台ID")
    @NotNull(message = "桌台ID不能为空")
    private Long tableId;

    @ApiModelProperty("流水号")
    @NotBlank(message = "流水号不能为空")
    private String outSourceOrderNo;

    @ApiModelProperty("收款台号")
    @NotBlank(message = "收款台号不能为空")
    private String posCode;

    @ApiModelProperty("人数")
    @NotNull(message = "人数不能为空")
    private Integer people;

    @ApiModelProperty("铺位code")
    @NotBlank(message = "铺位code不能为空")
    private String counterCode;

    @ApiModelProperty("区域名称")
    @NotBlank(message = "区域名称不能为空")
    private String areaName;

    @ApiModelProperty("桌台编号")
    @NotBlank(message = "桌台编号不能为空")
    private String tableNo;

}
