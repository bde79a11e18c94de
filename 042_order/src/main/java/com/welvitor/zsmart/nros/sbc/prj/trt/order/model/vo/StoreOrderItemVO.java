package com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
    * 订单明细表
 */
@Data
public class StoreOrderItemVO extends BaseModel {

    /**
     * 调整费用
     */
    private Long adjustFee;

    /**
     * 商品条形码
     */
    private String barcode;

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 类目id
     */
    private Long categoryId;

    /**
     * 成本价
     */
    private Long costPrice;

    /**
     * 优惠金额（百分单位）
     */
    private Long discountFee;

    /**
     * 主单分摊到子单的实付分摊金额（百分单位）
     */
    private Long divideOrderFee;

    /**
     * 订单数量
     */
    private Long goodsCount;

    /**
     * 商品单价（百分单位）
     */
    private Long goodsPrice;

    /**
     * 备注
     */
    private String memo;

    /**
     * 修改时间
     */
    @JsonProperty(value = "modifyDate")
    private Date gmtModified;

    /**
     * 线上宝贝id
     */
    private String onlineBaobeiId;

    /**
     * 线上订单号
     */
    private String originalOrderId;

    /**
     * 线上skuId
     */
    private String outSkuId;

    /**
     * 实付金额（百分单位）
     */
    private Long payment;

    /**
     * sku图片链接
     */
    private String picUrl;

    /**
     * 商品ID(表示是哪个商品spu)
     */
    private Long productId;

    /**
     * 商品编码
     */
    private String productNumber;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 售后id
     */
    private String refundId;

    /**
     * 售后状态
     */
    private String refundStatus;

    /**
     * 售后状态
     */
    private Integer refundStatusId;

    /**
     * 退货数量
     */
    private Long returnCount;

    /**
     * 订单ID
     */
    @JsonProperty("salesTradeId")
    private Long tradeId;

    /**
     * 分摊金额（百分单位）
     */
    private Long shareDiscount;

    /**
     * 商品规格名称
     */
    private String skuName;

    /**
     * SKU编码
     */
    private String skuNumber;

    /**
     * 当前订单的状态
     */
    @JsonProperty("status")
    private Integer orderStatus;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 商品单位
     */
    private String unit;

    /**
     * 商品重量
     */
    private Long weight;
}
