/*
 * Paged query bean for receipt templates that takes its paging fields from PageParam and filters
 * by name, store, organisation, creator and a creation-time window.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.ticket;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "小票模板实例")
@Data
public class PosTicketsTemplateQuery extends PageParam implements Serializable {

    @ApiModelProperty(value = "模板名称", example = "模板名称")
    private String templateName;
    @ApiModelProperty(value = "门店ID", example = "1")
    private Long storeId;
    private String storeName;
    private Long orgId;
    /**
     * Spring form binding and Jackson JSON share one pattern here: second precision and no zone
     * offset.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "创建开始时间", example = "")
    private Date gmtCreateBegin;
    /**
     * Same pattern as gmtCreateBegin, so both ends of the creation window are read the same way.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "创建结束时间", example = "")
    private Date gmtCreateEnd;
    @ApiModelProperty(value = "创建人", example = "")
    private String creatorUserName;
    private List<Long> storeIds;
}
