/*
 * Pairs a SKU code with a quantity; @Component lets Spring create instances.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import lombok.Data;
import org.springframework.stereotype.Component;

@Data
@Component
public class SkuQty {
    private String skuCode;
    private Integer qty;

}
