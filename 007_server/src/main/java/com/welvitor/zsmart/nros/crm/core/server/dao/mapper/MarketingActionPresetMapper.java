/*
 * Fetches the single marketing action preset stored for a given action type string, via MyBatis.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.MarketingActionPresetDO;

public interface MarketingActionPresetMapper {

    MarketingActionPresetDO selectByActionType(String actionType);
}
