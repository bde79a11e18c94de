/*
 * Turns request params for real-to-virtual stock sync relations into business objects through a
 * mapper and hands them to the repository for insert, update, status-based delete and query. Each
 * write method returns the repository's int result unchanged. The only state is the injected
 * repository. Deletion by param does not remove a row: it writes a disabled status through the
 * same update call the plain update uses.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealVirtualStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockSyncRelationBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealVirtualStockSyncRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RealVirtualStockSyncRelationDomain {
    /**
     * The only collaborator; every method in this class delegates to it.
     */
    @Autowired
    private RealVirtualStockSyncRelationRepository realVirtualStockSyncRelationRepository;

    /**
     * Maps one param to a BO with paramToBO, then saves it; the repository's count is returned as
     * is.
     */
    public int saveRealVirtualStockSyncRelation(RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam) {
        RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO =  RealVirtualStockSyncRelationConvertor.INSTANCE.paramToBO(realVirtualStockSyncRelationParam);
        return realVirtualStockSyncRelationRepository.saveRealVirtualStockSyncRelationDO(realVirtualStockSyncRelationBO);
    }

	/**
	 * Converts the whole list in one paramsToBos call and inserts it with a single batch call
	 * rather than one save per element.
	 */
	public int saveRealVirtualStockSyncRelationBatch(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationParams) {
		List<RealVirtualStockSyncRelationBO> realVirtualStockSyncRelationBO = RealVirtualStockSyncRelationConvertor.INSTANCE.paramsToBos(realVirtualStockSyncRelationParams);
		return realVirtualStockSyncRelationRepository.insertBatch(realVirtualStockSyncRelationBO);
	}

    public int updateRealVirtualStockSyncRelation(RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam) {
        RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO =  RealVirtualStockSyncRelationConvertor.INSTANCE.paramToBO(realVirtualStockSyncRelationParam);
        return realVirtualStockSyncRelationRepository.updateRealVirtualStockSyncRelationDO(realVirtualStockSyncRelationBO);
    }

    /**
     * Same mapping as the batch save, but routed to the repository's batch update, so each BO must
     * carry whatever key that update matches on.
     */
    public int updateBatchRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationParams) {
        List<RealVirtualStockSyncRelationBO> realVirtualStockSyncRelationBOs =  RealVirtualStockSyncRelationConvertor.INSTANCE.paramsToBos(realVirtualStockSyncRelationParams);
        return realVirtualStockSyncRelationRepository.updateBatch(realVirtualStockSyncRelationBOs);
    }

    /**
     * The code is passed through without conversion or checks, so any handling of a null or empty
     * code happens in the repository.
     */
    public int deleteByVirtualWarehouseCode(String virtualWarehouseCode) {
        return realVirtualStockSyncRelationRepository.deleteByVirtualWarehouseCode(virtualWarehouseCode);
    }

    public int deleteRealVirtualStockSyncRelation(RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam) {
        RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO =  RealVirtualStockSyncRelationConvertor.INSTANCE.paramToBO(realVirtualStockSyncRelationParam);
        // Overwrites any status the param carried, so this path always writes DISABLE; the other
        // mapped fields go out in the same update.
        realVirtualStockSyncRelationBO.setStatus(StatusEnum.DISABLE.getState());
        return realVirtualStockSyncRelationRepository.updateRealVirtualStockSyncRelationDO(realVirtualStockSyncRelationBO);
    }


    /**
     * The read path skips the BO mapping: the query goes straight to the repository, which returns
     * DTOs.
     */
    public List<RealVirtualStockSyncRelationDTO> findByRealVirtualStockSyncRelation(RealVirtualStockSyncRelationQuery virtualstockSyncRelationQuery){
        return  realVirtualStockSyncRelationRepository.selectByRealVirtualStockSyncRelationDO(virtualstockSyncRelationQuery);
    }
}
