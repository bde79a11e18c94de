/*
 * Reads and writes records of stock changes in real warehouses. Counts and paged searches convert
 * the query to a DO filter with RealWarehouseStockChangeRecordConvertor, and batch saves convert
 * each BO to a DO. The paged search depends on PageHelper, so startPage has to come directly
 * before its select on the same thread.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseStockChangeRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockChangeRecordBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseStockChangeRecordRepository implements BaseRepository {

    @Autowired private RealWarehouseStockChangeRecordDOMapper changeRecordDOMapper;

    /**
     * Counts change records matching the converted query.
     */
    public int getCount(RealWarehouseStockChangeRecordQuery query) {
        RealWarehouseStockChangeRecordDO queryDO =
                RealWarehouseStockChangeRecordConvertor.INSTANCE.queryToDO(query);
        return changeRecordDOMapper.getCount(queryDO);
    }

    public PageInfo<RealWarehouseStockChangeRecordDTO> getRealWarehouseStockChangeRecordsWithPage(
            RealWarehouseStockChangeRecordQuery query) {

        // Sets the page for the next query on this thread; for example, pageIndex 2 with pageSize
        // 30 selects rows 31 to 60.
        Page<Object> page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());

        // No other mapper query may run between here and the select, or the page would attach to
        // that query.
        RealWarehouseStockChangeRecordDO queryDO =
                RealWarehouseStockChangeRecordConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseStockChangeRecordDO> realWarehouseStockChangeRecordDOS = changeRecordDOMapper.select(queryDO);

        List<RealWarehouseStockChangeRecordDTO> realWarehouseStockChangeRecordDTOS = new ArrayList<>(realWarehouseStockChangeRecordDOS.size());
        for(RealWarehouseStockChangeRecordDO realWarehouseStockChangeRecordDO : realWarehouseStockChangeRecordDOS) {
            realWarehouseStockChangeRecordDTOS.add(RealWarehouseStockChangeRecordConvertor.INSTANCE.doToDTO(realWarehouseStockChangeRecordDO));
        }

        // Built after the select so the totals reflect all matches; setList then puts the DTOs in
        // place of the DO rows.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(realWarehouseStockChangeRecordDTOS);

        return pageInfo;
    }

    /**
     * Converts every BO and inserts all of them in one batch; the int result comes from
     * insertBatch.
     */
    public int saveAll(List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs){
        List<RealWarehouseStockChangeRecordDO> list =
                realWarehouseStockChangeRecordBOs.stream()
                        .map(s -> RealWarehouseStockChangeRecordConvertor.INSTANCE.boToDO(s))
                        .collect(Collectors.toList());

        return changeRecordDOMapper.insertBatch(list);
    }
}
