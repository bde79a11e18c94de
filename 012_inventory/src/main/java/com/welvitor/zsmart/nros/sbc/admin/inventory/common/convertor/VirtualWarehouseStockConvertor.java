/*
 * Declares the MapStruct mapping from virtual warehouse stock DTOs to view objects, with
 * overloaded single and list forms. The spring component model makes the implementation
 * injectable.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockConvertor {

    VirtualWarehouseStockVO dtoToVo(VirtualWarehouseStockDTO model);

    List<VirtualWarehouseStockVO> dtoToVo(List<VirtualWarehouseStockDTO> model);
}
