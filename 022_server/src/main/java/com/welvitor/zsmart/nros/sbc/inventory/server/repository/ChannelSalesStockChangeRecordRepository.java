/*
 * Reads and writes channel sales stock change records through an injected mapper, using the shared
 * convertor instance to turn query, business, data and transfer objects into one another. The
 * paged query starts a PageHelper page before it runs the mapper select, then swaps the page's row
 * list for converted DTOs. The two add methods convert business objects to data objects and hand
 * them to the mapper's insert or batch insert.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.ChannelSalesStockChangeRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockChangeRecordBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The type Channel sales stock change record repository.
 */
@Repository
public class ChannelSalesStockChangeRecordRepository implements BaseRepository {

    @Autowired
    private ChannelSalesStockChangeRecordDOMapper channelSalesStockChangeRecordDOMapper;

    /**
     * Query channel store change record list page info.
     *
     * @param query the query
     * @return the page info
     */
    public PageInfo<ChannelSalesStockChangeRecordDTO> queryChannelStoreChangeRecordList(ChannelSalesStockChangeRecordQuery query) {
        // PageHelper attaches paging to the next query run on this thread, so this call must stay
        // directly before the mapper select. For pageIndex 2 and pageSize 10 the select returns
        // rows 11 to 20, and the Page also records the total.
        Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        ChannelSalesStockChangeRecordDO queryDO = ChannelSalesStockChangeRecordConvertor.INSTANCE.queryToDO(query);
        List<ChannelSalesStockChangeRecordDO> channelSalesStockChangeRecordDOS = channelSalesStockChangeRecordDOMapper.select(queryDO);
        List<ChannelSalesStockChangeRecordDTO> channelSalesStockChangeRecordDTOS = new ArrayList<>();
        // With no rows, the DTO list stays the empty ArrayList created above, so the page carries
        // an empty list rather than null.
        if (CollectionUtils.isNotEmpty(channelSalesStockChangeRecordDOS)){
            channelSalesStockChangeRecordDTOS = channelSalesStockChangeRecordDOS.stream().map(dos ->
                    ChannelSalesStockChangeRecordConvertor.INSTANCE.doToDTO(dos)).collect(Collectors.toList());
        }
        // toPageInfo copies the total, page number and size from the Page. setList then replaces
        // its data-object rows with the converted DTOs, which is why the raw PageInfo type is used
        // here.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(channelSalesStockChangeRecordDTOS);
        return pageInfo;
    }

    /**
     * Converts one business object and inserts it as a single row, returning the mapper's insert
     * result.
     */
    public Integer addChannelSalesStockChangeRecord(ChannelSalesStockChangeRecordBO channelSalesStockChangeRecordBO) {
        ChannelSalesStockChangeRecordDO channelSalesStockChangeRecordDO = ChannelSalesStockChangeRecordConvertor.INSTANCE.boToDO(channelSalesStockChangeRecordBO);
        return channelSalesStockChangeRecordDOMapper.insert(channelSalesStockChangeRecordDO);
    }

    /**
     * Converts the whole list in one convertor call and writes it with a single batch insert.
     */
    public int addChannelSalesStockChangeRecordBatch(List<ChannelSalesStockChangeRecordBO> bos) {
        List<ChannelSalesStockChangeRecordDO> channelSalesStockChangeRecordDOS = ChannelSalesStockChangeRecordConvertor.INSTANCE.bosToDos(bos);
        return channelSalesStockChangeRecordDOMapper.insertBatch(channelSalesStockChangeRecordDOS);
    }
}
