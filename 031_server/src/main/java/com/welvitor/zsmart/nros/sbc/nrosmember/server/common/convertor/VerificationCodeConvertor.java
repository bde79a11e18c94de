/*
 * Declares the verification-code mapper with Object as the param and query types, so those
 * mappings have no fields to read. INSTANCE resolves to VerificationCodeConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.VerificationCodeDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.VerificationCodeDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.VerificationCodeBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface VerificationCodeConvertor
		extends IConvertor<Object, Object, VerificationCodeDTO, VerificationCodeBO, VerificationCodeDO> {
	VerificationCodeConvertor INSTANCE = Mappers.getMapper(VerificationCodeConvertor.class);
}
