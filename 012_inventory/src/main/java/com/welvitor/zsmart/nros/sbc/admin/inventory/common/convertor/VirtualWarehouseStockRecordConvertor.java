/*
 * Declares the MapStruct mapping from stock record DTOs to view objects, with a list overload. The
 * spring component model lets the implementation be injected as a bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockRecordConvertor {

    VirtualWarehouseStockRecordVO dtoToVo(VirtualWarehouseStockRecordDTO model);

    List<VirtualWarehouseStockRecordVO> dtoToVo(List<VirtualWarehouseStockRecordDTO> model);
}
