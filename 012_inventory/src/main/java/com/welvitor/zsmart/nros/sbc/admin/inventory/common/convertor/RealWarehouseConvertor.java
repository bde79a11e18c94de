/*
 * Declares conversion of real warehouse DTOs to VOs, one at a time or as a list, exposed to Spring
 * as an injectable mapper.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseConvertor {


    RealWarehouseVO dtoToVo(RealWarehouseDTO dto);

    List<RealWarehouseVO> dtoToVo(List<RealWarehouseDTO> dtoList);

}
