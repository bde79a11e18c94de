package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.InviteCampaignDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.InviteDetailDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.SaveInviteCampaignParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignServiceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * MapStruct generates the implementation of this interface at build time, so the methods declared
 * here and in IConvertor fix the field-by-field copies; adding or renaming a property on either
 * side changes what gets mapped.
 */
@Mapper
public interface CampaignConvertor
    extends
    IConvertor<SaveInviteCampaignParam, Object, InviteCampaignDTO, CampaignBO, CampaignDO> {

    /**
     * Shared stateless mapper instance obtained from MapStruct, so callers do not need dependency
     * injection to use it.
     */
    CampaignConvertor INSTANCE = Mappers.getMapper(CampaignConvertor.class);

    /**
     * Do to page to pageInfo.
     *
     * @param serviceDoPageInfo the service do page info
     * @return the page info
     */
    PageInfo<InviteDetailDTO> doPageToDTO(PageInfo<CampaignServiceDO> serviceDoPageInfo);

    /**
     * Do page to campaign dto page info.
     *
     * @param campaignDoPageInfo the campaign do page info
     * @return the page info
     */
    PageInfo<CampaignDO> doPageToCampaignDTO(PageInfo<CampaignDO> campaignDoPageInfo);
}
