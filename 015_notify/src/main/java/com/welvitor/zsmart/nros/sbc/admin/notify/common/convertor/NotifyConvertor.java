/*
 * MapStruct mapping contract from the client NotifyDTO to the admin NotifyVO; the Spring component
 * model makes its implementation an injectable bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.notify.model.vo.NotifyVO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface NotifyConvertor {

    NotifyVO dtoToVo(NotifyDTO source);

    List<NotifyVO> dtosToVos(List<NotifyDTO> sourceList);

}
