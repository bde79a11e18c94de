/*
 * Lombok data holder for saving a privilege card, with whole-number Long prices and a list of
 * coupon codes.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;

import lombok.Data;

@Data
public class PrivilegeCardSaveParams {
    private String name;
    private Long dropPrice;
    private Long actualPrice;
    private String productCode;
    /**
     * As a Boolean wrapper it may be null, and Lombok names its accessors getIsValid and
     * setIsValid.
     */
    private Boolean isValid;
    private String description;
    private List<String> couponCodes;
}
