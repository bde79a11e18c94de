/*
 * Reads a campaign's statistic record, either through a probe object or by plain id, and updates
 * its sign-up and sign-in figures by row id.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignStatisticDO;

public interface CampaignStatisticMapper {

    CampaignStatisticDO selectByCampaignId(CampaignStatisticDO record);

    CampaignStatisticDO selectCampaignStatisticByCampaignId(Long campaignId);

    void updateSignUpStatistic(Long id);

    void updateSignInStatistic(Long id);

}
