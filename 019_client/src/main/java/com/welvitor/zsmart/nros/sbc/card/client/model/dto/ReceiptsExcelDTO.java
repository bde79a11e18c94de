/*
 * Holds one receipt record as a flat spreadsheet row for EasyExcel, and also carries the
 * Swagger-described fields that the same record needs outside the sheet. The explicit index on
 * each @ExcelProperty fixes that field's column, so columns 1 through 23 are each bound once,
 * whatever order the fields are declared in. Fields without an @ExcelProperty get no column index
 * here and only travel with the object. The creator and auditor names come from the creator and
 * auditor JSON objects under the user_name key. equals, hashCode and toString all read every value
 * through the getters, so the three agree as long as they are changed together.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Transient;

/**
 * Extending BaseRowModel lets EasyExcel handle an instance as one sheet row. Implementing
 * Serializable means Java serialization walks every field, including the nested DTO lists and JSON
 * objects, so each value reached must be serializable for writeObject to succeed.
 */
public class ReceiptsExcelDTO extends BaseRowModel implements Serializable {

    /**
     * Column 1. Column position comes from the index, not from declaration order: registerCode,
     * declared next, lands in column 3, and receiptsDocNo, declared after it, lands in column 2.
     */
    @ExcelProperty(index = 1, value = "记录编号")
    private String recordNo;

    /**
     * Column 3, although it is declared before the column-2 receipt number. Its description says
     * wire transfers carry no number, so a null value is expected for that receipt type.
     */
    @ApiModelProperty("用以记录支票单号，电汇没有号码")
    @ExcelProperty(index = 3, value = "支票号")
    private String registerCode;

    /**
     * Column 2 in the sheet; it is declared third only because it follows registerCode.
     */
    @ExcelProperty(index = 2, value = "收据号")
    private String receiptsDocNo;

    /**
     * No column index, so it travels with the object but gets no column here. It is a plain
     * String, so equals compares the codes character by character and "ZP" is not equal to "zp".
     */
    @ApiModelProperty("单据类型-zp:支票-dh:电汇")
    private String receiptsType;

    /**
     * Only the customer name and phone below are mapped to columns; this numeric id is kept for
     * lookups and takes part in equals and hashCode.
     */
    @ApiModelProperty("客户id")
    private Long customerId;

    @ApiModelProperty("客户姓名")
    @ExcelProperty(index = 4, value = "客户名称")
    private String customerName;

    @ApiModelProperty("客户电话")
    @ExcelProperty(index = 5, value = "客户电话")
    private String customerPhone;

    @ApiModelProperty("单位")
    @ExcelProperty(index = 6, value = "单位名称")
    private String company;

    /**
     * Column 7. BigDecimal keeps its scale, so new BigDecimal("100") and new BigDecimal("100.00")
     * make two otherwise identical rows unequal in equals below, even though compareTo would call
     * the amounts equal.
     */
    @ApiModelProperty("面额(指支票、电汇的面值)")
    @ExcelProperty(index = 7, value = "支票金额")
    private BigDecimal parValue;

    /**
     * Text form of parValue held as an independent string. Nothing in this class derives it from
     * parValue or checks it, so whoever changes one must also change the other to keep them
     * matching.
     */
    @ApiModelProperty("面额(指支票、电汇的面值)大写")
    private String parValueBig;

    @ApiModelProperty("用户名称")
    private String userName;

    /**
     * Deposit amount carried without a column. Like every BigDecimal here it may be null, and
     * equals treats two nulls as matching.
     */
    @ApiModelProperty("押金(缴纳押金)")
    private BigDecimal depositValue;

    /**
     * Column 9. It is exported as stored; no arithmetic here ties it to parValue,
     * receiptsConsumeAmount or the deposit fields.
     */
    @ApiModelProperty("余额(可用余额)")
    @ExcelProperty(index = 9, value = "余额")
    private BigDecimal balance;

    /**
     * Has neither a description nor a column index; it is only carried along, yet it still counts
     * in equals, hashCode and toString.
     */
    private BigDecimal tradeFrozenAmount;

    /**
     * Text counterpart of balance, kept separately like parValueBig and not refreshed when balance
     * changes.
     */
    @ApiModelProperty("余额(可用余额)大写")
    private String balanceBig;

    @ApiModelProperty("可缴纳金额")
    private BigDecimal depositSpace;

    /**
     * Column 10. The documented states are numeric codes but the field is a String, so the cell
     * gets whatever string was set, and equals compares it as text, so "1" and "01" differ.
     */
    @ApiModelProperty("单据状态[1]登记[2]交押[3]到账")
    @ExcelProperty(index = 10, value = "单据状态")
    private String receiptsState;

    /**
     * Column 11. Its documented states depend on whether the balance is zero, but this class never
     * checks that against balance; the caller must keep them consistent.
     */
    @ApiModelProperty("消费状态[1]未消费[2]已消费(余额不为0)[3]已核销(余额为0)")
    @ExcelProperty(index = 11, value = "消费状态")
    private String receiptsConsumeState;

    /**
     * Column 8, placed between parValue (7) and balance (9) in the sheet even though it is
     * declared after the two state columns.
     */
    @ApiModelProperty("消费金额")
    @ExcelProperty(index = 8, value = "消费金额")
    private BigDecimal receiptsConsumeAmount;

    @ApiModelProperty("押金ID")
    private Long depositId;

    @ApiModelProperty("押金单号")
    private String depositDocNo;

    /**
     * Stored as a JSON object rather than a name; getAuditorName reads its user_name entry.
     */
    @ApiModelProperty("审核人")
    private JSONObject auditor;

    /**
     * Derives the name from the creator JSON object under JSON_PROPERTY_USER_NAME rather than
     * returning the creatorUserName field. A null creator yields null, and a creator without that
     * key also yields null because JSONObject.getString returns null for an absent key. Example:
     * after setCreator with a creator whose user_name is "x", this returns "x". A later setCreator
     * changes the result at once, with nothing cached.
     */
    public String getCreatorUserName() {
        return creator != null ? creator.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    /**
     * Same derivation as getCreatorUserName, from the auditor object: null auditor or a missing
     * user_name entry gives null, otherwise the entry's string value.
     */
    public String getAuditorName() {
        return auditor != null ? auditor.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    /**
     * Column 18 follows the auditor name at 17 and precedes the account name at 19 in the sheet,
     * though it is declared far above both.
     */
    @ApiModelProperty("审核时间")
    @ExcelProperty(index = 18, value = "审批时间")
    private Date auditTime;

    @ApiModelProperty("门店ID")
    private Long orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    /**
     * Column 14. The store id and code fields around it have no column, so the sheet shows only
     * the name.
     */
    @ApiModelProperty("门店名称")
    @ExcelProperty(index = 14, value = "登记门店")
    private String storeName;

    @ApiModelProperty("部门id")
    private Long departmentId;

    @ApiModelProperty("部门名称")
    private String departmentName;

    /**
     * Column 12. A plain string written as set, with no link in this class to the auditor object
     * or auditTime.
     */
    @ExcelProperty(index = 12, value = "状态")
    private String audit;

    /**
     * Column 13; free text stored and compared as is.
     */
    @ExcelProperty(index = 13, value = "摘要")
    private String remark;

    /**
     * An id and a record number for a linked record, carried without columns; nothing here checks
     * that the two refer to the same record.
     */
    private Long relatedId;

    private String relatedRecordNo;

    @ApiModelProperty("到账人")
    private String depo;

    /**
     * The nested lists are held by reference and their getters return that same list. Adding to or
     * removing from a returned list changes this object's equals and hashCode, and toString prints
     * every element.
     */
    private List<ReceiptsDTO> receiptsDTOList;

    private List<ConsumeRecordDTO> consumeRecordDTOList;

    private List<TradeRecordDTO> tradeRecordDTOList;

    private List<TradeRecordDTO> refundTradeRecordDTOList;

    /**
     * Column 19. depo above has the same description but is a separate field with no column; the
     * two are stored and compared independently.
     */
    @ApiModelProperty("到账人")
    @ExcelProperty(index = 19, value = "到账人")
    private String accountName;

    /**
     * Column 20; a java.util.Date, so equals compares it to the millisecond.
     */
    @ApiModelProperty("到账时间")
    @ExcelProperty(index = 20, value = "到账时间")
    private Date accountDate;

    /**
     * The receipt id, amount and payment-way names that follow have no column and are only carried
     * with the row.
     */
    private Long receiptsId;

    private BigDecimal receiptsAmount;

    private String payWayNames;

    @ApiModelProperty("数据来源1-售卡员2财务")
    private String dataType;

    /**
     * Column 23, the last column, though it is declared before returner (21) and returnTime (22).
     */
    @ApiModelProperty("退单原因")
    @ExcelProperty(index = 23, value = "退票原因")
    private String returnReason;

    /**
     * Column 21 is bound to a JSON object. Unlike creator and auditor, no getter here extracts a
     * name from it.
     */
    @ApiModelProperty("退单人")
    @ExcelProperty(index = 21, value = "退票人")
    private JSONObject returner;

    @ApiModelProperty("退单时间")
    @ExcelProperty(index = 22, value = "退票时间")
    private Date returnTime;

    /**
     * The deposit figures that follow are independent BigDecimals with no columns; no sum or
     * difference between them is computed or enforced here.
     */
    @ApiModelProperty("已使用押金")
    private BigDecimal depositUsed;

    @ApiModelProperty("可用押金")
    private BigDecimal depositAvailable;

    @ApiModelProperty("冻结押金金额")
    private BigDecimal frozenDepositAmount;

    @ApiModelProperty("银行流水号id")
    private Long bankSerialId;

    @ApiModelProperty("银行流水号")
    private String bankSerialNo;

    /**
     * No column index; a separate stored total that is never recomputed from the deposit fields
     * above.
     */
    @ApiModelProperty("该支票缴纳的总押金")
    private BigDecimal middleTableAmount;

    @ApiModelProperty("到账人ID")
    private Long accountId;

    @ApiModelProperty("退单人ID")
    private Long refundId;

    @ApiModelProperty("退单人名称")
    private String refundName;

    @ApiModelProperty("退单时间")
    @Transient
    private Date refundDate;

    /**
     * Not used as identity: equals compares every field, so two rows with the same id but any
     * other difference are unequal.
     */
    private Long id;

    private String status;

    private String merchantCode;

    /**
     * Column 16, between the creator name (15) and the auditor name (17).
     */
    @ExcelProperty(index = 16, value = "登记时间")
    private Date gmtCreate;

    /**
     * Audit JSON objects and timestamps with no columns; only creator feeds a derived value,
     * through getCreatorUserName.
     */
    private JSONObject modifier;

    private Date gmtModified;

    private String appId;

    private JSONObject extInfo;

    private JSONObject creator;

    /**
     * Column 15. setCreatorUserName writes this field, while getCreatorUserName derives the name
     * from creator.
     */
    @ExcelProperty(index = 15, value = "登记人")
    private String creatorUserName;
    /**
     * Column 17. Paired with setAuditorName, while getAuditorName derives the name from auditor.
     */
    @ExcelProperty(index = 17, value = "审批人")
    private String auditorName;

    public static final String JSON_PROPERTY_USER_ID = "user_id";

    /**
     * JSON key under which the creator and auditor objects hold the user's name; both derived-name
     * getters read it, so changing the key changes what both return.
     */
    public static final String JSON_PROPERTY_USER_NAME = "user_name";

    /**
     * The getters return the stored reference directly. For the JSONObject, Date and List fields,
     * callers share the object and any change they make changes this row, including its equals and
     * hashCode.
     */
    public String getRecordNo() {
        return recordNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getReceiptsDocNo() {
        return receiptsDocNo;
    }

    public String getReceiptsType() {
        return receiptsType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCompany() {
        return company;
    }

    public BigDecimal getParValue() {
        return parValue;
    }

    public String getParValueBig() {
        return parValueBig;
    }

    public String getUserName() {
        return userName;
    }

    public BigDecimal getDepositValue() {
        return depositValue;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getTradeFrozenAmount() {
        return tradeFrozenAmount;
    }

    public String getBalanceBig() {
        return balanceBig;
    }

    public BigDecimal getDepositSpace() {
        return depositSpace;
    }

    public String getReceiptsState() {
        return receiptsState;
    }

    public String getReceiptsConsumeState() {
        return receiptsConsumeState;
    }

    public BigDecimal getReceiptsConsumeAmount() {
        return receiptsConsumeAmount;
    }

    public Long getDepositId() {
        return depositId;
    }

    public String getDepositDocNo() {
        return depositDocNo;
    }

    /**
     * Returns the live auditor object; changing its user_name entry also changes getAuditorName
     * and equality.
     */
    public JSONObject getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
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

    public String getAudit() {
        return audit;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRelatedId() {
        return relatedId;
    }

    public String getRelatedRecordNo() {
        return relatedRecordNo;
    }

    public String getDepo() {
        return depo;
    }

    /**
     * Returns the held list itself, possibly null; no empty list is substituted.
     */
    public List<ReceiptsDTO> getReceiptsDTOList() {
        return receiptsDTOList;
    }

    public List<ConsumeRecordDTO> getConsumeRecordDTOList() {
        return consumeRecordDTOList;
    }

    public List<TradeRecordDTO> getTradeRecordDTOList() {
        return tradeRecordDTOList;
    }

    public List<TradeRecordDTO> getRefundTradeRecordDTOList() {
        return refundTradeRecordDTOList;
    }

    public String getAccountName() {
        return accountName;
    }

    public Date getAccountDate() {
        return accountDate;
    }

    public Long getReceiptsId() {
        return receiptsId;
    }

    public BigDecimal getReceiptsAmount() {
        return receiptsAmount;
    }

    public String getPayWayNames() {
        return payWayNames;
    }

    public String getDataType() {
        return dataType;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public JSONObject getReturner() {
        return returner;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public BigDecimal getDepositUsed() {
        return depositUsed;
    }

    public BigDecimal getDepositAvailable() {
        return depositAvailable;
    }

    public BigDecimal getFrozenDepositAmount() {
        return frozenDepositAmount;
    }

    public Long getBankSerialId() {
        return bankSerialId;
    }

    public String getBankSerialNo() {
        return bankSerialNo;
    }

    public BigDecimal getMiddleTableAmount() {
        return middleTableAmount;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getRefundName() {
        return refundName;
    }

    public Date getRefundDate() {
        return refundDate;
    }

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    /**
     * Returns the live object whose user_name entry feeds getCreatorUserName, so editing it
     * changes that derived name as well.
     */
    public JSONObject getCreator() {
        return creator;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public JSONObject getModifier() {
        return modifier;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getAppId() {
        return appId;
    }

    public JSONObject getExtInfo() {
        return extInfo;
    }

    /**
     * The setters store the argument unchanged, with no null check, copy, trimming or validation,
     * so any field may be set to null.
     */
    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setReceiptsDocNo(String receiptsDocNo) {
        this.receiptsDocNo = receiptsDocNo;
    }

    public void setReceiptsType(String receiptsType) {
        this.receiptsType = receiptsType;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * No rounding or scale normalization is applied, so the scale passed in is the scale that
     * equals and hashCode see.
     */
    public void setParValue(BigDecimal parValue) {
        this.parValue = parValue;
    }

    public void setParValueBig(String parValueBig) {
        this.parValueBig = parValueBig;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDepositValue(BigDecimal depositValue) {
        this.depositValue = depositValue;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setTradeFrozenAmount(BigDecimal tradeFrozenAmount) {
        this.tradeFrozenAmount = tradeFrozenAmount;
    }

    public void setBalanceBig(String balanceBig) {
        this.balanceBig = balanceBig;
    }

    public void setDepositSpace(BigDecimal depositSpace) {
        this.depositSpace = depositSpace;
    }

    public void setReceiptsState(String receiptsState) {
        this.receiptsState = receiptsState;
    }

    public void setReceiptsConsumeState(String receiptsConsumeState) {
        this.receiptsConsumeState = receiptsConsumeState;
    }

    public void setReceiptsConsumeAmount(BigDecimal receiptsConsumeAmount) {
        this.receiptsConsumeAmount = receiptsConsumeAmount;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public void setDepositDocNo(String depositDocNo) {
        this.depositDocNo = depositDocNo;
    }

    /**
     * Replacing auditor changes getAuditorName's result, and through it equals and hashCode,
     * immediately.
     */
    public void setAuditor(JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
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

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRelatedId(Long relatedId) {
        this.relatedId = relatedId;
    }

    public void setRelatedRecordNo(String relatedRecordNo) {
        this.relatedRecordNo = relatedRecordNo;
    }

    public void setDepo(String depo) {
        this.depo = depo;
    }

    public void setReceiptsDTOList(List<ReceiptsDTO> receiptsDTOList) {
        this.receiptsDTOList = receiptsDTOList;
    }

    public void setConsumeRecordDTOList(List<ConsumeRecordDTO> consumeRecordDTOList) {
        this.consumeRecordDTOList = consumeRecordDTOList;
    }

    public void setTradeRecordDTOList(List<TradeRecordDTO> tradeRecordDTOList) {
        this.tradeRecordDTOList = tradeRecordDTOList;
    }

    public void setRefundTradeRecordDTOList(List<TradeRecordDTO> refundTradeRecordDTOList) {
        this.refundTradeRecordDTOList = refundTradeRecordDTOList;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountDate(Date accountDate) {
        this.accountDate = accountDate;
    }

    public void setReceiptsId(Long receiptsId) {
        this.receiptsId = receiptsId;
    }

    public void setReceiptsAmount(BigDecimal receiptsAmount) {
        this.receiptsAmount = receiptsAmount;
    }

    public void setPayWayNames(String payWayNames) {
        this.payWayNames = payWayNames;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturner(JSONObject returner) {
        this.returner = returner;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public void setDepositUsed(BigDecimal depositUsed) {
        this.depositUsed = depositUsed;
    }

    public void setDepositAvailable(BigDecimal depositAvailable) {
        this.depositAvailable = depositAvailable;
    }

    public void setFrozenDepositAmount(BigDecimal frozenDepositAmount) {
        this.frozenDepositAmount = frozenDepositAmount;
    }

    public void setBankSerialId(Long bankSerialId) {
        this.bankSerialId = bankSerialId;
    }

    public void setBankSerialNo(String bankSerialNo) {
        this.bankSerialNo = bankSerialNo;
    }

    public void setMiddleTableAmount(BigDecimal middleTableAmount) {
        this.middleTableAmount = middleTableAmount;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundName(String refundName) {
        this.refundName = refundName;
    }

    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Replacing creator changes getCreatorUserName's result immediately, since that getter reads
     * this object on every call.
     */
    public void setCreator(JSONObject creator) {
        this.creator = creator;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setModifier(JSONObject modifier) {
        this.modifier = modifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Writes the column-15 field; getCreatorUserName does not consult it when building its result.
     */
    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    /**
     * Value equality across every field, read through the getters in one fixed order; the first
     * mismatch returns false. Two nulls match, but null against a value does not. Inherited
     * BaseRowModel state takes no part in the result.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without walking any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof ReceiptsExcelDTO)) {
            return false;
        }
        ReceiptsExcelDTO other = (ReceiptsExcelDTO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type then fails here in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each block below uses the same null-safe pattern: if this value is null the other must
        // be null too, otherwise this value's equals decides. Example: null and "A" gives false;
        // null and null passes on to the next field.
        Object this$recordNo = this.getRecordNo();
        Object other$recordNo = other.getRecordNo();
        if (this$recordNo == null ? other$recordNo != null : !this$recordNo.equals(other$recordNo)) {
            return false;
        }
        Object this$registerCode = this.getRegisterCode();
        Object other$registerCode = other.getRegisterCode();
        if (this$registerCode == null ? other$registerCode != null : !this$registerCode.equals(other$registerCode)) {
            return false;
        }
        Object this$receiptsDocNo = this.getReceiptsDocNo();
        Object other$receiptsDocNo = other.getReceiptsDocNo();
        if (this$receiptsDocNo == null ? other$receiptsDocNo != null : !this$receiptsDocNo.equals(other$receiptsDocNo)) {
            return false;
        }
        Object this$receiptsType = this.getReceiptsType();
        Object other$receiptsType = other.getReceiptsType();
        if (this$receiptsType == null ? other$receiptsType != null : !this$receiptsType.equals(other$receiptsType)) {
            return false;
        }
        Object this$customerId = this.getCustomerId();
        Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId)) {
            return false;
        }
        Object this$customerName = this.getCustomerName();
        Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        Object this$customerPhone = this.getCustomerPhone();
        Object other$customerPhone = other.getCustomerPhone();
        if (this$customerPhone == null ? other$customerPhone != null : !this$customerPhone.equals(other$customerPhone)) {
            return false;
        }
        Object this$company = this.getCompany();
        Object other$company = other.getCompany();
        if (this$company == null ? other$company != null : !this$company.equals(other$company)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so a parValue of 100 against 100.00 returns false
        // here.
        Object this$parValue = this.getParValue();
        Object other$parValue = other.getParValue();
        if (this$parValue == null ? other$parValue != null : !this$parValue.equals(other$parValue)) {
            return false;
        }
        Object this$parValueBig = this.getParValueBig();
        Object other$parValueBig = other.getParValueBig();
        if (this$parValueBig == null ? other$parValueBig != null : !this$parValueBig.equals(other$parValueBig)) {
            return false;
        }
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            return false;
        }
        Object this$depositValue = this.getDepositValue();
        Object other$depositValue = other.getDepositValue();
        if (this$depositValue == null ? other$depositValue != null : !this$depositValue.equals(other$depositValue)) {
            return false;
        }
        Object this$balance = this.getBalance();
        Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) {
            return false;
        }
        Object this$tradeFrozenAmount = this.getTradeFrozenAmount();
        Object other$tradeFrozenAmount = other.getTradeFrozenAmount();
        if (this$tradeFrozenAmount == null ? other$tradeFrozenAmount != null
                : !this$tradeFrozenAmount.equals(other$tradeFrozenAmount)) {
            return false;
        }
        Object this$balanceBig = this.getBalanceBig();
        Object other$balanceBig = other.getBalanceBig();
        if (this$balanceBig == null ? other$balanceBig != null : !this$balanceBig.equals(other$balanceBig)) {
            return false;
        }
        Object this$depositSpace = this.getDepositSpace();
        Object other$depositSpace = other.getDepositSpace();
        if (this$depositSpace == null ? other$depositSpace != null : !this$depositSpace.equals(other$depositSpace)) {
            return false;
        }
        Object this$receiptsState = this.getReceiptsState();
        Object other$receiptsState = other.getReceiptsState();
        if (this$receiptsState == null ? other$receiptsState != null : !this$receiptsState.equals(other$receiptsState)) {
            return false;
        }
        Object this$receiptsConsumeState = this.getReceiptsConsumeState();
        Object other$receiptsConsumeState = other.getReceiptsConsumeState();
        if (this$receiptsConsumeState == null ? other$receiptsConsumeState != null
                : !this$receiptsConsumeState.equals(other$receiptsConsumeState)) {
            return false;
        }
        Object this$receiptsConsumeAmount = this.getReceiptsConsumeAmount();
        Object other$receiptsConsumeAmount = other.getReceiptsConsumeAmount();
        if (this$receiptsConsumeAmount == null ? other$receiptsConsumeAmount != null
                : !this$receiptsConsumeAmount.equals(other$receiptsConsumeAmount)) {
            return false;
        }
        Object this$depositId = this.getDepositId();
        Object other$depositId = other.getDepositId();
        if (this$depositId == null ? other$depositId != null : !this$depositId.equals(other$depositId)) {
            return false;
        }
        Object this$depositDocNo = this.getDepositDocNo();
        Object other$depositDocNo = other.getDepositDocNo();
        if (this$depositDocNo == null ? other$depositDocNo != null : !this$depositDocNo.equals(other$depositDocNo)) {
            return false;
        }
        // Compared with JSONObject.equals, not by reference, so two distinct auditor objects can
        // match.
        Object this$auditor = this.getAuditor();
        Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        // Date.equals compares the millisecond time value, so two dates a millisecond apart are
        // unequal.
        Object this$auditTime = this.getAuditTime();
        Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) {
            return false;
        }
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) {
            return false;
        }
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
            return false;
        }
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId)) {
            return false;
        }
        Object this$departmentName = this.getDepartmentName();
        Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null
                : !this$departmentName.equals(other$departmentName)) {
            return false;
        }
        Object this$audit = this.getAudit();
        Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$relatedId = this.getRelatedId();
        Object other$relatedId = other.getRelatedId();
        if (this$relatedId == null ? other$relatedId != null : !this$relatedId.equals(other$relatedId)) {
            return false;
        }
        Object this$relatedRecordNo = this.getRelatedRecordNo();
        Object other$relatedRecordNo = other.getRelatedRecordNo();
        if (this$relatedRecordNo == null ? other$relatedRecordNo != null
                : !this$relatedRecordNo.equals(other$relatedRecordNo)) {
            return false;
        }
        Object this$depo = this.getDepo();
        Object other$depo = other.getDepo();
        if (this$depo == null ? other$depo != null : !this$depo.equals(other$depo)) {
            return false;
        }
        // List.equals needs the same size and equal elements in the same order, so [a, b] and [b,
        // a] are unequal, and each element's own equals decides the element match.
        Object this$receiptsDTOList = this.getReceiptsDTOList();
        Object other$receiptsDTOList = other.getReceiptsDTOList();
        if (this$receiptsDTOList == null ? other$receiptsDTOList != null
                : !this$receiptsDTOList.equals(other$receiptsDTOList)) {
            return false;
        }
        Object this$consumeRecordDTOList = this.getConsumeRecordDTOList();
        Object other$consumeRecordDTOList = other.getConsumeRecordDTOList();
        if (this$consumeRecordDTOList == null ? other$consumeRecordDTOList != null
                : !this$consumeRecordDTOList.equals(other$consumeRecordDTOList)) {
            return false;
        }
        Object this$tradeRecordDTOList = this.getTradeRecordDTOList();
        Object other$tradeRecordDTOList = other.getTradeRecordDTOList();
        if (this$tradeRecordDTOList == null ? other$tradeRecordDTOList != null
                : !this$tradeRecordDTOList.equals(other$tradeRecordDTOList)) {
            return false;
        }
        Object this$refundTradeRecordDTOList = this.getRefundTradeRecordDTOList();
        Object other$refundTradeRecordDTOList = other.getRefundTradeRecordDTOList();
        if (this$refundTradeRecordDTOList == null ? other$refundTradeRecordDTOList != null
                : !this$refundTradeRecordDTOList.equals(other$refundTradeRecordDTOList)) {
            return false;
        }
        Object this$accountName = this.getAccountName();
        Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName)) {
            return false;
        }
        Object this$accountDate = this.getAccountDate();
        Object other$accountDate = other.getAccountDate();
        if (this$accountDate == null ? other$accountDate != null : !this$accountDate.equals(other$accountDate)) {
            return false;
        }
        Object this$receiptsId = this.getReceiptsId();
        Object other$receiptsId = other.getReceiptsId();
        if (this$receiptsId == null ? other$receiptsId != null : !this$receiptsId.equals(other$receiptsId)) {
            return false;
        }
        Object this$receiptsAmount = this.getReceiptsAmount();
        Object other$receiptsAmount = other.getReceiptsAmount();
        if (this$receiptsAmount == null ? other$receiptsAmount != null
                : !this$receiptsAmount.equals(other$receiptsAmount)) {
            return false;
        }
        Object this$payWayNames = this.getPayWayNames();
        Object other$payWayNames = other.getPayWayNames();
        if (this$payWayNames == null ? other$payWayNames != null : !this$payWayNames.equals(other$payWayNames)) {
            return false;
        }
        Object this$dataType = this.getDataType();
        Object other$dataType = other.getDataType();
        if (this$dataType == null ? other$dataType != null : !this$dataType.equals(other$dataType)) {
            return false;
        }
        Object this$returnReason = this.getReturnReason();
        Object other$returnReason = other.getReturnReason();
        if (this$returnReason == null ? other$returnReason != null : !this$returnReason.equals(other$returnReason)) {
            return false;
        }
        Object this$returner = this.getReturner();
        Object other$returner = other.getReturner();
        if (this$returner == null ? other$returner != null : !this$returner.equals(other$returner)) {
            return false;
        }
        Object this$returnTime = this.getReturnTime();
        Object other$returnTime = other.getReturnTime();
        if (this$returnTime == null ? other$returnTime != null : !this$returnTime.equals(other$returnTime)) {
            return false;
        }
        Object this$depositUsed = this.getDepositUsed();
        Object other$depositUsed = other.getDepositUsed();
        if (this$depositUsed == null ? other$depositUsed != null : !this$depositUsed.equals(other$depositUsed)) {
            return false;
        }
        Object this$depositAvailable = this.getDepositAvailable();
        Object other$depositAvailable = other.getDepositAvailable();
        if (this$depositAvailable == null ? other$depositAvailable != null
                : !this$depositAvailable.equals(other$depositAvailable)) {
            return false;
        }
        Object this$frozenDepositAmount = this.getFrozenDepositAmount();
        Object other$frozenDepositAmount = other.getFrozenDepositAmount();
        if (this$frozenDepositAmount == null ? other$frozenDepositAmount != null
                : !this$frozenDepositAmount.equals(other$frozenDepositAmount)) {
            return false;
        }
        Object this$bankSerialId = this.getBankSerialId();
        Object other$bankSerialId = other.getBankSerialId();
        if (this$bankSerialId == null ? other$bankSerialId != null : !this$bankSerialId.equals(other$bankSerialId)) {
            return false;
        }
        Object this$bankSerialNo = this.getBankSerialNo();
        Object other$bankSerialNo = other.getBankSerialNo();
        if (this$bankSerialNo == null ? other$bankSerialNo != null : !this$bankSerialNo.equals(other$bankSerialNo)) {
            return false;
        }
        Object this$middleTableAmount = this.getMiddleTableAmount();
        Object other$middleTableAmount = other.getMiddleTableAmount();
        if (this$middleTableAmount == null ? other$middleTableAmount != null
                : !this$middleTableAmount.equals(other$middleTableAmount)) {
            return false;
        }
        Object this$accountId = this.getAccountId();
        Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) {
            return false;
        }
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }
        Object this$refundName = this.getRefundName();
        Object other$refundName = other.getRefundName();
        if (this$refundName == null ? other$refundName != null : !this$refundName.equals(other$refundName)) {
            return false;
        }
        Object this$refundDate = this.getRefundDate();
        Object other$refundDate = other.getRefundDate();
        if (this$refundDate == null ? other$refundDate != null : !this$refundDate.equals(other$refundDate)) {
            return false;
        }
        // id gets no priority; it is checked like any other field partway through the walk.
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$merchantCode = this.getMerchantCode();
        Object other$merchantCode = other.getMerchantCode();
        if (this$merchantCode == null ? other$merchantCode != null : !this$merchantCode.equals(other$merchantCode)) {
            return false;
        }
        Object this$creator = this.getCreator();
        Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) {
            return false;
        }
        Object this$gmtCreate = this.getGmtCreate();
        Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) {
            return false;
        }
        Object this$modifier = this.getModifier();
        Object other$modifier = other.getModifier();
        if (this$modifier == null ? other$modifier != null : !this$modifier.equals(other$modifier)) {
            return false;
        }
        Object this$gmtModified = this.getGmtModified();
        Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified)) {
            return false;
        }
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) {
            return false;
        }
        Object this$extInfo = this.getExtInfo();
        Object other$extInfo = other.getExtInfo();
        if (this$extInfo == null ? other$extInfo != null : !this$extInfo.equals(other$extInfo)) {
            return false;
        }
        // These compare the names derived from creator and auditor through the getters, not the
        // stored creatorUserName and auditorName fields.
        Object this$creatorUserName = this.getCreatorUserName();
        Object other$creatorUserName = other.getCreatorUserName();
        if (this$creatorUserName == null ? other$creatorUserName != null
                : !this$creatorUserName.equals(other$creatorUserName)) {
            return false;
        }
        Object this$auditorName = this.getAuditorName();
        Object other$auditorName = other.getAuditorName();
        if (this$auditorName == null ? other$auditorName != null : !this$auditorName.equals(other$auditorName)) {
            return false;
        }
        // Reached only when every compared value matched.
        return true;
    }

    /**
     * Accepts any ReceiptsExcelDTO, subclasses included; a subclass that adds state would override
     * this to narrow it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ReceiptsExcelDTO;
    }

    /**
     * Folds every value into an int, in the same order equals compares them, so equal rows always
     * hash equally. Because the row is mutable, changing any field, nested list or JSON object
     * after storing the row in a HashSet or as a HashMap key leaves it under a stale hash where
     * lookups miss it.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 stands in for a null value. Example: with recordNo null,
        // result becomes 1 * 59 + 43 = 102; with registerCode also null it becomes 102 * 59 + 43 =
        // 6061.
        int PRIME = 59;
        int result = 1;
        Object $recordNo = this.getRecordNo();
        // int arithmetic wraps silently on overflow, which only mixes the bits; no exception is
        // raised.
        result = result * PRIME + ($recordNo == null ? 43 : $recordNo.hashCode());
        Object $registerCode = this.getRegisterCode();
        result = result * PRIME + ($registerCode == null ? 43 : $registerCode.hashCode());
        Object $receiptsDocNo = this.getReceiptsDocNo();
        result = result * PRIME + ($receiptsDocNo == null ? 43 : $receiptsDocNo.hashCode());
        Object $receiptsType = this.getReceiptsType();
        result = result * PRIME + ($receiptsType == null ? 43 : $receiptsType.hashCode());
        Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $customerPhone = this.getCustomerPhone();
        result = result * PRIME + ($customerPhone == null ? 43 : $customerPhone.hashCode());
        Object $company = this.getCompany();
        result = result * PRIME + ($company == null ? 43 : $company.hashCode());
        Object $parValue = this.getParValue();
        // BigDecimal.hashCode depends on scale just as its equals does, so 100 and 100.00 also
        // give different hashes.
        result = result * PRIME + ($parValue == null ? 43 : $parValue.hashCode());
        Object $parValueBig = this.getParValueBig();
        result = result * PRIME + ($parValueBig == null ? 43 : $parValueBig.hashCode());
        Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $depositValue = this.getDepositValue();
        result = result * PRIME + ($depositValue == null ? 43 : $depositValue.hashCode());
        Object $balance = this.getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        Object $tradeFrozenAmount = this.getTradeFrozenAmount();
        result = result * PRIME + ($tradeFrozenAmount == null ? 43 : $tradeFrozenAmount.hashCode());
        Object $balanceBig = this.getBalanceBig();
        result = result * PRIME + ($balanceBig == null ? 43 : $balanceBig.hashCode());
        Object $depositSpace = this.getDepositSpace();
        result = result * PRIME + ($depositSpace == null ? 43 : $depositSpace.hashCode());
        Object $receiptsState = this.getReceiptsState();
        result = result * PRIME + ($receiptsState == null ? 43 : $receiptsState.hashCode());
        Object $receiptsConsumeState = this.getReceiptsConsumeState();
        result = result * PRIME + ($receiptsConsumeState == null ? 43 : $receiptsConsumeState.hashCode());
        Object $receiptsConsumeAmount = this.getReceiptsConsumeAmount();
        result = result * PRIME + ($receiptsConsumeAmount == null ? 43 : $receiptsConsumeAmount.hashCode());
        Object $depositId = this.getDepositId();
        result = result * PRIME + ($depositId == null ? 43 : $depositId.hashCode());
        Object $depositDocNo = this.getDepositDocNo();
        result = result * PRIME + ($depositDocNo == null ? 43 : $depositDocNo.hashCode());
        Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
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
        Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $relatedId = this.getRelatedId();
        result = result * PRIME + ($relatedId == null ? 43 : $relatedId.hashCode());
        Object $relatedRecordNo = this.getRelatedRecordNo();
        result = result * PRIME + ($relatedRecordNo == null ? 43 : $relatedRecordNo.hashCode());
        Object $depo = this.getDepo();
        result = result * PRIME + ($depo == null ? 43 : $depo.hashCode());
        Object $receiptsDTOList = this.getReceiptsDTOList();
        result = result * PRIME + ($receiptsDTOList == null ? 43 : $receiptsDTOList.hashCode());
        Object $consumeRecordDTOList = this.getConsumeRecordDTOList();
        result = result * PRIME + ($consumeRecordDTOList == null ? 43 : $consumeRecordDTOList.hashCode());
        Object $tradeRecordDTOList = this.getTradeRecordDTOList();
        result = result * PRIME + ($tradeRecordDTOList == null ? 43 : $tradeRecordDTOList.hashCode());
        Object $refundTradeRecordDTOList = this.getRefundTradeRecordDTOList();
        result = result * PRIME + ($refundTradeRecordDTOList == null ? 43 : $refundTradeRecordDTOList.hashCode());
        Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        Object $accountDate = this.getAccountDate();
        result = result * PRIME + ($accountDate == null ? 43 : $accountDate.hashCode());
        Object $receiptsId = this.getReceiptsId();
        result = result * PRIME + ($receiptsId == null ? 43 : $receiptsId.hashCode());
        Object $receiptsAmount = this.getReceiptsAmount();
        result = result * PRIME + ($receiptsAmount == null ? 43 : $receiptsAmount.hashCode());
        Object $payWayNames = this.getPayWayNames();
        result = result * PRIME + ($payWayNames == null ? 43 : $payWayNames.hashCode());
        Object $dataType = this.getDataType();
        result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
        Object $returnReason = this.getReturnReason();
        result = result * PRIME + ($returnReason == null ? 43 : $returnReason.hashCode());
        Object $returner = this.getReturner();
        result = result * PRIME + ($returner == null ? 43 : $returner.hashCode());
        Object $returnTime = this.getReturnTime();
        result = result * PRIME + ($returnTime == null ? 43 : $returnTime.hashCode());
        Object $depositUsed = this.getDepositUsed();
        result = result * PRIME + ($depositUsed == null ? 43 : $depositUsed.hashCode());
        Object $depositAvailable = this.getDepositAvailable();
        result = result * PRIME + ($depositAvailable == null ? 43 : $depositAvailable.hashCode());
        Object $frozenDepositAmount = this.getFrozenDepositAmount();
        result = result * PRIME + ($frozenDepositAmount == null ? 43 : $frozenDepositAmount.hashCode());
        Object $bankSerialId = this.getBankSerialId();
        result = result * PRIME + ($bankSerialId == null ? 43 : $bankSerialId.hashCode());
        Object $bankSerialNo = this.getBankSerialNo();
        result = result * PRIME + ($bankSerialNo == null ? 43 : $bankSerialNo.hashCode());
        Object $middleTableAmount = this.getMiddleTableAmount();
        result = result * PRIME + ($middleTableAmount == null ? 43 : $middleTableAmount.hashCode());
        Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundName = this.getRefundName();
        result = result * PRIME + ($refundName == null ? 43 : $refundName.hashCode());
        Object $refundDate = this.getRefundDate();
        result = result * PRIME + ($refundDate == null ? 43 : $refundDate.hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $merchantCode = this.getMerchantCode();
        result = result * PRIME + ($merchantCode == null ? 43 : $merchantCode.hashCode());
        Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        Object $modifier = this.getModifier();
        result = result * PRIME + ($modifier == null ? 43 : $modifier.hashCode());
        Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $extInfo = this.getExtInfo();
        result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
        // Uses the derived creator and auditor names through the getters, matching what equals
        // compares.
        Object $creatorUserName = this.getCreatorUserName();
        result = result * PRIME + ($creatorUserName == null ? 43 : $creatorUserName.hashCode());
        Object $auditorName = this.getAuditorName();
        result = result * PRIME + ($auditorName == null ? 43 : $auditorName.hashCode());
        // Any int value, negative included, can result once the products wrap.
        return result;
    }

    /**
     * Lists every value as name=value through the getters, with nulls printed as "null". Nested
     * lists and JSON objects print through their own toString, so rows that carry large nested
     * lists give long strings.
     */
    @Override
    public String toString() {
        // The creatorUserName and auditorName entries print the names derived from creator and
        // auditor, not the stored fields.
        return "ReceiptsExcelDTO(recordNo=" + this.getRecordNo() + ", registerCode=" + this.getRegisterCode()
                + ", receiptsDocNo=" + this.getReceiptsDocNo() + ", receiptsType=" + this.getReceiptsType()
                + ", customerId=" + this.getCustomerId() + ", customerName=" + this.getCustomerName()
                + ", customerPhone=" + this.getCustomerPhone() + ", company=" + this.getCompany() + ", parValue="
                + this.getParValue() + ", parValueBig=" + this.getParValueBig() + ", userName=" + this.getUserName()
                + ", depositValue=" + this.getDepositValue() + ", balance=" + this.getBalance() + ", tradeFrozenAmount="
                + this.getTradeFrozenAmount() + ", balanceBig=" + this.getBalanceBig() + ", depositSpace="
                + this.getDepositSpace() + ", receiptsState=" + this.getReceiptsState() + ", receiptsConsumeState="
                + this.getReceiptsConsumeState() + ", receiptsConsumeAmount=" + this.getReceiptsConsumeAmount()
                + ", depositId=" + this.getDepositId() + ", depositDocNo=" + this.getDepositDocNo() + ", auditor="
                + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", orgId=" + this.getOrgId()
                + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName="
                + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName="
                + this.getDepartmentName() + ", audit=" + this.getAudit() + ", remark=" + this.getRemark()
                + ", relatedId=" + this.getRelatedId() + ", relatedRecordNo=" + this.getRelatedRecordNo() + ", depo="
                + this.getDepo() + ", receiptsDTOList=" + this.getReceiptsDTOList() + ", consumeRecordDTOList="
                + this.getConsumeRecordDTOList() + ", tradeRecordDTOList=" + this.getTradeRecordDTOList()
                + ", refundTradeRecordDTOList=" + this.getRefundTradeRecordDTOList() + ", accountName="
                + this.getAccountName() + ", accountDate=" + this.getAccountDate() + ", receiptsId="
                + this.getReceiptsId() + ", receiptsAmount=" + this.getReceiptsAmount() + ", payWayNames="
                + this.getPayWayNames() + ", dataType=" + this.getDataType() + ", returnReason=" + this.getReturnReason()
                + ", returner=" + this.getReturner() + ", returnTime=" + this.getReturnTime() + ", depositUsed="
                + this.getDepositUsed() + ", depositAvailable=" + this.getDepositAvailable() + ", frozenDepositAmount="
                + this.getFrozenDepositAmount() + ", bankSerialId=" + this.getBankSerialId() + ", bankSerialNo="
                + this.getBankSerialNo() + ", middleTableAmount=" + this.getMiddleTableAmount() + ", accountId="
                + this.getAccountId() + ", refundId=" + this.getRefundId() + ", refundName=" + this.getRefundName()
                + ", refundDate=" + this.getRefundDate() + ", id=" + this.getId() + ", status=" + this.getStatus()
                + ", merchantCode=" + this.getMerchantCode() + ", creator=" + this.getCreator() + ", gmtCreate="
                + this.getGmtCreate() + ", modifier=" + this.getModifier() + ", gmtModified=" + this.getGmtModified()
                + ", appId=" + this.getAppId() + ", extInfo=" + this.getExtInfo() + ", creatorUserName="
                + this.getCreatorUserName() + ", auditorName=" + this.getAuditorName() + ")";
    }
}
