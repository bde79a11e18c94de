/*
 * Copies real/virtual stock sync relation DTOs into VOs, including the sync rate and the virtual
 * warehouse's name and type. Lists are mapped element by element through the single-record method,
 * so both paths share one field list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealVirtualStockSyncRelationConvertorImpl implements RealVirtualStockSyncRelationConvertor {

    public RealVirtualStockSyncRelationConvertorImpl() {
    }

    /**
     * Null gives null. The sync rate is handed over as the getter returns it, with no scaling or
     * range check, along with the id and warehouse fields.
     */
    public RealVirtualStockSyncRelationVO dtoToVo(RealVirtualStockSyncRelationDTO model) {
        if(model == null) {
            return null;
        } else {
            RealVirtualStockSyncRelationVO realVirtualStockSyncRelationVO = new RealVirtualStockSyncRelationVO();
            realVirtualStockSyncRelationVO.setId(model.getId());
            realVirtualStockSyncRelationVO.setRealWarehouseCode(model.getRealWarehouseCode());
            realVirtualStockSyncRelationVO.setVirtualWarehouseCode(model.getVirtualWarehouseCode());
            realVirtualStockSyncRelationVO.setSyncRate(model.getSyncRate());
            realVirtualStockSyncRelationVO.setVirtualWarehouseName(model.getVirtualWarehouseName());
            realVirtualStockSyncRelationVO.setVirtualWarehouseType(model.getVirtualWarehouseType());
            return realVirtualStockSyncRelationVO;
        }
    }

    /**
     * A null list gives null and an empty list gives an empty list. Otherwise the output matches
     * the input in size and order, null elements included.
     */
    public List<RealVirtualStockSyncRelationVO> dtoToVo(List<RealVirtualStockSyncRelationDTO> list) {
        if(list == null) {
            return null;
        } else {
            List<RealVirtualStockSyncRelationVO> list1 = new ArrayList<>(list.size());
            Iterator<RealVirtualStockSyncRelationDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO = iterator.next();
                // This resolves to the single-record overload, not to this list method.
                list1.add(this.dtoToVo(realVirtualStockSyncRelationDTO));
            }

            return list1;
        }
    }
}
