/*
 * Lombok data holder pairing a privilege card instance id with a coupon instance code.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PrivilegeCardCouponInstSaveParams {
    private Long privilegeCardInst;
    private String privilegeCardCouponInstCode;
}
