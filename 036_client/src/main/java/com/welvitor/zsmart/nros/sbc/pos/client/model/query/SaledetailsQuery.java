/*
 * Query for sales details by date, stall and store, with an optional till number. It extends
 * BaseQuery and gets its accessors from Lombok.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@ApiModel("销售明细查询对象模型")
@Data
public class SaledetailsQuery extends BaseQuery {

    /**
     * The required flag only documents the field in Swagger; no validation annotation enforces it
     * here.
     */
    @ApiModelProperty(value = "时间", required = true)
    private Date voucherDate;

    @ApiModelProperty(value = "铺位ID", required = true)
    private String bunkId;

    @ApiModelProperty(value = "门店ID", required = true)
    private String shopId;

    @ApiModelProperty(value = "款台号", required = false)
    private String posNo;
}
