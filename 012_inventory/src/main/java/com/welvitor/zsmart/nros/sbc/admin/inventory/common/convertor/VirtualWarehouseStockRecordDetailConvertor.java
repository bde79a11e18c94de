/*
 * Declares the MapStruct mapping from stock record detail DTOs to view objects, singly or as a
 * list. The spring component model makes the implementation injectable.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockRecordDetailConvertor {

    VirtualWarehouseStockRecordDetailVO dtoToVo(VirtualWarehouseStockRecordDetailDTO model);

    List<VirtualWarehouseStockRecordDetailVO> dtoToVo(List<VirtualWarehouseStockRecordDetailDTO> model);
}
