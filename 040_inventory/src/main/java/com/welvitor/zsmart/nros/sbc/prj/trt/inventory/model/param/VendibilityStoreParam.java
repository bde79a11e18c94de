/*
 * Pairs a channel id with a list of per-SKU quantity entries, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import lombok.Data;

import java.util.List;

@Data
public class VendibilityStoreParam {
    /**
     * 渠道id
     */
    private String channelId;

    List<SkuNumListParam> skuNumList;

}
