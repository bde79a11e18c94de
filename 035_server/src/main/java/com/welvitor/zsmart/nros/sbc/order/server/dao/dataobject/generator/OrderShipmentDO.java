/*
 * Holds one shipment row for an order as a Lombok bean; OrderShipmentBO declares the same nine
 * fields with the same types.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderShipmentDO extends BaseModel implements Serializable {
    private Integer isCheck;
    private Long orderNo;
    /**
     * Boxed Short: Short.valueOf((short) 1).equals(1) is false because the literal boxes to an
     * Integer, so compare through shortValue().
     */
    private Short preformType;
    private Long shipmentFee;
    private String shipmentName;
    private String shipmentNo;
    private Integer shipmentType;
    private String shipmentVendor;
    private Integer state;
}
