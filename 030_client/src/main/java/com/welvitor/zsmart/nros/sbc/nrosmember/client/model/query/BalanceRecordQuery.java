/*
 * Filter for the paged, by-params and by-types balance record lookups in BalanceController. Paging
 * fields come from BaseQuery, and callSuper = true makes equals and hashCode include them.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import java.util.Date;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BalanceRecordQuery extends BaseQuery {
    private String balanceCode;
    private String bizId;
    private String channel;
    private Date endDate;
    /**
     * giftAmount and normalAmount are Strings here, not Long as in the param classes.
     */
    private String giftAmount;
    private Long memberId;
    private String normalAmount;
    private String recordType;
    private List<String> recordTypes;
    private Date startDate;
}
