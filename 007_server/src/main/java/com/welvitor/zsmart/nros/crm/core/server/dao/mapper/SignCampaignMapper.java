/*
 * MyBatis mapper for sign campaigns: lists them from a SignCampaignQuery and reads, by campaign
 * id, whether sign-in is open as a String.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.client.model.query.SignCampaignQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;

import java.util.List;

public interface SignCampaignMapper {

    List<CampaignDO> queryList(SignCampaignQuery signCampaignQuery);

    String queryIsSignInOpen(Long id);
}
