/*
 * MapStruct mapper for condition data across param, DTO, domain bean and data object types, with
 * the generic conversions inherited from IConvertor.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ConditionParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConditionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ConditionConvertor extends IConvertor<ConditionParam, Object, ConditionDTO, ConditionBean, ConditionDO> {

    /**
     * Shared generated instance obtained through Mappers.getMapper.
     */
    ConditionConvertor INSTANCE = Mappers.getMapper(ConditionConvertor.class);

    /**
     * Converts data object rows to DTOs one element at a time, keeping list order.
     */
    List<ConditionDTO> doListToDTO(List<ConditionDO> conditionDOList);
}
