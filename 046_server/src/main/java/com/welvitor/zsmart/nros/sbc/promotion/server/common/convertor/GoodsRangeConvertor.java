/*
 * Declares the MapStruct mapping contract for goods ranges. Besides the single-object conversions,
 * it adds list forms for request-to-bean, bean-to-row and row-to-response, and a paged form that
 * turns a PageInfo of rows into a PageInfo of responses.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface GoodsRangeConvertor extends IConvertor<GoodsRangeParam, Object, GoodsRangeDTO, GoodsRangeBean, GoodsRangeDO> {

    /**
     * Shared instance that Mappers.getMapper resolves by name to the GoodsRangeConvertorImpl
     * class.
     */
    GoodsRangeConvertor INSTANCE = Mappers.getMapper(GoodsRangeConvertor.class);

    List<GoodsRangeDTO> doListToDTO(List<GoodsRangeDO> goodsRangeDO);

    List<GoodsRangeBean> paramListToBean(List<GoodsRangeParam> goodsRangeParam);

    List<GoodsRangeDO> beanListToDO(List<GoodsRangeBean> goodsRangeBO);

    PageInfo<GoodsRangeDTO> doPageToDTO(PageInfo<GoodsRangeDO> goodsRangeDO);
}
