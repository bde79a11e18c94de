/*
 * Filters for bunk sales by bunk, code or contract, date range and order or reverse-trade status.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class BunkSalesQuery {

    private Long bunkId;
    private List<Long> bunkIds;
    private String bunkCode;
    private Long contractId;
    private Date startDate;
    private Date endDate;
    private Integer orderStatus;
    private Integer reverseTradeStatus;
}
