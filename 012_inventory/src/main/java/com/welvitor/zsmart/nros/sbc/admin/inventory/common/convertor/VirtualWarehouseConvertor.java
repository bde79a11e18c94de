/*
 * Declares the mapping from virtual warehouse DTOs to view objects, for one object or a list,
 * exposed as a Spring bean through @Mapper's spring component model.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseConvertor {

    VirtualWarehouseVO dtoToVo(VirtualWarehouseDTO virtualWarehouseDTO);
    List<VirtualWarehouseVO> dtoToVo(List<VirtualWarehouseDTO> virtualWarehouseDTO);
}
