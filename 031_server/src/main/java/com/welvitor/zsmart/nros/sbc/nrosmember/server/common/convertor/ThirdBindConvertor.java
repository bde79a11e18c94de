/*
 * Declares the MapStruct mapper for third-party bind records and binds IConvertor's five type
 * parameters to the ThirdBind param, query, DTO, BO and DO classes.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.ThirdBindDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.ThirdBindBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ThirdBindConvertor
		extends IConvertor<ThirdBindParams, ThirdBindQuery, ThirdBindDTO, ThirdBindBO, ThirdBindDO> {
	/**
	 * Mappers.getMapper loads the class named after this interface with an Impl suffix. INSTANCE
	 * is therefore one ThirdBindConvertorImpl, created when the interface is initialised.
	 */
	ThirdBindConvertor INSTANCE = Mappers.getMapper(ThirdBindConvertor.class);

	/**
	 * DO's List转为DTO的List
	 *
	 * @param list List<DO>
	 * @return List<DTO>
	 */

	List<ThirdBindDTO> doListToDTO(List<ThirdBindDO> list);
}
