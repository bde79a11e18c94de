package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.MarketingDefineDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for marketing definitions: lists them through a probe, selects active ones for a
 * merchant and type, and writes analysis settings.
 */
public interface MarketingDefineMapper {

    List<MarketingDefineDO> queryList(MarketingDefineDO marketingDefineDO);

    /**
     * Both arguments are bound by the names merchantCode and marketingType, which the mapped
     * statement must use.
     */
    List<MarketingDefineDO> selectActiveCampaignDefines(@Param("merchantCode")String merchantCode,@Param("marketingType") String marketingType);

    int setAnalysis(MarketingDefineDO marketingDefineDO);
}
