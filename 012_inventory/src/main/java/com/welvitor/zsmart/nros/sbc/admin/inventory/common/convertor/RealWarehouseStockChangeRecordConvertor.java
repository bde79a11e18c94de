/*
 * Declares the mapping from stock change record DTOs to view objects, for one record or a list.
 * The spring component model on @Mapper lets the implementation be injected as a Spring bean, so
 * callers depend only on this interface.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockChangeRecordConvertor {
    RealWarehouseStockChangeRecordVO dtoToVo(RealWarehouseStockChangeRecordDTO realWarehouseStockChangeRecordDTO);
    List<RealWarehouseStockChangeRecordVO> dtoToVo(List<RealWarehouseStockChangeRecordDTO> realWarehouseStockChangeRecordDTO);
}
