/*
 * Holds one card record as a flat set of nullable fields, with plain getters and setters plus
 * value-based equals, hashCode and toString over the fields declared here. Any caller fills it
 * through the setters in any order, since no field depends on another and nothing is checked or
 * defaulted on the way in. The three value methods read each field through its getter, in the same
 * declaration order, and treat null as an ordinary value. Equal objects therefore produce equal
 * hash codes, as long as no field changes between the two calls. Fields inherited from BaseModel
 * take no part in these three methods.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain mutable data holder with no constructor of its own, so every field starts as null until a
 * setter assigns it. Any new field needs matching lines in equals, hashCode and toString;
 * otherwise two records that differ only in that field compare equal and print the same.
 */
public class CardCycleRecordParam extends BaseModel {

    private String cardNumber;
    /**
     * Date is mutable and is stored by reference, so a caller that changes the Date it passed in
     * also changes this record, its equality and its hash code.
     */
    private Date opeateTime;
    private String opeateType;
    private Long opeateBuzId;
    private String opeateBuzNo;
    /**
     * Any caller can add, remove or change entries in this JSONObject after setting it, and those
     * changes show up in equals, hashCode and toString here.
     */
    private JSONObject opeator;
    private String keeper;
    private Long keeperId;
    private String storeName;
    private Long storeId;
    private String departmentName;
    private Long departmentId;
    /**
     * Same reference rule as the other JSONObject field: the map is stored as given and compared
     * and hashed through its own equals and hashCode.
     */
    private JSONObject receipients;
    /**
     * BigDecimal equality depends on scale, so a balance of 10.0 and one of 10.00 make two records
     * unequal. The same holds for deposit, consumeAmount and cardValue.
     */
    private BigDecimal balance;
    private BigDecimal deposit;
    private String memberName;
    private Long memberId;
    private String state;
    private Long soldStoreId;
    private String soldStore;
    private Date cardExpireEndTime;
    /**
     * Kept as text rather than a boolean, so equals compares it character by character and case
     * matters; null is a distinct third value.
     */
    private String isLock;
    private Long consumeId;
    private String handleType;
    private String receiptNumber;
    private String payUserSerial;
    private String relatedPayUserSerial;
    /**
     * Compared with BigDecimal.equals like the other amounts, so two records with the same sum at
     * different scales differ.
     */
    private BigDecimal consumeAmount;
    private String consumeFunctionType;
    private String remark;
    /**
     * An ordinary field here, with no tie to anything in BaseModel; it is compared and hashed like
     * every other field in this class.
     */
    private Long orgId;
    /*卡类型名称*/
    @ApiModelProperty("卡类型")
    private String cardTypeName;

    /*面值*/
    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    /**
     * Each getter returns the stored reference as it is, with no copy and no null check. For Date
     * and JSONObject values, changes made through the returned object change this record.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * equals, hashCode and toString all read through getters like this one, so a subclass that
     * overrides a getter changes what those three methods see.
     */
    public Date getOpeateTime() {
        return opeateTime;
    }

    public String getOpeateType() {
        return opeateType;
    }

    public Long getOpeateBuzId() {
        return opeateBuzId;
    }

    public String getOpeateBuzNo() {
        return opeateBuzNo;
    }

    public JSONObject getOpeator() {
        return opeator;
    }

    public String getKeeper() {
        return keeper;
    }

    public Long getKeeperId() {
        return keeperId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns the same JSONObject instance that was set, or null if none was.
     */
    public JSONObject getReceipients() {
        return receipients;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public String getMemberName() {
        return memberName;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getState() {
        return state;
    }

    public Long getSoldStoreId() {
        return soldStoreId;
    }

    public String getSoldStore() {
        return soldStore;
    }

    /**
     * Returns the stored Date itself, so callers must not change it while this record sits in a
     * hash-based collection.
     */
    public Date getCardExpireEndTime() {
        return cardExpireEndTime;
    }

    public String getIsLock() {
        return isLock;
    }

    public Long getConsumeId() {
        return consumeId;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getPayUserSerial() {
        return payUserSerial;
    }

    public String getRelatedPayUserSerial() {
        return relatedPayUserSerial;
    }

    public BigDecimal getConsumeAmount() {
        return consumeAmount;
    }

    public String getConsumeFunctionType() {
        return consumeFunctionType;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public BigDecimal getCardValue() {
        return cardValue;
    }

    /**
     * Each setter assigns the argument directly: null is accepted, nothing is trimmed or
     * validated, and the last call wins.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that instance show through
     * getOpeateTime.
     */
    public void setOpeateTime(Date opeateTime) {
        this.opeateTime = opeateTime;
    }

    public void setOpeateType(String opeateType) {
        this.opeateType = opeateType;
    }

    public void setOpeateBuzId(Long opeateBuzId) {
        this.opeateBuzId = opeateBuzId;
    }

    public void setOpeateBuzNo(String opeateBuzNo) {
        this.opeateBuzNo = opeateBuzNo;
    }

    /**
     * Keeps the caller's JSONObject instance as is; passing the same map to two records makes them
     * share it.
     */
    public void setOpeator(JSONObject opeator) {
        this.opeator = opeator;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public void setKeeperId(Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setReceipients(JSONObject receipients) {
        this.receipients = receipients;
    }

    /**
     * Stores the exact BigDecimal given, scale included, so 5 and 5.00 stay distinct for equality.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSoldStoreId(Long soldStoreId) {
        this.soldStoreId = soldStoreId;
    }

    public void setSoldStore(String soldStore) {
        this.soldStore = soldStore;
    }

    public void setCardExpireEndTime(Date cardExpireEndTime) {
        this.cardExpireEndTime = cardExpireEndTime;
    }

    /**
     * Any string is accepted, including an empty one, which is treated as different from null.
     */
    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setConsumeId(Long consumeId) {
        this.consumeId = consumeId;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setPayUserSerial(String payUserSerial) {
        this.payUserSerial = payUserSerial;
    }

    public void setRelatedPayUserSerial(String relatedPayUserSerial) {
        this.relatedPayUserSerial = relatedPayUserSerial;
    }

    public void setConsumeAmount(BigDecimal consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setConsumeFunctionType(String consumeFunctionType) {
        this.consumeFunctionType = consumeFunctionType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    /**
     * Two records are equal only when every field in this class matches, with null matching only
     * null. Fields inherited from BaseModel are not checked, so records that differ only there
     * still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is always equal to itself; this skips all field reads.
        if (o == this) return true;
        // Rejects null and any object that is not this class or a subclass, since instanceof is
        // false for null.
        if (!(o instanceof CardCycleRecordParam)) return false;
        CardCycleRecordParam other = (CardCycleRecordParam) o;
        // Asks the other side whether it accepts this class as a peer. A subclass that overrides
        // canEqual to require its own type then returns false here, which keeps equality symmetric
        // between the two classes.
        if (!other.canEqual((Object) this)) return false;
        // Each field is fetched through its getter and compared as Object, so the check runs
        // through the runtime type's equals method.
        Object this$cardNumber = this.getCardNumber();
        Object other$cardNumber = other.getCardNumber();
        // Null-aware check used for every field: when this side is null, the other must also be
        // null; otherwise this side's equals decides. Example: null against "A" returns false, and
        // "A" against "A" passes on to the next field.
        if (this$cardNumber == null ? other$cardNumber != null : !this$cardNumber.equals(other$cardNumber))
            return false;
        Object this$opeateTime = this.getOpeateTime();
        Object other$opeateTime = other.getOpeateTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same moment
        // match even when they are different instances.
        if (this$opeateTime == null ? other$opeateTime != null : !this$opeateTime.equals(other$opeateTime))
            return false;
        Object this$opeateType = this.getOpeateType();
        Object other$opeateType = other.getOpeateType();
        if (this$opeateType == null ? other$opeateType != null : !this$opeateType.equals(other$opeateType))
            return false;
        Object this$opeateBuzId = this.getOpeateBuzId();
        Object other$opeateBuzId = other.getOpeateBuzId();
        if (this$opeateBuzId == null ? other$opeateBuzId != null : !this$opeateBuzId.equals(other$opeateBuzId))
            return false;
        Object this$opeateBuzNo = this.getOpeateBuzNo();
        Object other$opeateBuzNo = other.getOpeateBuzNo();
        if (this$opeateBuzNo == null ? other$opeateBuzNo != null : !this$opeateBuzNo.equals(other$opeateBuzNo))
            return false;
        // Compared through the JSONObject's own equals, so the result depends on the map contents
        // at the moment of the call.
        Object this$opeator = this.getOpeator();
        Object other$opeator = other.getOpeator();
        if (this$opeator == null ? other$opeator != null : !this$opeator.equals(other$opeator)) return false;
        Object this$keeper = this.getKeeper();
        Object other$keeper = other.getKeeper();
        if (this$keeper == null ? other$keeper != null : !this$keeper.equals(other$keeper)) return false;
        Object this$keeperId = this.getKeeperId();
        Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null : !this$keeperId.equals(other$keeperId)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        Object this$departmentName = this.getDepartmentName();
        Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        Object this$receipients = this.getReceipients();
        Object other$receipients = other.getReceipients();
        if (this$receipients == null ? other$receipients != null : !this$receipients.equals(other$receipients))
            return false;
        // BigDecimal.equals here checks scale as well as value; for example, 1.0 against 1.00
        // returns false even though compareTo would call them equal.
        Object this$balance = this.getBalance();
        Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
        Object this$deposit = this.getDeposit();
        Object other$deposit = other.getDeposit();
        if (this$deposit == null ? other$deposit != null : !this$deposit.equals(other$deposit)) return false;
        Object this$memberName = this.getMemberName();
        Object other$memberName = other.getMemberName();
        if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName))
            return false;
        Object this$memberId = this.getMemberId();
        Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        Object this$state = this.getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        Object this$soldStoreId = this.getSoldStoreId();
        Object other$soldStoreId = other.getSoldStoreId();
        if (this$soldStoreId == null ? other$soldStoreId != null : !this$soldStoreId.equals(other$soldStoreId))
            return false;
        Object this$soldStore = this.getSoldStore();
        Object other$soldStore = other.getSoldStore();
        if (this$soldStore == null ? other$soldStore != null : !this$soldStore.equals(other$soldStore)) return false;
        Object this$cardExpireEndTime = this.getCardExpireEndTime();
        Object other$cardExpireEndTime = other.getCardExpireEndTime();
        if (this$cardExpireEndTime == null ? other$cardExpireEndTime != null : !this$cardExpireEndTime.equals(other$cardExpireEndTime))
            return false;
        Object this$isLock = this.getIsLock();
        Object other$isLock = other.getIsLock();
        // The isLock text must match exactly, including case, for the records to be equal.
        if (this$isLock == null ? other$isLock != null : !this$isLock.equals(other$isLock)) return false;
        Object this$consumeId = this.getConsumeId();
        Object other$consumeId = other.getConsumeId();
        if (this$consumeId == null ? other$consumeId != null : !this$consumeId.equals(other$consumeId)) return false;
        Object this$handleType = this.getHandleType();
        Object other$handleType = other.getHandleType();
        if (this$handleType == null ? other$handleType != null : !this$handleType.equals(other$handleType))
            return false;
        Object this$receiptNumber = this.getReceiptNumber();
        Object other$receiptNumber = other.getReceiptNumber();
        if (this$receiptNumber == null ? other$receiptNumber != null : !this$receiptNumber.equals(other$receiptNumber))
            return false;
        Object this$payUserSerial = this.getPayUserSerial();
        Object other$payUserSerial = other.getPayUserSerial();
        if (this$payUserSerial == null ? other$payUserSerial != null : !this$payUserSerial.equals(other$payUserSerial))
            return false;
        Object this$relatedPayUserSerial = this.getRelatedPayUserSerial();
        Object other$relatedPayUserSerial = other.getRelatedPayUserSerial();
        if (this$relatedPayUserSerial == null ? other$relatedPayUserSerial != null : !this$relatedPayUserSerial.equals(other$relatedPayUserSerial))
            return false;
        Object this$consumeAmount = this.getConsumeAmount();
        Object other$consumeAmount = other.getConsumeAmount();
        // Scale-sensitive like the other amounts, so consumeAmount 3.5 and 3.50 break equality.
        if (this$consumeAmount == null ? other$consumeAmount != null : !this$consumeAmount.equals(other$consumeAmount))
            return false;
        Object this$consumeFunctionType = this.getConsumeFunctionType();
        Object other$consumeFunctionType = other.getConsumeFunctionType();
        if (this$consumeFunctionType == null ? other$consumeFunctionType != null : !this$consumeFunctionType.equals(other$consumeFunctionType))
            return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$cardTypeName = this.getCardTypeName();
        Object other$cardTypeName = other.getCardTypeName();
        if (this$cardTypeName == null ? other$cardTypeName != null : !this$cardTypeName.equals(other$cardTypeName))
            return false;
        Object this$cardValue = this.getCardValue();
        Object other$cardValue = other.getCardValue();
        // Last field in declaration order; the checks return early at the first mismatch, so later
        // fields are not read once a difference is found.
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) return false;
        // Reached only when all thirty-three fields declared in this class have matched.
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds its own fields can override it to accept only its
     * own type, so a base instance and a subclass instance are not treated as equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CardCycleRecordParam;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal records get equal
     * hashes. Because the fields can change, a record's hash changes when a setter runs, and a
     * record changed while held in a HashSet or used as a HashMap key can no longer be found
     * there.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the position of a field affects the
        // result and two records with values swapped between fields usually hash apart.
        final int PRIME = 59;
        // Seed value. With every field null, the first step gives 1*59+43 = 102 and the second
        // 102*59+43 = 6061, and so on for all thirty-three fields.
        int result = 1;
        Object $cardNumber = this.getCardNumber();
        // A null field adds the fixed 43 instead of calling hashCode; a non-null field adds its
        // own hash. The int arithmetic wraps on overflow, which is expected here and does not
        // throw.
        result = result * PRIME + ($cardNumber == null ? 43 : $cardNumber.hashCode());
        Object $opeateTime = this.getOpeateTime();
        result = result * PRIME + ($opeateTime == null ? 43 : $opeateTime.hashCode());
        Object $opeateType = this.getOpeateType();
        result = result * PRIME + ($opeateType == null ? 43 : $opeateType.hashCode());
        Object $opeateBuzId = this.getOpeateBuzId();
        result = result * PRIME + ($opeateBuzId == null ? 43 : $opeateBuzId.hashCode());
        Object $opeateBuzNo = this.getOpeateBuzNo();
        result = result * PRIME + ($opeateBuzNo == null ? 43 : $opeateBuzNo.hashCode());
        Object $opeator = this.getOpeator();
        // The hash of a JSONObject follows its current contents, so adding an entry after the
        // record is stored in a hash table changes this result.
        result = result * PRIME + ($opeator == null ? 43 : $opeator.hashCode());
        Object $keeper = this.getKeeper();
        result = result * PRIME + ($keeper == null ? 43 : $keeper.hashCode());
        Object $keeperId = this.getKeeperId();
        result = result * PRIME + ($keeperId == null ? 43 : $keeperId.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $receipients = this.getReceipients();
        result = result * PRIME + ($receipients == null ? 43 : $receipients.hashCode());
        Object $balance = this.getBalance();
        // BigDecimal.hashCode takes scale into account, which matches the scale-sensitive equals
        // above: 2.0 and 2.00 hash differently and also compare unequal.
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        Object $deposit = this.getDeposit();
        result = result * PRIME + ($deposit == null ? 43 : $deposit.hashCode());
        Object $memberName = this.getMemberName();
        result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
        Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $soldStoreId = this.getSoldStoreId();
        result = result * PRIME + ($soldStoreId == null ? 43 : $soldStoreId.hashCode());
        Object $soldStore = this.getSoldStore();
        result = result * PRIME + ($soldStore == null ? 43 : $soldStore.hashCode());
        Object $cardExpireEndTime = this.getCardExpireEndTime();
        // Date.hashCode is derived from the stored millisecond time, so two Dates for the same
        // instant add the same amount here.
        result = result * PRIME + ($cardExpireEndTime == null ? 43 : $cardExpireEndTime.hashCode());
        Object $isLock = this.getIsLock();
        result = result * PRIME + ($isLock == null ? 43 : $isLock.hashCode());
        Object $consumeId = this.getConsumeId();
        result = result * PRIME + ($consumeId == null ? 43 : $consumeId.hashCode());
        Object $handleType = this.getHandleType();
        result = result * PRIME + ($handleType == null ? 43 : $handleType.hashCode());
        Object $receiptNumber = this.getReceiptNumber();
        result = result * PRIME + ($receiptNumber == null ? 43 : $receiptNumber.hashCode());
        Object $payUserSerial = this.getPayUserSerial();
        result = result * PRIME + ($payUserSerial == null ? 43 : $payUserSerial.hashCode());
        Object $relatedPayUserSerial = this.getRelatedPayUserSerial();
        result = result * PRIME + ($relatedPayUserSerial == null ? 43 : $relatedPayUserSerial.hashCode());
        Object $consumeAmount = this.getConsumeAmount();
        result = result * PRIME + ($consumeAmount == null ? 43 : $consumeAmount.hashCode());
        Object $consumeFunctionType = this.getConsumeFunctionType();
        result = result * PRIME + ($consumeFunctionType == null ? 43 : $consumeFunctionType.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $cardTypeName = this.getCardTypeName();
        result = result * PRIME + ($cardTypeName == null ? 43 : $cardTypeName.hashCode());
        Object $cardValue = this.getCardValue();
        result = result * PRIME + ($cardValue == null ? 43 : $cardValue.hashCode());
        // The result can be negative, because the running products wrap around the int range.
        return result;
    }

    /**
     * Builds a readable dump listing every field declared here, by name and in declaration order,
     * for logs and debugging.
     */
    @Override
    public String toString() {
        // Concatenation prints null fields as the word null and uses each value's own toString:
        // Date in its default format, BigDecimal with its scale, and JSONObject as its text form.
        // Fields from BaseModel are not included, and the full text, with member and payment
        // fields, is produced on every call.
        return "CardCycleRecordParam(cardNumber=" + this.getCardNumber() + ", opeateTime=" + this.getOpeateTime() + ", opeateType=" + this.getOpeateType() + ", opeateBuzId=" + this.getOpeateBuzId() + ", opeateBuzNo=" + this.getOpeateBuzNo() + ", opeator=" + this.getOpeator() + ", keeper=" + this.getKeeper() + ", keeperId=" + this.getKeeperId() + ", storeName=" + this.getStoreName() + ", storeId=" + this.getStoreId() + ", departmentName=" + this.getDepartmentName() + ", departmentId=" + this.getDepartmentId() + ", receipients=" + this.getReceipients() + ", balance=" + this.getBalance() + ", deposit=" + this.getDeposit() + ", memberName=" + this.getMemberName() + ", memberId=" + this.getMemberId() + ", state=" + this.getState() + ", soldStoreId=" + this.getSoldStoreId() + ", soldStore=" + this.getSoldStore() + ", cardExpireEndTime=" + this.getCardExpireEndTime() + ", isLock=" + this.getIsLock() + ", consumeId=" + this.getConsumeId() + ", handleType=" + this.getHandleType() + ", receiptNumber=" + this.getReceiptNumber() + ", payUserSerial=" + this.getPayUserSerial() + ", relatedPayUserSerial=" + this.getRelatedPayUserSerial() + ", consumeAmount=" + this.getConsumeAmount() + ", consumeFunctionType=" + this.getConsumeFunctionType() + ", remark=" + this.getRemark() + ", orgId=" + this.getOrgId() + ", cardTypeName=" + this.getCardTypeName() + ", cardValue=" + this.getCardValue() + ")";
    }
}
