/*
 * Lombok holder pairing a skuCode string with a productNumber string.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SkuDTO implements Serializable {
    private String skuCode;
    private String productNumber;
}
