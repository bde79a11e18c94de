package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

/**
 * The item server's {@link com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemResp} as the admin pages hand it on.
 */
public class ItemResp extends com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemResp {
}
