/*
 * Declares the MapStruct mapper for split rules, and INSTANCE is how callers obtain an
 * implementation. Most fields map by matching property names; the two annotated methods add
 * expressions that convert the configActions value through SplitDimensionEnum, one in each
 * direction.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitRueDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitRuleBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * SplitRueDO 转换类
 *
 */
@Mapper
public interface SplitRuleConvertor {

    /**
     * Mappers.getMapper looks up and instantiates a class named after this interface with an Impl
     * suffix in the same package; SplitRuleConvertorImpl matches that name.
     */
    SplitRuleConvertor INSTANCE = Mappers.getMapper(SplitRuleConvertor.class);

    /**
     * bean to do
     *
     * @param splitRuleBean
     * @return
     */
    SplitRueDO beanToDO(SplitRuleBean splitRuleBean);

    /**
     * do to dto
     *
     * @param splitRueDO
     * @return
     */
    @Mappings({
            // Both dimension targets are computed from configActions rather than copied, giving
            // the DTO the enum and its display name for the stored value.
            @Mapping(target = "dimension",
                    expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum.getEnumFromValue(splitRueDO.getConfigActions()))"),
            @Mapping(target = "dimensionName",
                    expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum.getNameFromValue(splitRueDO.getConfigActions()))")})
    SplitRuleDTO doToDTO(SplitRueDO splitRueDO);

    /**
     * do list to dto list
     *
     * @param splitRueDOList
     * @return
     */
    List<SplitRuleDTO> doListToDTO(List<SplitRueDO> splitRueDOList);

    /**
     * param to bean
     *
     * @param splitRuleParam
     * @return
     */
    @Mappings({
            // configActions arrives as an enum constant name and leaves as that constant's value;
            // a null stays null.
            @Mapping(target = "configActions",
                    expression = "java(splitRuleParam.getConfigActions() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum.valueOf(splitRuleParam.getConfigActions()).getValue())")
    })
    SplitRuleBean paramToBean(SplitRuleParam splitRuleParam);

    /**
     * query 2 do
     *
     * @param splitRuleQuery
     * @return
     */
    SplitRueDO queryToDO(SplitRuleQuery splitRuleQuery);

}
