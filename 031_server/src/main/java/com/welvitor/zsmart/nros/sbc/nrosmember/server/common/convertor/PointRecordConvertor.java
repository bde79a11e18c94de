/*
 * Declares a MapStruct mapper for point records whose implementation is generated from this
 * interface. It adds list, domain to DTO and order center parameter conversions to the five-type
 * conversions inherited from IConvertor. Callers reach it through the INSTANCE constant, and the
 * mapper holds no state of its own.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * MapStruct generates the implementation at build time and matches source and target properties by
 * name for every abstract method here.
 */
@Mapper
public interface PointRecordConvertor
    extends
    IConvertor<PointParams, PointRecordQuery, PointRecordDTO, PointRecordBO, PointRecordDO> {

    /**
     * Mappers.getMapper loads the generated implementation class by name, so this constant fails
     * to initialize if the annotation processor did not run.
     */
    PointRecordConvertor INSTANCE = Mappers.getMapper(PointRecordConvertor.class);


    /**
     * doListToBO.
     *
     * @param dataobjects dataobjects
     * @return List<PointRecordBO>
     */
     List<PointRecordBO> doListToBO(List<PointRecordDO> dataobjects);

    /**
     * doListToDTO.
     *
     * @param dataobjects dataobjects
     * @return List<PointRecordDTO>
     */
     List<PointRecordDTO> doListToDTO(List<PointRecordDO> dataobjects);

     /**
      * boToDTO.
      *
      * @param bo bo
      * @return DTO
      */
     PointRecordDTO boToDTO(PointRecordBO bo);

     /**
      * orderCenterParamsToParams.
      *
      * @param pointParams pointParams
      * @return PointParams
      */
     PointParams orderCenterParamsToParams(PointForOrderCenterParams pointParams);

}
