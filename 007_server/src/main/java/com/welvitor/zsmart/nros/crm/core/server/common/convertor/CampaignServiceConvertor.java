/*
 * Declares the MapStruct mapper for campaign sign-in records. It binds the base convertor to
 * SaveCampaignServiceParam, SignInListQuery, CampaignServiceDTO, CampaignServiceBO and
 * CampaignServiceDO, and adds list and page conversions to DTOs.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.CampaignServiceDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.SaveCampaignServiceParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.SignInListQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignServiceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignServiceBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CampaignServiceConvertor extends
    IConvertor<SaveCampaignServiceParam, SignInListQuery, CampaignServiceDTO, CampaignServiceBO, CampaignServiceDO> {

  /**
   * Mappers.getMapper loads the implementing class, CampaignServiceConvertorImpl, once when the
   * interface is initialized.
   */
  public static CampaignServiceConvertor INSTANCE = Mappers.getMapper(CampaignServiceConvertor.class);


  List<CampaignServiceDTO> doDOListToDTO(List<CampaignServiceDO> campaignServiceDOList);

  PageInfo<CampaignServiceDTO> doPageToDTO(PageInfo<CampaignServiceDO> smsTemplateDOPageInfo);
}
