/*
 * Declares the admin-side mappings from order-client logistics DTOs (templates, ranges, rules) to
 * their VOs, one object or a whole list at a time, plus one that converts a paged template
 * response.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticRangeVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticRuleVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticTemplateVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 *
 * 物流转换
 */
@Mapper
public interface LogisticsConvertor {
    /**
     * Mappers.getMapper loads the implementing class by name, so INSTANCE is one shared mapper
     * instance.
     */
    LogisticsConvertor INSTANCE = Mappers.getMapper(LogisticsConvertor.class);

    LogisticTemplateVO dtoToVO(LogisticTemplateDTO logisticTemplateDTO);

    /**
     * List methods need their own names because overloads on List<A> and List<B> would share one
     * erased signature.
     */
    List<LogisticTemplateVO> tempDTOListToVO(List<LogisticTemplateDTO> logisticTemplateDTO);

    LogisticRangeVO dtoToVO(LogisticRangeDTO logisticRangeDTO);

    List<LogisticRangeVO> rangeDTOListToVO(List<LogisticRangeDTO> logisticRangeDTO);

    LogisticRuleVO dtoToVO(LogisticRuleDTO logisticRuleDTO);

    List<LogisticRuleVO> ruleDTOListToVO(List<LogisticRuleDTO> logisticRuleDTOS);

    ResponseMsg<List<LogisticTemplateVO>> resDTOTOVO(
            ResponseMsg<List<LogisticTemplateDTO>> result
    );
}
