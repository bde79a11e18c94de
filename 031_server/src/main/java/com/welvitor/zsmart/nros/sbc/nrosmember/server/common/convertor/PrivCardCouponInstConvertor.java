/*
 * Declares the MapStruct mapper for privilege card coupon instances. It binds IConvertor to
 * PrivilegeCardCouponInstSaveParams as the param type, Object as the query type, and the DTO,
 * PrivCardCouponInstBean and DO types, and adds a DO-list-to-DTO conversion.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivCardCouponInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivCardCouponInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivCardCouponInstBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PrivCardCouponInstConvertor
    extends IConvertor<
        PrivilegeCardCouponInstSaveParams,
        Object,
        PrivCardCouponInstDTO,
        PrivCardCouponInstBean,
        PrivCardCouponInstDO> {

  /**
   * Shared instance that Mappers.getMapper resolves to the generated implementation when the
   * interface is first initialised.
   */
  PrivCardCouponInstConvertor INSTANCE = Mappers.getMapper(PrivCardCouponInstConvertor.class);

  List<PrivCardCouponInstDTO> doListToDTO(List<PrivCardCouponInstDO> doList);
}
