/*
 * Lombok data holder for changing the privilege card with the given id. It carries name,
 * productCode, status, a nullable validity flag, two Long prices, a description and a list of
 * coupon codes.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

@Data
public class PrivilegeCardModifyParams {
    private Long actualPrice;
    private List<String> couponCodes;
    private String description;
    private Long dropPrice;
    private Long id;
    private Boolean isValid;
    private String name;
    private String productCode;
    private String status;
}
