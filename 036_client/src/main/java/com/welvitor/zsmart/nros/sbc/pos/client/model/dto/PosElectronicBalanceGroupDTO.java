/*
 * Describes a named group of scales in one store, with the member scale ids and hot-key grouping
 * info held as untyped fastjson arrays.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosElectronicBalanceGroupDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "秤组名称")
    private String balanceOrgName;

    /**
     * The element type is not fixed by JSONArray, so readers must convert each entry themselves.
     */
    @ApiModelProperty(value = "电子秤编码集合")
    private JSONArray balanceIds;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "热键分组信息")
    private JSONArray groupInfo;

}
