/*
 * Price record for one sku. It links a sale unit, the factors that affect the price and the money
 * amounts that make up the cost, and a type says which kind of price it is.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(description = "Sku价格")
@Getter
@Setter
public class SkuPrice extends CoBase {

    @ApiModelProperty(value = "skuId", dataType = "Long", example = "1", required = false, position = 4)
    private Long skuId;

    @ApiModelProperty(value = "销售单位", dataType = "SaleUnit", example = "[{'name':'个'}]", required = false, position = 5)
    private SaleUnit saleUnit;

    @ApiModelProperty(value = "影响因素列表", dataType = "List", example = "[{'type':1,'value':2}]", required = false, position = 6)
    private List<PriceFactor> priceFactors;

    /**
     * The required flag only marks the field in the API docs; nothing in this class rejects a null
     * or empty list. The example shows one entry of 1000.00 in money unit 1.
     */
    @ApiModelProperty(value = "所需资金", dataType = "List", example = "[{'moneyUnitId':1,'count':1000.00}]", required = true, position = 7)
    private List<Price> cost;

    /**
     * Per its own description, 1 means a barcode (original) price and 2 means a price strategy.
     */
    @ApiModelProperty(value = "类型 1.条码（原价），2.价格策略", dataType = "Integer", example = "1", required = true, position = 8)
    private Integer type;

    private String eanCode; // 条形码
}
