/*
 * One gift-coupon row: activity code, name and type, coupon code, name and type, an Integer
 * quantity, and both orderNo and rootOrderNo.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderGiftCouponDO extends BaseModel implements Serializable {
    private String activeCode;
    private String activeName;
    private String activeType;
    private String couponCode;
    private String couponName;
    private String couponType;
    private Long orderNo;
    private Integer quantity;
    private Long rootOrderNo;
}
