/*
 * Declares the single-goods mapper. It binds IConvertor to SingleGoodsParam, SingleGoodsDTO,
 * SingleGoodsBean and SingleGoodsDO with Object as the query type, and adds list and page forms of
 * its conversions.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SingleGoodsConvertor
    extends IConvertor<SingleGoodsParam, Object, SingleGoodsDTO, SingleGoodsBean, SingleGoodsDO> {

  SingleGoodsConvertor INSTANCE = Mappers.getMapper(SingleGoodsConvertor.class);

  /**
   * The list forms follow the same path as single items: parameters become beans, beans become
   * stored objects, and stored objects become DTOs.
   */
  List<SingleGoodsDTO> doListToDTO(List<SingleGoodsDO> singleGoodsDOList);

  List<SingleGoodsBean> paramListToBean(List<SingleGoodsParam> singleGoodsParamList);

  List<SingleGoodsDO> beanListToDO(List<SingleGoodsBean> singleGoodsBeanList);

  PageInfo<SingleGoodsDTO> doPageToDTO(PageInfo<SingleGoodsDO> singleGoodsDOPage);

}
