/*
 * Looks up one campaign reward record through MyBatis, passing a CampaignRewardDO as argument.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignRewardDO;

public interface CampaignRewardMapper {

   CampaignRewardDO selectByCampaignId(CampaignRewardDO cr);

}
