/*
 * Describes one sold item line, giving brand, item, barcode, trade time, unit price, quantity,
 * total and trade type, with Swagger annotations documenting each field.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel(value = "销售明细查询对象返回模型属性详情")
public class SaledetailsDTO {

    @ApiModelProperty(value = "品牌code")
    private String        brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String        brandName;

    @ApiModelProperty(value = "交易时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date          orderDate;

    @ApiModelProperty(value = "商品code")
    private String        itemCode;

    @ApiModelProperty(value = "商品名称")
    private String        itemName;

    @ApiModelProperty(value = "单价")
    private BigDecimal    salesPrice;

    @ApiModelProperty(value = "数量")
    private BigDecimal    salesQty;

    @ApiModelProperty(value = "总价")
    private BigDecimal    salesAmt;

    @ApiModelProperty(value = "商品条码&国际条码")
    private String itemBarcode;

    /**
     * By the annotation's name text, a trade type of 100 or 121 marks a presale row and any other
     * value marks ordinary goods; 121 is presale and 5 is not.
     */
    @ApiModelProperty(value = "自定义枚举 （预售;  固定尾款预订单;  实时尾款预订单; ）（用于状态机与业务不同逻辑处理）", name = "预售：trade_type=100 or trade_type=121 普通商品：trade_type<>100 and trade_type<>121")
    private Integer tradeType;

}
