/*
 * Declares the MapStruct mapper for starting or stopping a campaign. It takes
 * CampaignStartOrStopParam as input, uses CampaignBO and CampaignDO as the domain and database
 * types, and fills the query and DTO slots with Object.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.param.CampaignStartOrStopParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CampaignStartConvertor extends
    IConvertor<CampaignStartOrStopParam, Object, Object, CampaignBO, CampaignDO> {

  public static CampaignStartConvertor INSTANCE = Mappers.getMapper(CampaignStartConvertor.class);


  /**
   * Takes and returns CampaignDO, so the generated code maps one database object onto a new one of
   * the same type.
   */
  public CampaignDO boToDo(CampaignDO campaignDO);

}
