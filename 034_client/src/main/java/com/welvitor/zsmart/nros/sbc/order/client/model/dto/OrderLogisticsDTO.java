/*
 * Holds one order's logistics record as a plain Lombok data object: carrier, delivery and state
 * codes, tracking number, freight amount and template id.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderLogisticsDTO extends BaseModel {
    private String orderNo;

    private String carrierNo;

    private String carrierName;

    private String deliveryType;

    private String expressState;

    private String receiptState;

    /**
     * Untyped fastjson object, so any detail keys pass through unchecked.
     */
    private JSONObject logisticsDetails;

    private String logisticsNo;

    private BigDecimal logisticsAmount;

    private Long logisticsTemplateId;

}
