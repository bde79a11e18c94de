/*
 * Carries the input for managing a management-card holder: employee, store, validity window,
 * personnel group, card details, discount cap and applicable business groups. Bean Validation
 * annotations reject the object when any field other than the card description is missing. Both
 * validity dates bind from yyyy-MM-dd text.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosManageCardholdersParam extends BaseModel  implements Serializable{

    /**
     * NotBlank rejects null, empty and whitespace-only text, whereas the NotNull used on the
     * numeric, date and array fields below rejects only null.
     */
    @ApiModelProperty(value = "工号")
    @NotBlank(message = "工号不能为空")
    private String userCode;

    @ApiModelProperty(value = "姓名")
    @NotBlank(message = "姓名不能为空")
    private String userName;

    @ApiModelProperty(value = "门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    /**
     * Both annotations are given so the same yyyy-MM-dd text binds whether it arrives as a form or
     * query parameter (Spring) or in a JSON body (Jackson).
     */
    @ApiModelProperty(value = "有效日期起")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd")
    @NotNull(message = "有效日期起不能为空")
    private Date validityPeriodStart;

    @ApiModelProperty(value = "有效日期止")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd")
    @NotNull(message = "有效日期止不能为空")
    private Date validityPeriodEnd;

    @ApiModelProperty(value = "人员部组信息")
    @NotBlank(message = "人员部组信息不能为空")
    private String groupOrgId;

    @ApiModelProperty(value = "人员部组名称")
    @NotBlank(message = "人员部组名称不能为空")
    private String groupOrgName;

    @ApiModelProperty(value = "管理卡类型")
    @NotNull(message = "管理卡类型不能为空")
    private Integer manageCardType;

    @ApiModelProperty(value = "管理卡描述")
    private String manageCardDesc;

    @ApiModelProperty(value = "管理卡卡号")
    @NotBlank(message = "管理卡卡号不能为空")
    private String manageCardNum;

    @ApiModelProperty(value = "最大折扣率")
    @NotNull(message = "最大折扣率不能为空")
    private BigDecimal maxDiscountRate;

    /**
     * NotNull still accepts an empty array, and the elements are untyped fastjson values, so their
     * structure is not validated here.
     */
    @ApiModelProperty(value = "适用经营部组")
    @NotNull(message = "适用经营部组不能为空")
    private JSONArray applyOrgInfos;

    @ApiModelProperty(value = "是否免卡费")
    @NotNull(message = "是否免卡费不能为空")
    private Integer exemptCardCost;

    private static final long serialVersionUID = 1L;
}
