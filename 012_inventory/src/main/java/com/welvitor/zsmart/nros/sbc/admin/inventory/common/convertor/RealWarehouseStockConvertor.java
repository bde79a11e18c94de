/*
 * Declares the mapping from real warehouse stock DTOs to view objects, singly or as a list. The
 * implementation is injectable as a Spring bean through @Mapper's spring component model.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockConvertor {

    RealWarehouseStockVO dtoToVo(RealWarehouseStockDTO realWarehouseStockDTO);
    List<RealWarehouseStockVO> dtoToVo(List<RealWarehouseStockDTO> realWarehouseStockDTO);

}
