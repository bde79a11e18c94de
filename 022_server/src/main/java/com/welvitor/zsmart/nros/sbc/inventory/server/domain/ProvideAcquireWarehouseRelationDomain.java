/*
 * Gives the domain layer read access to warehouse provide and acquire relations. It forwards the
 * query unchanged to the relation repository and returns that repository's list.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ProvideAcquireWarehouseRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ProvideAcquireWarehouseRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.ProvideAcquireWarehouseRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProvideAcquireWarehouseRelationDomain implements BaseRepository {

    @Autowired
    private ProvideAcquireWarehouseRelationRepository provideAcquireWarehouseRelationRepository;

    /**
     * No filtering or mapping happens here. The result is exactly the repository's list for the
     * given query.
     */
    public List<ProvideAcquireWarehouseRelationDTO> getRelations(ProvideAcquireWarehouseRelationQuery query){
        return provideAcquireWarehouseRelationRepository.getRelations(query);
    }
}
