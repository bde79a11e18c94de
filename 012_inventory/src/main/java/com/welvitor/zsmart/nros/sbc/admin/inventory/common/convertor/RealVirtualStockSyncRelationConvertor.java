/*
 * Declares mapping of real-to-virtual stock sync relation DTOs to VOs, singly or as a list, with
 * the implementation registered as a Spring bean for injection.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealVirtualStockSyncRelationConvertor {


    RealVirtualStockSyncRelationVO dtoToVo(RealVirtualStockSyncRelationDTO dto);

    List<RealVirtualStockSyncRelationVO> dtoToVo(List<RealVirtualStockSyncRelationDTO> dtoList);

}
