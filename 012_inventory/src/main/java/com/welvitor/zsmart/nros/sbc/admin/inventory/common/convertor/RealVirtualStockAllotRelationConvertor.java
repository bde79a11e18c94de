/*
 * Declares mapping of real-to-virtual stock allot relation DTOs to VOs, for a single relation or a
 * list, and marks the mapper for Spring so its implementation can be injected.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockAllotRelationVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealVirtualStockAllotRelationConvertor {


    RealVirtualStockAllotRelationVO dtoToVo(RealVirtualStockAllotRelationDTO dto);

    List<RealVirtualStockAllotRelationVO> dtoToVo(List<RealVirtualStockAllotRelationDTO> dtoList);

}
