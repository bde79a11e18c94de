/*
 * Carries the fields of a shop delivery order on top of the inherited appkey, timestamp and
 * version, and equals and hashCode include those inherited fields. ParamBuilder turns each
 * non-null field into a snake_case form parameter, so receiverPhone becomes receiver_phone.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request;

import java.io.Serializable;
import lombok.Data;
import java.math.BigDecimal;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo.OpenApiGoods;
import lombok.EqualsAndHashCode;

/**
 * Meituan delivery request: create a delivery order for a shop.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateOrderByShopRequest extends MtAbstractRequest implements Serializable {
    private Long deliveryId;
    private String orderId;
    private String shopId;
    private Integer deliveryServiceCode;
    private String receiverName;
    private String receiverAddress;
    private String receiverPhone;
    private Integer receiverLng;
    private Integer receiverLat;
    private Integer coordinateType;
    private BigDecimal goodsValue;
    private BigDecimal goodsHeight;
    private BigDecimal goodsWidth;
    private BigDecimal goodsLength;
    private BigDecimal goodsWeight;
    /**
     * An object, so ParamBuilder sends it as JSON text.
     */
    private OpenApiGoods goodsDetail;
    private String goodsPickupInfo;
    private String goodsDeliveryInfo;
    /**
     * Not a String, so numbers like this are sent as their JSON text, 1700000000 becoming
     * "1700000000".
     */
    private Long expectedPickupTime;
    private Long expectedDeliveryTime;
    private Integer orderType;
    private String poiSeq;
    private String note;
    private BigDecimal cashOnPickup;
    private BigDecimal cashOnDelivery;
    private String invoiceTitle;
}
