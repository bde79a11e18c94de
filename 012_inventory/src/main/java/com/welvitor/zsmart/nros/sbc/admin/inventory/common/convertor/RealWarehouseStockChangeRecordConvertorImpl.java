/*
 * Turns stock change record DTOs into view objects by copying the identifying codes, the stock
 * type, three quantities and the creation time. The list overload calls the single-record method
 * for each element, so field mapping and null handling stay in one place. Both overloads return
 * null for null input instead of an empty result.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockChangeRecordConvertorImpl implements RealWarehouseStockChangeRecordConvertor {

    @Override
    public RealWarehouseStockChangeRecordVO dtoToVo(RealWarehouseStockChangeRecordDTO realWarehouseStockChangeRecordDTO) {
        // A null record yields null, not an empty VO.
        if ( realWarehouseStockChangeRecordDTO == null ) {
            return null;
        }

        RealWarehouseStockChangeRecordVO realWarehouseStockChangeRecordVO = new RealWarehouseStockChangeRecordVO();

        // Values are taken from the same-named getters with no conversion, so a type change on
        // either side has to be kept matching here.
        realWarehouseStockChangeRecordVO.setId( realWarehouseStockChangeRecordDTO.getId() );
        realWarehouseStockChangeRecordVO.setRecordCode( realWarehouseStockChangeRecordDTO.getRecordCode() );
        realWarehouseStockChangeRecordVO.setRealWarehouseCode( realWarehouseStockChangeRecordDTO.getRealWarehouseCode() );
        realWarehouseStockChangeRecordVO.setSkuCode( realWarehouseStockChangeRecordDTO.getSkuCode() );
        realWarehouseStockChangeRecordVO.setStockType( realWarehouseStockChangeRecordDTO.getStockType() );
        // The change, before and after quantities are each copied on their own. None is recomputed
        // from the others, so the VO shows exactly the DTO's three values.
        realWarehouseStockChangeRecordVO.setChangeQty( realWarehouseStockChangeRecordDTO.getChangeQty() );
        realWarehouseStockChangeRecordVO.setBeforeChangeQty( realWarehouseStockChangeRecordDTO.getBeforeChangeQty() );
        realWarehouseStockChangeRecordVO.setAfterChangeQty( realWarehouseStockChangeRecordDTO.getAfterChangeQty() );
        // The creation time is taken from the DTO as is, with no formatting or time zone change
        // here.
        realWarehouseStockChangeRecordVO.setGmtCreate( realWarehouseStockChangeRecordDTO.getGmtCreate() );

        return realWarehouseStockChangeRecordVO;
    }

    @Override
    public List<RealWarehouseStockChangeRecordVO> dtoToVo(List<RealWarehouseStockChangeRecordDTO> realWarehouseStockChangeRecordDTO) {
        // A null list yields null, while an empty list yields a new empty list.
        if ( realWarehouseStockChangeRecordDTO == null ) {
            return null;
        }

        // The list is presized to the input size, so the loop never makes it grow.
        List<RealWarehouseStockChangeRecordVO> list = new ArrayList<RealWarehouseStockChangeRecordVO>( realWarehouseStockChangeRecordDTO.size() );
        for ( RealWarehouseStockChangeRecordDTO realWarehouseStockChangeRecordDTO1 : realWarehouseStockChangeRecordDTO ) {
            // Each element goes through the single-record overload. Order is kept, and a null
            // element stays null in the output, so the sizes always match.
            list.add( dtoToVo( realWarehouseStockChangeRecordDTO1 ) );
        }

        return list;
    }
}
