/*
 * Flat record that pairs sales, rectify and deducted-tax amounts with store, item org, bunk, item,
 * brand, supplier and contract identifiers and names; Lombok generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JointVerifyDTO {

    /**
     * BigDecimal keeps amounts as exact decimal values.
     */
    private BigDecimal salesAmount;

    private BigDecimal rectifyAmount;

    private Long storeId;

    private String storeName;

    private Long itemOrgId;

    private String itemOrgName;

    private Long bunkId;

    private String bunkCode;

    private String bunkName;

    private String itemCode;

    private String itemName;

    private BigDecimal deductTax;

    private String itemBrandCode;

    private String itemBrandName;

    private String supplierCode;

    private String supplierName;

    private String contractNo;

}
