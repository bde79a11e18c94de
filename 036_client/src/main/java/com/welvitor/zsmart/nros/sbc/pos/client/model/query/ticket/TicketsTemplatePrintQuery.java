/*
 * Plain bean of a store ID plus device and sales type integers, with accessors, equals, hashCode
 * and toString from @Data.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.ticket;

import lombok.Data;

@Data
public class TicketsTemplatePrintQuery {

    /**
     * 门店ID
     */
    private Long storeId;
    /**
     * 设备类型
     */
    private Integer deviceType;

    private Integer salesType;
}
