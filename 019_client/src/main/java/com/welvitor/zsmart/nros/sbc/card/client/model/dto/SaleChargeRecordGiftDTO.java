/*
 * Wraps a list of coupon-send records in one serializable transfer object, with accessors and
 * equality methods generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaleChargeRecordGiftDTO extends BaseModel implements Serializable {

	private List<SendCouponRecordDTO> sendCouponRecordDTOS;

    private static final long serialVersionUID = 1L;
}
