/*
 * Carries one store order detail: trade and pay numbers, pay time, guide, SKU, quantity, price,
 * payment, payment type, store, buyer, consignee and order source. Lombok @Data adds accessors,
 * and the other fields come from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;

@Data
public class StoreOrderDetailVO extends BaseModel{
    /* 订单id */
    private String originalTradeId;
    /* 主通路支付单号 */
    private String sellerPayNo;
    /* 支付时间 */
        private Date payTime;
    /* 导购 */
    private Long guide;
    /* 商品skuId，非SKC、SKU编号 */
    private Long skuId;
    /* 商品名称 */
    private String skuName;
    /* 商品数量 */
    private Long amount;
    /* 商品标价 */
    private Long goodsPrice;
    /* 实付金额 */
    private Long payment;
    /* 支付方式 */
    private Long paymentType;
    /* 门店名称 */
    private Long storeName;
    /* 会员账号 */
    private Long buyerNick;
    /* 姓名 */
    private Long consignee;
    /* 订单来源 */
    private Integer orderSource;

}
