/*
 * MyBatis mapper that deletes campaign reserve-time rows by campaign id and lists them through a
 * probe object.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignReserveTimeDO;

import java.util.List;

public interface CampaignReserveTimeMapper {

    /**
     * The int is the number of rows deleted, so zero means none matched.
     */
    int deleteByCampaignId(Long campaignId);
    
    List<CampaignReserveTimeDO> selectBycampaignId(CampaignReserveTimeDO campaignReserveTimeDO);

}
