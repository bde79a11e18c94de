/*
 * Filters order verification by date range, item, contract, bunk, store and the adjustBillPosCodes
 * list. It does not extend BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class VerifyOrderQuery {
    private Date startDate;
    private Date endDate;
    private String itemCode;
    private String contractNo;
    private Long bunkId;
    private Long storeOrgId;
    private List<String> adjustBillPosCodes;

}
