/*
 * Holds one row of a card stock report for a single card type, used both as an EasyExcel row model
 * and as a Swagger-documented transfer object. Fields marked @ExcelProperty map to spreadsheet
 * columns 1 to 34 by index. The four id fields and the three void-breakdown pairs carry only
 * @ApiModelProperty, so they appear in no column. Counts are Long and money values are BigDecimal,
 * and every counter starts at zero, so a row that is built but never filled reads as zeros rather
 * than nulls. The hand-written equals, canEqual and hashCode cover all 44 declared fields through
 * their getters, and toString prints them in the same order.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Extending BaseRowModel ties the class to EasyExcel's row-model API. Serializable lets rows pass
 * through Java serialization, and every declared field type here (Long, String, BigDecimal) is
 * itself serializable. There is no explicit constructor, so the implicit no-argument one applies,
 * and it runs all the zero initialisers below.
 */
public class StockCustodialAccountTypeExcelDTO extends BaseRowModel implements Serializable {
    @ApiModelProperty("卡类型Id")
    private Long cardTypeId;

    /**
     * Like cardTypeId, this field and storeId and departmentId stay out of the sheet and start as
     * null. equals, hashCode and toString all accept null here, so a row without ids can still be
     * compared, hashed and printed.
     */
    @ApiModelProperty("保管人id")
    private Long keeperId;

    @ApiModelProperty("门店id")
    private Long storeId;

    @ApiModelProperty("部门id")
    private Long departmentId;

    /**
     * Column position comes from index, and value gives the header text. No field in this class
     * declares index 0. cardType has no initialiser, so it stays null until setCardType is called.
     */
    @ExcelProperty(index = 1, value = "卡类型")
    private String cardType;

    /**
     * new BigDecimal(0) has scale 0. BigDecimal.equals compares scale as well as numeric value. So
     * if this field is later set to a zero with scale 2 (0.00), the row no longer equals a fresh
     * row, even though both hold numeric zero.
     */
    @ExcelProperty(index = 2, value = "面值金额")
    private BigDecimal cardValue = new BigDecimal(0);

    /**
     * From here the sheet columns come in count/amount pairs. Each Long at an odd index holds a
     * number of cards, and the BigDecimal at the next even index holds the matching money total.
     * The pairs run from the opening balance at 3 and 4 to the closing balance at 33 and 34.
     */
    @ExcelProperty(index = 3, value = "期初数量")
    private Long initSum = 0L;

    @ExcelProperty(index = 4, value = "期初金额")
    private BigDecimal initAmount = new BigDecimal(0);

    /**
     * Card-creation pair, columns 5 and 6. Like every pair, the count and the amount are separate
     * fields, and this class never derives one from the other or from cardValue.
     */
    @ExcelProperty(index = 5, value = "建卡数量")
    private Long buildSum = 0L;

    @ExcelProperty(index = 6, value = "建卡金额")
    private BigDecimal buildAmount = new BigDecimal(0);

    /**
     * Inbound and outbound allocations are kept as two separate pairs (columns 7–10) rather than
     * one signed net figure, so a consumer that wants the net movement must subtract them itself.
     */
    @ExcelProperty(index = 7, value = "拨入数量")
    private Long allocateInSum = 0L;

    @ExcelProperty(index = 8, value = "拨入金额")
    private BigDecimal allocateInAmount = new BigDecimal(0);

    @ExcelProperty(index = 9, value = "拨出数量")
    private Long allocateOutSum = 0L;

    @ExcelProperty(index = 10, value = "拨出金额")
    private BigDecimal allocateOutAmount = new BigDecimal(0);

    /**
     * Here In and Out come after Sum and Amount (clamSumIn), unlike allocateInSum. The getters and
     * setters follow the field names exactly, so callers must use getClamSumIn and
     * setClamAmountOut, not getClamInSum.
     */
    @ExcelProperty(index = 11, value = "领入数量")
    private Long clamSumIn = 0L;

    @ExcelProperty(index = 12, value = "领入金额")
    private BigDecimal clamAmountIn = new BigDecimal(0);

    @ExcelProperty(index = 13, value = "领出数量")
    private Long clamSumOut = 0L;

    @ExcelProperty(index = 14, value = "领出金额")
    private BigDecimal clamAmountOut = new BigDecimal(0);

    /**
     * The retreat pairs (columns 15–18) use the same suffix order as the clam pairs, for example
     * retreatSumIn and retreatAmountOut.
     */
    @ExcelProperty(index = 15, value = "退领入库数量")
    private Long retreatSumIn = 0L;

    @ExcelProperty(index = 16, value = "退领入库金额")
    private BigDecimal retreatAmountIn = new BigDecimal(0);

    @ExcelProperty(index = 17, value = "退领出库数量")
    private Long retreatSumOut = 0L;

    @ExcelProperty(index = 18, value = "退领出库金额")
    private BigDecimal retreatAmountOut = new BigDecimal(0);

    /**
     * Replacement pairs, columns 19–22. The recovered side is named Return and the issued side
     * Sale, each with its own count and amount.
     */
    @ExcelProperty(index = 19, value = "换卡回收数量")
    private Long replaceReturnSum = 0L;

    @ExcelProperty(index = 20, value = "换卡回收金额")
    private BigDecimal replaceReturnAmount = new BigDecimal(0);

    @ExcelProperty(index = 21, value = "换卡发售数量")
    private Long replaceSaleSum = 0L;

    @ExcelProperty(index = 22, value = "换卡发售金额")
    private BigDecimal replaceSaleAmount = new BigDecimal(0);

    /**
     * Plain sale pair, columns 23 and 24, followed by the sale-return pair at 25 and 26. Both are
     * independent of the replaceSale and exchangeCardSale columns.
     */
    @ExcelProperty(index = 23, value = "发售数量")
    private Long saleSum = 0L;

    @ExcelProperty(index = 24, value = "发售金额")
    private BigDecimal saleAmount = new BigDecimal(0);

    @ExcelProperty(index = 25, value = "退售数量")
    private Long returnSaleSum = 0L;

    @ExcelProperty(index = 26, value = "退售金额")
    private BigDecimal returnSaleAmount = new BigDecimal(0);

    /**
     * The recovered side of this pair is named exchangeCardSum/exchangeCardAmount, with no Return
     * or In suffix. The issued side at 29 and 30 adds Sale, so the names alone do not mirror each
     * other.
     */
    @ExcelProperty(index = 27, value = "并拆回收数量")
    private Long exchangeCardSum = 0L;

    @ExcelProperty(index = 28, value = "并拆回收金额")
    private BigDecimal exchangeCardAmount = new BigDecimal(0);

    @ExcelProperty(index = 29, value = "并拆发售数量")
    private Long exchangeCardSaleSum = 0L;

    @ExcelProperty(index = 30, value = "并拆发售金额")
    private BigDecimal exchangeCardSaleAmount = new BigDecimal(0);

    @ApiModelProperty("退领作废数量")
    private Long invalidSum = 0L;

    @ApiModelProperty("退领作废金额")
    private BigDecimal invalidAmount = new BigDecimal(0);

    /**
     * Manual-void pair. Like the other breakdown fields it starts at zero, and it takes part in
     * equals, hashCode and toString even though it is never exported.
     */
    @ApiModelProperty("手动作废数量")
    private Long personInvalidSum = 0L;

    @ApiModelProperty("手动作废金额")
    private BigDecimal personInvalidAmount = new BigDecimal(0);

    /**
     * Stock-count deficit void pair. It is the last hidden pair before the exported columns resume
     * at index 31.
     */
    @ApiModelProperty("盘亏作废数量")
    private Long countDeficitSum = 0L;

    @ApiModelProperty("盘亏作废金额")
    private BigDecimal countDeficitAmount = new BigDecimal(0);

    /**
     * Index 31 follows index 30 directly even though six hidden fields sit between them in the
     * source. Column order comes only from the index attribute, not from declaration order.
     */
    @ExcelProperty(index = 31, value = "作废数量")
    private Long invalidTotalSum = 0L;

    @ExcelProperty(index = 32, value = "作废金额")
    private BigDecimal invalidTotalAmount = new BigDecimal(0);

    /**
     * Closing-balance pair, columns 33 and 34. The class stores whatever value it is given and
     * does not compute it from the opening and movement columns.
     */
    @ExcelProperty(index = 33, value = "结存数量")
    private Long endSum = 0L;

    @ExcelProperty(index = 34, value = "结存金额")
    private BigDecimal endAmount = new BigDecimal(0);

    /**
     * Getters return the stored reference as is. Long, String and BigDecimal are immutable, so no
     * caller can change a row through a returned value. A null stored through a setter comes back
     * as null, not zero.
     */
    public Long getCardTypeId() {
        return cardTypeId;
    }

    public Long getKeeperId() {
        return keeperId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * The returned face value keeps whatever scale it was set with. That scale decides equality in
     * equals and the bucket in hashCode.
     */
    public BigDecimal getCardValue() {
        return cardValue;
    }

    public Long getInitSum() {
        return initSum;
    }

    public BigDecimal getInitAmount() {
        return initAmount;
    }

    public Long getBuildSum() {
        return buildSum;
    }

    public BigDecimal getBuildAmount() {
        return buildAmount;
    }

    public Long getAllocateInSum() {
        return allocateInSum;
    }

    public BigDecimal getAllocateInAmount() {
        return allocateInAmount;
    }

    public Long getAllocateOutSum() {
        return allocateOutSum;
    }

    public BigDecimal getAllocateOutAmount() {
        return allocateOutAmount;
    }

    public Long getClamSumIn() {
        return clamSumIn;
    }

    public BigDecimal getClamAmountIn() {
        return clamAmountIn;
    }

    public Long getClamSumOut() {
        return clamSumOut;
    }

    public BigDecimal getClamAmountOut() {
        return clamAmountOut;
    }

    public Long getRetreatSumIn() {
        return retreatSumIn;
    }

    public BigDecimal getRetreatAmountIn() {
        return retreatAmountIn;
    }

    public Long getRetreatSumOut() {
        return retreatSumOut;
    }

    public BigDecimal getRetreatAmountOut() {
        return retreatAmountOut;
    }

    public Long getReplaceReturnSum() {
        return replaceReturnSum;
    }

    public BigDecimal getReplaceReturnAmount() {
        return replaceReturnAmount;
    }

    public Long getReplaceSaleSum() {
        return replaceSaleSum;
    }

    public BigDecimal getReplaceSaleAmount() {
        return replaceSaleAmount;
    }

    public Long getSaleSum() {
        return saleSum;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public Long getReturnSaleSum() {
        return returnSaleSum;
    }

    public BigDecimal getReturnSaleAmount() {
        return returnSaleAmount;
    }

    public Long getExchangeCardSum() {
        return exchangeCardSum;
    }

    public BigDecimal getExchangeCardAmount() {
        return exchangeCardAmount;
    }

    public Long getExchangeCardSaleSum() {
        return exchangeCardSaleSum;
    }

    public BigDecimal getExchangeCardSaleAmount() {
        return exchangeCardSaleAmount;
    }

    /**
     * The breakdown getters read the hidden void fields, so callers can reach the per-cause
     * figures even though the sheet shows only the totals.
     */
    public Long getInvalidSum() {
        return invalidSum;
    }

    public BigDecimal getInvalidAmount() {
        return invalidAmount;
    }

    public Long getPersonInvalidSum() {
        return personInvalidSum;
    }

    public BigDecimal getPersonInvalidAmount() {
        return personInvalidAmount;
    }

    public Long getCountDeficitSum() {
        return countDeficitSum;
    }

    public BigDecimal getCountDeficitAmount() {
        return countDeficitAmount;
    }

    public Long getInvalidTotalSum() {
        return invalidTotalSum;
    }

    public BigDecimal getInvalidTotalAmount() {
        return invalidTotalAmount;
    }

    public Long getEndSum() {
        return endSum;
    }

    public BigDecimal getEndAmount() {
        return endAmount;
    }

    /**
     * Each setter stores its argument directly, with no null check, range check or rounding.
     * Passing null replaces the zero default with null, and equals, hashCode and toString all
     * accept that.
     */
    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setKeeperId(Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The scale of the given value is kept. For example, setting 100.00 (scale 2) on one row and
     * 100 (scale 0) on another makes the rows unequal and usually gives them different hash codes.
     */
    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    public void setInitSum(Long initSum) {
        this.initSum = initSum;
    }

    public void setInitAmount(BigDecimal initAmount) {
        this.initAmount = initAmount;
    }

    public void setBuildSum(Long buildSum) {
        this.buildSum = buildSum;
    }

    public void setBuildAmount(BigDecimal buildAmount) {
        this.buildAmount = buildAmount;
    }

    public void setAllocateInSum(Long allocateInSum) {
        this.allocateInSum = allocateInSum;
    }

    public void setAllocateInAmount(BigDecimal allocateInAmount) {
        this.allocateInAmount = allocateInAmount;
    }

    public void setAllocateOutSum(Long allocateOutSum) {
        this.allocateOutSum = allocateOutSum;
    }

    public void setAllocateOutAmount(BigDecimal allocateOutAmount) {
        this.allocateOutAmount = allocateOutAmount;
    }

    public void setClamSumIn(Long clamSumIn) {
        this.clamSumIn = clamSumIn;
    }

    public void setClamAmountIn(BigDecimal clamAmountIn) {
        this.clamAmountIn = clamAmountIn;
    }

    public void setClamSumOut(Long clamSumOut) {
        this.clamSumOut = clamSumOut;
    }

    public void setClamAmountOut(BigDecimal clamAmountOut) {
        this.clamAmountOut = clamAmountOut;
    }

    public void setRetreatSumIn(Long retreatSumIn) {
        this.retreatSumIn = retreatSumIn;
    }

    public void setRetreatAmountIn(BigDecimal retreatAmountIn) {
        this.retreatAmountIn = retreatAmountIn;
    }

    public void setRetreatSumOut(Long retreatSumOut) {
        this.retreatSumOut = retreatSumOut;
    }

    public void setRetreatAmountOut(BigDecimal retreatAmountOut) {
        this.retreatAmountOut = retreatAmountOut;
    }

    public void setReplaceReturnSum(Long replaceReturnSum) {
        this.replaceReturnSum = replaceReturnSum;
    }

    public void setReplaceReturnAmount(BigDecimal replaceReturnAmount) {
        this.replaceReturnAmount = replaceReturnAmount;
    }

    public void setReplaceSaleSum(Long replaceSaleSum) {
        this.replaceSaleSum = replaceSaleSum;
    }

    public void setReplaceSaleAmount(BigDecimal replaceSaleAmount) {
        this.replaceSaleAmount = replaceSaleAmount;
    }

    public void setSaleSum(Long saleSum) {
        this.saleSum = saleSum;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setReturnSaleSum(Long returnSaleSum) {
        this.returnSaleSum = returnSaleSum;
    }

    public void setReturnSaleAmount(BigDecimal returnSaleAmount) {
        this.returnSaleAmount = returnSaleAmount;
    }

    public void setExchangeCardSum(Long exchangeCardSum) {
        this.exchangeCardSum = exchangeCardSum;
    }

    public void setExchangeCardAmount(BigDecimal exchangeCardAmount) {
        this.exchangeCardAmount = exchangeCardAmount;
    }

    public void setExchangeCardSaleSum(Long exchangeCardSaleSum) {
        this.exchangeCardSaleSum = exchangeCardSaleSum;
    }

    public void setExchangeCardSaleAmount(BigDecimal exchangeCardSaleAmount) {
        this.exchangeCardSaleAmount = exchangeCardSaleAmount;
    }

    /**
     * Setting a breakdown count changes neither invalidTotalSum nor the other breakdown fields,
     * and the reverse also holds. Keeping them consistent is up to the caller.
     */
    public void setInvalidSum(Long invalidSum) {
        this.invalidSum = invalidSum;
    }

    public void setInvalidAmount(BigDecimal invalidAmount) {
        this.invalidAmount = invalidAmount;
    }

    public void setPersonInvalidSum(Long personInvalidSum) {
        this.personInvalidSum = personInvalidSum;
    }

    public void setPersonInvalidAmount(BigDecimal personInvalidAmount) {
        this.personInvalidAmount = personInvalidAmount;
    }

    public void setCountDeficitSum(Long countDeficitSum) {
        this.countDeficitSum = countDeficitSum;
    }

    public void setCountDeficitAmount(BigDecimal countDeficitAmount) {
        this.countDeficitAmount = countDeficitAmount;
    }

    /**
     * Writes only the exported total. The three hidden per-cause counts keep their own values.
     */
    public void setInvalidTotalSum(Long invalidTotalSum) {
        this.invalidTotalSum = invalidTotalSum;
    }

    public void setInvalidTotalAmount(BigDecimal invalidTotalAmount) {
        this.invalidTotalAmount = invalidTotalAmount;
    }

    /**
     * Like every setter here, this accepts negative counts and does not check them against the
     * opening balance or the movement columns.
     */
    public void setEndSum(Long endSum) {
        this.endSum = endSum;
    }

    public void setEndAmount(BigDecimal endAmount) {
        this.endAmount = endAmount;
    }

    /**
     * Goes from cheap checks to field checks: identity, type, canEqual, then each of the 44 fields
     * in declaration order. It returns false at the first mismatch, so later getters are not
     * called once a difference is found.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut makes x.equals(x) true without calling any getter.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof StockCustodialAccountTypeExcelDTO)) {
            return false;
        }
        StockCustodialAccountTypeExcelDTO other = (StockCustodialAccountTypeExcelDTO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, then base.equals(sub) fails here just as sub.equals(base) fails,
        // which keeps equality symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block follows the same null-safe rule: two nulls match, a null against a non-null
        // mismatches, and otherwise the value's own equals decides. Two Long objects holding 5
        // match even when they are distinct boxed objects.
        Object this$cardTypeId = this.getCardTypeId();
        Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId)) {
            return false;
        }
        Object this$keeperId = this.getKeeperId();
        Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null : !this$keeperId.equals(other$keeperId)) {
            return false;
        }
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId)) {
            return false;
        }
        Object this$cardType = this.getCardType();
        Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) {
            return false;
        }
        Object this$cardValue = this.getCardValue();
        Object other$cardValue = other.getCardValue();
        // From this field on, each BigDecimal check uses BigDecimal.equals. Amounts equal by
        // compareTo but with different scales, such as 2.5 and 2.50, make this method return
        // false.
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) {
            return false;
        }
        Object this$initSum = this.getInitSum();
        Object other$initSum = other.getInitSum();
        if (this$initSum == null ? other$initSum != null : !this$initSum.equals(other$initSum)) {
            return false;
        }
        Object this$initAmount = this.getInitAmount();
        Object other$initAmount = other.getInitAmount();
        if (this$initAmount == null ? other$initAmount != null : !this$initAmount.equals(other$initAmount)) {
            return false;
        }
        Object this$buildSum = this.getBuildSum();
        Object other$buildSum = other.getBuildSum();
        if (this$buildSum == null ? other$buildSum != null : !this$buildSum.equals(other$buildSum)) {
            return false;
        }
        Object this$buildAmount = this.getBuildAmount();
        Object other$buildAmount = other.getBuildAmount();
        if (this$buildAmount == null ? other$buildAmount != null : !this$buildAmount.equals(other$buildAmount)) {
            return false;
        }
        Object this$allocateInSum = this.getAllocateInSum();
        Object other$allocateInSum = other.getAllocateInSum();
        if (this$allocateInSum == null ? other$allocateInSum != null : !this$allocateInSum.equals(other$allocateInSum)) {
            return false;
        }
        Object this$allocateInAmount = this.getAllocateInAmount();
        Object other$allocateInAmount = other.getAllocateInAmount();
        if (this$allocateInAmount == null ? other$allocateInAmount != null : !this$allocateInAmount.equals(other$allocateInAmount)) {
            return false;
        }
        Object this$allocateOutSum = this.getAllocateOutSum();
        Object other$allocateOutSum = other.getAllocateOutSum();
        if (this$allocateOutSum == null ? other$allocateOutSum != null : !this$allocateOutSum.equals(other$allocateOutSum)) {
            return false;
        }
        Object this$allocateOutAmount = this.getAllocateOutAmount();
        Object other$allocateOutAmount = other.getAllocateOutAmount();
        if (this$allocateOutAmount == null ? other$allocateOutAmount != null : !this$allocateOutAmount.equals(other$allocateOutAmount)) {
            return false;
        }
        Object this$clamSumIn = this.getClamSumIn();
        Object other$clamSumIn = other.getClamSumIn();
        if (this$clamSumIn == null ? other$clamSumIn != null : !this$clamSumIn.equals(other$clamSumIn)) {
            return false;
        }
        Object this$clamAmountIn = this.getClamAmountIn();
        Object other$clamAmountIn = other.getClamAmountIn();
        if (this$clamAmountIn == null ? other$clamAmountIn != null : !this$clamAmountIn.equals(other$clamAmountIn)) {
            return false;
        }
        Object this$clamSumOut = this.getClamSumOut();
        Object other$clamSumOut = other.getClamSumOut();
        if (this$clamSumOut == null ? other$clamSumOut != null : !this$clamSumOut.equals(other$clamSumOut)) {
            return false;
        }
        Object this$clamAmountOut = this.getClamAmountOut();
        Object other$clamAmountOut = other.getClamAmountOut();
        if (this$clamAmountOut == null ? other$clamAmountOut != null : !this$clamAmountOut.equals(other$clamAmountOut)) {
            return false;
        }
        Object this$retreatSumIn = this.getRetreatSumIn();
        Object other$retreatSumIn = other.getRetreatSumIn();
        if (this$retreatSumIn == null ? other$retreatSumIn != null : !this$retreatSumIn.equals(other$retreatSumIn)) {
            return false;
        }
        Object this$retreatAmountIn = this.getRetreatAmountIn();
        Object other$retreatAmountIn = other.getRetreatAmountIn();
        if (this$retreatAmountIn == null ? other$retreatAmountIn != null : !this$retreatAmountIn.equals(other$retreatAmountIn)) {
            return false;
        }
        Object this$retreatSumOut = this.getRetreatSumOut();
        Object other$retreatSumOut = other.getRetreatSumOut();
        if (this$retreatSumOut == null ? other$retreatSumOut != null : !this$retreatSumOut.equals(other$retreatSumOut)) {
            return false;
        }
        Object this$retreatAmountOut = this.getRetreatAmountOut();
        Object other$retreatAmountOut = other.getRetreatAmountOut();
        if (this$retreatAmountOut == null ? other$retreatAmountOut != null : !this$retreatAmountOut.equals(other$retreatAmountOut)) {
            return false;
        }
        Object this$replaceReturnSum = this.getReplaceReturnSum();
        Object other$replaceReturnSum = other.getReplaceReturnSum();
        if (this$replaceReturnSum == null ? other$replaceReturnSum != null : !this$replaceReturnSum.equals(other$replaceReturnSum)) {
            return false;
        }
        Object this$replaceReturnAmount = this.getReplaceReturnAmount();
        Object other$replaceReturnAmount = other.getReplaceReturnAmount();
        if (this$replaceReturnAmount == null ? other$replaceReturnAmount != null : !this$replaceReturnAmount.equals(other$replaceReturnAmount)) {
            return false;
        }
        Object this$replaceSaleSum = this.getReplaceSaleSum();
        Object other$replaceSaleSum = other.getReplaceSaleSum();
        if (this$replaceSaleSum == null ? other$replaceSaleSum != null : !this$replaceSaleSum.equals(other$replaceSaleSum)) {
            return false;
        }
        Object this$replaceSaleAmount = this.getReplaceSaleAmount();
        Object other$replaceSaleAmount = other.getReplaceSaleAmount();
        if (this$replaceSaleAmount == null ? other$replaceSaleAmount != null : !this$replaceSaleAmount.equals(other$replaceSaleAmount)) {
            return false;
        }
        Object this$saleSum = this.getSaleSum();
        Object other$saleSum = other.getSaleSum();
        if (this$saleSum == null ? other$saleSum != null : !this$saleSum.equals(other$saleSum)) {
            return false;
        }
        Object this$saleAmount = this.getSaleAmount();
        Object other$saleAmount = other.getSaleAmount();
        if (this$saleAmount == null ? other$saleAmount != null : !this$saleAmount.equals(other$saleAmount)) {
            return false;
        }
        Object this$returnSaleSum = this.getReturnSaleSum();
        Object other$returnSaleSum = other.getReturnSaleSum();
        if (this$returnSaleSum == null ? other$returnSaleSum != null : !this$returnSaleSum.equals(other$returnSaleSum)) {
            return false;
        }
        Object this$returnSaleAmount = this.getReturnSaleAmount();
        Object other$returnSaleAmount = other.getReturnSaleAmount();
        if (this$returnSaleAmount == null ? other$returnSaleAmount != null : !this$returnSaleAmount.equals(other$returnSaleAmount)) {
            return false;
        }
        Object this$exchangeCardSum = this.getExchangeCardSum();
        Object other$exchangeCardSum = other.getExchangeCardSum();
        if (this$exchangeCardSum == null ? other$exchangeCardSum != null : !this$exchangeCardSum.equals(other$exchangeCardSum)) {
            return false;
        }
        Object this$exchangeCardAmount = this.getExchangeCardAmount();
        Object other$exchangeCardAmount = other.getExchangeCardAmount();
        if (this$exchangeCardAmount == null ? other$exchangeCardAmount != null : !this$exchangeCardAmount.equals(other$exchangeCardAmount)) {
            return false;
        }
        Object this$exchangeCardSaleSum = this.getExchangeCardSaleSum();
        Object other$exchangeCardSaleSum = other.getExchangeCardSaleSum();
        if (this$exchangeCardSaleSum == null ? other$exchangeCardSaleSum != null : !this$exchangeCardSaleSum.equals(other$exchangeCardSaleSum)) {
            return false;
        }
        Object this$exchangeCardSaleAmount = this.getExchangeCardSaleAmount();
        Object other$exchangeCardSaleAmount = other.getExchangeCardSaleAmount();
        if (this$exchangeCardSaleAmount == null ? other$exchangeCardSaleAmount != null : !this$exchangeCardSaleAmount.equals(other$exchangeCardSaleAmount)) {
            return false;
        }
        // The hidden breakdown fields and ids are compared too. Two rows that would export
        // identical cells in every column can therefore still be unequal.
        Object this$invalidSum = this.getInvalidSum();
        Object other$invalidSum = other.getInvalidSum();
        if (this$invalidSum == null ? other$invalidSum != null : !this$invalidSum.equals(other$invalidSum)) {
            return false;
        }
        Object this$invalidAmount = this.getInvalidAmount();
        Object other$invalidAmount = other.getInvalidAmount();
        if (this$invalidAmount == null ? other$invalidAmount != null : !this$invalidAmount.equals(other$invalidAmount)) {
            return false;
        }
        Object this$personInvalidSum = this.getPersonInvalidSum();
        Object other$personInvalidSum = other.getPersonInvalidSum();
        if (this$personInvalidSum == null ? other$personInvalidSum != null : !this$personInvalidSum.equals(other$personInvalidSum)) {
            return false;
        }
        Object this$personInvalidAmount = this.getPersonInvalidAmount();
        Object other$personInvalidAmount = other.getPersonInvalidAmount();
        if (this$personInvalidAmount == null ? other$personInvalidAmount != null : !this$personInvalidAmount.equals(other$personInvalidAmount)) {
            return false;
        }
        Object this$countDeficitSum = this.getCountDeficitSum();
        Object other$countDeficitSum = other.getCountDeficitSum();
        if (this$countDeficitSum == null ? other$countDeficitSum != null : !this$countDeficitSum.equals(other$countDeficitSum)) {
            return false;
        }
        Object this$countDeficitAmount = this.getCountDeficitAmount();
        Object other$countDeficitAmount = other.getCountDeficitAmount();
        if (this$countDeficitAmount == null ? other$countDeficitAmount != null : !this$countDeficitAmount.equals(other$countDeficitAmount)) {
            return false;
        }
        Object this$invalidTotalSum = this.getInvalidTotalSum();
        Object other$invalidTotalSum = other.getInvalidTotalSum();
        if (this$invalidTotalSum == null ? other$invalidTotalSum != null : !this$invalidTotalSum.equals(other$invalidTotalSum)) {
            return false;
        }
        Object this$invalidTotalAmount = this.getInvalidTotalAmount();
        Object other$invalidTotalAmount = other.getInvalidTotalAmount();
        if (this$invalidTotalAmount == null ? other$invalidTotalAmount != null : !this$invalidTotalAmount.equals(other$invalidTotalAmount)) {
            return false;
        }
        Object this$endSum = this.getEndSum();
        Object other$endSum = other.getEndSum();
        if (this$endSum == null ? other$endSum != null : !this$endSum.equals(other$endSum)) {
            return false;
        }
        Object this$endAmount = this.getEndAmount();
        Object other$endAmount = other.getEndAmount();
        // The last field's null-safe comparison becomes the return value, so reaching this line
        // means every earlier field matched.
        return this$endAmount == null ? other$endAmount == null : this$endAmount.equals(other$endAmount);
    }

    /**
     * Protected so that subclasses can narrow it. It returns true for this class and for any
     * subclass that does not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StockCustodialAccountTypeExcelDTO;
    }

    /**
     * Builds the hash from the same 44 fields, in the same order, as equals. Objects that equals
     * accepts therefore get the same hash, as long as no field changes in between.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Each field folds in as result = result * 59 + fieldHash, and a null field contributes
        // 43.
        int result = 1;
        Object $cardTypeId = this.getCardTypeId();
        // Worked example: with cardTypeId null, result becomes 1 * 59 + 43 = 102. With keeperId
        // also null it becomes 102 * 59 + 43 = 6061, and so on through storeId and departmentId.
        result = result * 59 + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        Object $keeperId = this.getKeeperId();
        result = result * 59 + ($keeperId == null ? 43 : $keeperId.hashCode());
        Object $storeId = this.getStoreId();
        result = result * 59 + ($storeId == null ? 43 : $storeId.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * 59 + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $cardType = this.getCardType();
        result = result * 59 + ($cardType == null ? 43 : $cardType.hashCode());
        Object $cardValue = this.getCardValue();
        // BigDecimal.hashCode depends on scale, in line with BigDecimal.equals, so rows whose
        // amounts differ only in scale usually land in different hash buckets.
        result = result * 59 + ($cardValue == null ? 43 : $cardValue.hashCode());
        Object $initSum = this.getInitSum();
        // Long.hashCode of 0L is 0, so a default zero count adds nothing and only multiplies the
        // running result by 59. For example, 6061 becomes 357599.
        result = result * 59 + ($initSum == null ? 43 : $initSum.hashCode());
        Object $initAmount = this.getInitAmount();
        result = result * 59 + ($initAmount == null ? 43 : $initAmount.hashCode());
        Object $buildSum = this.getBuildSum();
        result = result * 59 + ($buildSum == null ? 43 : $buildSum.hashCode());
        Object $buildAmount = this.getBuildAmount();
        result = result * 59 + ($buildAmount == null ? 43 : $buildAmount.hashCode());
        Object $allocateInSum = this.getAllocateInSum();
        result = result * 59 + ($allocateInSum == null ? 43 : $allocateInSum.hashCode());
        Object $allocateInAmount = this.getAllocateInAmount();
        result = result * 59 + ($allocateInAmount == null ? 43 : $allocateInAmount.hashCode());
        Object $allocateOutSum = this.getAllocateOutSum();
        result = result * 59 + ($allocateOutSum == null ? 43 : $allocateOutSum.hashCode());
        Object $allocateOutAmount = this.getAllocateOutAmount();
        result = result * 59 + ($allocateOutAmount == null ? 43 : $allocateOutAmount.hashCode());
        Object $clamSumIn = this.getClamSumIn();
        result = result * 59 + ($clamSumIn == null ? 43 : $clamSumIn.hashCode());
        Object $clamAmountIn = this.getClamAmountIn();
        result = result * 59 + ($clamAmountIn == null ? 43 : $clamAmountIn.hashCode());
        Object $clamSumOut = this.getClamSumOut();
        result = result * 59 + ($clamSumOut == null ? 43 : $clamSumOut.hashCode());
        Object $clamAmountOut = this.getClamAmountOut();
        result = result * 59 + ($clamAmountOut == null ? 43 : $clamAmountOut.hashCode());
        Object $retreatSumIn = this.getRetreatSumIn();
        result = result * 59 + ($retreatSumIn == null ? 43 : $retreatSumIn.hashCode());
        Object $retreatAmountIn = this.getRetreatAmountIn();
        // The int arithmetic overflows and wraps silently after a few dozen fields. The final hash
        // can be any int, including a negative one, which hash-based collections accept.
        result = result * 59 + ($retreatAmountIn == null ? 43 : $retreatAmountIn.hashCode());
        Object $retreatSumOut = this.getRetreatSumOut();
        result = result * 59 + ($retreatSumOut == null ? 43 : $retreatSumOut.hashCode());
        Object $retreatAmountOut = this.getRetreatAmountOut();
        result = result * 59 + ($retreatAmountOut == null ? 43 : $retreatAmountOut.hashCode());
        Object $replaceReturnSum = this.getReplaceReturnSum();
        result = result * 59 + ($replaceReturnSum == null ? 43 : $replaceReturnSum.hashCode());
        Object $replaceReturnAmount = this.getReplaceReturnAmount();
        result = result * 59 + ($replaceReturnAmount == null ? 43 : $replaceReturnAmount.hashCode());
        Object $replaceSaleSum = this.getReplaceSaleSum();
        result = result * 59 + ($replaceSaleSum == null ? 43 : $replaceSaleSum.hashCode());
        Object $replaceSaleAmount = this.getReplaceSaleAmount();
        result = result * 59 + ($replaceSaleAmount == null ? 43 : $replaceSaleAmount.hashCode());
        Object $saleSum = this.getSaleSum();
        result = result * 59 + ($saleSum == null ? 43 : $saleSum.hashCode());
        Object $saleAmount = this.getSaleAmount();
        result = result * 59 + ($saleAmount == null ? 43 : $saleAmount.hashCode());
        Object $returnSaleSum = this.getReturnSaleSum();
        result = result * 59 + ($returnSaleSum == null ? 43 : $returnSaleSum.hashCode());
        Object $returnSaleAmount = this.getReturnSaleAmount();
        result = result * 59 + ($returnSaleAmount == null ? 43 : $returnSaleAmount.hashCode());
        Object $exchangeCardSum = this.getExchangeCardSum();
        result = result * 59 + ($exchangeCardSum == null ? 43 : $exchangeCardSum.hashCode());
        Object $exchangeCardAmount = this.getExchangeCardAmount();
        result = result * 59 + ($exchangeCardAmount == null ? 43 : $exchangeCardAmount.hashCode());
        Object $exchangeCardSaleSum = this.getExchangeCardSaleSum();
        result = result * 59 + ($exchangeCardSaleSum == null ? 43 : $exchangeCardSaleSum.hashCode());
        Object $exchangeCardSaleAmount = this.getExchangeCardSaleAmount();
        result = result * 59 + ($exchangeCardSaleAmount == null ? 43 : $exchangeCardSaleAmount.hashCode());
        Object $invalidSum = this.getInvalidSum();
        result = result * 59 + ($invalidSum == null ? 43 : $invalidSum.hashCode());
        Object $invalidAmount = this.getInvalidAmount();
        result = result * 59 + ($invalidAmount == null ? 43 : $invalidAmount.hashCode());
        Object $personInvalidSum = this.getPersonInvalidSum();
        result = result * 59 + ($personInvalidSum == null ? 43 : $personInvalidSum.hashCode());
        Object $personInvalidAmount = this.getPersonInvalidAmount();
        result = result * 59 + ($personInvalidAmount == null ? 43 : $personInvalidAmount.hashCode());
        Object $countDeficitSum = this.getCountDeficitSum();
        result = result * 59 + ($countDeficitSum == null ? 43 : $countDeficitSum.hashCode());
        Object $countDeficitAmount = this.getCountDeficitAmount();
        result = result * 59 + ($countDeficitAmount == null ? 43 : $countDeficitAmount.hashCode());
        Object $invalidTotalSum = this.getInvalidTotalSum();
        result = result * 59 + ($invalidTotalSum == null ? 43 : $invalidTotalSum.hashCode());
        Object $invalidTotalAmount = this.getInvalidTotalAmount();
        result = result * 59 + ($invalidTotalAmount == null ? 43 : $invalidTotalAmount.hashCode());
        Object $endSum = this.getEndSum();
        result = result * 59 + ($endSum == null ? 43 : $endSum.hashCode());
        Object $endAmount = this.getEndAmount();
        // A row left entirely at its defaults still gets a fixed, repeatable hash, because every
        // null and zero contributes a constant.
        result = result * 59 + ($endAmount == null ? 43 : $endAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, hidden fields included. A null
        // prints as "null", and BigDecimal values use BigDecimal.toString, which switches to
        // exponent notation for negative scales or very small magnitudes.
        return "StockCustodialAccountTypeExcelDTO(cardTypeId=" + this.getCardTypeId() + ", keeperId=" + this.getKeeperId() + ", storeId=" + this.getStoreId() + ", departmentId=" + this.getDepartmentId() + ", cardType=" + this.getCardType() + ", cardValue=" + this.getCardValue() + ", initSum=" + this.getInitSum() + ", initAmount=" + this.getInitAmount() + ", buildSum=" + this.getBuildSum() + ", buildAmount=" + this.getBuildAmount() + ", allocateInSum=" + this.getAllocateInSum() + ", allocateInAmount=" + this.getAllocateInAmount() + ", allocateOutSum=" + this.getAllocateOutSum() + ", allocateOutAmount=" + this.getAllocateOutAmount() + ", clamSumIn=" + this.getClamSumIn() + ", clamAmountIn=" + this.getClamAmountIn() + ", clamSumOut=" + this.getClamSumOut() + ", clamAmountOut=" + this.getClamAmountOut() + ", retreatSumIn=" + this.getRetreatSumIn() + ", retreatAmountIn=" + this.getRetreatAmountIn() + ", retreatSumOut=" + this.getRetreatSumOut() + ", retreatAmountOut=" + this.getRetreatAmountOut() + ", replaceReturnSum=" + this.getReplaceReturnSum() + ", replaceReturnAmount=" + this.getReplaceReturnAmount() + ", replaceSaleSum=" + this.getReplaceSaleSum() + ", replaceSaleAmount=" + this.getReplaceSaleAmount() + ", saleSum=" + this.getSaleSum() + ", saleAmount=" + this.getSaleAmount() + ", returnSaleSum=" + this.getReturnSaleSum() + ", returnSaleAmount=" + this.getReturnSaleAmount() + ", exchangeCardSum=" + this.getExchangeCardSum() + ", exchangeCardAmount=" + this.getExchangeCardAmount() + ", exchangeCardSaleSum=" + this.getExchangeCardSaleSum() + ", exchangeCardSaleAmount=" + this.getExchangeCardSaleAmount() + ", invalidSum=" + this.getInvalidSum() + ", invalidAmount=" + this.getInvalidAmount() + ", personInvalidSum=" + this.getPersonInvalidSum() + ", personInvalidAmount=" + this.getPersonInvalidAmount() + ", countDeficitSum=" + this.getCountDeficitSum() + ", countDeficitAmount=" + this.getCountDeficitAmount() + ", invalidTotalSum=" + this.getInvalidTotalSum() + ", invalidTotalAmount=" + this.getInvalidTotalAmount() + ", endSum=" + this.getEndSum() + ", endAmount=" + this.getEndAmount() + ")";
    }
}
