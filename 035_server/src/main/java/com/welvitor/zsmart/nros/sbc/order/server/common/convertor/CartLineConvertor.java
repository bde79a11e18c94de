/*
 * Declares the MapStruct mapper for cart lines, adding a DTO-to-bean method and a list method to
 * the conversions it inherits from the five-type IConvertor.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.CartLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.CartLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.CartLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model.CartLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CartLineConvertor extends IConvertor<CartLineParam, CartLineQuery, CartLineDTO, CartLineBean, CartLineDO> {

    /**
     * Mappers.getMapper loads CartLineConvertorImpl from this package and instantiates it, so
     * callers share this one static instance.
     */
    CartLineConvertor INSTANCE = Mappers.getMapper(CartLineConvertor.class);

    /**
     * dto转换bo
     *
     * @param cartLineDTO
     * @return
     */
    CartLineBean dtoToBO(CartLineDTO cartLineDTO);

    List<CartLineDTO> doListToDTO(List<CartLineDO> cartLineDOS);


}
