/*
 * One reverse order line: item id and name, SKU code, and amount and SKU quantity as BigDecimal,
 * so quantities need not be whole.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReverseOrderLineSyncOldParam extends BaseModel implements Serializable {
    private BigDecimal amount;
    private String itemId;
    private String itemName;
    private String skuCode;
    private BigDecimal skuQuantity;
}
