/*
 * Holds the filter criteria for searching interview records, on top of the shared BaseQuery
 * fields. Lombok @Data generates the getters, setters, equals, hashCode and toString, so the
 * fields are read and written only through those. Each of the six Date bounds is bound by Spring
 * from request text in the pattern given on it.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 回访记录查询
 *
 */
@Data
public class InterviewRecordQuery extends BaseQuery {

    @ApiModelProperty("客户ID")
    private Long customerId;

    //编码
    @ApiModelProperty("客户代码")
    private String customerCode;

    //回访记录ID
    private Long interviewId;

    //拜访人
    @ApiModelProperty("访谈人")
    private String interviewer;

    //拜访内容
    @ApiModelProperty("访谈内容")
    private String interviewContent;

    //备注
    @ApiModelProperty("备注")
    private String remark;

    //预约下次拜访时间
    @ApiModelProperty("预约下次访谈时间")
    private Date appointedTime;

    //审核状态
    @ApiModelProperty("审核状态")
    private String audit;

    //机构ID
    @ApiModelProperty("门店ID")
    private Long orgId;

    //门店编码
    @ApiModelProperty("门店编码")
    private String storeCode;

    //门店Id
    @ApiModelProperty("门店ID")
    private Long storeId;

    //门店名称
    @ApiModelProperty("门店名称")
    private String storeName;

    //部门编码
    @ApiModelProperty("部门编码")
    private Long departmentId;

    //部门名称
    @ApiModelProperty("部门名称")
    private String departmentName;

    //客户名称
    private String clientName;

    //客户号
    private String clientCode;

    //证件号
    private String idNumber;

    //创建人姓名
    private String creatorName;

    //公司名称
    private String company;

    //手机号
    private String clientPhone;

    /**
     * Registration-time range. Spring parses the request text with the 24-hour pattern, so a time
     * such as 09:05:00 needs zero-padded hours, minutes and seconds. Text in any other shape fails
     * binding.
     */
    @ApiModelProperty("登记时间-开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    @ApiModelProperty("登记时间-结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
     * Interview-time range, kept separate from the registration range above so that each can be
     * filtered on its own.
     */
    @ApiModelProperty("访谈时间-开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startInterviewTime;

    @ApiModelProperty("访谈时间-结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endInterviewTime;

    /**
     * Last-modified range, parsed with the same text pattern as the other bounds.
     */
    @ApiModelProperty("修改时间查询start")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startModifiedDate;

    @ApiModelProperty("修改时间查询end")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endModifiedDate;

    /**
     * Unlike the bounds above, this has no format rule and is bound as plain text.
     */
    @ApiModelProperty("修改人名称")
    private String modifierName;

    private static final long serialVersionUID = 1L;
}
