/*
 * Carries one shipment record of an order, linked by orderNo, as a Lombok @Data bean, so getters,
 * setters, equals, hashCode and toString are generated for the fields declared below.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderShipmentDTO extends BaseModel implements Serializable {
    private Integer isCheck;
    private Long orderNo;
    private Short preformType;
    private Long shipmentFee;
    private String shipmentName;
    private String shipmentNo;
    private Integer shipmentType;
    private String shipmentTypeName;
    private String shipmentVendor;
    private Integer state;
}
