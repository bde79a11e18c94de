/*
 * Copies stock record detail DTOs into view objects, with the list overload applying the
 * single-object dtoToVo to each element in order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockRecordDetailConvertorImpl implements VirtualWarehouseStockRecordDetailConvertor {

    /**
     * A null DTO returns null. Otherwise id, recordCode, skuCode and skuQty are set unchanged,
     * with no validation of skuQty.
     */
    @Override
    public VirtualWarehouseStockRecordDetailVO dtoToVo(VirtualWarehouseStockRecordDetailDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDetailVO virtualWarehouseStockRecordDetailVO = new VirtualWarehouseStockRecordDetailVO();

        virtualWarehouseStockRecordDetailVO.setId( model.getId() );
        virtualWarehouseStockRecordDetailVO.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockRecordDetailVO.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockRecordDetailVO.setSkuQty( model.getSkuQty() );

        return virtualWarehouseStockRecordDetailVO;
    }

    /**
     * A null list returns null and an empty list returns an empty list. Each element, null
     * included, maps to one entry, so [d1, null, d2] gives three entries.
     */
    @Override
    public List<VirtualWarehouseStockRecordDetailVO> dtoToVo(List<VirtualWarehouseStockRecordDetailDTO> model) {
        if ( model == null ) {
            return null;
        }

        // Capacity matches the input size, one entry per element.
        List<VirtualWarehouseStockRecordDetailVO> list = new ArrayList<VirtualWarehouseStockRecordDetailVO>( model.size() );
        for ( VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO : model ) {
            list.add( dtoToVo( virtualWarehouseStockRecordDetailDTO ) );
        }

        return list;
    }
}
