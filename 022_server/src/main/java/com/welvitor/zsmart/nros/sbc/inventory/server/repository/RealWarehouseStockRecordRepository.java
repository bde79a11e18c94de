/*
 * Stores, updates and looks up real-warehouse stock record headers through one mapper. BOs and
 * queries are converted to DOs on the way in, and DOs to DTOs on the way out. Lookups by example
 * return the first match. The condition search pages its results with PageHelper, whose page must
 * be started right before the select it is meant to limit.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseStockRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseStockRecordRepository implements BaseRepository {

    @Autowired
    private RealWarehouseStockRecordDOMapper realWarehouseStockRecordDOMapper;

    /**
     * Inserts one header row and returns the mapper's affected-row count.
     */
    public int saveRealWarehouseStockRecordE(RealWarehouseStockRecordBO realWarehouseStockRecordBO) {
        RealWarehouseStockRecordDO realWarehouseStockRecordDO = RealWarehouseStockRecordConvertor.INSTANCE.boToDO(realWarehouseStockRecordBO);
        return realWarehouseStockRecordDOMapper.insert(realWarehouseStockRecordDO);
    }

    public RealWarehouseStockRecordDTO findByRecordCode(RealWarehouseStockRecordBO realWarehouseStockRecordBO) {
        // This is the fallback value: when no row matches, an empty DO is converted, so callers
        // get a DTO with unset fields rather than null.
        RealWarehouseStockRecordDO realWarehouseStockRecordDO  = new RealWarehouseStockRecordDO();
        RealWarehouseStockRecordDO recordQuery =
                RealWarehouseStockRecordConvertor.INSTANCE.boToDO(realWarehouseStockRecordBO);
        // Every non-null field of the converted BO is a match condition, and when several rows
        // match only the first one the mapper returns is used.
        List<RealWarehouseStockRecordDO> realWarehouseStockRecordDOList = realWarehouseStockRecordDOMapper.select(recordQuery);
        if(CollectionUtils.isNotEmpty(realWarehouseStockRecordDOList)){
            realWarehouseStockRecordDO = realWarehouseStockRecordDOList.get(0);
        }
        return RealWarehouseStockRecordConvertor.INSTANCE.doToDTO(realWarehouseStockRecordDO);
    }

    public int updateByRealWarehouseStockRecord(RealWarehouseStockRecordBO realWarehouseStockRecordBO) {
        RealWarehouseStockRecordDO realWarehouseStockRecordDO = RealWarehouseStockRecordConvertor.INSTANCE.boToDO(realWarehouseStockRecordBO);
        // Only the non-null fields of the converted BO are written, matched on its primary key.
        return realWarehouseStockRecordDOMapper.updateByPrimaryKeySelective(realWarehouseStockRecordDO);
    }


    public RealWarehouseStockRecordDTO findById(Long id) {
        // Nothing here checks for a missing id, so what comes back in that case depends on how
        // doToDTO handles a null DO.
        return RealWarehouseStockRecordConvertor.INSTANCE.doToDTO(realWarehouseStockRecordDOMapper.selectByPrimaryKey(id));
    }


    public int getCount(RealWarehouseStockRecordQuery query) {
        RealWarehouseStockRecordDO realWarehouseStockRecordDO = RealWarehouseStockRecordConvertor.INSTANCE.queryToDO(query);
        // Counts the rows matching the fields set on the converted query, with no paging applied.
        return realWarehouseStockRecordDOMapper.getCount(realWarehouseStockRecordDO);
    }

    public PageInfo<RealWarehouseStockRecordDTO> getRealWarehouseStockRecordsByCondition(RealWarehouseStockRecordQuery query) {
        // startPage binds to the next query run on this thread, so nothing may run between here
        // and the select below or the wrong query gets the limit. For example, pageIndex 2 with
        // pageSize 10 fetches rows 11 to 20.
        Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());

        RealWarehouseStockRecordDO realWarehouseStockRecordDO = RealWarehouseStockRecordConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseStockRecordDO> realWarehouseStockRecordDOS = realWarehouseStockRecordDOMapper.select(realWarehouseStockRecordDO);
        List<RealWarehouseStockRecordDTO> realWarehouseStockRecordDTOS = new ArrayList(realWarehouseStockRecordDOS.size());
        for (RealWarehouseStockRecordDO realWarehouseStockRecordDO1 : realWarehouseStockRecordDOS) {
            realWarehouseStockRecordDTOS.add(RealWarehouseStockRecordConvertor.INSTANCE.doToDTO(realWarehouseStockRecordDO1));
        }

        // The page carries the total and paging numbers, and its DO list is swapped for the
        // converted DTOs so those numbers are kept while the element type changes.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(realWarehouseStockRecordDTOS);
        return pageInfo;
    }


}
