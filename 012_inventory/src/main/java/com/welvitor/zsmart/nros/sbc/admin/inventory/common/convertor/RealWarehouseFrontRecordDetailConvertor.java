/*
 * Declares the mapping from a front-record detail DTO to its view object, for one object or a
 * list. The spring component model on @Mapper lets the implementation be injected as a Spring
 * bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface RealWarehouseFrontRecordDetailConvertor {

    RealWarehouseFrontRecordDetailVO dtoToVo(RealWarehouseFrontRecordDetailDTO model);
    List<RealWarehouseFrontRecordDetailVO> dtoToVo(List<RealWarehouseFrontRecordDetailDTO> model);
}
