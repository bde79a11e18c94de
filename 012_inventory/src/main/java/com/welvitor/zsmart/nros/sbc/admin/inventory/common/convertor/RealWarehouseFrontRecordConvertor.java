/*
 * Declares conversion of real warehouse front record DTOs to VOs, singly or as a list; the
 * implementation also converts each record's nested detail list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseFrontRecordConvertor {

    RealWarehouseFrontRecordVO dtoToVo(RealWarehouseFrontRecordDTO dto);

    List<RealWarehouseFrontRecordVO> dtoToVo(List<RealWarehouseFrontRecordDTO> dtoList);

}
