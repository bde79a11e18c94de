/*
 * Holds the request data for one card operation record: a header with store, department, keeper,
 * card kind and type, fee, amounts, expiry and audit details, plus lists of cards and coupons
 * moving in and out. Bean Validation annotations tie each required field to one or more operation
 * groups, so which fields must be set depends on the group the caller validates with. The getters
 * and setters only read and write the fields and have no side effects. equals, hashCode and
 * toString all cover the same 32 fields in the same order, giving the object value semantics.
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

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Implements Serializable, so every non-transient field type must also be serializable for the
 * object to be written. The constraint annotations on the fields do nothing by themselves: they
 * are checked only when a validator runs on the object with the matching group.
 */
public class TopicOperateCardRecordParam extends BaseModel implements Serializable {
    /**
     * 操作单号
     */
    @ApiModelProperty("关联单号")
    private String operateRecordNo;

    /**
     * Has no Swagger description and no constraint, so it is optional in every group. It still
     * takes part in equals, hashCode and toString like every other field.
     */
    private String relatedOperateRecordNo;

    /**
     * 操作类型
     */
    @ApiModelProperty("当前默认换卡")
    private String operateType;

    /**
     * 卡种ID
     */
    @ApiModelProperty("卡种Id")
    private Long cardKindId;

    /**
     * 卡种
     */
    @ApiModelProperty("卡种")
    private String cardKind;

    /**
     * 卡类型ID
     */
    @ApiModelProperty("卡类型Id")
    private Long cardTypeId;

    /**
     * 卡类型
     */
    @ApiModelProperty("卡类型")
    @NotNull(message = "卡类型不能为空", groups = {ExchangeDateInsert.class})
    private String cardType;

    /**
     * 卡费
     */
    @ApiModelProperty("卡费")
    private BigDecimal cardFee;

    /**
     * 保管人
     */
    @ApiModelProperty("保管人")
    @NotNull(message = "保管人不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            CheckStockCard.class})
    private String keeper;

    /**
     * 保管人id
     */
    @ApiModelProperty("保管人id")
    @NotNull(message = "保管人id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            CheckStockCard.class})
    private Long keeperId;

    /**
     * 是否修改保管人
     */
    @ApiModelProperty("是否修改保管人")
    private String updateFlag;

    /**
     * 入卡数量
     */
    @ApiModelProperty("入卡数量")
    private Long cardSumsIn;

    /**
     * 出卡数量
     */
    @NotNull(message = "卡数量不能为空", groups = {InvalidStockCard.class})
    private Long cardSumsOut;

    /**
     * 卡总金额
     */
    @ApiModelProperty("卡总金额")
    @Null(message = "卡总金额必须为空", groups = {AuditStockCardClaim.class})
    private BigDecimal cardAmount;

    /**
     * 转出卡总金额
     */
    @ApiModelProperty("转出卡总金额")
    @Null(message = "转出卡金额必须为空", groups = {AuditStockCardClaim.class})
    private BigDecimal cardAmountOut;

    /**
     * 更换后有效期
     */
    @ApiModelProperty("新有效期")
    @NotNull(message = "新有效期不能为空", groups = {ExchangeDateInsert.class})
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date newExpireTime;

    /**
     * 审核状态
     */
    @ApiModelProperty("审核状态")
    private String audit;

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
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 组织Id
     */
    @ApiModelProperty("组织Id")
    private Long orgId;
    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String storeCode;
    /**
     * 门店id
     */
    @ApiModelProperty("门店ID")
    @NotNull(message = "门店Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private Long storeId;
    /**
     * 门店名称
     */
    @NotNull(message = "门店名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String storeName;
    /**
     * 部门Id
     */
    @NotNull(message = "部门Id不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private Long departmentId;
    /**
     * 部门名称
     */
    @NotNull(message = "部门名称不能为空", groups = {StockCardAllocate.class, StockCardClaim.class, Retreat.class,
            ExchangeDateInsert.class, CardLossReport.class, CheckStockCard.class, CardLossReportUpdate.class})
    private String departmentName;
    /**
     * 卡信息列表
     */
    @Valid
    @ApiModelProperty("卡信息列表")
    @NotEmpty(message = "卡明细不能为空")
    private List<TopicOperatedCardParam> operatedCardParams;

    /**
     * 转入卡券
     */
    @ApiModelProperty("转入卡券信息")
    private List<TransferCouponRecordParam> inCouponList;

    /**
     * 转出卡信息列表
     */
    @ApiModelProperty("转出卡信息列表")
    private List<TopicOperatedCardParam> operatedCardParamsOut;

    @ApiModelProperty("转出卡券信息")
    private List<TransferCouponRecordParam> outCouponList;
    /**
     * 是否免卡费标志 0-交，1-不交
     */
    @ApiModelProperty("是否免卡费(0-交，1-不交")
    private String ifFreeCardFee;
    /**
     * 该单据的合计数量
     */
    @ApiModelProperty("该单据的合计数量")
    private Integer cardSum;

    /**
     * Fixed at 1, so the serialized form keeps the same identifier after fields are added or
     * removed. The serialization runtime will not reject an older stream because of such a change.
     */
    private static final long serialVersionUID = 1L;

    public String getOperateRecordNo() {
        return operateRecordNo;
    }

    public String getRelatedOperateRecordNo() {
        return relatedOperateRecordNo;
    }

    /**
     * No constraint applies and the type is a plain String. Nothing in this class limits which
     * operation codes are accepted; callers must compare the exact string.
     */
    public String getOperateType() {
        return operateType;
    }

    public Long getCardKindId() {
        return cardKindId;
    }

    public String getCardKind() {
        return cardKind;
    }

    public Long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardType() {
        return cardType;
    }

    public BigDecimal getCardFee() {
        return cardFee;
    }

    public String getKeeper() {
        return keeper;
    }

    public Long getKeeperId() {
        return keeperId;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public Long getCardSumsIn() {
        return cardSumsIn;
    }

    /**
     * Required only under InvalidStockCard, while cardSumsIn has no constraint in any group. These
     * counts are Long, but cardSum is an Integer. Code that copies one into the other must convert
     * explicitly, and large values can overflow when narrowed.
     */
    public Long getCardSumsOut() {
        return cardSumsOut;
    }

    public BigDecimal getCardAmount() {
        return cardAmount;
    }

    public BigDecimal getCardAmountOut() {
        return cardAmountOut;
    }

    public Date getNewExpireTime() {
        return newExpireTime;
    }

    public String getAudit() {
        return audit;
    }

    /**
     * Returns the stored fastjson JSONObject itself, not a copy. Edits made through the returned
     * map show up in this object and change its equals and hashCode results.
     */
    public JSONObject getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public List<TopicOperatedCardParam> getOperatedCardParams() {
        return operatedCardParams;
    }

    public List<TransferCouponRecordParam> getInCouponList() {
        return inCouponList;
    }

    public List<TopicOperatedCardParam> getOperatedCardParamsOut() {
        return operatedCardParamsOut;
    }

    public List<TransferCouponRecordParam> getOutCouponList() {
        return outCouponList;
    }

    /**
     * Stored as a String, not a number or boolean. Checks must compare the exact text, and any
     * other text, including null, is not rejected by this class.
     */
    public String getIfFreeCardFee() {
        return ifFreeCardFee;
    }

    /**
     * Unconstrained Integer and independent of the list sizes. Setting it does not recount
     * operatedCardParams, so keeping it consistent with the lists is up to the caller.
     */
    public Integer getCardSum() {
        return cardSum;
    }

    public void setOperateRecordNo(String operateRecordNo) {
        this.operateRecordNo = operateRecordNo;
    }

    public void setRelatedOperateRecordNo(String relatedOperateRecordNo) {
        this.relatedOperateRecordNo = relatedOperateRecordNo;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setCardKindId(Long cardKindId) {
        this.cardKindId = cardKindId;
    }

    public void setCardKind(String cardKind) {
        this.cardKind = cardKind;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardFee(BigDecimal cardFee) {
        this.cardFee = cardFee;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public void setKeeperId(Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setCardSumsIn(Long cardSumsIn) {
        this.cardSumsIn = cardSumsIn;
    }

    public void setCardSumsOut(Long cardSumsOut) {
        this.cardSumsOut = cardSumsOut;
    }

    public void setCardAmount(BigDecimal cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCardAmountOut(BigDecimal cardAmountOut) {
        this.cardAmountOut = cardAmountOut;
    }

    public void setNewExpireTime(Date newExpireTime) {
        this.newExpireTime = newExpireTime;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    /**
     * Stores the caller's JSONObject reference directly. Later changes the caller makes to that
     * map are seen by this object.
     */
    public void setAuditor(JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOperatedCardParams(List<TopicOperatedCardParam> operatedCardParams) {
        this.operatedCardParams = operatedCardParams;
    }

    public void setInCouponList(List<TransferCouponRecordParam> inCouponList) {
        this.inCouponList = inCouponList;
    }

    public void setOperatedCardParamsOut(List<TopicOperatedCardParam> operatedCardParamsOut) {
        this.operatedCardParamsOut = operatedCardParamsOut;
    }

    public void setOutCouponList(List<TransferCouponRecordParam> outCouponList) {
        this.outCouponList = outCouponList;
    }

    public void setIfFreeCardFee(String ifFreeCardFee) {
        this.ifFreeCardFee = ifFreeCardFee;
    }

    public void setCardSum(Integer cardSum) {
        this.cardSum = cardSum;
    }

    /**
     * Compares the same 32 fields, in the same order, that hashCode combines. Two equal objects
     * therefore always yield the same hash. It does not call super.equals, so any state held in
     * BaseModel plays no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof TopicOperateCardRecordParam)) return false;
        TopicOperateCardRecordParam other = (TopicOperateCardRecordParam) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // accept only its own type, a parent and a subclass instance compare unequal in both
        // directions, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$operateRecordNo = this.getOperateRecordNo();
        Object other$operateRecordNo = other.getOperateRecordNo();
        // This null-safe pattern repeats for every field: two nulls match, one null does not, and
        // otherwise the field's own equals decides. The first mismatch returns false, and later
        // fields are not read.
        if (this$operateRecordNo == null ? other$operateRecordNo != null : !this$operateRecordNo.equals(other$operateRecordNo))
            return false;
        Object this$relatedOperateRecordNo = this.getRelatedOperateRecordNo();
        Object other$relatedOperateRecordNo = other.getRelatedOperateRecordNo();
        if (this$relatedOperateRecordNo == null ? other$relatedOperateRecordNo != null : !this$relatedOperateRecordNo.equals(other$relatedOperateRecordNo))
            return false;
        Object this$operateType = this.getOperateType();
        Object other$operateType = other.getOperateType();
        if (this$operateType == null ? other$operateType != null : !this$operateType.equals(other$operateType))
            return false;
        Object this$cardKindId = this.getCardKindId();
        Object other$cardKindId = other.getCardKindId();
        if (this$cardKindId == null ? other$cardKindId != null : !this$cardKindId.equals(other$cardKindId))
            return false;
        Object this$cardKind = this.getCardKind();
        Object other$cardKind = other.getCardKind();
        if (this$cardKind == null ? other$cardKind != null : !this$cardKind.equals(other$cardKind)) return false;
        Object this$cardTypeId = this.getCardTypeId();
        Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId))
            return false;
        Object this$cardType = this.getCardType();
        Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        Object this$cardFee = this.getCardFee();
        Object other$cardFee = other.getCardFee();
        // BigDecimal.equals also compares scale, so a fee of 1.0 and 1.00 makes the objects
        // unequal. The same holds for cardAmount and cardAmountOut.
        if (this$cardFee == null ? other$cardFee != null : !this$cardFee.equals(other$cardFee)) return false;
        Object this$keeper = this.getKeeper();
        Object other$keeper = other.getKeeper();
        if (this$keeper == null ? other$keeper != null : !this$keeper.equals(other$keeper)) return false;
        Object this$keeperId = this.getKeeperId();
        Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null : !this$keeperId.equals(other$keeperId)) return false;
        Object this$updateFlag = this.getUpdateFlag();
        Object other$updateFlag = other.getUpdateFlag();
        if (this$updateFlag == null ? other$updateFlag != null : !this$updateFlag.equals(other$updateFlag))
            return false;
        Object this$cardSumsIn = this.getCardSumsIn();
        Object other$cardSumsIn = other.getCardSumsIn();
        if (this$cardSumsIn == null ? other$cardSumsIn != null : !this$cardSumsIn.equals(other$cardSumsIn))
            return false;
        Object this$cardSumsOut = this.getCardSumsOut();
        Object other$cardSumsOut = other.getCardSumsOut();
        if (this$cardSumsOut == null ? other$cardSumsOut != null : !this$cardSumsOut.equals(other$cardSumsOut))
            return false;
        Object this$cardAmount = this.getCardAmount();
        Object other$cardAmount = other.getCardAmount();
        if (this$cardAmount == null ? other$cardAmount != null : !this$cardAmount.equals(other$cardAmount))
            return false;
        Object this$cardAmountOut = this.getCardAmountOut();
        Object other$cardAmountOut = other.getCardAmountOut();
        if (this$cardAmountOut == null ? other$cardAmountOut != null : !this$cardAmountOut.equals(other$cardAmountOut))
            return false;
        Object this$newExpireTime = this.getNewExpireTime();
        Object other$newExpireTime = other.getNewExpireTime();
        // Date.equals compares the millisecond time value, so two dates that differ only in
        // milliseconds are unequal even though the display pattern shows seconds.
        if (this$newExpireTime == null ? other$newExpireTime != null : !this$newExpireTime.equals(other$newExpireTime))
            return false;
        Object this$audit = this.getAudit();
        Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        Object this$auditor = this.getAuditor();
        Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) return false;
        Object this$auditTime = this.getAuditTime();
        Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        Object this$departmentName = this.getDepartmentName();
        Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        Object this$operatedCardParams = this.getOperatedCardParams();
        Object other$operatedCardParams = other.getOperatedCardParams();
        // List.equals compares the elements in order, so the same cards in a different order make
        // the records unequal. Element equality depends on TopicOperatedCardParam's own equals.
        if (this$operatedCardParams == null ? other$operatedCardParams != null : !this$operatedCardParams.equals(other$operatedCardParams))
            return false;
        Object this$inCouponList = this.getInCouponList();
        Object other$inCouponList = other.getInCouponList();
        if (this$inCouponList == null ? other$inCouponList != null : !this$inCouponList.equals(other$inCouponList))
            return false;
        Object this$operatedCardParamsOut = this.getOperatedCardParamsOut();
        Object other$operatedCardParamsOut = other.getOperatedCardParamsOut();
        if (this$operatedCardParamsOut == null ? other$operatedCardParamsOut != null : !this$operatedCardParamsOut.equals(other$operatedCardParamsOut))
            return false;
        Object this$outCouponList = this.getOutCouponList();
        Object other$outCouponList = other.getOutCouponList();
        if (this$outCouponList == null ? other$outCouponList != null : !this$outCouponList.equals(other$outCouponList))
            return false;
        Object this$ifFreeCardFee = this.getIfFreeCardFee();
        Object other$ifFreeCardFee = other.getIfFreeCardFee();
        if (this$ifFreeCardFee == null ? other$ifFreeCardFee != null : !this$ifFreeCardFee.equals(other$ifFreeCardFee))
            return false;
        Object this$cardSum = this.getCardSum();
        Object other$cardSum = other.getCardSum();
        if (this$cardSum == null ? other$cardSum != null : !this$cardSum.equals(other$cardSum)) return false;
        // Reached only when all 32 field comparisons matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass can narrow it to refuse comparison with a plain TopicOperateCardRecordParam.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TopicOperateCardRecordParam;
    }

    /**
     * Folds each field's hash into a running result, multiplying by 59 before each addition, so
     * the field order affects the value. A null field contributes the constant 43 rather than
     * throwing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps a leading run of fields from cancelling out. With
        // the first field null, result becomes 1 * 59 + 43 = 102. If the second is also null, it
        // becomes 102 * 59 + 43 = 6061.
        int result = 1;
        Object $operateRecordNo = this.getOperateRecordNo();
        result = result * PRIME + ($operateRecordNo == null ? 43 : $operateRecordNo.hashCode());
        Object $relatedOperateRecordNo = this.getRelatedOperateRecordNo();
        result = result * PRIME + ($relatedOperateRecordNo == null ? 43 : $relatedOperateRecordNo.hashCode());
        Object $operateType = this.getOperateType();
        result = result * PRIME + ($operateType == null ? 43 : $operateType.hashCode());
        Object $cardKindId = this.getCardKindId();
        result = result * PRIME + ($cardKindId == null ? 43 : $cardKindId.hashCode());
        Object $cardKind = this.getCardKind();
        result = result * PRIME + ($cardKind == null ? 43 : $cardKind.hashCode());
        Object $cardTypeId = this.getCardTypeId();
        result = result * PRIME + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        Object $cardType = this.getCardType();
        result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
        Object $cardFee = this.getCardFee();
        result = result * PRIME + ($cardFee == null ? 43 : $cardFee.hashCode());
        Object $keeper = this.getKeeper();
        result = result * PRIME + ($keeper == null ? 43 : $keeper.hashCode());
        Object $keeperId = this.getKeeperId();
        result = result * PRIME + ($keeperId == null ? 43 : $keeperId.hashCode());
        Object $updateFlag = this.getUpdateFlag();
        result = result * PRIME + ($updateFlag == null ? 43 : $updateFlag.hashCode());
        Object $cardSumsIn = this.getCardSumsIn();
        result = result * PRIME + ($cardSumsIn == null ? 43 : $cardSumsIn.hashCode());
        Object $cardSumsOut = this.getCardSumsOut();
        result = result * PRIME + ($cardSumsOut == null ? 43 : $cardSumsOut.hashCode());
        Object $cardAmount = this.getCardAmount();
        result = result * PRIME + ($cardAmount == null ? 43 : $cardAmount.hashCode());
        Object $cardAmountOut = this.getCardAmountOut();
        result = result * PRIME + ($cardAmountOut == null ? 43 : $cardAmountOut.hashCode());
        Object $newExpireTime = this.getNewExpireTime();
        result = result * PRIME + ($newExpireTime == null ? 43 : $newExpireTime.hashCode());
        Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        Object $auditor = this.getAuditor();
        // JSONObject hashing goes through its map contents, so changing the auditor map after the
        // object is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        Object $operatedCardParams = this.getOperatedCardParams();
        // Includes the hash of every element of the list. Hashing is slower for long lists, and
        // changing any element alters the result.
        result = result * PRIME + ($operatedCardParams == null ? 43 : $operatedCardParams.hashCode());
        Object $inCouponList = this.getInCouponList();
        result = result * PRIME + ($inCouponList == null ? 43 : $inCouponList.hashCode());
        Object $operatedCardParamsOut = this.getOperatedCardParamsOut();
        result = result * PRIME + ($operatedCardParamsOut == null ? 43 : $operatedCardParamsOut.hashCode());
        Object $outCouponList = this.getOutCouponList();
        result = result * PRIME + ($outCouponList == null ? 43 : $outCouponList.hashCode());
        Object $ifFreeCardFee = this.getIfFreeCardFee();
        result = result * PRIME + ($ifFreeCardFee == null ? 43 : $ifFreeCardFee.hashCode());
        Object $cardSum = this.getCardSum();
        result = result * PRIME + ($cardSum == null ? 43 : $cardSum.hashCode());
        // int arithmetic wraps silently on overflow across the 32 steps, which is harmless for
        // hashing. The result may be negative.
        return result;
    }

    /**
     * Prints the 32 fields in declaration order, with null shown as "null". Nested lists and the
     * auditor map use their own toString, and fields held in BaseModel are not included.
     */
    @Override
    public String toString() {
        // Builds one string by concatenation each time it is called. Logging records with large
        // card or coupon lists produces long output, and everything held in the fields appears in
        // that output.
        return "TopicOperateCardRecordParam(operateRecordNo=" + this.getOperateRecordNo() + ", relatedOperateRecordNo=" + this.getRelatedOperateRecordNo() + ", operateType=" + this.getOperateType() + ", cardKindId=" + this.getCardKindId() + ", cardKind=" + this.getCardKind() + ", cardTypeId=" + this.getCardTypeId() + ", cardType=" + this.getCardType() + ", cardFee=" + this.getCardFee() + ", keeper=" + this.getKeeper() + ", keeperId=" + this.getKeeperId() + ", updateFlag=" + this.getUpdateFlag() + ", cardSumsIn=" + this.getCardSumsIn() + ", cardSumsOut=" + this.getCardSumsOut() + ", cardAmount=" + this.getCardAmount() + ", cardAmountOut=" + this.getCardAmountOut() + ", newExpireTime=" + this.getNewExpireTime() + ", audit=" + this.getAudit() + ", auditor=" + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", remark=" + this.getRemark() + ", orgId=" + this.getOrgId() + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName() + ", operatedCardParams=" + this.getOperatedCardParams() + ", inCouponList=" + this.getInCouponList() + ", operatedCardParamsOut=" + this.getOperatedCardParamsOut() + ", outCouponList=" + this.getOutCouponList() + ", ifFreeCardFee=" + this.getIfFreeCardFee() + ", cardSum=" + this.getCardSum() + ")";
    }
}
