/*
 * Plain data holder for one purchase record covering region, enterprise, merchant, product, batch,
 * supplier and trace codes, all kept as strings.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.trace;

import lombok.Data;

@Data
public class ItemTraceHarbinPurchaseBody {

    private String cityCode;

    private String areaCode;

    private String enterpriseCode;

    private String enterpriseName;

    private String merchantCode;

    private String merchantName;

    private String productCode;

    private String productName;

    private String varietyCode;

    private String varietyName;

    private String batchCode;

    private String specs;

    private String unit;

    /**
     * Amount, price and in-date are plain strings, so no numeric or date parsing or checking
     * happens here.
     */
    private String purchaseAmount;

    private String price;

    private String inDate;

    private String areaOriginCode;

    private String areaOriginName;

    private String supplierCode;

    private String supplierName;

    private String logisticsCode;

    private String traceCode;
}
