/*
 * Declares the conversions for the order extension record and its address: bean to DO for storage,
 * DO to DTO for output, and the flat old-style order param to an address bean. beanToDo then turns
 * that address bean into the OrderExtAddress object.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderExtDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtBean;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * OrderExt 转换器
 * 
 *
 */
@Mapper
public interface OrderExtConvertor {
    /**
     * Mappers.getMapper resolves the implementing class, here OrderExtConvertorImpl, and every
     * caller shares this instance.
     */
    OrderExtConvertor INSTANCE = Mappers.getMapper(OrderExtConvertor.class);


    /**
     * boToDO
     * @param orderExtBean
     * @return
     */
    OrderExtDO boToDO(OrderExtBean orderExtBean);

    OrderExtAddress beanToDo(OrderAddressBean orderAddressBean);


    /**
     * paramToBean
     * @param param
     * @return
     */
    OrderAddressBean paramToBean(OrderOldParam param);


    /**
     * doToDTO
     * @param orderExtDO
     * @return
     */
    OrderExtDTO doToDTO(OrderExtDO orderExtDO);

}
