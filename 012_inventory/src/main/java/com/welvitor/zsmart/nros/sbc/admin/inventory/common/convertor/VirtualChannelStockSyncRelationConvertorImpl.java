/*
 * Converts virtual channel stock sync relation DTOs into view objects by copying the warehouse,
 * shop, channel and SKU codes, the relation and sync settings, and the status flags. The list
 * overload calls the single-object method per element, so null handling and field mapping are
 * shared. A null input at either level yields null.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualChannelStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualChannelStockSyncRelationConvertorImpl implements VirtualChannelStockSyncRelationConvertor {

    @Override
    public VirtualChannelStockSyncRelationVO dtoToVo(VirtualChannelStockSyncRelationDTO channelSalesStockDTO) {
        // A null DTO yields null rather than an empty VO.
        if ( channelSalesStockDTO == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationVO virtualChannelStockSyncRelationVO = new VirtualChannelStockSyncRelationVO();

        // Fields are copied from the same-named getters, with no lookup or validation of the codes
        // against anything else.
        virtualChannelStockSyncRelationVO.setId( channelSalesStockDTO.getId() );
        virtualChannelStockSyncRelationVO.setVirtualWarehouseCode( channelSalesStockDTO.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationVO.setShopCode( channelSalesStockDTO.getShopCode() );
        virtualChannelStockSyncRelationVO.setChannelCode( channelSalesStockDTO.getChannelCode() );
        virtualChannelStockSyncRelationVO.setRelationType( channelSalesStockDTO.getRelationType() );
        virtualChannelStockSyncRelationVO.setSkuCode( channelSalesStockDTO.getSkuCode() );
        virtualChannelStockSyncRelationVO.setSyncType( channelSalesStockDTO.getSyncType() );
        // The sync type and sync rate are copied unchanged, with no scaling or range adjustment. A
        // rate given by the DTO reaches the VO as is.
        virtualChannelStockSyncRelationVO.setSyncRate( channelSalesStockDTO.getSyncRate() );
        // Status and disabled status are copied as two separate values. Neither is derived from
        // the other in this mapping.
        virtualChannelStockSyncRelationVO.setStatus( channelSalesStockDTO.getStatus() );
        virtualChannelStockSyncRelationVO.setDisabledStatus( channelSalesStockDTO.getDisabledStatus() );

        return virtualChannelStockSyncRelationVO;
    }

    @Override
    public List<VirtualChannelStockSyncRelationVO> dtoToVo(List<VirtualChannelStockSyncRelationDTO> channelSalesStockDTO) {
        // A null list yields null; an empty list yields a new empty list.
        if ( channelSalesStockDTO == null ) {
            return null;
        }

        // The result is presized to the input size. Each element is then mapped in order, and a
        // null element becomes a null entry at the same position.
        List<VirtualChannelStockSyncRelationVO> list = new ArrayList<VirtualChannelStockSyncRelationVO>( channelSalesStockDTO.size() );
        for ( VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO : channelSalesStockDTO ) {
            list.add( dtoToVo( virtualChannelStockSyncRelationDTO ) );
        }

        return list;
    }
}
