package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 运费查询请求
 */
@Data
public class FreightDTO extends BaseModel {
    /**
     * 订单价格
     */
    @ApiModelProperty(value = "订单价格", required = true, example = "128")
    private Integer orderPrice;

    /**
     * 渠道来源1普通2惠购3直销
     */
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", required = true, example = "2")
    private Short channel;

    /**
     * 会员等级
     */
    @ApiModelProperty(value = "会员等级", example = "2")
    private Short memberLevel;

    /**
     * 商品重量
     */
    @ApiModelProperty(value = "商品重量", required = true, example = "10")
    private Integer totalWeight;

    /**
     * 商品体积
     */
    @ApiModelProperty("商品体积")
    private Float volume;

    /**
     * 承运方
     */
    @ApiModelProperty(value = "承运方", example = "0")
    private Integer shipType;

    /**
     * 收货人地址
     */
    @ApiModelProperty(value = "收货人地址 目前为省级", required = true, example = "00000")
    private String consigneeAddress;

    /**
     * 送货人地址
     */
    @ApiModelProperty(value = "送货人地址", example = "11111")
    private String deliverAddress;

}
