/*
 * Declares the MapStruct mapping from move record DTOs to view objects, singly or as a list. The
 * spring component model lets the implementation be injected as a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseMoveRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseMoveRecordConvertor {

    VirtualWarehouseMoveRecordVO dtoToVo(VirtualWarehouseMoveRecordDTO model);

    List<VirtualWarehouseMoveRecordVO> dtoToVo(List<VirtualWarehouseMoveRecordDTO> model);
}
