/*
 * Pairs a privilegeCardInst id with a coupon instance code; Lombok @Data supplies accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivCardCouponInstBean extends BaseModel {

    private Long privilegeCardInst;
    private String privilegeCardCouponInstCode;
}
