/*
 * Holds one refund order row for export as a plain bean; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.old;

import java.util.Date;

import lombok.Data;

@Data
public class RefundOrderExportDTO {
    private String reverseOrderNo;// 退款单号
    private String orderNo;//销售单号
    private String orderIdOut;
    private String memberCardId;//会员卡号
    /**
     * Numeric code whose readable label sits in reverseTypeName; channelId, tradeStatus and
     * paymentVendor pair with their Name fields the same way.
     */
    private Integer reverseType;//申请类型
    private String reverseTypeName;
    private String description; // 原因描述
    private String shipmentNo; // 物流单号
    private String consignee; // 收货人
    private String phone; // 收货人电话
    private String mobile;  // 手机号码
    private String orderLineId;//订单行ID
    private String barcode;//条码
    private String skuCode;//商品ID
    private String itemName; // 商品名称
    /**
     * Kept as a String, so no numeric range or arithmetic applies here.
     */
    private String skuQuantity; // 数量
    private String packingUnit; // 包装单位
    private String itemType;
    private String itemTypeName;
    private String productNumber;
    private String saleUnit; //销售单位
    private String standard;//规格
    private Integer channelId;//下单渠道
    private String channelIdName;
    private Integer tradeStatus;//退款状态
    private String tradeStatusName;
    /**
     * java.util.Date is mutable, and the generated accessors hand out the same stored reference.
     */
    private Date applyTime;//	申请时间
    private String paymentVendor;//支付方式
    private String paymentVendorName;
    private Date  paymentTime;//支付时间

}
