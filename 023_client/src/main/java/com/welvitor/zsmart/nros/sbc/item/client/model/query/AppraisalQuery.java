/*
 * Filters for the paged appraisal search: SKU, order, organization, score, type and a start/end
 * date range, on top of BaseQuery's paging.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import java.util.Date;
import lombok.Data;

@Data
public class AppraisalQuery extends BaseQuery {
    private Long skuId;
    private Long orderId;
    private Long orgId;
    /**
     * Primitive, so it is 0 when the caller sends no score.
     */
    private int score;
    private String type;
    private Date startDate;
    private Date endDate;
}
