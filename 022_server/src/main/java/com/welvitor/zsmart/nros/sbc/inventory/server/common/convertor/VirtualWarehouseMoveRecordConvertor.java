/*
 * Declares the MapStruct mapping contract for virtual-warehouse move records across the param,
 * query, DTO, domain and DO models. The mapper is available both as a Spring bean and through a
 * static instance.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseMoveRecordConvertor extends
        IConvertor<
                VirtualWarehouseMoveRecordParam,
                VirtualWarehouseMoveRecordQuery,
                VirtualWarehouseMoveRecordDTO,
                VirtualWarehouseMoveRecordBO,
                VirtualWarehouseMoveRecordDO> {

    /**
     * Obtained through MapStruct's Mappers factory for code that cannot use Spring injection. It
     * is a separate object from the injected bean.
     */
    VirtualWarehouseMoveRecordConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseMoveRecordConvertor.class);

    VirtualWarehouseMoveRecordDO paramToDO(VirtualWarehouseMoveRecordParam param);

    /**
     * Maps in the reverse direction, from a response DTO back to a request param.
     */
    VirtualWarehouseMoveRecordParam dtoToParam(VirtualWarehouseMoveRecordDTO dto);

    @Override
    VirtualWarehouseMoveRecordDO queryToDO(VirtualWarehouseMoveRecordQuery query);

    @Override
    VirtualWarehouseMoveRecordDTO doToDTO(VirtualWarehouseMoveRecordDO model);

    List<VirtualWarehouseMoveRecordDTO> dosToDTOs(List<VirtualWarehouseMoveRecordDO> models);

}
