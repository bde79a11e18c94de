/*
 * Holds one 缴款单 request as a mutable bean: bill number and type, cashier, group and store
 * identity, input and audit data, several BigDecimal amounts, an outside order-number range and a
 * list of PosDemandNoteDetailParam lines. Each field is read and written through plain getters and
 * setters with no checks, so any field may be null. Equality and hashing look only at the bill
 * type, the cashier, group and store fields and the detail list, while toString prints every
 * field.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 缴款单参数 BaseModel
 */
public class PosDemandNoteParam extends BaseModel implements Serializable {

    @ApiModelProperty("记录编号")
    private String billNo;

    @ApiModelProperty(value = "单据类型", example = "1.正常缴款单，2.离线支付退货缴款单")
    private Integer billType;

    @ApiModelProperty("收款员ID")
    private String cashierUserCode;

    @ApiModelProperty("收款员名称")
    private String cashierUserName;

    @ApiModelProperty("收款员部组ID")
    private String groupOrgId;

    @ApiModelProperty("收款员部组名称")
    private String groupOrgName;

    @ApiModelProperty("门店编码")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * No Swagger text is given for this field or the ones below it. The getter and setter pass the
     * same Date object in and out, so changing that object later also changes this bean.
     */
    private Date inputTime;

    /**
     * This amount and the three after it are stored exactly as set; nothing in this class derives
     * one from another, so differenceAmount is not computed from the others here.
     */
    private BigDecimal actualAmount;

    private BigDecimal salseAmount;

    private BigDecimal auditAmount;

    private BigDecimal differenceAmount;

    private String auditor;

    private Date auditTime;

    private Integer auditStatus;

    /**
     * The start and end of the order-number range are plain strings and are never compared or
     * checked against each other in this class.
     */
    private String outSourceOrderNoStart;

    private String outSourceOrderNoEnd;

    private Integer deleteCount;

    @ApiModelProperty("缴款单明细")
    private List<PosDemandNoteDetailParam> posDemandNoteDetailParamList;

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: the same object is equal without comparing any field.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so null and other types return false here, but any
        // subclass instance gets past this check.
        if (!(o instanceof PosDemandNoteParam)) {
            return false;
        }
        PosDemandNoteParam that = (PosDemandNoteParam) o;
        // Only bill type, cashier code and name, group id and name, store id and name and the
        // detail list are compared. billNo, inputTime, the amounts, the audit fields, the
        // order-number range and deleteCount are left out, so two notes that differ only in billNo
        // are equal. No state from BaseModel is compared.
        return Objects.equals(getBillType(), that.getBillType())
                && Objects.equals(getCashierUserCode(), that.getCashierUserCode())
                && Objects.equals(getCashierUserName(), that.getCashierUserName())
                && Objects.equals(getGroupOrgId(), that.getGroupOrgId())
                && Objects.equals(getGroupOrgName(), that.getGroupOrgName())
                && Objects.equals(getStoreId(), that.getStoreId())
                && Objects.equals(getStoreName(), that.getStoreName())
                && Objects.equals(getPosDemandNoteDetailParamList(), that.getPosDemandNoteDetailParamList());
    }

    @Override
    public int hashCode() {
        // The hash uses only the fields that equals compares.
        return Objects
                .hash(getBillType(), getCashierUserCode(), getCashierUserName(), getGroupOrgId(), getGroupOrgName(),
                        getStoreId(), getStoreName(), getPosDemandNoteDetailParamList());
    }

    public String getBillNo() {
        return this.billNo;
    }

    public Integer getBillType() {
        return this.billType;
    }

    public String getCashierUserCode() {
        return this.cashierUserCode;
    }

    public String getCashierUserName() {
        return this.cashierUserName;
    }

    public String getGroupOrgId() {
        return this.groupOrgId;
    }

    public String getGroupOrgName() {
        return this.groupOrgName;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public Date getInputTime() {
        return this.inputTime;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public BigDecimal getSalseAmount() {
        return this.salseAmount;
    }

    public BigDecimal getAuditAmount() {
        return this.auditAmount;
    }

    public BigDecimal getDifferenceAmount() {
        return this.differenceAmount;
    }

    public String getAuditor() {
        return this.auditor;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    public String getOutSourceOrderNoStart() {
        return this.outSourceOrderNoStart;
    }

    public String getOutSourceOrderNoEnd() {
        return this.outSourceOrderNoEnd;
    }

    public Integer getDeleteCount() {
        return this.deleteCount;
    }

    /**
     * Returns the stored list itself, so adding or removing details through it changes this bean
     * and its equals and hashCode results.
     */
    public List<PosDemandNoteDetailParam> getPosDemandNoteDetailParamList() {
        return this.posDemandNoteDetailParamList;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setBillType(final Integer billType) {
        this.billType = billType;
    }

    public void setCashierUserCode(final String cashierUserCode) {
        this.cashierUserCode = cashierUserCode;
    }

    public void setCashierUserName(final String cashierUserName) {
        this.cashierUserName = cashierUserName;
    }

    public void setGroupOrgId(final String groupOrgId) {
        this.groupOrgId = groupOrgId;
    }

    public void setGroupOrgName(final String groupOrgName) {
        this.groupOrgName = groupOrgName;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setInputTime(final Date inputTime) {
        this.inputTime = inputTime;
    }

    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setSalseAmount(final BigDecimal salseAmount) {
        this.salseAmount = salseAmount;
    }

    public void setAuditAmount(final BigDecimal auditAmount) {
        this.auditAmount = auditAmount;
    }

    public void setDifferenceAmount(final BigDecimal differenceAmount) {
        this.differenceAmount = differenceAmount;
    }

    public void setAuditor(final String auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setOutSourceOrderNoStart(final String outSourceOrderNoStart) {
        this.outSourceOrderNoStart = outSourceOrderNoStart;
    }

    public void setOutSourceOrderNoEnd(final String outSourceOrderNoEnd) {
        this.outSourceOrderNoEnd = outSourceOrderNoEnd;
    }

    public void setDeleteCount(final Integer deleteCount) {
        this.deleteCount = deleteCount;
    }

    public void setPosDemandNoteDetailParamList(final List<PosDemandNoteDetailParam> posDemandNoteDetailParamList) {
        this.posDemandNoteDetailParamList = posDemandNoteDetailParamList;
    }

    @Override
    public String toString() {
        // Unlike equals, the text includes every field, and the detail list is printed through the
        // list's own toString.
        return "PosDemandNoteParam(billNo=" + this.getBillNo() + ", billType=" + this.getBillType() + ", cashierUserCode="
                + this.getCashierUserCode() + ", cashierUserName=" + this.getCashierUserName() + ", groupOrgId=" + this.getGroupOrgId()
                + ", groupOrgName=" + this.getGroupOrgName() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName()
                + ", inputTime=" + this.getInputTime() + ", actualAmount=" + this.getActualAmount() + ", salseAmount="
                + this.getSalseAmount() + ", auditAmount=" + this.getAuditAmount() + ", differenceAmount=" + this.getDifferenceAmount()
                + ", auditor=" + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", auditStatus=" + this.getAuditStatus()
                + ", outSourceOrderNoStart=" + this.getOutSourceOrderNoStart() + ", outSourceOrderNoEnd=" + this.getOutSourceOrderNoEnd()
                + ", deleteCount=" + this.getDeleteCount() + ", posDemandNoteDetailParamList=" + this.getPosDemandNoteDetailParamList()
                + ")";
    }

}
