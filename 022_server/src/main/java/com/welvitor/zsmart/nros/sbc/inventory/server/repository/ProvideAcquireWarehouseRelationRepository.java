/*
 * Looks up provide-acquire warehouse relation rows. The query is converted to a data object that
 * serves as the mapper's select criteria, and the matching rows are converted to DTOs in one list
 * call. Apart from the injected mapper, the class holds no state, and it does no paging.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ProvideAcquireWarehouseRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ProvideAcquireWarehouseRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ProvideAcquireWarehouseRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.ProvideAcquireWarehouseRelationDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ProvideAcquireWarehouseRelationDO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The type Provide acquire warehouse relation repository.
 *
 */
@Repository
public class ProvideAcquireWarehouseRelationRepository implements BaseRepository {
    @Autowired
    private ProvideAcquireWarehouseRelationDOMapper provideAcquireWarehouseRelationDOMapper;

    /**
     * Get relations list.
     *
     * @param query the query
     * @return the list
     */
    public List<ProvideAcquireWarehouseRelationDTO> getRelations(ProvideAcquireWarehouseRelationQuery query) {
        ProvideAcquireWarehouseRelationDO relationDO = ProvideAcquireWarehouseRelationConvertor.INSTANCE.queryToDO(query);
        // All matching rows are returned at once, because no PageHelper page is started.
        List<ProvideAcquireWarehouseRelationDO> dos = provideAcquireWarehouseRelationDOMapper.select(relationDO);
        return ProvideAcquireWarehouseRelationConvertor.INSTANCE.dosToDtos(dos);
    }
}
