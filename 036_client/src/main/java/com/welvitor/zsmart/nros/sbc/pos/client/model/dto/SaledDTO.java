/*
 * Splits the rows returned by a sale-detail query into two lists, presale and ordinary sales, each
 * holding SaledetailsDTO entries.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "销售明细查询对象模型")
public class SaledDTO {

    @ApiModelProperty(value = "预售销售列表")
    private List<SaledetailsDTO> advanceSaleList;
    @ApiModelProperty(value = "普通销售列表")
    private List<SaledetailsDTO> generalSalesList;

}
