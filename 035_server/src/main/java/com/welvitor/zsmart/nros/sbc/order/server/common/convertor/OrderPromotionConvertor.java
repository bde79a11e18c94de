/*
 * Declares MapStruct mappings for order promotions, from bean to data object and from data object
 * to DTO, singly or as a list.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderPromotionConvertor {

    /**
     * Shared instance of the implementation MapStruct provides for this interface.
     */
    OrderPromotionConvertor INSTANCE = Mappers.getMapper(OrderPromotionConvertor.class);

    OrderPromotionDO beanToDO(OrderPromotionBean orderPromotionBean);

    /**
     * MapStruct maps each element through the single-object method below.
     */
    List<OrderPromotionDTO> doToDTO(List<OrderPromotionDO> orderDOList);

    OrderPromotionDTO orderPromotionDOToOrderPromotionDTO(OrderPromotionDO orderPromotionDO);
}
