/*
 * Filters for listing and counting import runs: file name and a start/end date range.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import java.util.Date;
import lombok.Data;

@Data
public class BatchPlanQuery extends BaseQuery {
    private String fileName;
    private Date startDate;
    private Date endDate;
}
