package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * A percentage-bearing item to save. Its API declares it without naming any member, so it carries the common fields only.
 */
public class PercentageBearItemParam extends BaseModel {
}
