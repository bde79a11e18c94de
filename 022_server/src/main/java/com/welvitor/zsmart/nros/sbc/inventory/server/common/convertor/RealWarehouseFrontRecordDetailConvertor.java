/*
 * Declares a MapStruct mapper for front-record detail objects. MapStruct generates its
 * implementation at build time, and the spring component model registers that implementation as an
 * injectable Spring bean. Two methods redeclare the shared IConvertor contract, and three more add
 * param-to-DO, param-to-DTO and list conversions.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordDetailBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Convertor
 * <p/>
 *
 */
@Mapper(componentModel = "spring")
public interface RealWarehouseFrontRecordDetailConvertor extends
        IConvertor<RealWarehouseFrontRecordDetailParam, RealWarehouseFrontRecordDetailQuery, RealWarehouseFrontRecordDetailDTO, RealWarehouseFrontRecordDetailBO, RealWarehouseFrontRecordDetailDO> {

    /**
     * Gives access to the generated implementation without Spring injection. This is a separate
     * instance from the Spring bean.
     */
    RealWarehouseFrontRecordDetailConvertor INSTANCE = Mappers
            .getMapper(RealWarehouseFrontRecordDetailConvertor.class);

    /**
     * Maps a parameter straight to a persistence object, skipping the business-object step.
     */
    RealWarehouseFrontRecordDetailDO paramToDO(RealWarehouseFrontRecordDetailParam param);

    @Override
    RealWarehouseFrontRecordDetailDO queryToDO(RealWarehouseFrontRecordDetailQuery query);

    @Override
    RealWarehouseFrontRecordDetailDTO doToDTO(RealWarehouseFrontRecordDetailDO dataobject);

    /**
     * Builds a transfer object directly from a parameter, with no persistence step in between.
     */
    RealWarehouseFrontRecordDetailDTO paramToDTO(RealWarehouseFrontRecordDetailParam param);

    /**
     * The generated body maps each element through doToDTO and keeps list order. Under MapStruct's
     * default handling, a null list yields null.
     */
    List<RealWarehouseFrontRecordDetailDTO> dosToDTOs(List<RealWarehouseFrontRecordDetailDO> dataobjects);

}
