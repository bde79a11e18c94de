/*
 * Lists invite campaigns through MyBatis, with a CampaignDO probe as the filter.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;

import java.util.List;

public interface InviteCampaignMapper {

    List<CampaignDO> listInviteActivityByName(CampaignDO campaignDO);
}
