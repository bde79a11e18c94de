/*
 * Holds the filter values for a card detail query (batch id, card-number range, card kind and
 * type, face value, count, keeper and store fields) as a mutable bean extending BaseQuery. Callers
 * fill it through the setters and read it through the getters, and no method checks or changes a
 * value. equals, hashCode and toString are built from the sixteen fields declared here, read
 * through their getters in one fixed order. None of them calls the BaseQuery versions, so
 * inherited state never affects equality, hashing or the printed form.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class CountCardDetailQuery extends BaseQuery {

    /**
     * The ApiModelProperty texts only label fields in generated API docs; they don't change how
     * values are stored, compared or printed.
     */
    @ApiModelProperty("盘点批次ID")
    private Long cardBatchId;

    /**
     * Card numbers are held as strings, so equals compares them as text: "0010" and "10" count as
     * different values. Nothing here requires both ends to be set or startNumber to come before
     * endNumber.
     */
    @ApiModelProperty("开始卡号")
    private String startNumber;

    @ApiModelProperty("结束卡号")
    private String endNumber;

    @ApiModelProperty("卡种")
    private String cardKind;

    @ApiModelProperty("卡类型Id")
    private Long cardTypeId;

    @ApiModelProperty("卡类型")
    private String cardType;

    /**
     * BigDecimal equality depends on scale, so a face value of 10.0 and one of 10.00 make two
     * otherwise identical queries unequal.
     */
    @ApiModelProperty("面值金额")
    private BigDecimal cardValue;

    /**
     * cardSums is stored as given; no code here ties it to the span between startNumber and
     * endNumber.
     */
    @ApiModelProperty("卡号段数量")
    private Long cardSums;

    @ApiModelProperty("处理标记")
    private String checkFlag;

    @ApiModelProperty("保管人id")
    private Long keeperId;

    @ApiModelProperty("保管人")
    private String keeper;

    /**
     * orgId is an Integer while the other ids are Long, so an id must fit in int range to be set
     * here.
     */
    @ApiModelProperty("组装ID")
    private Integer orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    /**
     * storeName and departmentName have no API label but still take part in equals, hashCode and
     * toString like the labelled fields.
     */
    private String storeName;

    private String departmentName;

    public Long getCardBatchId() {
        return cardBatchId;
    }

    public String getStartNumber() {
        return startNumber;
    }

    public String getEndNumber() {
        return endNumber;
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

    public BigDecimal getCardValue() {
        return cardValue;
    }

    public Long getCardSums() {
        return cardSums;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public Long getKeeperId() {
        return keeperId;
    }

    public String getKeeper() {
        return keeper;
    }

    public Integer getOrgId() {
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

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Setters assign without validation; null is accepted and is then treated by equals and
     * hashCode as a value of its own.
     */
    public void setCardBatchId(Long cardBatchId) {
        this.cardBatchId = cardBatchId;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    public void setEndNumber(String endNumber) {
        this.endNumber = endNumber;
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

    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public void setCardSums(Long cardSums) {
        this.cardSums = cardSums;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setKeeperId(Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public void setOrgId(Integer orgId) {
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

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut makes equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false with no separate check;
        // subclass instances pass this test.
        if (!(o instanceof CountCardDetailQuery)) return false;
        final CountCardDetailQuery other = (CountCardDetailQuery) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared null-safely: two nulls match, null against a value does not,
        // otherwise the field's own equals decides. The first mismatch, checked in declaration
        // order, returns false at once.
        final Object this$cardBatchId = this.getCardBatchId();
        final Object other$cardBatchId = other.getCardBatchId();
        if (this$cardBatchId == null ? other$cardBatchId != null : !this$cardBatchId.equals(other$cardBatchId))
            return false;
        final Object this$startNumber = this.getStartNumber();
        final Object other$startNumber = other.getStartNumber();
        if (this$startNumber == null ? other$startNumber != null : !this$startNumber.equals(other$startNumber))
            return false;
        final Object this$endNumber = this.getEndNumber();
        final Object other$endNumber = other.getEndNumber();
        if (this$endNumber == null ? other$endNumber != null : !this$endNumber.equals(other$endNumber))
            return false;
        final Object this$cardKind = this.getCardKind();
        final Object other$cardKind = other.getCardKind();
        if (this$cardKind == null ? other$cardKind != null : !this$cardKind.equals(other$cardKind)) return false;
        final Object this$cardTypeId = this.getCardTypeId();
        final Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId))
            return false;
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        final Object this$cardValue = this.getCardValue();
        final Object other$cardValue = other.getCardValue();
        // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 fail here even though
        // compareTo would call them equal.
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) return false;
        final Object this$cardSums = this.getCardSums();
        final Object other$cardSums = other.getCardSums();
        if (this$cardSums == null ? other$cardSums != null : !this$cardSums.equals(other$cardSums)) return false;
        final Object this$checkFlag = this.getCheckFlag();
        final Object other$checkFlag = other.getCheckFlag();
        if (this$checkFlag == null ? other$checkFlag != null : !this$checkFlag.equals(other$checkFlag)) return false;
        final Object this$keeperId = this.getKeeperId();
        final Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null : !this$keeperId.equals(other$keeperId)) return false;
        final Object this$keeper = this.getKeeper();
        final Object other$keeper = other.getKeeper();
        if (this$keeper == null ? other$keeper != null : !this$keeper.equals(other$keeper)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final Object this$departmentName = this.getDepartmentName();
        final Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        // Reached only when all sixteen fields matched; fields inherited from BaseQuery were never
        // consulted.
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type, or a plain
     * instance could be judged equal to the subclass instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CountCardDetailQuery;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 standing for null. With
        // cardBatchId and startNumber both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061. int
        // arithmetic wraps silently on overflow, which does not harm the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $cardBatchId = this.getCardBatchId();
        // Field order matters here: swapping two lines changes hash values, though it stays
        // consistent with equals as long as the same sixteen fields are used.
        result = result * PRIME + ($cardBatchId == null ? 43 : $cardBatchId.hashCode());
        final Object $startNumber = this.getStartNumber();
        result = result * PRIME + ($startNumber == null ? 43 : $startNumber.hashCode());
        final Object $endNumber = this.getEndNumber();
        result = result * PRIME + ($endNumber == null ? 43 : $endNumber.hashCode());
        final Object $cardKind = this.getCardKind();
        result = result * PRIME + ($cardKind == null ? 43 : $cardKind.hashCode());
        final Object $cardTypeId = this.getCardTypeId();
        result = result * PRIME + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        final Object $cardType = this.getCardType();
        result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
        final Object $cardValue = this.getCardValue();
        // cardValue's hash depends on scale too, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($cardValue == null ? 43 : $cardValue.hashCode());
        final Object $cardSums = this.getCardSums();
        result = result * PRIME + ($cardSums == null ? 43 : $cardSums.hashCode());
        final Object $checkFlag = this.getCheckFlag();
        result = result * PRIME + ($checkFlag == null ? 43 : $checkFlag.hashCode());
        final Object $keeperId = this.getKeeperId();
        result = result * PRIME + ($keeperId == null ? 43 : $keeperId.hashCode());
        final Object $keeper = this.getKeeper();
        result = result * PRIME + ($keeper == null ? 43 : $keeper.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null" and cardValue prints through BigDecimal's toString; the text
        // lists the same sixteen fields as equals and leaves out inherited BaseQuery fields.
        return "CountCardDetailQuery(cardBatchId=" + this.getCardBatchId() + ", startNumber=" + this.getStartNumber() + ", endNumber=" + this.getEndNumber() + ", cardKind=" + this.getCardKind() + ", cardTypeId=" + this.getCardTypeId() + ", cardType=" + this.getCardType() + ", cardValue=" + this.getCardValue() + ", cardSums=" + this.getCardSums() + ", checkFlag=" + this.getCheckFlag() + ", keeperId=" + this.getKeeperId() + ", keeper=" + this.getKeeper() + ", orgId=" + this.getOrgId() + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentName=" + this.getDepartmentName() + ")";
    }
}
