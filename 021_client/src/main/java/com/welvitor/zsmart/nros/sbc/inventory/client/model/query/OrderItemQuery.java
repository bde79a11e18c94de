/*
 * Holds order item lookup parameters whose Bean Validation constraints apply only when the
 * QueryGroup group is validated, reporting error codes as messages.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.QueryGroup;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class OrderItemQuery {

    private String warehouseCode;

    @NotBlank(message = "NROS-INVENTORY-0008", groups = QueryGroup.class)
    private String itemCode;

    @NotNull(message = "NROS-INVENTORY-0007", groups = QueryGroup.class)
    private Long saleOrgId;

    @NotNull(message = "NROS-INVENTORY-0004", groups = QueryGroup.class)
    private String channelCode;

    @NotNull(message = "NROS-INVENTORY-0013", groups = QueryGroup.class)
    private Long counterId;
}
