/*
 * Flat export row holding one order line together with its order, member, delivery address, item,
 * payment, warehouse and shipment values. Lombok generates the accessors, but the two hand-written
 * getters return the order and shipment dates as formatted text.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.old;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Data;

/**
 * Lombok skips the getters already written below, so those two fields are read as String even
 * though their generated setters still take a Date.
 */
@Data
public class OrderExportDTO {

    private Long orderNo;

    private String orderIdOut;

    private Long memberCardId;

    private String memberMobileNum;

    private BigDecimal amount;

    private BigDecimal actualAmount;

    private String comment;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String detail;

    private String zipCode;

    private String consignee;

    private String phone;

    private String mobile;

    private String orderLineId;

    private String barCode;

    private String skuCode;

    private String itemName;

    private BigDecimal skuUnitQuantity;

    private Long unitId;

    private BigDecimal skuQuantity;

    private String itemType;

    private String itemTypeName;

    private String productName;

    private String standard;

    private String saleUnit;

    private Integer channelId;

    private String channelIdName;

    private Integer tradeStatus;

    private String tradeStatusName;

    private String paymentVendor;

    private String paymentVendorName;

    private Date paymentTime;

    private Date orderDate;

    private String warehouse;

    private String warehouseName;

    private Date shipmentTime;

    private String batch;

    /**
     * Each instance builds its own formatter, which the two date getters share.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String getOrderDate(){
        // A missing date stays null instead of becoming text.
        return orderDate==null?null:sdf.format(orderDate);
    }

    public String getShipmentTime(){
        return shipmentTime==null?null:sdf.format(shipmentTime);
    }
}
