package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

/**
 * The item server's {@link com.welvitor.zsmart.nros.sbc.item.client.model.CoBase} as the admin pages hand it on.
 */
public class BaseDTO extends com.welvitor.zsmart.nros.sbc.item.client.model.CoBase {
}
