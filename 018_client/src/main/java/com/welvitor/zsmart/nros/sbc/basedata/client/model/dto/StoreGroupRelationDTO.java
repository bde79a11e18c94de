package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * A store's membership of a store group. Its API declares it without naming any member, so it carries the common fields only.
 */
public class StoreGroupRelationDTO extends BaseModel {
}
