/*
 * Declares MapStruct conversions for order activity (promotion) records. Params and legacy order
 * params become OrderActiveRecordBean, beans become OrderActiveRecordDO, and DOs become
 * OrderActiveRecordDTO. The list methods map each element with the matching single-object method,
 * so doListToDTO also fills activeTypeName through doToDTO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderActiveRecordBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderActiveRecordConvertor {

    OrderActiveRecordConvertor INSTANCE = Mappers.getMapper(OrderActiveRecordConvertor.class);

    OrderActiveRecordDO beanToDO(OrderActiveRecordBean source);

    OrderActiveRecordBean paramToBO(OrderActiveRecordParam source);

    @Mappings({
            // The legacy order param uses different names, so coupon, discount memo, shop,
            // channel, member card and discount fee are mapped explicitly onto the bean's names;
            // all other fields still match by name.
            @Mapping(target = "couponInstanceCode", source = "couponId"),
            @Mapping(target = "activeName", source = "discountMemo"),
            @Mapping(target = "storeCode", source = "shopCode"),
            @Mapping(target = "channelCode", source = "channelId"),
            @Mapping(target = "memberId", source = "memberCardId"),
            @Mapping(target = "totalDiscountAmt", source = "discountFee")
    })
    OrderActiveRecordBean orderOldParamToBO(OrderOldParam source);

    List<OrderActiveRecordDO> beanListToDO(List<OrderActiveRecordBean> source);

    List<OrderActiveRecordDTO> doListToDTO(List<OrderActiveRecordDO> source);

    // the expression refers to the parameter by name, so it must stay orderActiveRecordDO
    @Mappings({
            // activeTypeName is looked up from activeType through ActivityTypeEnum.getName. The
            // class is fully qualified because the expression is copied verbatim into the
            // generated code.
            @Mapping(target = "activeTypeName", expression = "java(com.welvitor.zsmart.nros.sbc.order.server.common.enums.ActivityTypeEnum.getName(orderActiveRecordDO.getActiveType()))")
    })
    OrderActiveRecordDTO doToDTO(OrderActiveRecordDO orderActiveRecordDO);

}
