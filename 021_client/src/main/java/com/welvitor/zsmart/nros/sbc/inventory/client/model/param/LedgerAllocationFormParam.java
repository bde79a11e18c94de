/*
 * Bundles a serializable list of ledger queries named orderItems with a single store id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.LedgerQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LedgerAllocationFormParam implements Serializable {

    private List<LedgerQuery> orderItems;
    private Long storeId;
}
