/*
 * Declares mappings from split-rule, split-config and split-enum DTOs to admin VOs, singly, as
 * lists or inside response wrappers. Properties with matching names are copied, and the two
 * renamed ones are wired explicitly.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitConfigVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitEnumVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitRuleVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * convertor interface
 */

@Mapper
public interface SplitConfigConvertor {

    SplitConfigConvertor INSTANCE = Mappers.getMapper(SplitConfigConvertor.class);

    SplitRuleVO ruleDtoToVO(SplitRuleDTO ruleDTO);

    ResponseMsg<List<SplitRuleVO>> ruleDtoListToVO(ResponseMsg<List<SplitRuleDTO>> list);


    /**
     * splitRuleName comes from the nested splitConfigExtDTO's ruleName rather than from a
     * top-level property.
     */
    @Mappings({
            @Mapping(target = "splitRuleName", source = "splitConfigDTO.splitConfigExtDTO.ruleName")

    })
    SplitConfigVO configDtoToVO(SplitConfigDTO splitConfigDTO);

    ResponseMsg<List<SplitConfigVO>> configDtoListToVO(ResponseMsg<List<SplitConfigDTO>> list);


    /**
     * The enum entry's name is exposed on the VO as label; its other properties match by name.
     */
    @Mappings({
            @Mapping(source = "name", target = "label")
    })
    SplitEnumVO enumDtoToVO(SplitEnumDTO enumDTO);

    List<SplitEnumVO> enumDtoListToVO(List<SplitEnumDTO> enumDTO);
}
