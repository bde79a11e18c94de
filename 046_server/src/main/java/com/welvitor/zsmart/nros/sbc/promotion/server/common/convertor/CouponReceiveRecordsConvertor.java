/*
 * Declares MapStruct conversions for receive records among the param, DTO, Bean and DO types, on
 * top of the shared IConvertor contract. It adds list and PageHelper page variants, and
 * Mappers.getMapper supplies INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponReceiveRecordsParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponReceiveRecordsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CouponReceiveRecordsConvertor extends IConvertor<CouponReceiveRecordsParam,
        Object, CouponReceiveRecordsDTO, CouponReceiveRecordsBean, CouponReceiveRecordsDO> {

    CouponReceiveRecordsConvertor INSTANCE = Mappers.getMapper(CouponReceiveRecordsConvertor.class);


    /**
     * Converts a list of DO rows to DTOs element by element, in order.
     */
    List<CouponReceiveRecordsDTO> doListToDTO(List<CouponReceiveRecordsDO> doList);

    /**
     * MapStruct builds this list method from dtoToBean below, applying it to each element in
     * order. Changing dtoToBean therefore also changes this list mapping.
     */
    List<CouponReceiveRecordsBean> dtoListToBean(List<CouponReceiveRecordsDTO> dtoList);

    PageInfo<CouponReceiveRecordsDTO> doPageToDTO(PageInfo<CouponReceiveRecordsDO> doPage);


    /**
     * Single-record DTO-to-Bean conversion. It is also the element mapping used by dtoListToBean.
     */
    CouponReceiveRecordsBean dtoToBean(CouponReceiveRecordsDTO dto);
}
