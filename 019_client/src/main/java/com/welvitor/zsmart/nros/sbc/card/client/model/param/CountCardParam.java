/*
 * Holds the request data for a card stock count, from store, department, keepers and card types
 * down to the detail lines. Which fields must be present depends on the validation group applied:
 * StockCountCard, StockCountCardInput, StockCountCardUpdate or StockCountCardUpdateBefore.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCountCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCountCardInput;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCountCardUpdate;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCountCardUpdateBefore;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CountCardParam extends BaseModel {

    /**
     * Required only under the Update and Input groups, so validation with StockCountCard alone
     * accepts a missing batch number.
     */
    @ApiModelProperty(value = "盘点批次号")
    @NotNull(message = "盘点批次号不能为空",groups = {StockCountCardUpdate.class,StockCountCardInput.class})
    private String cardBatchNo;

    @ApiModelProperty(value = "盘点录入记录编号")
    private String countCardRecordNo;

    @ApiModelProperty(value = "卡类型")
    @NotNull(message = "卡类型不能为空",groups = {StockCountCard.class,StockCountCardInput.class,StockCountCardUpdate.class})
    private JSONArray cardType;

    @ApiModelProperty(value = "保管人")
    @NotNull(message = "保管人不能为空",groups = {StockCountCard.class,StockCountCardUpdate.class})
    private JSONArray keeper;

    @ApiModelProperty(value = "卡总数量")
    private Integer cardTotalSum;

    @ApiModelProperty(value = "卡总金额")
    private BigDecimal cardTotalAmount;

    @ApiModelProperty(value = "是否修改保管人标志")
    private String updateFlag;

    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(value = "审核状态")
    private String audit;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "组织ID")
    private Long orgId;

    /**
     * Store code, id and name are required only under the Input and StockCountCard groups, so
     * update validations accept them as null.
     */
    @ApiModelProperty(value = "门店编码")
    @NotNull(message = "门店编码不能为空",groups = {StockCountCardInput.class,StockCountCard.class})
    private String storeCode;

    @ApiModelProperty(value = "门店ID")
    @NotNull(message = "门店id不能为空",groups = {StockCountCardInput.class,StockCountCard.class})
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    @NotNull(message = "门店名称不能为空",groups = {StockCountCardInput.class,StockCountCard.class})
    private String storeName;

    @ApiModelProperty(value = "部门id")
    @NotNull(message = "部门id不能为空",groups = {StockCountCard.class,StockCountCardInput.class})
    private Long departmentId;

    @ApiModelProperty(value = "部门名称")
    @NotNull(message = "部门名称不能为空",groups = {StockCountCard.class,StockCountCardInput.class})
    private String departmentName;

    /**
     * Required in all four groups; among the fields declared here it is the only one checked under
     * StockCountCardUpdateBefore.
     */
    @ApiModelProperty(value = "盘点类型")
    @NotNull(message = "盘点类型不能为空",groups = {StockCountCard.class,StockCountCardInput.class,StockCountCardUpdateBefore.class,StockCountCardUpdate.class})
    private String operateType;

    @ApiModelProperty(value = "盘点明细")
    @NotEmpty(message = "盘点明细不能为空",groups = {StockCountCard.class,StockCountCardInput.class})
    private List<CountCardDetailParam> countCardDetailParamList;

    /**
     * These two fields are public, so they can be set directly as well as through the generated
     * accessors.
     */
    @ApiModelProperty(value = "操作人")
    public JSONObject operator;

    @ApiModelProperty(value = "操作地点")
    public String operatePlace;
}
