/*
 * Carries paging filters for fixed-card records: creator and checker names, registration and check
 * time windows, card number, record number, operating place and store id, on top of whatever
 * BaseQuery supplies.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class FixedCardRecordPageQuery extends BaseQuery {


    /**
     * 登记人名称
     */
    @ApiModelProperty(value = "登记人名称")
    private String creatorName;

    /**
     * 登记开始时间
     */
    @ApiModelProperty(value = "登记开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginTime;

    /**
     * 登记结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "登记结束时间")
    private Date endTime;


    /**
     * 验证人名称
     */
    @ApiModelProperty(value = "验证人名称")
    private String checkerName;

    /**
     * 验证开始时间
     */
    @ApiModelProperty(value = "验证开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginAuditTime;

    /**
     * 验证结束时间
     */
    @ApiModelProperty(value = "验证结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endAuditTime;

    /**
     * 卡号
     */
    @ApiModelProperty(value = "卡号")
    private String cardNumber;

    /**
     * 记录编号
     */
    @ApiModelProperty(value = "记录编号")
    private String recordNo;

    /**
     * 操作地点
     */
    @ApiModelProperty(value = "操作地点")
    private String operatePlace;

    /**
     * 门店id
     */
    @ApiModelProperty(value = "门店id")
    private Long storeId;
}
