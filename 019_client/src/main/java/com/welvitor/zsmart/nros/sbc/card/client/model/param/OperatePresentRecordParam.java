/*
 * Carries the input for one gift stock operation, with Lombok @Data generating the getters,
 * setters, equals/hashCode and toString. Which fields are required depends on the Bean Validation
 * group the caller validates against: each constraint lists its groups, and it is checked only
 * when one of those groups is active. A field whose constraint names no group is checked only
 * under the Default group. operatedPresentParamList holds the gift lines being moved, and
 * operatedPresentDTOSGift holds the original gift details used when a sale is returned.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.GiftPresent;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.MakePresent;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PresentExchange;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PresentInput;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PresentOutput;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReturnCeremony;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 赠送记录
 */
@Data
public class OperatePresentRecordParam extends BaseModel implements Serializable {

    /**
     * Required in the GiftPresent, ReturnCeremony, PresentExchange and MakePresent groups. It is
     * not required under PresentInput or PresentOutput, so a plain stock-in or stock-out may leave
     * it null.
     */
    @ApiModelProperty("发售充值ID")
    @NotNull(message = "发售充值ID不能为空", groups = {GiftPresent.class, ReturnCeremony.class, PresentExchange.class, MakePresent.class})
    private Long saleChargeId;

    @NotBlank(message = "发售充值单号不能为空", groups = {GiftPresent.class, ReturnCeremony.class, PresentExchange.class, MakePresent.class})
    @ApiModelProperty("发售充值单号")
    private String saleChargeNo;

    /**
     * 入库/出库单号
     */
    private String recordNo;

    /**
     * [1]入库[0]出库
     */
    @ApiModelProperty("[1]入库[0]出库")
    @NotNull(message = "是否出入库不能为空")
    private String directionFlag;

    /**
     * [11]采购入库[12]盘盈入库[13]换礼入库[14]退礼入库[01]赠礼出库[02]换发出库[03]盘亏出库
     */
    @ApiModelProperty("[11]采购入库[12]盘盈入库[13]换礼入库[14]退礼入库[01]赠礼出库[02]换发出库[03]盘亏出库")
    @NotNull(message = "入库类型不能为空", groups = {PresentInput.class, PresentOutput.class, ReturnCeremony.class, PresentExchange.class})
    private String docType;

    /**
     * 操作地点
     */
    @ApiModelProperty("操作地点")
    private String operatePlace;

    /**
     * 已赠等级
     */
    @NotNull(message = "已赠等级不能为空", groups = {GiftPresent.class, ReturnCeremony.class, PresentExchange.class, MakePresent.class})
    @ApiModelProperty("已赠等级")
    private Integer presentSentLevel;

    /**
     * 赠礼等级
     */
    @ApiModelProperty("赠礼等级")
    @NotNull(message = "赠礼等级不能为空", groups = {MakePresent.class})
    private Integer sendPresentLevel;

    /**
     * 审核状态[0]登记[1]已审核
     */
    @ApiModelProperty("审核状态[0]登记[1]已审核")
    private String audit;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    @NotNull(message = "门店ID不能为空", groups = {PresentInput.class, PresentOutput.class, PresentExchange.class, MakePresent.class})
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    @NotBlank(message = "门店名称不能为空", groups = {PresentInput.class, PresentOutput.class, PresentExchange.class, MakePresent.class})
    private String storeName;

    /**
     * 部门id
     */
    @NotNull(message = "部门id不能为空", groups = {PresentOutput.class, PresentExchange.class, MakePresent.class})
    @ApiModelProperty("部门id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @NotBlank(message = "部门名称不能为空", groups = {PresentOutput.class, PresentExchange.class, MakePresent.class})
    @ApiModelProperty("部门名称")
    private String departmentName;

    /**
     * 审核人
     */
    @ApiModelProperty("审核人")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @ApiModelProperty("审核时间")
    private Date auditTime;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long orgId;

    @NotEmpty(message = "礼品不能为空", groups = {PresentInput.class, PresentOutput.class, PresentExchange.class, MakePresent.class})
    private List<OperatedPresentParam> operatedPresentParamList;

    /**
     * Has no constraint, so it is optional in every group.
     */
    @ApiModelProperty("摘要")
    private String summary;

    /**
     * A free-form string that is checked by no validation group.
     */
    @ApiModelProperty("礼品类别")
    private String giftCategory;

    /**
     * 用于退售原赠礼信息
     */
    @ApiModelProperty("用于退售原赠礼信息")
    private List<OperatedPresentParam> operatedPresentDTOSGift;

    private String remark;

    /**
     * A fixed version for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
