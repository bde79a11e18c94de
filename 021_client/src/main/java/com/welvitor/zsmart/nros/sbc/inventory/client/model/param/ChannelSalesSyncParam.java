/*
 * Request body for a channel sales sync; the Lombok annotation is written out in full so that the
 * simple name Data can name the data field's type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

@lombok.Data
public class ChannelSalesSyncParam {

    private Data data;

    private String content;

    private String contentType;

    private String contentStatus;
}
