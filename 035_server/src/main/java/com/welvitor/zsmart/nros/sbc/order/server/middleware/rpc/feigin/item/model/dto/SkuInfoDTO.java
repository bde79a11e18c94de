/*
 * Lombok holder for one SKU's skuCode and standard, with a saleUnit string beside its Long
 * saleUnitId.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SkuInfoDTO implements Serializable {
    private String saleUnit;
    private Long saleUnitId;
    private String skuCode;
    private String standard;
}
