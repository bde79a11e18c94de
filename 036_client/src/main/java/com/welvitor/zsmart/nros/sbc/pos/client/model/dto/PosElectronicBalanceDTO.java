/*
 * Carries one electronic scale's setup for the POS client: its network address and port, scale
 * type, the groups it belongs to, where it is placed, and the store, brand and department it sits
 * under, each as a code paired with a display name. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class PosElectronicBalanceDTO  extends BaseModel {

    @ApiModelProperty(value = "IP地址")
    private String ip;

    @ApiModelProperty(value = "端口")
    private Long port;

    /**
     * Only two values are described, 1 for a kg scale and 2 for a 500 g scale.
     */
    @ApiModelProperty(value = "类型：1、kg秤， 2、500g秤")
    private Integer type;

    /**
     * Holds whole group objects rather than ids, so one scale can carry several groups.
     */
    @ApiModelProperty(value = "所属秤组")
    private List<PosElectronicBalanceGroupDTO> balanceGroup;

    @ApiModelProperty(value = "摆放地址")
    private String salesAddress;

    @ApiModelProperty(value = "门店")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "品牌")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    @ApiModelProperty(value = "名称")
    private String deviceName;

    @ApiModelProperty(value = "部组编码")
    private String groupOrgId;

    @ApiModelProperty(value = "部门名称")
    private String groupOrgName;

    @ApiModelProperty(value = "地址描述")
    private String salesAddressName;

}
