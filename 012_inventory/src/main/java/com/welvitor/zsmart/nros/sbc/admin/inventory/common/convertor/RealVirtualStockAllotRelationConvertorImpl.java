/*
 * Copies real/virtual stock allot relation DTOs into VOs. The list method feeds each element to
 * the single-record method, which owns the field list and the null rule.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockAllotRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealVirtualStockAllotRelationConvertorImpl implements RealVirtualStockAllotRelationConvertor {

    public RealVirtualStockAllotRelationConvertorImpl() {
    }

    /**
     * Null gives null. Only the two warehouse codes, the SKU code and the available quantity are
     * set on the new VO, and each is copied unchanged.
     */
    public RealVirtualStockAllotRelationVO dtoToVo(RealVirtualStockAllotRelationDTO model) {
        if(model == null) {
            return null;
        } else {
            RealVirtualStockAllotRelationVO realVirtualStockAllotRelationVO = new RealVirtualStockAllotRelationVO();
            realVirtualStockAllotRelationVO.setRealWarehouseCode(model.getRealWarehouseCode());
            realVirtualStockAllotRelationVO.setVirtualWarehouseCode(model.getVirtualWarehouseCode());
            realVirtualStockAllotRelationVO.setSkuCode(model.getSkuCode());
            realVirtualStockAllotRelationVO.setAvailableQty(model.getAvailableQty());
            return realVirtualStockAllotRelationVO;
        }
    }

    /**
     * Returns null for a null list. Otherwise it builds a list sized and ordered like the input,
     * where a null element maps to a null entry; for example, [a, null] gives [voA, null].
     */
    public List<RealVirtualStockAllotRelationVO> dtoToVo(List<RealVirtualStockAllotRelationDTO> list) {
        if(list == null) {
            return null;
        } else {
            List<RealVirtualStockAllotRelationVO> list1 = new ArrayList<>(list.size());
            Iterator<RealVirtualStockAllotRelationDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO = iterator.next();
                list1.add(this.dtoToVo(realVirtualStockAllotRelationDTO));
            }

            return list1;
        }
    }
}
