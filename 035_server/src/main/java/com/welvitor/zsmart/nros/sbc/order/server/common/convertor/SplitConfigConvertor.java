/*
 * Declares the MapStruct mapper for split configuration, whose implementation is generated at
 * build time from these signatures and annotations. Properties with the same name are copied
 * automatically. doToDTO also maps extInfo onto splitConfigExtDTO and turns the stored splitStage
 * value into an enum and a display name. paramToBO turns the param's splitStage into the enum's
 * state value and keeps null as null. doListToDTO is generated to apply doToDTO to each element.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitConfigDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 拆单配置数据转换器
 */
@Mapper
public interface SplitConfigConvertor {

    /**
     * Shared instance of the generated implementation, obtained through Mappers.getMapper, so
     * callers can use the mapper without dependency injection.
     */
    SplitConfigConvertor INSTANCE = Mappers.getMapper(SplitConfigConvertor.class);

    /**
     * 拆单配置BO转为DO
     *
     * @param splitConfigBO 拆单配置BO
     * @return 拆单配置DO
     */
    SplitConfigDO boToDO(SplitConfigBO splitConfigBO);

    /**
     * 拆单配置Query转为DO
     *
     * @param splitConfigQuery 拆单配置查询
     * @return 拆单配置DO
     */
    SplitConfigDO queryToDO(SplitConfigQuery splitConfigQuery);
    /**
     * 拆单配置数据对象转为数据传输对象
     *
     * @param splitConfigDO 拆单配置数据对象
     * @return SplitConfigDTO 拆单配置传输对象
     */
    @Mappings({
            // Both splitStage targets are computed from the same stored value by SplitStageEnum,
            // one giving the enum and one giving its name, so for a given DO they come from one
            // source.
            @Mapping(target = "splitConfigExtDTO", source = "extInfo"),
            @Mapping(target = "splitStage", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum.getEnumFromValue(splitConfigDO.getSplitStage()))"),
            @Mapping(target = "splitStageName", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum.getNameFromValue(splitConfigDO.getSplitStage()))")})
    SplitConfigDTO doToDTO(SplitConfigDO splitConfigDO);

    /**
     * 拆单配置数据对象列表转为数据传输对象列表
     *
     * @param splitConfigDOList 拆单配置数据对象列表
     * @return 拆单配置传输对象列表
     */
    List<SplitConfigDTO> doListToDTO(List<SplitConfigDO> splitConfigDOList);

    /**
     * 拆单配置参数转为BO
     *
     * @param splitConfigParam 拆单配置参数
     * @return 拆单配置BO
     */
    @Mappings({@Mapping(target = "splitStage", expression = "java(splitConfigParam.getSplitStage() == null ? null : " +
            "com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum.valueOf(splitConfigParam.getSplitStage()).getState())")})
    SplitConfigBO paramToBO(SplitConfigParam splitConfigParam);

}
