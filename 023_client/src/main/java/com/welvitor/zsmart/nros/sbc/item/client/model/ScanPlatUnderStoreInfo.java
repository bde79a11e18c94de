/*
 * Serializable carrier for a barcode, a removal command string and the customer's warehouse
 * retention number; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class ScanPlatUnderStoreInfo implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    protected static final long serialVersionUID = 8735132092273200831L;
    /**
     * 条形码
     */
    private String sku;
    /**
     * 下架类型
     */
    private String iis_command;
    /**
     * 客户的仓库留存单号
     */
    private String customerStoreCode;

}
