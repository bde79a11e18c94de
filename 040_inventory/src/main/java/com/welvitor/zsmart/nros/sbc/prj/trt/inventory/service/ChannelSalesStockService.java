/*
 * Declares one lookup that returns the channel sales stock entries matching a
 * ChannelSalesStockQuery, as ChannelSalesStockDTO items.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import java.util.List;

public interface ChannelSalesStockService {
    List<ChannelSalesStockDTO> getChannelSalesStockByQuery(ChannelSalesStockQuery query);
}
