/*
 * Holds the search criteria for sales detail records: single codes, order numbers, a time window
 * and lists of POS and item codes, on top of BaseQuery; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SalesDetailQuery extends BaseQuery {
    private String itemCode;

    private String posCode;

    private String cashierCode;

    private String orderNo;

    private String outSourceOrderNo;

    /**
     * startTime and endTime are separate nullable Dates, and nothing here checks that the start
     * comes before the end.
     */
    private Date startTime;

    private Date endTime;

    private String storeOrgId;

    private List<String> posCodeList;

    private List<String> itemCodeList;

}
