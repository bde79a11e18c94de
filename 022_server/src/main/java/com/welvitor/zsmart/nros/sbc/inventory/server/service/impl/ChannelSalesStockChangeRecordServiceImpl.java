/*
 * Exposes the channel sales stock change record service by passing each call straight to
 * ChannelSalesStockChangeRecordDomain. The query method returns a PageInfo page of record DTOs,
 * and the add method returns an Integer produced by the domain. No checks, conversion or extra
 * state sit in this class.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockChangeRecordDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChannelSalesStockChangeRecordServiceImpl implements ChannelSalesStockChangeRecordService {

    private static final Logger log = LoggerFactory.getLogger(ChannelSalesStockChangeRecordServiceImpl.class);

    /**
     * Injected domain bean that does all the work, including paging for the query and persisting
     * for the add.
     */
    @Autowired
    private ChannelSalesStockChangeRecordDomain channelSalesStockChangeRecordDomain;

    /**
     * 查询库存流水.
     * @param channelSalesStockChangeRecordQuery param Query
     * @return PageInfo
     */
    @Override
    public PageInfo<ChannelSalesStockChangeRecordDTO> queryChannelStoreChangeRecordList(ChannelSalesStockChangeRecordQuery channelSalesStockChangeRecordQuery) {
        // Passes the query object through unchanged, so paging and filtering follow whatever
        // fields the caller set on it.
        return channelSalesStockChangeRecordDomain.queryChannelStoreChangeRecordList(channelSalesStockChangeRecordQuery);
    }

    /**
     * 新增销售库存流水.
     * @param channelSalesStockChangeRecordParam param
     * @return Integer
     */
    @Override
    public Integer addChannelSalesStockChangeRecord(ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam) {
        // Checks nothing here, so the domain call alone decides what an invalid param leads to and
        // what Integer comes back.
        return channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecord(channelSalesStockChangeRecordParam);
    }
}
