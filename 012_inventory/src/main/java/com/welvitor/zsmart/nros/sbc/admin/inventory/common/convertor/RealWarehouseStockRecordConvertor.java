/*
 * Declares the mapping from real warehouse stock record DTOs, including their nested details, to
 * view objects, singly or as a list. It is exposed as a Spring bean through @Mapper's spring
 * component model.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockRecordConvertor {

    RealWarehouseStockRecordVO dtoToVo(RealWarehouseStockRecordDTO model);
    List<RealWarehouseStockRecordVO> dtoToVo(List<RealWarehouseStockRecordDTO> model);
}
