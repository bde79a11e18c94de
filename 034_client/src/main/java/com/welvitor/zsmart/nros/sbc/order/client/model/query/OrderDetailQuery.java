/*
 * Holds an external order number and store organization ID for a detail lookup.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import lombok.Data;

@Data
public class OrderDetailQuery {
    // 外部订单号
    private String outSourceOrderNo;
    // 门店组织ID
    private String storeOrgId;
}
