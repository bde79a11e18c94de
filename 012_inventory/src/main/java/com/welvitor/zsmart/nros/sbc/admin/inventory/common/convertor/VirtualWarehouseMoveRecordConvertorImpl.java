/*
 * Implements the move record mapping by copying eight fields from each DTO into a new view object.
 * The list overload applies the single-object method to each element in order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseMoveRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseMoveRecordConvertorImpl implements VirtualWarehouseMoveRecordConvertor {

    /**
     * A null DTO yields null. Otherwise each of the eight getters' values, gmtCreate included, is
     * set on the VO unchanged.
     */
    @Override
    public VirtualWarehouseMoveRecordVO dtoToVo(VirtualWarehouseMoveRecordDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseMoveRecordVO virtualWarehouseMoveRecordVO = new VirtualWarehouseMoveRecordVO();

        virtualWarehouseMoveRecordVO.setId( model.getId() );
        virtualWarehouseMoveRecordVO.setRecordCode( model.getRecordCode() );
        virtualWarehouseMoveRecordVO.setRecordStatus( model.getRecordStatus() );
        virtualWarehouseMoveRecordVO.setRecordTotalQty( model.getRecordTotalQty() );
        virtualWarehouseMoveRecordVO.setInVirtualWarehouseCode( model.getInVirtualWarehouseCode() );
        virtualWarehouseMoveRecordVO.setOutVirtualWarehouseCode( model.getOutVirtualWarehouseCode() );
        virtualWarehouseMoveRecordVO.setRemark( model.getRemark() );
        virtualWarehouseMoveRecordVO.setGmtCreate( model.getGmtCreate() );

        return virtualWarehouseMoveRecordVO;
    }

    /**
     * A null list returns null, while an empty list returns a new empty list. A null element stays
     * a null entry, so [x, null] maps to [voX, null].
     */
    @Override
    public List<VirtualWarehouseMoveRecordVO> dtoToVo(List<VirtualWarehouseMoveRecordDTO> model) {
        if ( model == null ) {
            return null;
        }

        // Capacity equals the input size since one VO is added per DTO.
        List<VirtualWarehouseMoveRecordVO> list = new ArrayList<VirtualWarehouseMoveRecordVO>( model.size() );
        for ( VirtualWarehouseMoveRecordDTO virtualWarehouseMoveRecordDTO : model ) {
            list.add( dtoToVo( virtualWarehouseMoveRecordDTO ) );
        }

        return list;
    }
}
