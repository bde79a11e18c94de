/*
 * MapStruct mapper from StoreDTO to SplitEnumDTO, the type SplitConfigService returns for its enum
 * lists.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.StoreDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface BaseDataConvertor {

    /**
     * Mappers.getMapper loads the implementation class MapStruct generates for this interface, and
     * callers share this one instance.
     */
    BaseDataConvertor INSTANCE = Mappers.getMapper(BaseDataConvertor.class);

    SplitEnumDTO storeDtotoEnumDTO(StoreDTO storeDTO);

    List<SplitEnumDTO> storeDtotoEnumDTO(List<StoreDTO> storeDTOList);
}
