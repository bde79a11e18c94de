/*
 * Declares the MapStruct mapper contract for privilege cards. It binds the shared IConvertor
 * conversions to save parameters, DTOs, the domain BO and the data object, with Object as the
 * query type. It also adds a list-to-DTO conversion and a modify-parameters-to-BO conversion. Its
 * implementation is PrivilegeCardConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Listing BooleanConvertor in uses lets MapStruct send isValid through that class's conversion
 * methods, which turn the BO value into the data object's string form and back.
 */
@Mapper(uses = {BooleanConvertor.class})
public interface PrivilegeCardConvertor extends IConvertor<PrivilegeCardSaveParams, Object,
                                                                 PrivilegeCardDTO,
                                                                 PrivilegeCardBO,
                                                                 PrivilegeCardDO> {

    /**
     * doListToDTO
     * @param list list
     * @return List<PrivilegeCardDTO>
     */
    List<PrivilegeCardDTO> doListToDTO(List<PrivilegeCardDO> list);

    /**
     * modifyParamsToBO
     * @param params params
     * @return PrivilegeCardBO
     */
    PrivilegeCardBO modifyParamsToBO(PrivilegeCardModifyParams params);

    // Mappers.getMapper finds the implementation by adding Impl to the interface name and creates
    // it once, when the interface is initialised. Every caller then shares this single instance.
    PrivilegeCardConvertor INSTANCE = Mappers.getMapper( PrivilegeCardConvertor.class );
}
