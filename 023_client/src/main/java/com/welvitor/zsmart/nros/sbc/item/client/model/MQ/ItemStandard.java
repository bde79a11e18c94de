/*
 * Serializable carrier of one SKU with its item, standard text and sale unit; Lombok generates its
 * getters, setters, equals and toString.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemStandard implements Serializable {

    private String skuCode;

    private String skuName;

    private String itemCode;

    private String itemName;

    private String standard;

    private String saleUnit;

    private Long saleUnitId;
}
