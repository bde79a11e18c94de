/*
 * Holds one bill id as a parameter object with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import lombok.Data;

@Data
public class ClearSettlementParam {

    /**
     * Lombok derives getBillId and setBillId from this capitalized name.
     */
    private Long BillId;

}
