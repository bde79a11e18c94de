/*
 * Carries one card operation record between client and service. It holds the record's identifiers,
 * the card kind, type and number, value, balance, transferred-out amount and old and new expiry,
 * ownership by org, department and store, counts and sums, and the attached coupon list. It has no
 * logic of its own. Each instance field declared here is read and written only through its own
 * getter and setter, so values pass through unchanged. A field that was never set reads back as
 * null, because every field uses a wrapper or reference type.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * (CrmOperatedCard)DTO
 *
 */
public class OperatedCardDTO extends BaseModel implements Serializable {

    /**
     * 主键ID
     */
    private Long recordId;

    /**
     * 维护营业
     */
    private String maintainSale;

    /**
     * 单据编号
     */
    private String recordNo;

    /**
     * 卡种
     */
    private Long cardKindId;

    /**
     * 卡种名称
     */
    private String cardKindName;

    /**
     * 卡类型
     */
    private Long cardTypeId;

    /**
     * 卡类型名称
     */
    private String cardTypeName;

    /**
     * 卡编号
     */
    private String cardNumber;

    /**
     * 卡面值
     */
    private BigDecimal cardValue;

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 转出余额
     */
    private BigDecimal divertAmount;

    /**
     * 有效期
     */
    private Date expireDate;

    /**
     * 新有效期
     */
    private Date newExpireDate;

    /**
     * 卡收支类型
     */
    private String inOut;

    /**
     * 归属营业
     */
    private Long orgId;

    /**
     * 状态
     */
    private String state;

    /**
     * 卡数量
     */
    private Integer sums;

    /**
     * Kept apart from cardValue and balance, so a record can carry a fee for a single card in the
     * detail alongside the card's face value and its remaining amount.
     */
    @ApiModelProperty("卡明细中的具体每张卡的卡费")
    private BigDecimal cardFee;

    /**
     * Holds the coupon details that go with this operation, as the promotion client's own DTO
     * type, so this class depends on that client module.
     */
    @ApiModelProperty("券明细列表")
    private List<CouponDTO> couponDTOList;

    /**
     * Declared as BigDecimal like the other money fields, so sums keep exact decimal scale instead
     * of taking binary floating-point rounding.
     */
    private BigDecimal valueSum;


    /**
     * Stands next to the older sums field as a separate Integer. Setting one does not update the
     * other.
     */
    private Integer cardSum;

    private Long departmentId;

    private String departmentName;

    /**
     * Uses java.util.Date, a mutable type, the same as expireDate and newExpireDate.
     */
    private Date auditTime;
    //关联门店表
    private Long gStoreId;
    /**
     * Stored independently of gStoreId above. No code here keeps the two store identifiers
     * consistent.
     */
    private Long storeId;


    /**
     * Fixed at 1L, so Java serialization keeps treating streams written before a compatible field
     * change as this class. Changing the value makes older serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getMaintainSale() {
        return maintainSale;
    }

    public void setMaintainSale(String maintainSale) {
        this.maintainSale = maintainSale;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public Long getCardKindId() {
        return cardKindId;
    }

    public void setCardKindId(Long cardKindId) {
        this.cardKindId = cardKindId;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public Long getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public BigDecimal getCardValue() {
        return cardValue;
    }

    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getDivertAmount() {
        return divertAmount;
    }

    public void setDivertAmount(BigDecimal divertAmount) {
        this.divertAmount = divertAmount;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public Date getNewExpireDate() {
        return newExpireDate;
    }

    public void setNewExpireDate(Date newExpireDate) {
        this.newExpireDate = newExpireDate;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getSums() {
        return sums;
    }

    public void setSums(Integer sums) {
        this.sums = sums;
    }

    public BigDecimal getCardFee() {
        return cardFee;
    }

    public void setCardFee(BigDecimal cardFee) {
        this.cardFee = cardFee;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list
     * modifies this DTO's contents.
     */
    public List<CouponDTO> getCouponDTOList() {
        return couponDTOList;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check. Later changes
     * the caller makes to that list show through getCouponDTOList.
     */
    public void setCouponDTOList(List<CouponDTO> couponDTOList) {
        this.couponDTOList = couponDTOList;
    }

    public BigDecimal getValueSum() {
        return valueSum;
    }

    public void setValueSum(BigDecimal valueSum) {
        this.valueSum = valueSum;
    }

    public Integer getCardSum() {
        return cardSum;
    }

    public void setCardSum(Integer cardSum) {
        this.cardSum = cardSum;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * The accessor names capitalize the G of gStoreId. Code that looks the property up by accessor
     * name must use GStoreId.
     */
    public Long getGStoreId() {
        return gStoreId;
    }

    public void setGStoreId(Long gStoreId) {
        this.gStoreId = gStoreId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
