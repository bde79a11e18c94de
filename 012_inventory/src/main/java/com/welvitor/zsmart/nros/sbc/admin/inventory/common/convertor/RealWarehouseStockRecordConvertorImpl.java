/*
 * Maps stock record DTOs, with their nested detail lines and order SKU quantities, into view
 * objects. The single-object method copies the header fields itself. It hands the detail list to a
 * protected list helper, which calls a protected per-detail helper for each line. The order SKU
 * list is copied into a new ArrayList that holds the same OrderSkuQuery elements. The public list
 * overload calls the single-object method for each record, so null maps to null at every level and
 * each output list keeps the order and size of its input.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockRecordConvertorImpl implements RealWarehouseStockRecordConvertor {

    @Override
    public RealWarehouseStockRecordVO dtoToVo(RealWarehouseStockRecordDTO model) {
        // A null record yields null, not an empty VO.
        if ( model == null ) {
            return null;
        }

        RealWarehouseStockRecordVO realWarehouseStockRecordVO = new RealWarehouseStockRecordVO();

        realWarehouseStockRecordVO.setId( model.getId() );
        realWarehouseStockRecordVO.setRecordCode( model.getRecordCode() );
        realWarehouseStockRecordVO.setRecordStatus( model.getRecordStatus() );
        realWarehouseStockRecordVO.setRecordStatusReason( model.getRecordStatusReason() );
        realWarehouseStockRecordVO.setRecordType( model.getRecordType() );
        realWarehouseStockRecordVO.setRecordTotalQty( model.getRecordTotalQty() );
        realWarehouseStockRecordVO.setSourceRecordCode( model.getSourceRecordCode() );
        realWarehouseStockRecordVO.setInRealWarehouseCode( model.getInRealWarehouseCode() );
        realWarehouseStockRecordVO.setOutRealWarehouseCode( model.getOutRealWarehouseCode() );
        realWarehouseStockRecordVO.setTransportCompany( model.getTransportCompany() );
        realWarehouseStockRecordVO.setTrackingNumber( model.getTrackingNumber() );
        // Detail lines are converted into new detail VOs rather than shared with the DTO. A null
        // detail list stays null, and a null line stays a null entry.
        realWarehouseStockRecordVO.setRecordDetails( realWarehouseStockRecordDetailDTOListToRealWarehouseStockRecordDetailVOList( model.getRecordDetails() ) );
        // Order SKU entries are not converted, because the DTO and the VO both use OrderSkuQuery.
        // The VO gets a new list holding the same element instances. Adding to or removing from
        // the VO's list leaves the DTO's list alone, but a change made to an element shows through
        // both.
        List<OrderSkuQuery> list1 = model.getOrderSkuQtys();
        if ( list1 != null ) {
            realWarehouseStockRecordVO.setOrderSkuQtys( new ArrayList<OrderSkuQuery>( list1 ) );
        }
        else {
            // A missing source list stays null instead of becoming an empty list, so callers must
            // handle null here.
            realWarehouseStockRecordVO.setOrderSkuQtys( null );
        }
        // The creation time, shop code and requested arrival date are copied as given, with no
        // formatting or defaulting.
        realWarehouseStockRecordVO.setGmtCreate( model.getGmtCreate() );
        realWarehouseStockRecordVO.setShopCode( model.getShopCode() );
        realWarehouseStockRecordVO.setRequestArrivalDate( model.getRequestArrivalDate() );

        return realWarehouseStockRecordVO;
    }

    @Override
    public List<RealWarehouseStockRecordVO> dtoToVo(List<RealWarehouseStockRecordDTO> model) {
        // A null list yields null; an empty list yields a new empty list.
        if ( model == null ) {
            return null;
        }

        // Each record goes through the single-object method, so its detail lines and order SKU
        // list are mapped the same way as for a single call.
        List<RealWarehouseStockRecordVO> list = new ArrayList<RealWarehouseStockRecordVO>( model.size() );
        for ( RealWarehouseStockRecordDTO realWarehouseStockRecordDTO : model ) {
            list.add( dtoToVo( realWarehouseStockRecordDTO ) );
        }

        return list;
    }

    /**
     * Maps one detail line by copying its id, record code, SKU code, SKU quantity and real
     * quantity. The two quantities are copied separately and never compared here.
     */
    protected RealWarehouseStockRecordDetailVO realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailVO(RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO) {
        // A null detail yields null, which the list helper then stores as a null entry.
        if ( realWarehouseStockRecordDetailDTO == null ) {
            return null;
        }

        RealWarehouseStockRecordDetailVO realWarehouseStockRecordDetailVO = new RealWarehouseStockRecordDetailVO();

        realWarehouseStockRecordDetailVO.setId( realWarehouseStockRecordDetailDTO.getId() );
        realWarehouseStockRecordDetailVO.setRecordCode( realWarehouseStockRecordDetailDTO.getRecordCode() );
        realWarehouseStockRecordDetailVO.setSkuCode( realWarehouseStockRecordDetailDTO.getSkuCode() );
        realWarehouseStockRecordDetailVO.setSkuQty( realWarehouseStockRecordDetailDTO.getSkuQty() );
        realWarehouseStockRecordDetailVO.setRealQty( realWarehouseStockRecordDetailDTO.getRealQty() );

        return realWarehouseStockRecordDetailVO;
    }

    /**
     * Keeps the size and order of the detail lines. For example, details [d1, null, d3] give [vo1,
     * null, vo3].
     */
    protected List<RealWarehouseStockRecordDetailVO> realWarehouseStockRecordDetailDTOListToRealWarehouseStockRecordDetailVOList(List<RealWarehouseStockRecordDetailDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The output is presized to the number of details, and a null input list has already
        // returned null above.
        List<RealWarehouseStockRecordDetailVO> list1 = new ArrayList<RealWarehouseStockRecordDetailVO>( list.size() );
        for ( RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO : list ) {
            list1.add( realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailVO( realWarehouseStockRecordDetailDTO ) );
        }

        return list1;
    }
}
