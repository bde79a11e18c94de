/*
 * Carries one shopping-cart line: the buyer and store, the item with its quantity, specification
 * and sales price; Lombok's @Data generates all accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ShoppingCartDTO extends BaseModel {
    private Long buyerId;
    private String itemCode;
    private String itemName;
    private Integer itemNum;
    private BigDecimal salesPrice;
    private String itemSpecification;
    private String orgId;
    private Long storeId;
}
