/*
 * Converts stock record DTOs, including their nested detail lines, into view objects. The list
 * overload calls the single-record dtoToVo for each element. The single-record method copies the
 * header fields and hands the detail list to a protected list helper, which converts each detail
 * through a protected per-detail helper. Each level returns null for null input, so a record
 * without details keeps null details rather than getting an empty list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockRecordConvertorImpl implements VirtualWarehouseStockRecordConvertor {

    /**
     * Header fields are copied as returned by their getters. The details list is rebuilt element
     * by element, so a record with three details yields three detail VOs in the same order, and
     * null details stay null.
     */
    @Override
    public VirtualWarehouseStockRecordVO dtoToVo(VirtualWarehouseStockRecordDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockRecordVO virtualWarehouseStockRecordVO = new VirtualWarehouseStockRecordVO();

        virtualWarehouseStockRecordVO.setId( model.getId() );
        virtualWarehouseStockRecordVO.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockRecordVO.setRecordStatus( model.getRecordStatus() );
        virtualWarehouseStockRecordVO.setRecordType( model.getRecordType() );
        virtualWarehouseStockRecordVO.setRecordTotalQty( model.getRecordTotalQty() );
        virtualWarehouseStockRecordVO.setSourceRecordCode( model.getSourceRecordCode() );
        virtualWarehouseStockRecordVO.setExternalRecordCode( model.getExternalRecordCode() );
        virtualWarehouseStockRecordVO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockRecordVO.setDetails( virtualWarehouseStockRecordDetailDTOListToVirtualWarehouseStockRecordDetailVOList( model.getDetails() ) );
        virtualWarehouseStockRecordVO.setGmtCreate( model.getGmtCreate() );

        return virtualWarehouseStockRecordVO;
    }

    /**
     * Overloaded with the single-record form, so a bare null argument needs a cast. Null elements
     * become null entries, and an empty list gives an empty list.
     */
    @Override
    public List<VirtualWarehouseStockRecordVO> dtoToVo(List<VirtualWarehouseStockRecordDTO> model) {
        if ( model == null ) {
            return null;
        }

        List<VirtualWarehouseStockRecordVO> list = new ArrayList<VirtualWarehouseStockRecordVO>( model.size() );
        for ( VirtualWarehouseStockRecordDTO virtualWarehouseStockRecordDTO : model ) {
            list.add( dtoToVo( virtualWarehouseStockRecordDTO ) );
        }

        return list;
    }

    /**
     * Copies the same four fields as VirtualWarehouseStockRecordDetailConvertorImpl.dtoToVo
     * without calling it, so a change to one mapping does not reach the other.
     */
    protected VirtualWarehouseStockRecordDetailVO virtualWarehouseStockRecordDetailDTOToVirtualWarehouseStockRecordDetailVO(VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO) {
        if ( virtualWarehouseStockRecordDetailDTO == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDetailVO virtualWarehouseStockRecordDetailVO = new VirtualWarehouseStockRecordDetailVO();

        virtualWarehouseStockRecordDetailVO.setId( virtualWarehouseStockRecordDetailDTO.getId() );
        virtualWarehouseStockRecordDetailVO.setRecordCode( virtualWarehouseStockRecordDetailDTO.getRecordCode() );
        virtualWarehouseStockRecordDetailVO.setSkuCode( virtualWarehouseStockRecordDetailDTO.getSkuCode() );
        virtualWarehouseStockRecordDetailVO.setSkuQty( virtualWarehouseStockRecordDetailDTO.getSkuQty() );

        return virtualWarehouseStockRecordDetailVO;
    }

    /**
     * Presizes the result to the detail count and preserves order. A null detail inside the list
     * becomes a null entry.
     */
    protected List<VirtualWarehouseStockRecordDetailVO> virtualWarehouseStockRecordDetailDTOListToVirtualWarehouseStockRecordDetailVOList(List<VirtualWarehouseStockRecordDetailDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<VirtualWarehouseStockRecordDetailVO> list1 = new ArrayList<VirtualWarehouseStockRecordDetailVO>( list.size() );
        for ( VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO : list ) {
            list1.add( virtualWarehouseStockRecordDetailDTOToVirtualWarehouseStockRecordDetailVO( virtualWarehouseStockRecordDetailDTO ) );
        }

        return list1;
    }
}
