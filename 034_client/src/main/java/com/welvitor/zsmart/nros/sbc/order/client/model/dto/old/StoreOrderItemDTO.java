/*
 * Carries one line item of a store order as a plain data holder: amounts, counts, product and SKU
 * identifiers, refund details and status. Three fields are read and written by fastjson under
 * other JSON keys (gmtModified as modifyDate, tradeId as salesTradeId, orderStatus as status), so
 * JSON payloads use those keys while Java code uses the field names.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.old;

import com.alibaba.fastjson.annotation.JSONField;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; by default the generated
 * equals and hashCode compare only the fields declared here, not any inherited from BaseModel.
 * Money is held as whole Long values, and costPrice and goodsPrice are documented in fen.
 */
@Data
public class StoreOrderItemDTO extends BaseModel {
    /**
     * 调整金额
     */
    private Long   adjustFee;
    /**
     * 条形码
     */
    private String barcode;
    /**
     * 商品品牌
     */
    private Long   brandId;
    /**
     * 商品类目
     */
    private Long   categoryId;
    /**
     * 成本价 单位：分
     */
    private Long   costPrice;
    /**
     * 优惠金额
     */
    private Long   discountFee;
    /**
     * 子订单拆分,现金支付
     */
    private Long   divideOrderFee;
    /**
     * 商品数量
     */
    private Long   goodsCount;
    /**
     * 销售单价 单位：分
     */
    private Long   goodsPrice;
    /**
     * 商品备注
     */
    private String memo;
    /**
     * 最后更新时间
     */
    @JSONField(name = "modifyDate")
    private Date   gmtModified;
    /**
     * 线上商品id
     */
    private String onlineBaobeiId;
    /**
     * 原订单号
     */
    private String originalOrderId;
    /**
     * 外部商品id(渠道sku)
     */
    private String outSkuId;
    /**
     * 支付金额
     */
    private Long   payment;
    /**
     * 图片链接
     */
    private String picUrl;
    /**
     * sbc 商品skuid
     */
    private Long   productId;
    /**
     * sbc商品skuno
     */
    private String productNumber;
    /**
     * sbc 商品名称
     */
    private String productName;
    /**
     * 退款单ID
     */
    private String refundId;
    /**
     * 退款状态
     */
    private String refundStatus;
    /**
     * 退款状态id
     */
    private Integer refundStatusId;
    /**
     * 退货数量
     */
    private Long   returnCount;
    /**
     * 销售单id
     */
    @JSONField(name = "salesTradeId")
    private Long   tradeId;
    /**
     * 该商品分摊到的优惠金额
     */
    private Long   shareDiscount;
    /**
     * SBC商品规格名称
     */
    private String skuName;
    /**
     * sbc规格skuno
     */
    private String skuNumber;
    /**
     * 订单状态
     */
    @JSONField(name = "status")
    private Integer orderStatus;
    /**
     * 供应商id
     */
    private Long   supplierId;
    /**
     * 计量单位
     */
    private Long   unitId;
    /**
     * 重量 单位：千克
     */
    private Long   weight;
}
