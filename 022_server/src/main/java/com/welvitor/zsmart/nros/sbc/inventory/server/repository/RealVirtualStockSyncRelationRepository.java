/*
 * Persists and reads links between real and virtual warehouses for stock syncing. Before each
 * mapper call, BOs or query objects are converted to DO rows through
 * RealVirtualStockSyncRelationConvertor, and DO results are mapped back to DTOs. The methods share
 * no state beyond the two injected mappers, so they can be called in any order. The warehouse
 * mapper is used only by the count of related virtual warehouses, which must first resolve a real
 * warehouse id to its code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealVirtualStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealVirtualStockSyncRelationDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockSyncRelationBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealVirtualStockSyncRelationRepository implements BaseRepository {

    /**
     * Mapper for the relation rows themselves, used by every method here.
     */
    @Autowired
    private RealVirtualStockSyncRelationDOMapper realVirtualStockSyncRelationDOMapper;

    /**
     * Needed only to look up a real warehouse's code from its id before counting relations.
     */
    @Autowired
    private RealWarehouseDOMapper realWarehouseDOMapper;

    /**
     * Inserts one relation and returns the mapper's int result unchanged.
     */
    public int saveRealVirtualStockSyncRelationDO(RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO) {
        RealVirtualStockSyncRelationDO realVirtualStockSyncRelationDO = RealVirtualStockSyncRelationConvertor.INSTANCE.boToDO(realVirtualStockSyncRelationBO);
        return realVirtualStockSyncRelationDOMapper.insert(realVirtualStockSyncRelationDO);
    }

    /**
     * Converts the whole list in one call and hands it to a single batch insert; an empty list
     * still reaches insertBatch as an empty list.
     */
    public int insertBatch(List<RealVirtualStockSyncRelationBO> realVirtualStockSyncRelationBOs) {
        List<RealVirtualStockSyncRelationDO> realVirtualStockSyncRelationDO = RealVirtualStockSyncRelationConvertor.INSTANCE.bosToDos(realVirtualStockSyncRelationBOs);
        return realVirtualStockSyncRelationDOMapper.insertBatch(realVirtualStockSyncRelationDO);
    }

    /**
     * Converts the list the same way as insertBatch and passes it to the mapper's batch update in
     * one call.
     */
    public int updateBatch(List<RealVirtualStockSyncRelationBO> realVirtualStockSyncRelationBOs) {
        List<RealVirtualStockSyncRelationDO> realVirtualStockSyncRelationDO = RealVirtualStockSyncRelationConvertor.INSTANCE.bosToDos(realVirtualStockSyncRelationBOs);
        return realVirtualStockSyncRelationDOMapper.updateBatch(realVirtualStockSyncRelationDO);
    }

    public int updateRealVirtualStockSyncRelationDO(RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO) {
        RealVirtualStockSyncRelationDO realVirtualStockSyncRelationDO = RealVirtualStockSyncRelationConvertor.INSTANCE.boToDO(realVirtualStockSyncRelationBO);
        return realVirtualStockSyncRelationDOMapper.updateByPrimaryKeySelective(realVirtualStockSyncRelationDO);
    }

    /**
     * Removes relations by virtual warehouse code alone; the returned int is whatever the mapper
     * reports.
     */
    public int deleteByVirtualWarehouseCode(String virtualWarehouseCode) {
        return realVirtualStockSyncRelationDOMapper.deleteByVirtualWarehouseCode(virtualWarehouseCode);
    }

    /**
     * The query fields become a DO used as the match template for select, and each returned row is
     * converted to a DTO in order; an empty result gives an empty list.
     */
    public List<RealVirtualStockSyncRelationDTO> selectByRealVirtualStockSyncRelationDO(RealVirtualStockSyncRelationQuery realVirtualStockSyncRelationQuery) {
        RealVirtualStockSyncRelationDO realVirtualStockSyncRelationDO = RealVirtualStockSyncRelationConvertor.INSTANCE.queryToDO(realVirtualStockSyncRelationQuery);
        List<RealVirtualStockSyncRelationDO> realVirtualStockSyncRelationDOList = realVirtualStockSyncRelationDOMapper.select(realVirtualStockSyncRelationDO);
        return realVirtualStockSyncRelationDOList.stream().map(s -> RealVirtualStockSyncRelationConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
    }

    /**
     * Counts virtual warehouses related to one real warehouse. The BO is converted to a DO, then
     * the DO's real warehouse code is overwritten with the code the warehouse mapper finds for it.
     * Any code already set on the BO is therefore replaced, and a null lookup result leaves the
     * code null when the count runs.
     */
    public int getRelateVirtualHouseCount(RealWarehouseBO realWarehouseBO) {
        RealWarehouseDO record = RealWarehouseConvertor.INSTANCE.boToDO(realWarehouseBO);
        //把实仓id转换成可识别code
        record.setRealWarehouseCode(realWarehouseDOMapper.getRealWareHouseCodeById(record));
        // The count runs on the RealWarehouseDO, not on a relation DO, so it depends on the code
        // set just above.
        return realVirtualStockSyncRelationDOMapper.getRelateVirtualHouseCount(record);
    }


}
