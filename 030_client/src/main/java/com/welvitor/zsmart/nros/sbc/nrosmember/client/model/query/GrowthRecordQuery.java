/*
 * Filter for GrowthController.findGrowthRecord by member, bizOrder and a startDate to endDate
 * window. Through callSuper = true, the inherited BaseQuery fields also count in equals and
 * hashCode.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import java.util.Date;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GrowthRecordQuery extends BaseQuery {
    private String bizOrder;
    private Date endDate;
    private Long memberId;
    private Date startDate;
}
