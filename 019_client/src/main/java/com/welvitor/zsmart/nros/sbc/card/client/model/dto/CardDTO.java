/*
 * Carries card data between layers: what a card is and how it is classified, its money amounts,
 * its keeper, store, department and member, its validity dates, status flags, totals for a range
 * of card numbers, and nested lists of records, coupons, payments and further CardDTO instances.
 * Every field is a nullable reference type with a plain getter and setter, so an instance can be
 * filled in part, and which fields matter depends on the caller. equals, hashCode and toString
 * each walk the fields declared here in one fixed order, reading them through the getters. None of
 * them calls the superclass version, so any state held in BaseModel has no effect on equality,
 * hashing or the printed text.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Card DTO
 *
 */
public class CardDTO extends BaseModel{
    /**
     * 卡种类
     */
    private String cardKindName;
    /**
     * Id that goes with cardKindName above. equals compares the two separately, so a DTO holding
     * only the id differs from one holding both the id and the name.
     */
    private Long cardKindId;
    /**
     * 卡类型
     */
    private String cardTypeName;
    /**
     * Id that goes with cardTypeName. Like the other id and name pairs, nothing keeps the id and
     * the name consistent with each other. A setter can change one without the other.
     */
    private Long cardTypeId;
    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 卡面值
     */
    private BigDecimal cardValue;
    /**
     * 卡款余额
     */
    private BigDecimal preBalance;
    /**
     * 卡实际余额
     */
    private BigDecimal balance;
    /**
     * 保管员
     */
    private String keeper;
    /**
     * Id that goes with the keeper name. Both are plain nullable values, and a null id still
     * counts toward equals and hashCode, where a null hashes as 43.
     */
    private Long keeperId;
    /**
     * 门店
     */
    private String storeName;
    /**
     * Store id for the store named in storeName. It is a separate value from soldStoreId further
     * down, and equals compares both, so two DTOs with the same storeId but different soldStoreId
     * values are unequal.
     */
    private Long storeId;
    /**
     * 部门
     */
    private String departmentName;
    /**
     * Department id that goes with departmentName. Neither value is checked on set, and either may
     * be null.
     */
    private Long departmentId;
    /**
     * 卡有效开始时间
     */
    private Date cardExpireStartTime;
    /**
     * 卡有效结束时间
     */
    private Date cardExpireEndTime;
    /**
     * 查询短信验证码
     */
    private String checkCode;
    /**
     * 日志明细用卡校验码
     */
    @JsonIgnore
    private String cardCheckCode;
    /**
     * 押金
     */
    private BigDecimal deposit;
    /**
     * 会员
     */
    private String memberName;
    /**
     * Member id that goes with memberName. A card with no member simply leaves both null, and that
     * null state is part of equality like any other value.
     */
    private Long memberId;
    /**
     * 卡状态
     */
    private String state;
    /**
     * 渠道
     */
    private String createChannel;
    /**
     * 售卡门店
     */
    private Long soldStoreId;
    /**
     * Name of the selling store, kept as text beside soldStoreId. It is a separate field from
     * storeName, so code reading one does not see the other.
     */
    private String soldStore;
    /**
     * Organisation id. It has no javadoc of its own but takes part in equals, hashCode and
     * toString just like the documented fields.
     */
    private Long orgId;
    /**
     * This field and cardDTOList below have no access modifier, so other classes in this package
     * can read and write them directly without the accessors. The map groups nested CardDTO lists
     * under string keys, and each nested card is compared, hashed and printed through its own
     * methods.
     */
    @ApiModelProperty(value ="返回的结果集")
    Map<String, List<CardDTO>> resultMap;
    /**
     * Flat list of nested cards. Because its elements are CardDTO instances, equals, hashCode and
     * toString on this object recurse into every element, so their cost grows with the number and
     * depth of nested cards.
     */
    @ApiModelProperty(value ="返回的结果集")
    List<CardDTO> cardDTOList;
    /**
     * 卡总数量
     */
    @ApiModelProperty(value ="卡总数量")
    private Integer cardSumsOut;
    /**
     * 卡号段数量
     */
    @ApiModelProperty(value ="卡号段数量")
    private Integer cardSums;
    /**
     * 卡面值总金额
     */
    @ApiModelProperty(value ="卡面值总金额")
    private BigDecimal cardTotalAmount;
    /**
     * 开始卡号
     */
    @ApiModelProperty(value ="开始卡号")
    private String startNumber;
    /**
     * 结束卡号
     */
    @ApiModelProperty(value ="结束卡号")
    private String endNumber;
    /**
     * 是否未新卡 0新卡，1旧卡
     */
    private String oldNew;
    /**
     * 选中卡列表数量
     */
    private Integer sums;
    /**
     * 是否锁卡
     */
    private String isLock;
    /*
    *  开通特殊业务
     */
    private String updateFlag;
    /**
     * 卡号段总余额
     */
    @ApiModelProperty(value ="卡号段总余额")
    private BigDecimal cardAmount;
    /**
     * 是否逾期
     */
    private String outOfDate;
    /**
     * 存磁次数
     */
    private String magTrack;
    /**
     * 卡费
     */
    @ApiModelProperty(value ="卡费")
    private BigDecimal cardFee;
    /**
     * 消费记录
     */
    private List<ConsumeRecordDTO> consumeRecordDTOList;
    /**
     * 操作记录
     */
    private List<OperateCardRecordDTO> operateCardRecordDTOList;
    /**
     * 消费明细
     */
    @ApiModelProperty(value ="消费明细")
    private List<SimpleCardConsumeDTO> simpleCardConsumeDTOList;
    /**
     * 删除消息key
     */
    private String msgEncrypt;

    /**
     *  建卡状态 0未建卡 1已建卡
     */
    @ApiModelProperty(value ="建卡状态 0未建卡 1已建卡")
    private String buildStatus;

    /**
     *  写磁状态 0未写磁 1已写磁
     */
    @ApiModelProperty(value ="写磁状态 0未写磁 1已写磁")
    private String printStatus;

    /**
     * 券信息
     */
    @ApiModelProperty(value = " 券信息")
    private List<CouponDTO> couponList;


    /**
     * 支付记录
     */
    @ApiModelProperty(value = "支付记录")
    private List<OrderPaymentDTO> orderPaymentDTOList;
    /**
     * 真实券过期时间
     */
    private String couponExpiration;
    /**
     * 制卡方式
     */
    private String cardSourceType;
    /**
     * 是否电子码0-实体,1-电子
     */
    @ApiModelProperty(value ="是否电子0-实体,1-电子")
    private String electronFlag;
    /**
     * 押金是否可退
     */
    private String changeDepositFlag;

    /**
     * Each getter returns its field as it is stored. For the lists, the map and the Date fields
     * the caller receives the same object this DTO holds, so changing it changes this DTO,
     * including its hashCode.
     */
    public String getCardKindName() {
        return cardKindName;
    }

    public Long getCardKindId() {
        return cardKindId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public Long getCardTypeId() {
        return cardTypeId;
    }

    /**
     * The card number is kept as a String, so any leading zeros the caller supplies are preserved,
     * and equals compares it character by character.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Money values are BigDecimal. In equals below, BigDecimal.equals also compares scale, so a
     * value of 100 and a value of 100.00 count as different.
     */
    public BigDecimal getCardValue() {
        return cardValue;
    }

    public BigDecimal getPreBalance() {
        return preBalance;
    }

    public BigDecimal getBalance() {
        return balance;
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
     * Returns the mutable Date object itself, not a copy. Calling setTime on the result moves this
     * card's validity start.
     */
    public Date getCardExpireStartTime() {
        return cardExpireStartTime;
    }

    public Date getCardExpireEndTime() {
        return cardExpireEndTime;
    }

    public String getCheckCode() {
        return checkCode;
    }

    /**
     * The field carries Jackson's JsonIgnore. Jackson applies a field annotation to the whole
     * property, so this getter and its setter are skipped during JSON reading and writing as well.
     * The annotation affects only Jackson, so equals, hashCode and toString still use this value.
     */
    public String getCardCheckCode() {
        return cardCheckCode;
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

    public String getCreateChannel() {
        return createChannel;
    }

    public Long getSoldStoreId() {
        return soldStoreId;
    }

    public String getSoldStore() {
        return soldStore;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Returns the map reference held by this DTO, which may be null if it was never set. It is the
     * same object that same-package code can reach through the field directly.
     */
    public Map<String, List<CardDTO>> getResultMap() {
        return resultMap;
    }

    public List<CardDTO> getCardDTOList() {
        return cardDTOList;
    }

    /**
     * cardSumsOut and cardSums are Integer, not int, so an unset count is null, not 0. equals
     * treats a null count and a count of 0 as different.
     */
    public Integer getCardSumsOut() {
        return cardSumsOut;
    }

    public Integer getCardSums() {
        return cardSums;
    }

    public BigDecimal getCardTotalAmount() {
        return cardTotalAmount;
    }

    public String getStartNumber() {
        return startNumber;
    }

    public String getEndNumber() {
        return endNumber;
    }

    /**
     * The javadoc describes the flag as "0" or "1", but it is a plain String with no check. A
     * value such as " 0" is stored as given and compared as different text.
     */
    public String getOldNew() {
        return oldNew;
    }

    public Integer getSums() {
        return sums;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public BigDecimal getCardAmount() {
        return cardAmount;
    }

    public String getOutOfDate() {
        return outOfDate;
    }

    public String getMagTrack() {
        return magTrack;
    }

    public BigDecimal getCardFee() {
        return cardFee;
    }

    /**
     * The record and detail lists are returned by reference. Adding to the returned list changes
     * this DTO's equality and hash.
     */
    public List<ConsumeRecordDTO> getConsumeRecordDTOList() {
        return consumeRecordDTOList;
    }

    public List<OperateCardRecordDTO> getOperateCardRecordDTOList() {
        return operateCardRecordDTOList;
    }

    public List<SimpleCardConsumeDTO> getSimpleCardConsumeDTOList() {
        return simpleCardConsumeDTOList;
    }

    /**
     * msgEncrypt is a String like the other text fields, stored and returned as set. It appears in
     * toString along with every other field.
     */
    public String getMsgEncrypt() {
        return msgEncrypt;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    public List<CouponDTO> getCouponList() {
        return couponList;
    }

    public List<OrderPaymentDTO> getOrderPaymentDTOList() {
        return orderPaymentDTOList;
    }

    public String getCouponExpiration() {
        return couponExpiration;
    }

    public String getCardSourceType() {
        return cardSourceType;
    }

    public String getElectronFlag() {
        return electronFlag;
    }

    public String getChangeDepositFlag() {
        return changeDepositFlag;
    }

    /**
     * Setters assign the argument directly with no null check, trimming or validation. A null
     * simply clears the field.
     */
    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public void setCardKindId(Long cardKindId) {
        this.cardKindId = cardKindId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    /**
     * No format or length check happens here. Any String, including an empty one, becomes the card
     * number.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The BigDecimal is stored with its scale unchanged, and scale takes part in equals. For
     * example, a card set with 50.0 is unequal to one set with 50.
     */
    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public void setPreBalance(BigDecimal preBalance) {
        this.preBalance = preBalance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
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

    /**
     * Stores the Date reference without copying it and without checking it against
     * cardExpireEndTime, so a start time after the end time is accepted.
     */
    public void setCardExpireStartTime(Date cardExpireStartTime) {
        this.cardExpireStartTime = cardExpireStartTime;
    }

    public void setCardExpireEndTime(Date cardExpireEndTime) {
        this.cardExpireEndTime = cardExpireEndTime;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    /**
     * Sets the value that JSON handling ignores. It can be filled only through Java calls such as
     * this one, not from incoming JSON.
     */
    public void setCardCheckCode(String cardCheckCode) {
        this.cardCheckCode = cardCheckCode;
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

    public void setCreateChannel(String createChannel) {
        this.createChannel = createChannel;
    }

    public void setSoldStoreId(Long soldStoreId) {
        this.soldStoreId = soldStoreId;
    }

    public void setSoldStore(String soldStore) {
        this.soldStore = soldStore;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Stores the caller's map itself. Later changes the caller makes to that map show up in this
     * DTO.
     */
    public void setResultMap(Map<String, List<CardDTO>> resultMap) {
        this.resultMap = resultMap;
    }

    /**
     * Stores the list reference. Placing this same DTO inside its own list would make hashCode and
     * toString recurse with no end, so nested cards must be separate instances.
     */
    public void setCardDTOList(List<CardDTO> cardDTOList) {
        this.cardDTOList = cardDTOList;
    }

    public void setCardSumsOut(Integer cardSumsOut) {
        this.cardSumsOut = cardSumsOut;
    }

    public void setCardSums(Integer cardSums) {
        this.cardSums = cardSums;
    }

    public void setCardTotalAmount(BigDecimal cardTotalAmount) {
        this.cardTotalAmount = cardTotalAmount;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    public void setEndNumber(String endNumber) {
        this.endNumber = endNumber;
    }

    /**
     * No check is made that the value is one of the two documented codes.
     */
    public void setOldNew(String oldNew) {
        this.oldNew = oldNew;
    }

    public void setSums(Integer sums) {
        this.sums = sums;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setCardAmount(BigDecimal cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setOutOfDate(String outOfDate) {
        this.outOfDate = outOfDate;
    }

    public void setMagTrack(String magTrack) {
        this.magTrack = magTrack;
    }

    public void setCardFee(BigDecimal cardFee) {
        this.cardFee = cardFee;
    }

    /**
     * Stores the caller's list as given. A null list and an empty list are distinct states for
     * equals.
     */
    public void setConsumeRecordDTOList(List<ConsumeRecordDTO> consumeRecordDTOList) {
        this.consumeRecordDTOList = consumeRecordDTOList;
    }

    public void setOperateCardRecordDTOList(List<OperateCardRecordDTO> operateCardRecordDTOList) {
        this.operateCardRecordDTOList = operateCardRecordDTOList;
    }

    public void setSimpleCardConsumeDTOList(List<SimpleCardConsumeDTO> simpleCardConsumeDTOList) {
        this.simpleCardConsumeDTOList = simpleCardConsumeDTOList;
    }

    public void setMsgEncrypt(String msgEncrypt) {
        this.msgEncrypt = msgEncrypt;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    public void setCouponList(List<CouponDTO> couponList) {
        this.couponList = couponList;
    }

    public void setOrderPaymentDTOList(List<OrderPaymentDTO> orderPaymentDTOList) {
        this.orderPaymentDTOList = orderPaymentDTOList;
    }

    public void setCouponExpiration(String couponExpiration) {
        this.couponExpiration = couponExpiration;
    }

    public void setCardSourceType(String cardSourceType) {
        this.cardSourceType = cardSourceType;
    }

    public void setElectronFlag(String electronFlag) {
        this.electronFlag = electronFlag;
    }

    public void setChangeDepositFlag(String changeDepositFlag) {
        this.changeDepositFlag = changeDepositFlag;
    }



    /**
     * Two CardDTOs are equal only when every field declared in this class matches pair by pair.
     * The checks run in declaration order and return false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here before any cast.
        if (!(o instanceof CardDTO)) return false;
        CardDTO other = (CardDTO) o;
        // Asks the other object whether it accepts a CardDTO. A subclass that overrides canEqual
        // can refuse, which keeps equals symmetric when the two objects have different classes.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: if this side is null, the other must also be
        // null; otherwise this side's equals decides. For example, null versus "A" fails the first
        // branch, and "A" versus null fails through String.equals.
        Object this$cardKindName = this.getCardKindName();
        Object other$cardKindName = other.getCardKindName();
        if (this$cardKindName == null ? other$cardKindName != null : !this$cardKindName.equals(other$cardKindName))
            return false;
        Object this$cardKindId = this.getCardKindId();
        Object other$cardKindId = other.getCardKindId();
        if (this$cardKindId == null ? other$cardKindId != null : !this$cardKindId.equals(other$cardKindId))
            return false;
        Object this$cardTypeName = this.getCardTypeName();
        Object other$cardTypeName = other.getCardTypeName();
        if (this$cardTypeName == null ? other$cardTypeName != null : !this$cardTypeName.equals(other$cardTypeName))
            return false;
        Object this$cardTypeId = this.getCardTypeId();
        Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId))
            return false;
        Object this$cardNumber = this.getCardNumber();
        Object other$cardNumber = other.getCardNumber();
        if (this$cardNumber == null ? other$cardNumber != null : !this$cardNumber.equals(other$cardNumber))
            return false;
        // BigDecimal comparison counts scale. A cardValue of 100 built from "100" and one built
        // from "100.00" fail this test even though compareTo would return 0 for them.
        Object this$cardValue = this.getCardValue();
        Object other$cardValue = other.getCardValue();
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue))
            return false;
        Object this$preBalance = this.getPreBalance();
        Object other$preBalance = other.getPreBalance();
        if (this$preBalance == null ? other$preBalance != null : !this$preBalance.equals(other$preBalance))
            return false;
        // Same scale rule for the actual balance. Two cards whose balances were computed with
        // different scales compare as unequal.
        Object this$balance = this.getBalance();
        Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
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
        // Date.equals compares the millisecond time value. Two dates one millisecond apart are
        // unequal even if they print the same.
        Object this$cardExpireStartTime = this.getCardExpireStartTime();
        Object other$cardExpireStartTime = other.getCardExpireStartTime();
        if (this$cardExpireStartTime == null ? other$cardExpireStartTime != null : !this$cardExpireStartTime.equals(other$cardExpireStartTime))
            return false;
        Object this$cardExpireEndTime = this.getCardExpireEndTime();
        Object other$cardExpireEndTime = other.getCardExpireEndTime();
        if (this$cardExpireEndTime == null ? other$cardExpireEndTime != null : !this$cardExpireEndTime.equals(other$cardExpireEndTime))
            return false;
        Object this$checkCode = this.getCheckCode();
        Object other$checkCode = other.getCheckCode();
        if (this$checkCode == null ? other$checkCode != null : !this$checkCode.equals(other$checkCode)) return false;
        // The JSON-ignored check code is still compared here, so two DTOs that serialize to the
        // same JSON can still be unequal.
        Object this$cardCheckCode = this.getCardCheckCode();
        Object other$cardCheckCode = other.getCardCheckCode();
        if (this$cardCheckCode == null ? other$cardCheckCode != null : !this$cardCheckCode.equals(other$cardCheckCode))
            return false;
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
        Object this$createChannel = this.getCreateChannel();
        Object other$createChannel = other.getCreateChannel();
        if (this$createChannel == null ? other$createChannel != null : !this$createChannel.equals(other$createChannel))
            return false;
        Object this$soldStoreId = this.getSoldStoreId();
        Object other$soldStoreId = other.getSoldStoreId();
        if (this$soldStoreId == null ? other$soldStoreId != null : !this$soldStoreId.equals(other$soldStoreId))
            return false;
        Object this$soldStore = this.getSoldStore();
        Object other$soldStore = other.getSoldStore();
        if (this$soldStore == null ? other$soldStore != null : !this$soldStore.equals(other$soldStore)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        // Map equality needs the same key set and, for each key, equal lists. The lists in turn
        // compare their CardDTO elements through this same method.
        Object this$resultMap = this.getResultMap();
        Object other$resultMap = other.getResultMap();
        if (this$resultMap == null ? other$resultMap != null : !this$resultMap.equals(other$resultMap)) return false;
        // List equality is order-sensitive: the same cards in a different order make the two DTOs
        // unequal.
        Object this$cardDTOList = this.getCardDTOList();
        Object other$cardDTOList = other.getCardDTOList();
        if (this$cardDTOList == null ? other$cardDTOList != null : !this$cardDTOList.equals(other$cardDTOList))
            return false;
        Object this$cardSumsOut = this.getCardSumsOut();
        Object other$cardSumsOut = other.getCardSumsOut();
        if (this$cardSumsOut == null ? other$cardSumsOut != null : !this$cardSumsOut.equals(other$cardSumsOut))
            return false;
        Object this$cardSums = this.getCardSums();
        Object other$cardSums = other.getCardSums();
        if (this$cardSums == null ? other$cardSums != null : !this$cardSums.equals(other$cardSums)) return false;
        Object this$cardTotalAmount = this.getCardTotalAmount();
        Object other$cardTotalAmount = other.getCardTotalAmount();
        if (this$cardTotalAmount == null ? other$cardTotalAmount != null : !this$cardTotalAmount.equals(other$cardTotalAmount))
            return false;
        Object this$startNumber = this.getStartNumber();
        Object other$startNumber = other.getStartNumber();
        if (this$startNumber == null ? other$startNumber != null : !this$startNumber.equals(other$startNumber))
            return false;
        Object this$endNumber = this.getEndNumber();
        Object other$endNumber = other.getEndNumber();
        if (this$endNumber == null ? other$endNumber != null : !this$endNumber.equals(other$endNumber)) return false;
        Object this$oldNew = this.getOldNew();
        Object other$oldNew = other.getOldNew();
        if (this$oldNew == null ? other$oldNew != null : !this$oldNew.equals(other$oldNew)) return false;
        Object this$sums = this.getSums();
        Object other$sums = other.getSums();
        if (this$sums == null ? other$sums != null : !this$sums.equals(other$sums)) return false;
        Object this$isLock = this.getIsLock();
        Object other$isLock = other.getIsLock();
        if (this$isLock == null ? other$isLock != null : !this$isLock.equals(other$isLock)) return false;
        Object this$updateFlag = this.getUpdateFlag();
        Object other$updateFlag = other.getUpdateFlag();
        if (this$updateFlag == null ? other$updateFlag != null : !this$updateFlag.equals(other$updateFlag))
            return false;
        Object this$cardAmount = this.getCardAmount();
        Object other$cardAmount = other.getCardAmount();
        if (this$cardAmount == null ? other$cardAmount != null : !this$cardAmount.equals(other$cardAmount))
            return false;
        Object this$outOfDate = this.getOutOfDate();
        Object other$outOfDate = other.getOutOfDate();
        if (this$outOfDate == null ? other$outOfDate != null : !this$outOfDate.equals(other$outOfDate)) return false;
        Object this$magTrack = this.getMagTrack();
        Object other$magTrack = other.getMagTrack();
        if (this$magTrack == null ? other$magTrack != null : !this$magTrack.equals(other$magTrack)) return false;
        Object this$cardFee = this.getCardFee();
        Object other$cardFee = other.getCardFee();
        if (this$cardFee == null ? other$cardFee != null : !this$cardFee.equals(other$cardFee)) return false;
        // Equality here depends on how ConsumeRecordDTO implements equals. If it keeps Object's
        // identity test, only lists holding the very same record objects match.
        Object this$consumeRecordDTOList = this.getConsumeRecordDTOList();
        Object other$consumeRecordDTOList = other.getConsumeRecordDTOList();
        if (this$consumeRecordDTOList == null ? other$consumeRecordDTOList != null : !this$consumeRecordDTOList.equals(other$consumeRecordDTOList))
            return false;
        Object this$operateCardRecordDTOList = this.getOperateCardRecordDTOList();
        Object other$operateCardRecordDTOList = other.getOperateCardRecordDTOList();
        if (this$operateCardRecordDTOList == null ? other$operateCardRecordDTOList != null : !this$operateCardRecordDTOList.equals(other$operateCardRecordDTOList))
            return false;
        Object this$simpleCardConsumeDTOList = this.getSimpleCardConsumeDTOList();
        Object other$simpleCardConsumeDTOList = other.getSimpleCardConsumeDTOList();
        if (this$simpleCardConsumeDTOList == null ? other$simpleCardConsumeDTOList != null : !this$simpleCardConsumeDTOList.equals(other$simpleCardConsumeDTOList))
            return false;
        Object this$msgEncrypt = this.getMsgEncrypt();
        Object other$msgEncrypt = other.getMsgEncrypt();
        if (this$msgEncrypt == null ? other$msgEncrypt != null : !this$msgEncrypt.equals(other$msgEncrypt))
            return false;
        Object this$buildStatus = this.getBuildStatus();
        Object other$buildStatus = other.getBuildStatus();
        if (this$buildStatus == null ? other$buildStatus != null : !this$buildStatus.equals(other$buildStatus))
            return false;
        Object this$printStatus = this.getPrintStatus();
        Object other$printStatus = other.getPrintStatus();
        if (this$printStatus == null ? other$printStatus != null : !this$printStatus.equals(other$printStatus))
            return false;
        // Coupons are compared through CouponDTO.equals from the promotion module, so its rules
        // decide this step.
        Object this$couponList = this.getCouponList();
        Object other$couponList = other.getCouponList();
        if (this$couponList == null ? other$couponList != null : !this$couponList.equals(other$couponList))
            return false;
        // Payment records are compared through OrderPaymentDTO.equals in list order, as with the
        // other lists.
        Object this$orderPaymentDTOList = this.getOrderPaymentDTOList();
        Object other$orderPaymentDTOList = other.getOrderPaymentDTOList();
        if (this$orderPaymentDTOList == null ? other$orderPaymentDTOList != null : !this$orderPaymentDTOList.equals(other$orderPaymentDTOList))
            return false;
        Object this$couponExpiration = this.getCouponExpiration();
        Object other$couponExpiration = other.getCouponExpiration();
        if (this$couponExpiration == null ? other$couponExpiration != null : !this$couponExpiration.equals(other$couponExpiration))
            return false;
        Object this$cardSourceType = this.getCardSourceType();
        Object other$cardSourceType = other.getCardSourceType();
        if (this$cardSourceType == null ? other$cardSourceType != null : !this$cardSourceType.equals(other$cardSourceType))
            return false;
        Object this$electronFlag = this.getElectronFlag();
        Object other$electronFlag = other.getElectronFlag();
        if (this$electronFlag == null ? other$electronFlag != null : !this$electronFlag.equals(other$electronFlag))
            return false;
        Object this$changeDepositFlag = this.getChangeDepositFlag();
        Object other$changeDepositFlag = other.getChangeDepositFlag();
        if (this$changeDepositFlag == null ? other$changeDepositFlag != null : !this$changeDepositFlag.equals(other$changeDepositFlag))
            return false;
        // Reached only when all the fields checked above matched.
        return true;
    }

    /**
     * Used by equals on the other object. It returns true for any CardDTO, including subclasses
     * that leave it unchanged.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CardDTO;
    }

    /**
     * Combines every field in the same order as equals, so objects that equals calls equal always
     * get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, so the order of
        // fields affects the result.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means that the null constant still changes the first step.
        int result = 1;
        Object $cardKindName = this.getCardKindName();
        // A null field adds 43. With cardKindName and cardKindId both null, result goes
        // 1*59+43=102, then 102*59+43=6061.
        result = result * PRIME + ($cardKindName == null ? 43 : $cardKindName.hashCode());
        Object $cardKindId = this.getCardKindId();
        result = result * PRIME + ($cardKindId == null ? 43 : $cardKindId.hashCode());
        Object $cardTypeName = this.getCardTypeName();
        result = result * PRIME + ($cardTypeName == null ? 43 : $cardTypeName.hashCode());
        Object $cardTypeId = this.getCardTypeId();
        result = result * PRIME + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        Object $cardNumber = this.getCardNumber();
        result = result * PRIME + ($cardNumber == null ? 43 : $cardNumber.hashCode());
        Object $cardValue = this.getCardValue();
        // BigDecimal.hashCode depends on scale too, matching equals: 1.0 and 1.00 usually hash
        // differently.
        result = result * PRIME + ($cardValue == null ? 43 : $cardValue.hashCode());
        Object $preBalance = this.getPreBalance();
        result = result * PRIME + ($preBalance == null ? 43 : $preBalance.hashCode());
        Object $balance = this.getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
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
        Object $cardExpireStartTime = this.getCardExpireStartTime();
        result = result * PRIME + ($cardExpireStartTime == null ? 43 : $cardExpireStartTime.hashCode());
        Object $cardExpireEndTime = this.getCardExpireEndTime();
        result = result * PRIME + ($cardExpireEndTime == null ? 43 : $cardExpireEndTime.hashCode());
        Object $checkCode = this.getCheckCode();
        result = result * PRIME + ($checkCode == null ? 43 : $checkCode.hashCode());
        Object $cardCheckCode = this.getCardCheckCode();
        result = result * PRIME + ($cardCheckCode == null ? 43 : $cardCheckCode.hashCode());
        Object $deposit = this.getDeposit();
        result = result * PRIME + ($deposit == null ? 43 : $deposit.hashCode());
        Object $memberName = this.getMemberName();
        result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
        Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $createChannel = this.getCreateChannel();
        result = result * PRIME + ($createChannel == null ? 43 : $createChannel.hashCode());
        Object $soldStoreId = this.getSoldStoreId();
        result = result * PRIME + ($soldStoreId == null ? 43 : $soldStoreId.hashCode());
        Object $soldStore = this.getSoldStore();
        result = result * PRIME + ($soldStore == null ? 43 : $soldStore.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $resultMap = this.getResultMap();
        // Hashing the map hashes every nested CardDTO through this method, so the cost grows with
        // how many nested cards there are.
        result = result * PRIME + ($resultMap == null ? 43 : $resultMap.hashCode());
        Object $cardDTOList = this.getCardDTOList();
        result = result * PRIME + ($cardDTOList == null ? 43 : $cardDTOList.hashCode());
        Object $cardSumsOut = this.getCardSumsOut();
        result = result * PRIME + ($cardSumsOut == null ? 43 : $cardSumsOut.hashCode());
        Object $cardSums = this.getCardSums();
        result = result * PRIME + ($cardSums == null ? 43 : $cardSums.hashCode());
        Object $cardTotalAmount = this.getCardTotalAmount();
        result = result * PRIME + ($cardTotalAmount == null ? 43 : $cardTotalAmount.hashCode());
        Object $startNumber = this.getStartNumber();
        result = result * PRIME + ($startNumber == null ? 43 : $startNumber.hashCode());
        Object $endNumber = this.getEndNumber();
        result = result * PRIME + ($endNumber == null ? 43 : $endNumber.hashCode());
        Object $oldNew = this.getOldNew();
        result = result * PRIME + ($oldNew == null ? 43 : $oldNew.hashCode());
        Object $sums = this.getSums();
        result = result * PRIME + ($sums == null ? 43 : $sums.hashCode());
        Object $isLock = this.getIsLock();
        result = result * PRIME + ($isLock == null ? 43 : $isLock.hashCode());
        Object $updateFlag = this.getUpdateFlag();
        result = result * PRIME + ($updateFlag == null ? 43 : $updateFlag.hashCode());
        Object $cardAmount = this.getCardAmount();
        result = result * PRIME + ($cardAmount == null ? 43 : $cardAmount.hashCode());
        Object $outOfDate = this.getOutOfDate();
        result = result * PRIME + ($outOfDate == null ? 43 : $outOfDate.hashCode());
        Object $magTrack = this.getMagTrack();
        result = result * PRIME + ($magTrack == null ? 43 : $magTrack.hashCode());
        Object $cardFee = this.getCardFee();
        result = result * PRIME + ($cardFee == null ? 43 : $cardFee.hashCode());
        Object $consumeRecordDTOList = this.getConsumeRecordDTOList();
        // List hashes follow the element order, consistent with the order-sensitive list
        // comparison in equals.
        result = result * PRIME + ($consumeRecordDTOList == null ? 43 : $consumeRecordDTOList.hashCode());
        Object $operateCardRecordDTOList = this.getOperateCardRecordDTOList();
        result = result * PRIME + ($operateCardRecordDTOList == null ? 43 : $operateCardRecordDTOList.hashCode());
        Object $simpleCardConsumeDTOList = this.getSimpleCardConsumeDTOList();
        result = result * PRIME + ($simpleCardConsumeDTOList == null ? 43 : $simpleCardConsumeDTOList.hashCode());
        Object $msgEncrypt = this.getMsgEncrypt();
        result = result * PRIME + ($msgEncrypt == null ? 43 : $msgEncrypt.hashCode());
        Object $buildStatus = this.getBuildStatus();
        result = result * PRIME + ($buildStatus == null ? 43 : $buildStatus.hashCode());
        Object $printStatus = this.getPrintStatus();
        result = result * PRIME + ($printStatus == null ? 43 : $printStatus.hashCode());
        Object $couponList = this.getCouponList();
        result = result * PRIME + ($couponList == null ? 43 : $couponList.hashCode());
        Object $orderPaymentDTOList = this.getOrderPaymentDTOList();
        result = result * PRIME + ($orderPaymentDTOList == null ? 43 : $orderPaymentDTOList.hashCode());
        Object $couponExpiration = this.getCouponExpiration();
        result = result * PRIME + ($couponExpiration == null ? 43 : $couponExpiration.hashCode());
        Object $cardSourceType = this.getCardSourceType();
        result = result * PRIME + ($cardSourceType == null ? 43 : $cardSourceType.hashCode());
        Object $electronFlag = this.getElectronFlag();
        result = result * PRIME + ($electronFlag == null ? 43 : $electronFlag.hashCode());
        Object $changeDepositFlag = this.getChangeDepositFlag();
        result = result * PRIME + ($changeDepositFlag == null ? 43 : $changeDepositFlag.hashCode());
        // int overflow in the multiplications wraps around silently, so the result can be any int
        // value, including a negative one.
        return result;
    }

    /**
     * Prints every field declared here through its getter and omits BaseModel's own state.
     */
    @Override
    public String toString() {
        // Nulls print as "null". Nested lists and the map print each element through its own
        // toString, so output length grows with nested cards. BigDecimal.toString can use exponent
        // form, for example "1E+3".
        return "CardDTO(cardKindName=" + this.getCardKindName() + ", cardKindId=" + this.getCardKindId() + ", cardTypeName=" + this.getCardTypeName() + ", cardTypeId=" + this.getCardTypeId() + ", cardNumber=" + this.getCardNumber() + ", cardValue=" + this.getCardValue() + ", preBalance=" + this.getPreBalance() + ", balance=" + this.getBalance() + ", keeper=" + this.getKeeper() + ", keeperId=" + this.getKeeperId() + ", storeName=" + this.getStoreName() + ", storeId=" + this.getStoreId() + ", departmentName=" + this.getDepartmentName() + ", departmentId=" + this.getDepartmentId() + ", cardExpireStartTime=" + this.getCardExpireStartTime() + ", cardExpireEndTime=" + this.getCardExpireEndTime() + ", checkCode=" + this.getCheckCode() + ", cardCheckCode=" + this.getCardCheckCode() + ", deposit=" + this.getDeposit() + ", memberName=" + this.getMemberName() + ", memberId=" + this.getMemberId() + ", state=" + this.getState() + ", createChannel=" + this.getCreateChannel() + ", soldStoreId=" + this.getSoldStoreId() + ", soldStore=" + this.getSoldStore() + ", orgId=" + this.getOrgId() + ", resultMap=" + this.getResultMap() + ", cardDTOList=" + this.getCardDTOList() + ", cardSumsOut=" + this.getCardSumsOut() + ", cardSums=" + this.getCardSums() + ", cardTotalAmount=" + this.getCardTotalAmount() + ", startNumber=" + this.getStartNumber() + ", endNumber=" + this.getEndNumber() + ", oldNew=" + this.getOldNew() + ", sums=" + this.getSums() + ", isLock=" + this.getIsLock() + ", updateFlag=" + this.getUpdateFlag() + ", cardAmount=" + this.getCardAmount() + ", outOfDate=" + this.getOutOfDate() + ", magTrack=" + this.getMagTrack() + ", cardFee=" + this.getCardFee() + ", consumeRecordDTOList=" + this.getConsumeRecordDTOList() + ", operateCardRecordDTOList=" + this.getOperateCardRecordDTOList() + ", simpleCardConsumeDTOList=" + this.getSimpleCardConsumeDTOList() + ", msgEncrypt=" + this.getMsgEncrypt() + ", buildStatus=" + this.getBuildStatus() + ", printStatus=" + this.getPrintStatus() + ", couponList=" + this.getCouponList() + ", orderPaymentDTOList=" + this.getOrderPaymentDTOList() + ", couponExpiration=" + this.getCouponExpiration() + ", cardSourceType=" + this.getCardSourceType() + ", electronFlag=" + this.getElectronFlag() + ", changeDepositFlag=" + this.getChangeDepositFlag() + ")";
    }


}
