/*
 * A plain request holder for a fixed card record, covering card, reviewer, organization, store,
 * department, creator and place, with getters and setters generated by Lombok's Data annotation.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Cable;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Cheque;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.TempDep;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * any state inherited from BaseModel.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FixedCardRecordParam extends BaseModel {

    @ApiModelProperty(value = "卡号")
    private String cardNumber;

    /**
     * Kept as a free-form JSONObject rather than a typed class, so its keys are not checked at
     * compile time; creator below is handled the same way.
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject checker;

    @ApiModelProperty(value = "审核时间")
    private Date checkTime;

    @ApiModelProperty(value = "机构id")
    private Long orgId;

    @ApiModelProperty(value = "门户编码")
    private String storeCode;

    /**
     * The null check runs only when validation is invoked with the Cheque, Cable or TempDep group;
     * validation under the default group lets a null storeId through.
     */
    @NotNull(message = "门店Id不能为空", groups = {Cheque.class, Cable.class, TempDep.class})
    @ApiModelProperty(value = "门店id编码")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    @ApiModelProperty(value = "创建人")
    private JSONObject creator;

    @ApiModelProperty(value = "操作地点")
    private String operatePlace;
}
