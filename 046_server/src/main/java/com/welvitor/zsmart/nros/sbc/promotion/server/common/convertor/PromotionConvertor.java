/*
 * Declares promotion mappings on top of the shared IConvertor contract for the param, query, DTO,
 * BO and DO types. It is reached through the static INSTANCE from MapStruct's Mappers. doToDTO is
 * overridden to derive executeState from the DO's start and end times, so that value is computed
 * at conversion time rather than read from the DO.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PromotionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PromotionConvertor extends
        IConvertor<PromotionParam, PromotionQuery, PromotionDTO, PromotionBO, PromotionDO> {

    /**
     * construct
     */
    PromotionConvertor INSTANCE = Mappers.getMapper(PromotionConvertor.class);

    /**
     * DO to DTO
     * @param promotionDO
     * @return
     */
    @Override
    @Mappings({
            // The expression is inserted as Java source and refers to the parameter by the name
            // promotionDO, so renaming the doToDTO parameter breaks it. The state comes from
            // PromotionExecuteStateEnum.getStateByDate, given startTime and endTime.
            @Mapping(target = "executeState",expression = "java(com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionExecuteStateEnum.getStateByDate(promotionDO.getStartTime(),promotionDO.getEndTime()))")
    })
    PromotionDTO doToDTO(PromotionDO promotionDO);

    /**
     * DOPage to DTOPage
     * @param promotionDOPage
     * @return
     */
    PageInfo<PromotionDTO> doPageToDTO(PageInfo<PromotionDO> promotionDOPage);

    /**
     * DO list to DTO list
     * @param promotionDOList
     * @return
     */
    List<PromotionDTO> doListToDTO(List<PromotionDO> promotionDOList);

    /**
     * dtoListToBO
     * @param promotionDTOList
     * @return
     */
    List<PromotionBO> dtoListToBO(List<PromotionDTO> promotionDTOList);
}
