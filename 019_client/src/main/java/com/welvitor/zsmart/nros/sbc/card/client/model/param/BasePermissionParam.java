/*
 * Request parameter that extends BaseQuery with a registering store's id and name plus a list of
 * store ids; it has no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BasePermissionParam extends BaseQuery implements Serializable {

    /**
     * 登记门店
     */
    @ApiModelProperty(value = "登记门店")
    private Long storeId;

    /**
     * 登记门店名称
     */
    @ApiModelProperty(value = "登记门店名称")
    private String storeName;

    /**
     * Set independently of storeId; nothing here ties the two together.
     */
    private List<Long> storeIdList;
}
