/*
 * Copies virtual warehouse stock DTOs into view objects, one at a time or across a list, by
 * calling the single-object dtoToVo for each list element.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockConvertorImpl implements VirtualWarehouseStockConvertor {

    /**
     * Sets the available, lock, used and sold quantities straight from the DTO, with no arithmetic
     * between them. A null DTO returns null.
     */
    @Override
    public VirtualWarehouseStockVO dtoToVo(VirtualWarehouseStockDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockVO virtualWarehouseStockVO = new VirtualWarehouseStockVO();

        virtualWarehouseStockVO.setId( model.getId() );
        virtualWarehouseStockVO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockVO.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockVO.setAvailableQty( model.getAvailableQty() );
        virtualWarehouseStockVO.setLockQty( model.getLockQty() );
        virtualWarehouseStockVO.setUsedQty( model.getUsedQty() );
        virtualWarehouseStockVO.setSoldQty( model.getSoldQty() );

        return virtualWarehouseStockVO;
    }

    /**
     * Output keeps input order and length. A null input list returns null, and a null element
     * gives a null entry, so [s1, null] becomes [vo1, null].
     */
    @Override
    public List<VirtualWarehouseStockVO> dtoToVo(List<VirtualWarehouseStockDTO> model) {
        if ( model == null ) {
            return null;
        }

        List<VirtualWarehouseStockVO> list = new ArrayList<VirtualWarehouseStockVO>( model.size() );
        for ( VirtualWarehouseStockDTO virtualWarehouseStockDTO : model ) {
            list.add( dtoToVo( virtualWarehouseStockDTO ) );
        }

        return list;
    }
}
