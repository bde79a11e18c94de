/*
 * Declares the MapStruct mapping from stock change record DTOs to view objects. Unlike the sibling
 * convertors, the list form is named dtosToVos rather than overloading dtoToVo. The spring
 * component model exposes the implementation as a bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockChangeRecordConvertor {

    VirtualWarehouseStockChangeRecordVO dtoToVo(VirtualWarehouseStockChangeRecordDTO model);

    List<VirtualWarehouseStockChangeRecordVO> dtosToVos(List<VirtualWarehouseStockChangeRecordDTO> model);
}
