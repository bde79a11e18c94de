/*
 * Holds an order's shipment: shipment number, fee as Long, vendor, preform type and name, and an
 * Integer shipment type with its display name. The Integer matches the code type of ShipTypeEnum.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderShipmentVO extends BaseModel implements Serializable {
    private String shipmentNo;
    private Long orderNo;
    private Long shipmentFee;
    private String shipmentVendor;
    private Short preformType;
    private String shipmentName;
    private Integer shipmentType;
    private String shipmentTypeName;
}
