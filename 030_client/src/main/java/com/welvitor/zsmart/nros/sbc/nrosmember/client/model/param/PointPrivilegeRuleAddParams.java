/*
 * Mutable parameter holder for adding a point privilege rule; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PointPrivilegeRuleAddParams {
    private Long id;
    private String expiryDateType;
    private Integer expiryDays;
    private String afterReceiveYear;
    private String specifiedDate;
    /**
     * BigDecimal keeps the multiple exact instead of a binary floating value.
     */
    private BigDecimal orderAmountPointMultiple;
    private String pointPrivilegeRuleDesc;
    private String status;
}
