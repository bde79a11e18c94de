package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.StateMachineLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * StateMachine
 *
 */
@Mapper
public interface StateMachineLogConvertor {

    /**
     * Shared MapStruct instance; conversions go through INSTANCE.
     */
    StateMachineLogConvertor INSTANCE = Mappers.getMapper(StateMachineLogConvertor.class);

    /**
     * bo to do
     *
     * @param stateMachineLogBO
     * @return
     */
    StateMachineLogDO boToDO(StateMachineLogBO stateMachineLogBO);

    /**
     * dto to bo
     *
     * @param stateMachineLogDTO
     * @return
     */
    StateMachineLogBO dtoToBO(StateMachineLogDTO stateMachineLogDTO);

    /**
     * do to dto
     *
     * @param stateMachineLogDO
     * @return
     */
    StateMachineLogDTO doToDTO(StateMachineLogDO stateMachineLogDO);

    /**
     * 领域对象集合转 dto 集合
     *
     * @param stateMachineLogDOList 领域对象集合
     * @return dto 集合
     */
    List<StateMachineLogDTO> doToDTOList(List<StateMachineLogDO> stateMachineLogDOList);

}
