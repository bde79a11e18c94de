/*
 * Links one privilege card, by its id, to a coupon code; Lombok @Data generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardCouponBean extends BaseModel {
    private Long privilegeCardId;
    private String couponCode;
}
