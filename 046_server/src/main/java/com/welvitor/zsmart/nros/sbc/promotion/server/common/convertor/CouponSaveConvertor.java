/*
 * Declares the coupon conversions between save parameters, queries, DTOs, business objects and
 * data objects, adding page and list forms on top of IConvertor; Mappers.getMapper finds
 * CouponSaveConvertorImpl by MapStruct's naming rule, so callers can share the one INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CouponSaveConvertor extends IConvertor<CouponSaveParam, CouponQuery, CouponDTO, CouponBO, CouponDO> {

	CouponSaveConvertor INSTANCE = Mappers.getMapper(CouponSaveConvertor.class);

	/**
	 * The implementation keeps all paging values and converts the rows through listDOToDTO.
	 */
	PageInfo<CouponDTO> doPageToDTO(PageInfo<CouponDO> doPageData);

    List<CouponDTO> listDOToDTO(List<CouponDO> listDO);

	List<CouponBO> dtoListToBO(List<CouponDTO> dtoList);
}
