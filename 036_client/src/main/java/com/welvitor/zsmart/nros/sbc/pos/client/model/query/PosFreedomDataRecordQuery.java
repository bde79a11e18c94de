/*
 * Carries the same filter values as PosFreedomDataQuery: user ids, two date ranges and a batch
 * record id, as a separate type.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Each date range is a start and end pair, and every field is a boxed type, so any may be left
 * null.
 */
@Data
public class PosFreedomDataRecordQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "创建人id")
    private Long creatorId;

    @ApiModelProperty(value = "修改人id")
    private Long modifierId;

    @ApiModelProperty(value = "创建开始时间")
    private Date startCreateDate;

    @ApiModelProperty(value = "创建结束时间")
    private Date endCreateDate;

    @ApiModelProperty(value = "修改开始时将")
    private Date startModifiedDate;

    @ApiModelProperty(value = "修改结束时间")
    private Date endModifiedDate;

    @ApiModelProperty(value = "批次id")
    private Long recordId;

}
