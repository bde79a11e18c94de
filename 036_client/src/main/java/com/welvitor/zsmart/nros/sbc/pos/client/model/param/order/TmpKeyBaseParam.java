/*
 * Bundles the String keys that locate an order in progress: terminal, ticket, store, bunkId and
 * table, with Lombok @Data supplying accessors and equality.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import lombok.Data;

@Data
public class TmpKeyBaseParam {
    private String                          posCode; // 终端机编号

    private String                          ticketNumber; // 票号

    private String                          storeOrgId; // 门店id

    private String                          bunkId; // 档口ID

    private String                          tableId; // 台位ID
}
