/*
 * Records channel sales stock changes and lists them, as a thin Spring component between callers
 * and the change-record repository. On writes, each incoming param is first mapped to a business
 * object by the shared convertor instance, and then the repository stores it. The paged list query
 * goes to the repository unchanged.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.ChannelSalesStockChangeRecordRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ChannelSalesStockChangeRecordDomain {

    @Autowired
    private ChannelSalesStockChangeRecordRepository channelSalesStockChangeRecordRepository;

    /**
     * The query object goes to the repository as it is. Paging and filtering are left to the
     * repository, which returns the page wrapper.
     */
    public PageInfo<ChannelSalesStockChangeRecordDTO> queryChannelStoreChangeRecordList(ChannelSalesStockChangeRecordQuery channelSalesStockChangeRecordParam){
        return channelSalesStockChangeRecordRepository.queryChannelStoreChangeRecordList(channelSalesStockChangeRecordParam);
    }

    /**
     * 插入渠道库存变更记录
     * @param channelSalesStockChangeRecordParam
     * @return
     */
    public Integer addChannelSalesStockChangeRecord(ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam) {
        // The param is mapped to a business object first because the repository accepts only that
        // type. The repository's result is returned as given.
        ChannelSalesStockChangeRecordBO channelSalesStockChangeRecordBO = ChannelSalesStockChangeRecordConvertor.INSTANCE.paramToBO(channelSalesStockChangeRecordParam);
        return channelSalesStockChangeRecordRepository.addChannelSalesStockChangeRecord(channelSalesStockChangeRecordBO);
    }

    /**
     * 批量插入渠道库存变更记录
     * @param routeParams
     * @return
     */
    public int addChannelSalesStockChangeRecordBatch(List<ChannelSalesStockChangeRecordParam> routeParams) {
        // The whole list is mapped in one call and stored as one batch, so the returned int is
        // whatever total the repository reports for that batch.
        List<ChannelSalesStockChangeRecordBO> bos = ChannelSalesStockChangeRecordConvertor.INSTANCE.paramsToBos(routeParams);
        return channelSalesStockChangeRecordRepository.addChannelSalesStockChangeRecordBatch(bos);
    }

}
