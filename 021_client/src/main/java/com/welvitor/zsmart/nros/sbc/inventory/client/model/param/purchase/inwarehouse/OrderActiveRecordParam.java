/*
 * Holds one discount or promotion record for an order and member as a parameter bean; Lombok @Data
 * generates its accessors, and its equality covers only the fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OrderActiveRecordParam extends BaseModel implements Serializable {

    private String orderNo;
    private String memberId;
    private String discountCouponNo;
    private BigDecimal discountAmount;
    private String discountType;
    private String discountName;
    /**
     * Boxed, so an unset status stays null rather than zero.
     */
    private Integer discountUseStatus;
    private String activeType;
    private String activeName;
    private String activeNo;
}
