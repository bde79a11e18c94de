/*
 * Declares a list-only conversion of common data DTOs to VOs, with the implementation provided as
 * a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.CommonDataVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface CommonDataConvertor {

    List<CommonDataVO> dtosToVos(List<CommonDataDTO> list);

}
