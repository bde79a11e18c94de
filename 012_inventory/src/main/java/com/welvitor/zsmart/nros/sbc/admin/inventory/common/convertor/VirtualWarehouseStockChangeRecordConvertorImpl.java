/*
 * Maps stock change record DTOs to view objects field by field, with dtosToVos applying dtoToVo to
 * each list element in input order. Nulls are passed through at both levels rather than rejected.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockChangeRecordConvertorImpl implements VirtualWarehouseStockChangeRecordConvertor {

    /**
     * Copies the before, after and change quantities independently. No check ties changeQty to the
     * difference of the other two, so the VO shows whatever the DTO holds.
     */
    @Override
    public VirtualWarehouseStockChangeRecordVO dtoToVo(VirtualWarehouseStockChangeRecordDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordVO virtualWarehouseStockChangeRecordVO = new VirtualWarehouseStockChangeRecordVO();

        virtualWarehouseStockChangeRecordVO.setId( model.getId() );
        virtualWarehouseStockChangeRecordVO.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockChangeRecordVO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordVO.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockChangeRecordVO.setStockType( model.getStockType() );
        virtualWarehouseStockChangeRecordVO.setBeforeChangeQty( model.getBeforeChangeQty() );
        virtualWarehouseStockChangeRecordVO.setAfterChangeQty( model.getAfterChangeQty() );
        virtualWarehouseStockChangeRecordVO.setChangeQty( model.getChangeQty() );
        virtualWarehouseStockChangeRecordVO.setGmtCreate( model.getGmtCreate() );

        return virtualWarehouseStockChangeRecordVO;
    }

    /**
     * Named differently from dtoToVo, so calls are not resolved by overload. A null list returns
     * null, an empty list returns an empty list, and null elements map to null entries.
     */
    @Override
    public List<VirtualWarehouseStockChangeRecordVO> dtosToVos(List<VirtualWarehouseStockChangeRecordDTO> model) {
        if ( model == null ) {
            return null;
        }

        // Sized to the input because each element adds one entry.
        List<VirtualWarehouseStockChangeRecordVO> list = new ArrayList<VirtualWarehouseStockChangeRecordVO>( model.size() );
        for ( VirtualWarehouseStockChangeRecordDTO virtualWarehouseStockChangeRecordDTO : model ) {
            list.add( dtoToVo( virtualWarehouseStockChangeRecordDTO ) );
        }

        return list;
    }
}
