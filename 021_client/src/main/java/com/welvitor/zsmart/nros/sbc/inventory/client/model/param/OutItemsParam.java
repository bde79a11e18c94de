/*
 * Describes one stock-out step, with ledger id, quantity, position in the outbound order, a
 * return-outbound flag and the batch ids involved.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class OutItemsParam implements Serializable {

    private Long ledgerId;

    private BigDecimal quantity;

    /**
     * 出库顺序
     */
    private Integer order;

    /**
     * 是否退货出库
     */
    private Boolean isReturnOutWarehouse;

    private List<Long> batchIdList;


}
