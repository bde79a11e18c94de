/*
 * Declares the MapStruct mapping contract that converts discounts between request, domain bean,
 * database row and response types, and adds a list form of the row-to-response mapping.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.DiscountDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DiscountConvertor extends IConvertor<DiscountParam, Object, DiscountDTO, DiscountBean, DiscountDO> {

    /**
     * Shared instance that MapStruct's Mappers.getMapper resolves by name to the
     * DiscountConvertorImpl class.
     */
    DiscountConvertor INSTANCE = Mappers.getMapper(DiscountConvertor.class);

    List<DiscountDTO> doListToDTO(List<DiscountDO> discountDO);
}
