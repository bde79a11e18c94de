/*
 * Declares the member mapper: it inherits the register-request, business, record and DTO
 * conversions from IConvertor and adds list, modify-request, sync-request and business-to-DTO
 * conversions, so all three request kinds end up as a MemberBO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MemberDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MemberConvertor
        extends IConvertor<MemberRegisterParams, Object, MemberDTO, MemberBO, MemberDO> {
    /**
     * Shared instance, loaded by Mappers.getMapper from the class named after this interface.
     */
    public static final MemberConvertor INSTANCE = Mappers.getMapper(MemberConvertor.class);

    public List<MemberDTO> doListToDTO(List<MemberDO> source);

    public MemberBO modifyParamsToBO(MemberModifyParams source);

    public MemberBO syncParamsToBO(MemberSyncParams source);

    /**
     * Converts a business object straight to a DTO without passing through a stored record.
     */
    public MemberDTO boToDTO(MemberBO source);
}
