/*
 * Declares the MapStruct mapping contract that converts gifts between request, domain bean,
 * database row and response types, and adds a list form of the row-to-response mapping.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface GiftConvertor extends IConvertor<GiftParam, Object, GiftDTO, GiftBean, GiftDO> {

    /**
     * Shared instance that Mappers.getMapper resolves by name to the GiftConvertorImpl class.
     */
    GiftConvertor INSTANCE = Mappers.getMapper(GiftConvertor.class);

    List<GiftDTO> doListToDTO(List<GiftDO> giftDO);
}
