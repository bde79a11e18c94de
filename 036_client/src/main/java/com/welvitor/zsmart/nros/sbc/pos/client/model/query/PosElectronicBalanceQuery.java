/*
 * Holds the filter fields for querying electronic scales by address, port, group, placement,
 * store, brand, name and department. Unlike the other two query classes, it is not declared
 * Serializable.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class PosElectronicBalanceQuery extends BaseQuery {

    @ApiModelProperty(value = "IP地址")
    private String ip;

    @ApiModelProperty(value = "端口")
    private String port;

    @ApiModelProperty(value = "所属称组")
    private String balanceGroupId;

    @ApiModelProperty(value = "摆放地址")
    private String salesAddress;

    @ApiModelProperty(value = "门店")
    private Long storeId;

    @ApiModelProperty(value = "品牌")
    private String brandCode;

    @ApiModelProperty(value = "名称")
    private String deviceName;

    /**
     * groupOrgId is a String here, while PosDemandNoteSumQuery declares a field of the same name
     * as Long.
     */
    @ApiModelProperty(value = "部组编码")
    private String groupOrgId;

    private List<Long> storeIds;

}
