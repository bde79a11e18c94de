/*
 * Declares one MyBatis count lookup, keyed by the campaignId parameter.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

public interface CampaignFeedbackMapper {

  Integer countToadyCounter(@Param("campaignId") Long campaignId);
}
