/*
 * Describes one restaurant table by its store, department group, optional counter, area and table
 * number, with Bean Validation marking all but the counter fields as required. Lombok supplies the
 * accessors, and equality leaves out BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 餐厅桌台参数对象
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class PosRestaurantTablesParam extends BaseModel implements Serializable {

    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty("门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    @ApiModelProperty("部组编码")
    @NotNull(message = "部组编码不能为空")
    private String groupOrgId;

    @ApiModelProperty("部组名称")
    @NotBlank(message = "部组名称不能为空")
    private String groupOrgName;

    @ApiModelProperty("铺位编码")
    private String counterCode;

    @ApiModelProperty("铺位名称")
    private String counterName;

    @ApiModelProperty("区域名称")
    @NotBlank(message = "区域名称不能为空")
    private String areaName;

    @ApiModelProperty("桌台编号")
    @NotBlank(message = "桌台编号不能为空")
    private String tableNo;

    private static final long serialVersionUID = 1L;
}
