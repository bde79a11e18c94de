/*
 * Declares through MapStruct a single mapping from a stored SingleGoodsDO to a
 * SingleGoodsDetailDTO, with one shared instance exposed as INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SingleGoodsDetailConvertor {

    SingleGoodsDetailConvertor INSTANCE = Mappers.getMapper(SingleGoodsDetailConvertor.class );

    SingleGoodsDetailDTO doToDTO(SingleGoodsDO singleGoodsDO);
}
