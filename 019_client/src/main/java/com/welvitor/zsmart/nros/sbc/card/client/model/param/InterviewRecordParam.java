/*
 * Holds one customer interview record: who ran it, what was said, when it happened, the next
 * appointment, audit state and the store or department involved. Three text fields must be
 * non-blank, and the class is Serializable with a fixed version id.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class InterviewRecordParam extends BaseModel implements Serializable {

    @ApiModelProperty("客户ID")
    private Long customerId;

    @ApiModelProperty("客户代码")
    private String customerCode;

    /**
     * Has no constraint, so it can be null, for example on a record that has no id yet.
     */
    private Long interviewId;

    @ApiModelProperty("访谈人")
    @NotBlank(message ="访谈人不能为空")
    private String interviewer;

    @ApiModelProperty("访谈内容")
    @NotBlank(message ="访谈内容不能为空")
    private String interviewContent;

    @ApiModelProperty("访谈时间")
    private Date interviewTime;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Not validated against interviewTime, so any date is accepted.
     */
    @ApiModelProperty("预约下次访谈时间")
    private Date appointedTime;

    @ApiModelProperty("审核状态")
    private String audit;

    @ApiModelProperty("门店ID")
    private Long orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @NotBlank(message="操作地点不能为空")
    private String storeName;

    private Long departmentId;

    private String departmentName;

    /**
     * Fixed at 1L, so serialized forms stay compatible as long as the fields still match.
     */
    private static final long serialVersionUID = 1L;

}
