/*
 * Declares a MapStruct mapper for freight templates. The interface extends IConvertor with the
 * template's param, query, DTO, bean and data object types and adds three list conversions, and
 * MapStruct generates the implementation from the @Mapper annotation.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightTemplateDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticTemplateBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface LogisticTemplateConvertor extends
		IConvertor<LogisticTemplateParam, LogisticTemplateQuery, LogisticTemplateDTO, LogisticTemplateBO, FreightTemplateDO> {

	/**
	 * Mappers.getMapper loads the generated implementation once, when the interface is
	 * initialised, and callers share that one instance.
	 */
	LogisticTemplateConvertor INSTANCE = Mappers.getMapper(LogisticTemplateConvertor.class);

	/**
	 * MapStruct implements each list method by mapping the list element by element with the
	 * matching single-object method.
	 */
	List<LogisticTemplateDTO> doListToDTO(List<FreightTemplateDO> templateDOS);

	List<FreightTemplateDO> boListToDO(List<LogisticTemplateBO> logisticTemplateBos);

	List<LogisticTemplateBO> paramListToBO(List<LogisticTemplateParam> logisticTemplateParams);
}
