/*
 * Describes a privilege card with its prices, product code, validity flag and attached coupon
 * links; Lombok @Data generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class PrivilegeCardBO extends BaseModel {
    private String name;
    private Long dropPrice;
    private Long actualPrice;
    private String productCode;
    private Boolean isValid;
    private String description;
    /**
     * The Lombok getter returns this same list rather than a copy.
     */
    private List<PrivilegeCardCouponBean> coupons;
}
