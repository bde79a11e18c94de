/*
 * Holds one item line of a POS daily settlement sales bill: item, brand, quantity, discount, tax
 * rate and amounts with and without tax. It links to its header through billId, and Lombok
 * generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description :  pos日结账销售数据单据明细表
 */
@Data
public class PosDayliSalesDataBillDetailParam extends BaseModel implements Serializable {

    /**
     * Refers to the header bill's ID; nothing here checks that the header exists.
     */
    @ApiModelProperty(value = "单据主表ID")
    private Long billId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    /**
     * Item quantity as an Integer, separate from the Long sellNumber count of sales.
     */
    @ApiModelProperty(value = "数量")
    private Integer salesNumber;

    @ApiModelProperty(value = "扣率")
    private BigDecimal discount;

    @ApiModelProperty(value = "税率")
    private BigDecimal tax;

    /**
     * The three amount fields are stored independently; nothing here derives one from the others
     * or checks that they add up.
     */
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal exclusiveTaxAmount;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmount;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal containTaxAmount;

    @ApiModelProperty(value = "冗余字段")
    private Long orgId;

    @ApiModelProperty(value = "销售笔数")
    private Long sellNumber;

}
