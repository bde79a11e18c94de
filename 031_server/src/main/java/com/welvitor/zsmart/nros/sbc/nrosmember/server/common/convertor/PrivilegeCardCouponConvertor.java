/*
 * Declares the MapStruct mapper contract for privilege-card coupons. Under IConvertor it pairs the
 * instance save parameters with the coupon bean, the data object and the DTO, and it adds a
 * list-to-DTO conversion. Mappers.getMapper resolves INSTANCE to PrivilegeCardCouponConvertorImpl
 * by adding Impl to the interface name.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardCouponDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardCouponBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PrivilegeCardCouponConvertor
        extends IConvertor<PrivilegeCardCouponInstSaveParams, Object,
                PrivilegeCardCouponDTO,
                PrivilegeCardCouponBean,
                PrivilegeCardCouponDO> {

    List<PrivilegeCardCouponDTO> doListToDTO(List<PrivilegeCardCouponDO> list);

    PrivilegeCardCouponConvertor INSTANCE = Mappers.getMapper(PrivilegeCardCouponConvertor.class);
}
