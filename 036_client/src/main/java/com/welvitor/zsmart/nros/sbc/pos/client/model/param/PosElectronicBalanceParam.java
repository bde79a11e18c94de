/*
 * Request body for registering or editing an electronic scale, carrying its network address, scale
 * type, store, brand, placement and optional scale-group links, with Lombok @Data generating the
 * accessors and Bean Validation annotations rejecting missing required fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosElectronicBalanceParam extends BaseModel {

    @ApiModelProperty(value = "IP地址")
    @NotBlank(message = "电子秤IP不能为空!")
    private String ip;

    @ApiModelProperty(value = "端口")
    private Integer port;

    @ApiModelProperty(value = "类型：1、kg秤， 2、500g秤")
    @NotNull(message = "电子秤类型不能为空!")
    private Integer type;

    @ApiModelProperty(value = "所属秤组")
    private List<Long> balanceGroupIds;

    @ApiModelProperty(value = "摆放地址")
    @NotBlank(message = "电子秤摆放地址不能为空!")
    private String salesAddress;

    @ApiModelProperty(value = "门店")
    @NotNull(message = "电子秤门店ID不能为空!")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    @NotBlank(message = "电子秤门店名称不能为空!")
    private String storeName;

    @ApiModelProperty("品牌")
    @NotBlank(message = "品牌不能为空")
    private String brandCode;

    @ApiModelProperty("品牌名称")
    @NotBlank(message = "品牌名称不能为空")
    private String brandName;

    @ApiModelProperty(value = "名称")
    @NotBlank(message = "电子秤名称不能为空!")
    private String deviceName;

    @ApiModelProperty(value = "部组编码")
    private String groupOrgId;

    @ApiModelProperty(value = "部门名称")
    private String groupOrgName;

    @ApiModelProperty(value = "地址描述")
    @NotBlank(message = "电子秤地址描述不能为空!")
    private String salesAddressName;

}
