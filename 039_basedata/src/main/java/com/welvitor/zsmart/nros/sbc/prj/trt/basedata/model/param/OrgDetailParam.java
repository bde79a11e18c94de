/*
 * Adds store, warehouse, merchant and subsidiary extension objects to the organization fields
 * inherited from OrgParam, with Swagger annotations describing each one.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "机构及对应类型的详细信息", description = "机构及对应类型的详细信息")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrgDetailParam extends OrgParam {
    @ApiModelProperty(value = "门店扩展信息", name = "门店扩展信息")
    private StoreParam storeParam;

    @ApiModelProperty(value = "仓库扩展信息", name = "仓库扩展信息")
    private WarehouseParam warehouseParam;

    @ApiModelProperty(value = "商家扩展信息", name = "商家扩展信息")
    private MerchantParam merchantParam;

    @ApiModelProperty(value = "子公司扩展信息", name = "子公司扩展信息")
    private SubsidiaryParam subsidiaryParam;
}
