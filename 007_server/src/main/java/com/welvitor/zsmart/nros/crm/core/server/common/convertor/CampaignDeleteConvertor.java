/*
 * Declares the MapStruct mapper for deleting campaigns, typed on IConvertor with
 * CampaignDeleteParam requests and CampaignBO and CampaignDO models. It adds dotoBo to map a
 * stored row back to a BO.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.param.CampaignDeleteParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
 public interface CampaignDeleteConvertor extends IConvertor<CampaignDeleteParam, Object,Object, CampaignBO, CampaignDO> {

     CampaignDeleteConvertor INSTANCE = Mappers.getMapper(CampaignDeleteConvertor.class);


  CampaignBO dotoBo(CampaignDO dataobject);

}
