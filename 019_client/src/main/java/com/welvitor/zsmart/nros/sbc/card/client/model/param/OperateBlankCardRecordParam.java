/*
 * Carries the data for one blank-card operation record, with the list of card entries it covers,
 * and marks which fields must be present for each kind of operation through Bean Validation
 * groups. The checks run only when a caller validates against a group. The allot group demands
 * every keeper and claimer field plus a non-empty card list, while the build, input and invalidate
 * groups demand only the card list.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.AllotCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.BuildCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InputCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvalidBlankCard;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class OperateBlankCardRecordParam extends BaseModel {
    @ApiModelProperty("操作记录编号")
    private String blankRecordNo;
    @ApiModelProperty("关联id")
    private Long relatedRecordId;
    @ApiModelProperty("关联编号")
    private String relatedOperateRecordNo;
    @ApiModelProperty(value = "操作类型",example = "6")
    private String operateType;
    /**
     * NotNull rejects only null, so an empty keeper string still passes the allot check.
     */
    @NotNull(message = "保管人不能为空",groups = {AllotCard.class})
    private String keeper;
    @NotNull(message = "保管人id不能为空",groups = {AllotCard.class})
    private Long keeperId;
    @NotNull(message = "保管人门店编码不能为空",groups = {AllotCard.class})
    private String storeCode;
    @NotNull(message = "保管人门店id不能为空",groups = {AllotCard.class})
    private Long storeId;
    @NotNull(message = "保管人门店名称不能为空",groups = {AllotCard.class})
    private String storeName;
    @NotNull(message = "保管人部门id不能为空",groups = {AllotCard.class})
    private Long departmentId;
    @NotNull(message = "保管人部门名称不能为空",groups = {AllotCard.class})
    private String departmentName;
    @ApiModelProperty(value = "审核状态",example = "0")
    private String audit;
    /**
     * The claimer fields mirror the keeper fields and are likewise enforced only under the allot
     * group.
     */
    @NotNull(message = "领用人不能为空",groups = {AllotCard.class})
    private String claimer;
    @NotNull(message = "领用人id不能为空",groups = {AllotCard.class})
    private Long claimerId;
    @NotNull(message = "领用人门店id不能为空",groups = {AllotCard.class})
    private Long claimStoreId;
    @NotNull(message = "领用人门店名称不能为空",groups = {AllotCard.class})
    private String claimStoreName;
    @NotNull(message = "领用人部门id不能为空",groups = {AllotCard.class})
    private Long claimDepartmentId;
    @NotNull(message = "领用人部门不能为空",groups = {AllotCard.class})
    private String claimDepartmentName;
    /**
     * The auditor is held as a free-form JSON object, so none of its contents are validated here.
     */
    private JSONObject auditor;
    private Date auditTime;
    private Long orgId;
    @ApiModelProperty(value = "备注",example = "第一季度调拨")
    private String remark;
    /**
     * Valid cascades validation into each card entry. NotEmpty fails on both a null list and an
     * empty list.
     */
    @Valid
    @ApiModelProperty("卡信息列表")
    @NotEmpty(message = "空白卡明细不能为空",groups = {BuildCard.class, AllotCard.class, InvalidBlankCard.class, InputCard.class})
    private List<OperateBlankCardParam> blankCardList;
    /**
     * Fixed serial version for serialized instances; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
