/*
 * Holds the filters for looking up electronic-scale brands by brand code or name, store and
 * organisation, on top of the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class PosBalanceBrandInterfaceQuery extends BaseQuery {
    @ApiModelProperty("电子秤品牌编码")
    private String brandCode;

    @ApiModelProperty("电子秤品牌名称")
    private String brandName;

    private Long storeId;

    private Long orgId;

    private String storeName;
}
