/*
 * Holds the request data for one card stock operation: the operation type, the store and
 * department on each side, the keeper and claimer, amounts and counts, and the lists of cards or
 * card number ranges involved. Each Bean Validation group marks the fields required for one
 * operation, so a check run with a group only enforces the constraints tagged with it. For
 * example, StockCardClaim requires the keeper, the claimer, both store and department sets and a
 * non-empty card list, but it leaves newExpireTime unchecked. Lombok @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.AuditStockCardClaim;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardLossReport;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardLossReportUpdate;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckStockCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ExchangeDateInsert;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvalidStockCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Retreat;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCardAllocate;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.StockCardClaim;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class OperateCardRecordParam   extends BaseModel implements Serializable {
    @ApiModelProperty("关联单号")
    private String operateRecordNo;
    @ApiModelProperty("用以描述挂失恢复（相关挂失记录ID），" +
            "盘点录入（相关盘点前处理记录ID）")
    private Long relatedRecordId;
    private String relatedOperateRecordNo;
    /**
     * The codes are two-digit strings such as "09", so comparisons must use the zero-padded text
     * and not a number.
     */
    @ApiModelProperty("-[01]建卡[02]领用[03]退领[04]换[05]并拆[06]有效期修改[07]作废[08]补磁[09]挂失[10]挂失恢复[11]调拨")
    private String operateType;
    @ApiModelProperty("卡种Id")
    private Long cardKindId;
    @ApiModelProperty("卡种")
    private String cardKind;
    @ApiModelProperty("卡类型Id")
    private Long cardTypeId;
    @ApiModelProperty("卡类型")
    @NotNull(message = "卡类型不能为空", groups = ExchangeDateInsert.class)
    private String cardType;
    @ApiModelProperty("卡费")
    private BigDecimal cardFee;
    @ApiModelProperty("保管人")
    @NotNull(message = "保管人不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, CheckStockCard.class})
    private String keeper;
    @ApiModelProperty("保管人id")
    @NotNull(message = "保管人id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, CheckStockCard.class})
    private Long keeperId;
    @ApiModelProperty("是否修改保管人")
    private String updateFlag;
    @ApiModelProperty("领用人id")
    @NotNull(message = "领用id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private Long claimerId;
    @ApiModelProperty("领用人")
    @NotNull(message = "领用人不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private String claimer;
    @ApiModelProperty("入卡数量")
    private Long cardSumsIn;

    @NotNull(message = "卡数量不能为空", groups = InvalidStockCard.class)
    private Long cardSumsOut;
    @ApiModelProperty("卡总金额")
    @Null(message = "卡总金额必须为空", groups = AuditStockCardClaim.class)
    private BigDecimal cardAmount;
    @ApiModelProperty("转出卡总金额")
    @Null(message = "转出卡金额必须为空", groups = AuditStockCardClaim.class)
    private BigDecimal cardAmountOut;
    @ApiModelProperty("新有效期")
    @NotNull(message = "新有效期不能为空", groups = ExchangeDateInsert.class)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date newExpireTime;
    @ApiModelProperty("审核状态")
    private String audit;
    @ApiModelProperty("审核人")
    private JSONObject auditor;
    @ApiModelProperty("")
    private Date auditTime;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("组织Id")
    private Long orgId;
    /**
     * The seven store and department fields are required in every listed group except
     * InvalidStockCard and AuditStockCardClaim.
     */
    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String storeCode;
    @ApiModelProperty("门店ID")
    @NotNull(message = "门店Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private Long storeId;
    @NotNull(message = "门店名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String storeName;
    @NotNull(message = "部门Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private Long departmentId;
    @NotNull(message = "部门名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String departmentName;
    /**
     * These claim-side store and department fields are required only for allocation, claim and
     * retreat, the operations that move cards to a receiving store.
     */
    @NotNull(message = "领入门店Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private Long claimStoreId;
    @NotNull(message = "领入门店名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private String claimStoreName;
    @NotNull(message = "领入部门Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private Long claimDepartmentId;
    @NotNull(message = "领入部门名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class})
    private String claimDepartmentName;
    @ApiModelProperty("卡信息列表")
    @Valid
    @NotEmpty(message = "卡明细不能为空", groups = {InvalidStockCard.class, StockCardClaim.class, ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class})
    private List<OperatedCardParam> operatedCardParams;
    @ApiModelProperty("转出卡信息列表")
    private List<OperatedCardParam> operatedCardParamsOut;
    @ApiModelProperty("卡信息列表")
    @NotEmpty(message = "卡号段不能为空", groups = {StockCardAllocate.class, Retreat.class})
    private List<OperatedCardPeriodParam> cardPeriodParams;
    /**
     * The flag is a string: "0" means the card fee is paid and "1" means it is waived.
     */
    @ApiModelProperty("是否免卡费(0-交，1-不交")
    private String ifFreeCardFee;
    @ApiModelProperty("该单据的合计数量")
    private Integer cardSum;
    /**
     * The UID is fixed at 1, so serialized instances stay compatible only while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

}
