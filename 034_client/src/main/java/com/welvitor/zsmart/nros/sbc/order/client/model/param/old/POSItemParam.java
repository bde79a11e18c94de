package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * <p> 订单明细 </p>
 **/
@Data
public class POSItemParam {

    /**
     * 主表id
     */
    @ApiModelProperty(value = "主表id",required = true)
    @JSONField(name = "OrderID")
    private String OrderID;
    /**
     * 订单明细ID
     */
    @ApiModelProperty(value = "订单明细ID",required = true)
    @JSONField(name = "DID")
    private String DID;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码",required = true)
    @JSONField(name = "HH")
    private String HH;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    @JSONField(name = "DrgName")
    private String DrgName;

    /**
     * 是否赠品 0否 1 是
     */
    @ApiModelProperty(value = "是否赠品 0否 1 是",required = true)
    @JSONField(name = "Isgift")
    private Integer Isgift;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量",required = true)
    @JSONField(name = "Quantity")
    private BigDecimal Quantity ;
    /**
     * 单价
     */
    @ApiModelProperty(value = "单价",required = true)
    @JSONField(name = "Price")
    private BigDecimal Price;

    /**
     * 折后价
     */
    @ApiModelProperty(value = "折后价",required = true)
    @JSONField(name = "DiscountPrice")
    private BigDecimal DiscountPrice;

    /**
     * 金额
     */
    @ApiModelProperty(value = "金额",required = true)
    @JSONField(name = "Amount")
    private BigDecimal Amount;
    /**
     * 折让金额
     */
    @ApiModelProperty(value = "折让金额",required = true)
    @JSONField(name = "OffAmount")
    private BigDecimal OffAmount;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @JSONField(name = "Notes")
    private String Notes;
}
