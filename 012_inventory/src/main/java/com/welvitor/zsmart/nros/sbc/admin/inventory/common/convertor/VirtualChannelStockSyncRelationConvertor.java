/*
 * Declares the mapping from virtual channel stock sync relation DTOs to view objects, singly or as
 * a list. The implementation can be injected as a Spring bean through @Mapper's spring component
 * model.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualChannelStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualChannelStockSyncRelationConvertor {

    VirtualChannelStockSyncRelationVO dtoToVo(VirtualChannelStockSyncRelationDTO channelSalesStockDTO);

    List<VirtualChannelStockSyncRelationVO> dtoToVo(List<VirtualChannelStockSyncRelationDTO> channelSalesStockDTO);
}
