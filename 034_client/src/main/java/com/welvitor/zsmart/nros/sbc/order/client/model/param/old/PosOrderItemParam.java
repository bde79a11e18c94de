/*
 * Carries the same fields and fastjson key mappings as the old item param, so both bind the same
 * order-line JSON, and Lombok supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.io.Serializable;

/**
 * 开单，后台退货
 */

@Data
@SuppressWarnings("ALL")
public class PosOrderItemParam implements Serializable{

    private String barcode;

    @JSONField(name = "num")
    private Long goodsCount;

    //  原单号...原样返回
    @JSONField(name = "originalOrderId")
    private String originalNumber;

    // 付款金额
    private Long payment;

    /**
     * fastjson reads and writes this field under the JSON key price, in fen.
     */
    @JSONField(name = "price")
    private Long goodsPrice;// 商品原销售价（单位：分）

    private String productName;

    // 商品信息---> 唯一标识
    private String productNumber;

    // 规格名称
    private String skuName;

    private String skuNumber;

    /**
     * Appears in JSON as skuUrl.
     */
    @JSONField(name = "skuUrl")
    private String picUrl;

    // 商品总金额（销售价*num）
    private Long totalFee;

    /**
     * Appears in JSON as couponFee.
     */
    @JSONField(name = "couponFee")
    private Long couponAmt;


}
