package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * A percentage-bearing item of the basedata service. Its API declares it without naming any member, so it carries the common fields only.
 */
public class PercentageBearItemDTO extends BaseModel {
}
