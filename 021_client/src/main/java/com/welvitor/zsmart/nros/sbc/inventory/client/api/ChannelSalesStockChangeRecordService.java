/*
 * Declares the client contract for channel sales stock change records: a paged query that returns
 * a PageHelper PageInfo of DTOs, and an insert that returns an Integer.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;

public interface ChannelSalesStockChangeRecordService {

    PageInfo<ChannelSalesStockChangeRecordDTO> queryChannelStoreChangeRecordList(ChannelSalesStockChangeRecordQuery query);

    /**
     * Writes take the separate param type, while reads use the query type.
     */
    Integer addChannelSalesStockChangeRecord(ChannelSalesStockChangeRecordParam param);
}
