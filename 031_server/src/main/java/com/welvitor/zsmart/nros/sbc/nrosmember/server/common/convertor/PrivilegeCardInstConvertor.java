/*
 * Declares the MapStruct mapper contract for privilege-card instances. Unlike the other card
 * mappers, it uses a typed PrivilegeCardInstQuery as the IConvertor query type. It adds queryToBO
 * alongside the list-to-DTO conversion. Mappers.getMapper resolves INSTANCE to the implementation
 * named with the Impl suffix.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PrivilegeCardInstConvertor extends IConvertor<PrivilegeCardInstSaveParams, PrivilegeCardInstQuery,
        PrivilegeCardInstDTO,
        PrivilegeCardInstBO,
        PrivilegeCardInstDO> {

    List<PrivilegeCardInstDTO> doListToDTO(List<PrivilegeCardInstDO> list);

    /**
     * Turns a query directly into a BO, alongside the query-to-data-object conversion that
     * IConvertor provides.
     */
    PrivilegeCardInstBO queryToBO(PrivilegeCardInstQuery query);

    PrivilegeCardInstConvertor INSTANCE = Mappers.getMapper(PrivilegeCardInstConvertor.class);
}
