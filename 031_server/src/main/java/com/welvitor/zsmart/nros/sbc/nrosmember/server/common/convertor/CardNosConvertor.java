/*
 * Declares the card-number mapper between CardnosBean, CardnosDO and CardNosDTO, with Object in
 * IConvertor's param and query slots, plus a DO-list-to-DTO-list conversion.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CardNosDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CardnosDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CardnosBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CardNosConvertor extends IConvertor<Object, Object, CardNosDTO, CardnosBean, CardnosDO> {

    /**
     * Mappers.getMapper loads the implementing class at runtime, giving one shared mapper
     * instance.
     */
    CardNosConvertor INSTANCE = Mappers.getMapper(CardNosConvertor.class);

    List<CardNosDTO> doListToDTO(List<CardnosDO> doList);
}
