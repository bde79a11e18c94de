package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * A sale location with its store. Its API declares it without naming any member, so it carries the common fields only.
 */
public class SaleLocationStoreDTO extends BaseModel {
}
