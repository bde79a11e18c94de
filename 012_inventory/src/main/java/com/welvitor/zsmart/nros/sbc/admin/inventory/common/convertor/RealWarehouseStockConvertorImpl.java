/*
 * Converts real warehouse stock DTOs into view objects, copying the warehouse and SKU codes, the
 * quantity figures, the warning value and the safe quantity. The list overload calls the
 * single-object method for each element, so both overloads keep the same mapping and return null
 * for null input.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockConvertorImpl implements RealWarehouseStockConvertor {

    @Override
    public RealWarehouseStockVO dtoToVo(RealWarehouseStockDTO realWarehouseStockDTO) {
        // A null DTO yields null rather than an empty VO.
        if ( realWarehouseStockDTO == null ) {
            return null;
        }

        RealWarehouseStockVO realWarehouseStockVO = new RealWarehouseStockVO();

        realWarehouseStockVO.setId( realWarehouseStockDTO.getId() );
        realWarehouseStockVO.setRealWarehouseCode( realWarehouseStockDTO.getRealWarehouseCode() );
        realWarehouseStockVO.setSkuCode( realWarehouseStockDTO.getSkuCode() );
        // The available, lock, on-road, out and unused quantities are copied one by one. None is
        // derived from another, so any sum or balance among them is exactly as the DTO held it.
        realWarehouseStockVO.setAvailableQty( realWarehouseStockDTO.getAvailableQty() );
        realWarehouseStockVO.setLockQty( realWarehouseStockDTO.getLockQty() );
        realWarehouseStockVO.setOnroadQty( realWarehouseStockDTO.getOnroadQty() );
        realWarehouseStockVO.setOutQty( realWarehouseStockDTO.getOutQty() );
        realWarehouseStockVO.setUnusedQty( realWarehouseStockDTO.getUnusedQty() );
        // The warning value and the safe quantity are copied unchanged. No comparison between the
        // two is made in this mapping.
        realWarehouseStockVO.setWarning( realWarehouseStockDTO.getWarning() );
        realWarehouseStockVO.setSafeQty( realWarehouseStockDTO.getSafeQty() );

        return realWarehouseStockVO;
    }

    @Override
    public List<RealWarehouseStockVO> dtoToVo(List<RealWarehouseStockDTO> realWarehouseStockDTO) {
        // A null list yields null; an empty list yields a new empty list.
        if ( realWarehouseStockDTO == null ) {
            return null;
        }

        // The output is presized to the input size and filled in order. A null DTO element
        // produces a null entry at the same position.
        List<RealWarehouseStockVO> list = new ArrayList<RealWarehouseStockVO>( realWarehouseStockDTO.size() );
        for ( RealWarehouseStockDTO realWarehouseStockDTO1 : realWarehouseStockDTO ) {
            list.add( dtoToVo(realWarehouseStockDTO1) );
        }

        return list;
    }
}
