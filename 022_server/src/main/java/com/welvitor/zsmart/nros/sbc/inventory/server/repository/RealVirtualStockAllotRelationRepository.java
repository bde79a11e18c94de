/*
 * Stores allotment relations between real and virtual stock through an injected mapper. Business
 * objects and queries are converted to data objects before inserts, updates, selects and counts,
 * and select results come back as DTOs. The two batch available-stock updates and the clean method
 * instead pass their argument straight to the mapper. The increase and decrease updates take a
 * loose map whose keys must match what the mapper statements read.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealVirtualStockAllotRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealVirtualStockAllotRelationDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockAllotRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockAllotRelationBO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealVirtualStockAllotRelationRepository implements BaseRepository {
    @Autowired
    private RealVirtualStockAllotRelationDOMapper realVirtualStockAllotRelationDOMapper;

    /**
     * 批量更新
     */
    public int updateBatchIncrAvailableStock(Map<String, Object> map) {
        // The map goes to the mapper unchanged, so its keys and value types must match the
        // parameter names the update statement reads. updateBatchDecrAvailableStock below is
        // passed its map the same way.
        return realVirtualStockAllotRelationDOMapper.updateBatchIncrAvailableStock(map);
    }

    public int insert(RealVirtualStockAllotRelationBO recordBO) {
        RealVirtualStockAllotRelationDO insertDO = RealVirtualStockAllotRelationConvertor.INSTANCE.boToDO(recordBO);
        return realVirtualStockAllotRelationDOMapper.insert(insertDO);
    }

    /**
     * Unlike ChannelSalesStockRepository.selectByPrimaryKey, this converts the row to a DTO before
     * returning it.
     */
    public RealVirtualStockAllotRelationDTO selectByPrimaryKey(Long id) {
        RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = realVirtualStockAllotRelationDOMapper.selectByPrimaryKey(id);
        return RealVirtualStockAllotRelationConvertor.INSTANCE.doToDTO(realVirtualStockAllotRelationDO);
    }

    /**
     * The converted business object goes to the mapper's selective update, keyed by primary key.
     */
    public int updateByPrimaryKeySelective(RealVirtualStockAllotRelationBO recordBO) {
        RealVirtualStockAllotRelationDO updateDO = RealVirtualStockAllotRelationConvertor.INSTANCE.boToDO(recordBO);
        return realVirtualStockAllotRelationDOMapper.updateByPrimaryKeySelective(updateDO);
    }

    public List<RealVirtualStockAllotRelationDTO> select(RealVirtualStockAllotRelationQuery query) {
        RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = RealVirtualStockAllotRelationConvertor.INSTANCE.queryToDO(query);
        List<RealVirtualStockAllotRelationDO> virtualStockAllotRelationDOS = realVirtualStockAllotRelationDOMapper.select(realVirtualStockAllotRelationDO);
        return RealVirtualStockAllotRelationConvertor.INSTANCE.dosToDTOS(virtualStockAllotRelationDOS);
    }

    /**
     * Converts the whole list in one call and writes it with a single mapper batch insert.
     */
    public int insertBatch(List<RealVirtualStockAllotRelationBO> recordBOS) {
        List<RealVirtualStockAllotRelationDO> realVirtualStockAllotRelationDOS = RealVirtualStockAllotRelationConvertor.INSTANCE.bosToDOS(recordBOS);
        return realVirtualStockAllotRelationDOMapper.insertBatch(realVirtualStockAllotRelationDOS);
    }

    /**
     * Uses the same query-to-data-object conversion as select, so counts and lists filter the same
     * way.
     */
    public int getCount(RealVirtualStockAllotRelationQuery query) {
        RealVirtualStockAllotRelationDO virtualStockAllotRelationDO = RealVirtualStockAllotRelationConvertor.INSTANCE.queryToDO(query);
        return realVirtualStockAllotRelationDOMapper.getCount(virtualStockAllotRelationDO);
    }

    public int updateBatchDecrAvailableStock(Map<String, Object> map) {
        return realVirtualStockAllotRelationDOMapper.updateBatchDecrAvailableStock(map);
    }

    /**
     * Takes a data object directly and returns the mapper's result boxed as Integer.
     */
    public Integer cleanAllotRelation(RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO){
        return realVirtualStockAllotRelationDOMapper.cleanAllotRelation(realVirtualStockAllotRelationDO);
    }

}
