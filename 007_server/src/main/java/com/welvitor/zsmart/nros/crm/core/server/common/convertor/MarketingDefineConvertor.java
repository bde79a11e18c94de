/*
 * Declares the mapper for marketing definitions, which converts among param, query, DTO, data
 * object and the MarketingBO business object through IConvertor. It adds page and list conversions
 * from data objects to DTOs.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.MarketingDefineDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.MarketingDefineParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.MarketingDefineQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.MarketingDefineDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.marketing.model.MarketingBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MarketingDefineConvertor extends
    IConvertor<MarketingDefineParam, MarketingDefineQuery, MarketingDefineDTO, MarketingBO, MarketingDefineDO> {

  /**
   * INSTANCE is resolved once by Mappers.getMapper, which looks up the implementing class by this
   * interface's name with an Impl suffix in the same package.
   */
  MarketingDefineConvertor INSTANCE = Mappers.getMapper(MarketingDefineConvertor.class);

  PageInfo<MarketingDefineDTO> doPageToDTO(PageInfo<MarketingDefineDO> doPage);

  List<MarketingDefineDTO> doDOListToDTO(List<MarketingDefineDO> generateList);
}
