/*
 * Identifies a booked item by its item code and business-unit code; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BookingItemDTO implements Serializable {
    private static final long serialVersionUID = -3793880611392041513L;

    /**
     * 商品料号
     */
    private String itemCode;        //商品料号

    /**
     * 营业单元
     */
    private String counterCode;     //营业单元
}
