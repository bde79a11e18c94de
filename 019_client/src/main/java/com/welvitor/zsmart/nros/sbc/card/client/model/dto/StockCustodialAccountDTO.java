/*
 * Carries one row of a card custody stock account as a mutable bean: keys and names for card type,
 * card kind, keeper, store and custody location, then a count and an amount for each kind of stock
 * movement, opening and closing figures and an operation type. Nothing here computes, cross-checks
 * or validates a figure; callers fill each field by setter and read it by getter. Counts start as
 * boxed zero Longs and amounts as zero BigDecimals, while identifying fields and operateType start
 * null. equals, hashCode and toString read the same fields through the getters in declaration
 * order, so a new field must be added to all three.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Inherits from BaseModel, but the equals, hashCode and toString below never call the superclass
 * versions, so only the fields declared in this class decide equality, feed the hash and appear in
 * the string form. The ApiModelProperty annotations only describe each property in generated
 * Swagger API documentation; they add no validation and no default value at runtime.
 */
public class StockCustodialAccountDTO extends BaseModel {

    /**
     * Kept as free text with no parsing or format check, so equality on this field is exact string
     * comparison: the same moment written in two different formats makes two otherwise identical
     * rows unequal.
     */
    @ApiModelProperty(value = "保管账展示时间")
    private String accountDate;
    /**
     * The id and the cardType text are stored independently; setting one never updates the other,
     * and equals compares both, so rows with the same cardTypeId but differently spelled cardType
     * values are unequal and usually hash differently.
     */
    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;
    /**
     * Like the card type pair, cardKindId and cardKindName are separate fields with no link kept
     * between them; either may stay null, and a null on both sides still counts as equal in
     * equals.
     */
    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;
    @ApiModelProperty(value = "卡类型")
    private String cardType;
    @ApiModelProperty(value = "卡种名称")
    private String cardKindName;
    /**
     * keeperId and keeper follow the same id-plus-name layout; keeper holds display text only, and
     * nothing here looks it up from the id or checks that the two belong together.
     */
    @ApiModelProperty(value = "保管人ID")
    private Long keeperId;
    @ApiModelProperty(value = "保管人")
    private String keeper;
    /**
     * storeId and storeName form another independent id-and-name pair, both starting null until a
     * caller sets them.
     */
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    /**
     * The annotation describes this id as the custody location, paired with departmentName below;
     * the department prefix is kept as it stands in the getter and setter names, so search for it
     * by that name.
     */
    @ApiModelProperty(value = "保管地点Id")
    private Long departmentId;
    @ApiModelProperty(value = "保管地点")
    private String departmentName;
    /**
     * Starts as new BigDecimal(0), which has scale 0. BigDecimal.equals compares scale as well as
     * value, so if a caller sets new BigDecimal("0.00") the row no longer equals an untouched row
     * even though compareTo would report the values equal; the same holds for every amount field
     * below.
     */
    @ApiModelProperty(value = "面值金额")
    private BigDecimal cardValue=new BigDecimal(0); //面值金额
    @ApiModelProperty(value = "库存数量")
    private Long storeSum=0l; //库存数量
    @ApiModelProperty(value = "期初数量")
    private Long initSum=0l; //期初数量
    @ApiModelProperty(value = "期初数量(新)")
    private Long beginSum= BigDecimal.ZERO.longValue(); //期初数量
    @ApiModelProperty(value = "期初金额")
    private BigDecimal initAmount = new BigDecimal(0); //期初金额
    /**
     * From here on each movement is a pair of a Long count and a BigDecimal amount. The class
     * never derives one from the other: with cardValue 100, buildSum 3 and buildAmount 250 are
     * stored exactly as given, and nothing here notices the difference.
     */
    @ApiModelProperty(value = "建卡数量")
    private Long buildSum =0l; //建卡数量
    @ApiModelProperty(value = "建卡金额")
    private BigDecimal buildAmount=new BigDecimal(0); //建卡金额
    /**
     * Transfers in and out are held in separate counters rather than one signed net value; there
     * is no net field, so a caller wanting the net change subtracts them itself, e.g.
     * allocateInSum 10 and allocateOutSum 4 give 6.
     */
    @ApiModelProperty(value = "拨入数量")
    private Long allocateInSum =0l; //拨入数量
    @ApiModelProperty(value = "拨入金额")
    private BigDecimal allocateInAmount=new BigDecimal(0); //拨入金额
    @ApiModelProperty(value = "拨出数量")
    private Long allocateOutSum =0l; //拨出数量
    @ApiModelProperty(value = "拨出金额")
    private BigDecimal allocateOutAmount=new BigDecimal(0); //拨出金额
    /**
     * Here, and for the retreat fields below, the In/Out suffix follows Sum or Amount (clamSumIn,
     * clamAmountOut) instead of preceding it as in allocateInSum, and the getters and setters keep
     * that order, so accessor names cannot all be built by one pattern.
     */
    @ApiModelProperty(value = "领入数量")
    private Long clamSumIn = 0l; //领入数量
    @ApiModelProperty(value = "领入金额")
    private BigDecimal clamAmountIn=new BigDecimal(0); //领入金额
    @ApiModelProperty(value = "领出数量")
    private Long clamSumOut = 0l; //领出数量
    @ApiModelProperty(value = "领出金额")
    private BigDecimal clamAmountOut=new BigDecimal(0); //领出金额
    /**
     * The two retreat pairs are separate from the clam pairs and from each other; all four fields
     * start at zero and are compared one by one in equals.
     */
    @ApiModelProperty(value = "退领入库数量")
    private Long retreatSumIn = 0l; //退领入库数量
    @ApiModelProperty(value = "退领入库金额")
    private BigDecimal retreatAmountIn = new BigDecimal(0); //退领入库金额
    @ApiModelProperty(value = "退领出库数量")
    private Long retreatSumOut = 0l; //退领出库数量
    @ApiModelProperty(value = "退领出库金额")
    private BigDecimal retreatAmountOut=new BigDecimal(0); //退领出库金额
    /**
     * Replacement is split into a recovered side (replaceReturn) and a sold side (replaceSale),
     * each with its own count and amount; neither is netted against the other or against saleSum.
     */
    @ApiModelProperty(value = "换卡回收数量")
    private Long replaceReturnSum = 0l; //换卡回收数量
    @ApiModelProperty(value = "换卡回收金额")
    private BigDecimal replaceReturnAmount=new BigDecimal(0); //换卡回收金额
    @ApiModelProperty(value = "换卡发售数量")
    private Long replaceSaleSum = 0l; //换卡发售数量
    @ApiModelProperty(value = "换卡发售金额")
    private BigDecimal replaceSaleAmount=new BigDecimal(0); //换卡发售金额
    /**
     * saleSum and returnSaleSum are kept apart, and replacement or exchange sales are not folded
     * into saleSum by anything in this class.
     */
    @ApiModelProperty(value = "发售数量")
    private Long saleSum = 0l; //发售数量
    @ApiModelProperty(value = "发售金额")
    private BigDecimal saleAmount=new BigDecimal(0); //发售金额
    @ApiModelProperty(value = "退售数量")
    private Long returnSaleSum = 0l; //退售数量
    @ApiModelProperty(value = "退售金额")
    private BigDecimal returnSaleAmount=new BigDecimal(0); //退售金额
    /**
     * exchangeCardSum holds the recovered side of the exchange even though its name has no Return
     * part, unlike replaceReturnSum; exchangeCardSaleSum holds the sold side, and the two are
     * compared and hashed independently.
     */
    @ApiModelProperty(value = "并拆回收数量")
    private Long exchangeCardSum = 0l; //并拆回收数量
    @ApiModelProperty(value = "并拆回收金额")
    private BigDecimal exchangeCardAmount=new BigDecimal(0); //并拆回收金额
    @ApiModelProperty(value = "并拆发售数量")
    private Long exchangeCardSaleSum = 0l; //并拆发售数量
    @ApiModelProperty(value = "并拆发售金额")
    private BigDecimal exchangeCardSaleAmount=new BigDecimal(0); //并拆发售金额
    /**
     * invalidSum, personInvalidSum and countDeficitSum are three separate counters, each with its
     * own amount, and none of them is derived from the others.
     */
    @ApiModelProperty(value = "作废数量")
    private Long invalidSum = 0l; //作废数量
    @ApiModelProperty(value = "作废金额")
    private BigDecimal invalidAmount=new BigDecimal(0); //作废金额
    @ApiModelProperty(value = "手动作废数量")
    private Long personInvalidSum = 0l; //手动作废数量
    @ApiModelProperty(value = "手动作废金额")
    private BigDecimal personInvalidAmount=new BigDecimal(0); //手动作废金额
    @ApiModelProperty(value = "盘亏作废数量")
    private Long countDeficitSum = 0l; //盘亏作废数量
    @ApiModelProperty(value = "盘亏作废金额")
    private BigDecimal countDeficitAmount=new BigDecimal(0); //盘亏作废金额
    /**
     * The count-profit pair mirrors the count-deficit pair above as its own independent count and
     * amount, both starting at zero.
     */
    @ApiModelProperty(value = "盘盈入库数量")
    private Long countProfitSum = 0l; //盘盈入库数量
    @ApiModelProperty(value = "盘盈入库金额")
    private BigDecimal countProfitAmount=new BigDecimal(0); //盘盈入库金额
    /**
     * The closing pair is stored, not computed: nothing here works it out from the opening figures
     * and the movements, so an untouched row reports endSum 0 even if saleSum or buildSum were
     * set.
     */
    @ApiModelProperty(value = "结存数量")
    private Long endSum = 0l; //结存数量
    @ApiModelProperty(value = "结存金额")
    private BigDecimal endAmount=new BigDecimal(0); //结存金额
    /**
     * Stored independently and set only through its setter: invalidSum 2, personInvalidSum 1 and
     * countDeficitSum 3 leave invalidTotalSum at 0 unless a caller stores a total itself; the
     * amount behaves the same way.
     */
    @ApiModelProperty(value = "作废总数量")
    private Long invalidTotalSum =0l; //作废总数量
    @ApiModelProperty(value = "作废总金额")
    private BigDecimal invalidTotalAmount=new BigDecimal(0); //作废总金额

    /**
     * Starts null like the identifying fields; it is the last field compared in equals, hashed in
     * hashCode and printed in toString.
     */
    @ApiModelProperty(value = "操作类型")
    private String operateType;

    /**
     * Each getter returns the stored reference with no copy and no default substitution, so after
     * a setter stores null the getter returns null rather than zero.
     */
    public String getAccountDate() {
        return accountDate;
    }

    public Long getCardTypeId() {
        return cardTypeId;
    }

    public Long getCardKindId() {
        return cardKindId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public Long getKeeperId() {
        return keeperId;
    }

    public String getKeeper() {
        return keeper;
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

    /**
     * Returns the BigDecimal with whatever scale it was set with; a caller comparing face values
     * by number rather than by scale uses compareTo instead of equals.
     */
    public BigDecimal getCardValue() {
        return cardValue;
    }

    public Long getStoreSum() {
        return storeSum;
    }

    /**
     * getInitSum and getBeginSum read different fields; mixing them up in a caller goes unnoticed
     * while both still hold the default zero.
     */
    public Long getInitSum() {
        return initSum;
    }

    public Long getBeginSum() {
        return beginSum;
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

    /**
     * getAllocateInSum and getAllocateOutSum are read separately; no accessor here returns their
     * difference.
     */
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

    public Long getCountProfitSum() {
        return countProfitSum;
    }

    public BigDecimal getCountProfitAmount() {
        return countProfitAmount;
    }

    /**
     * Returns the stored closing count, not a figure recomputed from the opening and movement
     * counters.
     */
    public Long getEndSum() {
        return endSum;
    }

    public BigDecimal getEndAmount() {
        return endAmount;
    }

    public Long getInvalidTotalSum() {
        return invalidTotalSum;
    }

    public BigDecimal getInvalidTotalAmount() {
        return invalidTotalAmount;
    }

    public String getOperateType() {
        return operateType;
    }

    /**
     * Setters store the argument as given: no null check, no range check and no scale
     * normalisation, so negative counts, null and amounts of any scale are all accepted and later
     * affect equals, hashCode and toString exactly as stored.
     */
    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardKindId(Long cardKindId) {
        this.cardKindId = cardKindId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public void setKeeperId(Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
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

    /**
     * A value set here keeps its scale, so setCardValue(new BigDecimal("50.0")) makes the row
     * unequal to one holding new BigDecimal("50"), although both represent fifty.
     */
    public void setCardValue(BigDecimal cardValue) {
        this.cardValue = cardValue;
    }

    /**
     * Passing null replaces the zero default; getStoreSum then returns null, and equals treats it
     * as matching only another null storeSum.
     */
    public void setStoreSum(Long storeSum) {
        this.storeSum = storeSum;
    }

    public void setInitSum(Long initSum) {
        this.initSum = initSum;
    }

    /**
     * setBeginSum leaves initSum untouched; the two setters never write to each other's field.
     */
    public void setBeginSum(Long beginSum) {
        this.beginSum = beginSum;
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

    public void setCountProfitSum(Long countProfitSum) {
        this.countProfitSum = countProfitSum;
    }

    public void setCountProfitAmount(BigDecimal countProfitAmount) {
        this.countProfitAmount = countProfitAmount;
    }

    /**
     * setEndSum is the only way the closing count changes; no other setter in the class updates
     * it.
     */
    public void setEndSum(Long endSum) {
        this.endSum = endSum;
    }

    public void setEndAmount(BigDecimal endAmount) {
        this.endAmount = endAmount;
    }

    /**
     * Likewise setInvalidTotalSum is the only writer of invalidTotalSum; setInvalidSum,
     * setPersonInvalidSum and setCountDeficitSum do not touch it.
     */
    public void setInvalidTotalSum(Long invalidTotalSum) {
        this.invalidTotalSum = invalidTotalSum;
    }

    public void setInvalidTotalAmount(BigDecimal invalidTotalAmount) {
        this.invalidTotalAmount = invalidTotalAmount;
    }

    /**
     * Accepts any string, including null; no set of allowed operation types is checked here.
     */
    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Compares the declared fields one by one through the getters, in declaration order, and
     * returns false at the first mismatch, so later fields are not read once an earlier one
     * differs. Reading through getters means a subclass that overrides a getter changes what
     * equality sees.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof StockCustodialAccountDTO)) return false;
        final StockCustodialAccountDTO other = (StockCustodialAccountDTO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // demand its own type rejects a plain instance, so a.equals(b) and b.equals(a) give the
        // same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$accountDate = this.getAccountDate();
        final Object other$accountDate = other.getAccountDate();
        // Null-safe comparison used for every field: both null counts as equal, exactly one null
        // means unequal, otherwise the value's own equals decides.
        if (this$accountDate == null ? other$accountDate != null : !this$accountDate.equals(other$accountDate))
            return false;
        final Object this$cardTypeId = this.getCardTypeId();
        final Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId))
            return false;
        final Object this$cardKindId = this.getCardKindId();
        final Object other$cardKindId = other.getCardKindId();
        if (this$cardKindId == null ? other$cardKindId != null : !this$cardKindId.equals(other$cardKindId))
            return false;
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        final Object this$cardKindName = this.getCardKindName();
        final Object other$cardKindName = other.getCardKindName();
        if (this$cardKindName == null ? other$cardKindName != null : !this$cardKindName.equals(other$cardKindName))
            return false;
        final Object this$keeperId = this.getKeeperId();
        final Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null : !this$keeperId.equals(other$keeperId)) return false;
        final Object this$keeper = this.getKeeper();
        final Object other$keeper = other.getKeeper();
        if (this$keeper == null ? other$keeper != null : !this$keeper.equals(other$keeper)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final Object this$departmentId = this.getDepartmentId();
        final Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        final Object this$departmentName = this.getDepartmentName();
        final Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        // Uses BigDecimal.equals, which also compares scale: 5 and 5.00 are unequal here. Every
        // amount field below is compared the same way.
        final Object this$cardValue = this.getCardValue();
        final Object other$cardValue = other.getCardValue();
        if (this$cardValue == null ? other$cardValue != null : !this$cardValue.equals(other$cardValue)) return false;
        // Long.equals compares the numeric value, so two distinct Long objects both holding 7 are
        // equal here, which == on boxed Longs does not guarantee outside the small cached range.
        final Object this$storeSum = this.getStoreSum();
        final Object other$storeSum = other.getStoreSum();
        if (this$storeSum == null ? other$storeSum != null : !this$storeSum.equals(other$storeSum)) return false;
        final Object this$initSum = this.getInitSum();
        final Object other$initSum = other.getInitSum();
        if (this$initSum == null ? other$initSum != null : !this$initSum.equals(other$initSum)) return false;
        // Compared separately from initSum, so rows that agree on one opening count but not the
        // other are unequal.
        final Object this$beginSum = this.getBeginSum();
        final Object other$beginSum = other.getBeginSum();
        if (this$beginSum == null ? other$beginSum != null : !this$beginSum.equals(other$beginSum)) return false;
        final Object this$initAmount = this.getInitAmount();
        final Object other$initAmount = other.getInitAmount();
        if (this$initAmount == null ? other$initAmount != null : !this$initAmount.equals(other$initAmount))
            return false;
        final Object this$buildSum = this.getBuildSum();
        final Object other$buildSum = other.getBuildSum();
        if (this$buildSum == null ? other$buildSum != null : !this$buildSum.equals(other$buildSum)) return false;
        final Object this$buildAmount = this.getBuildAmount();
        final Object other$buildAmount = other.getBuildAmount();
        if (this$buildAmount == null ? other$buildAmount != null : !this$buildAmount.equals(other$buildAmount))
            return false;
        final Object this$allocateInSum = this.getAllocateInSum();
        final Object other$allocateInSum = other.getAllocateInSum();
        if (this$allocateInSum == null ? other$allocateInSum != null : !this$allocateInSum.equals(other$allocateInSum))
            return false;
        final Object this$allocateInAmount = this.getAllocateInAmount();
        final Object other$allocateInAmount = other.getAllocateInAmount();
        if (this$allocateInAmount == null ? other$allocateInAmount != null : !this$allocateInAmount.equals(other$allocateInAmount))
            return false;
        final Object this$allocateOutSum = this.getAllocateOutSum();
        final Object other$allocateOutSum = other.getAllocateOutSum();
        if (this$allocateOutSum == null ? other$allocateOutSum != null : !this$allocateOutSum.equals(other$allocateOutSum))
            return false;
        final Object this$allocateOutAmount = this.getAllocateOutAmount();
        final Object other$allocateOutAmount = other.getAllocateOutAmount();
        if (this$allocateOutAmount == null ? other$allocateOutAmount != null : !this$allocateOutAmount.equals(other$allocateOutAmount))
            return false;
        final Object this$clamSumIn = this.getClamSumIn();
        final Object other$clamSumIn = other.getClamSumIn();
        if (this$clamSumIn == null ? other$clamSumIn != null : !this$clamSumIn.equals(other$clamSumIn)) return false;
        final Object this$clamAmountIn = this.getClamAmountIn();
        final Object other$clamAmountIn = other.getClamAmountIn();
        if (this$clamAmountIn == null ? other$clamAmountIn != null : !this$clamAmountIn.equals(other$clamAmountIn))
            return false;
        final Object this$clamSumOut = this.getClamSumOut();
        final Object other$clamSumOut = other.getClamSumOut();
        if (this$clamSumOut == null ? other$clamSumOut != null : !this$clamSumOut.equals(other$clamSumOut))
            return false;
        final Object this$clamAmountOut = this.getClamAmountOut();
        final Object other$clamAmountOut = other.getClamAmountOut();
        if (this$clamAmountOut == null ? other$clamAmountOut != null : !this$clamAmountOut.equals(other$clamAmountOut))
            return false;
        final Object this$retreatSumIn = this.getRetreatSumIn();
        final Object other$retreatSumIn = other.getRetreatSumIn();
        if (this$retreatSumIn == null ? other$retreatSumIn != null : !this$retreatSumIn.equals(other$retreatSumIn))
            return false;
        final Object this$retreatAmountIn = this.getRetreatAmountIn();
        final Object other$retreatAmountIn = other.getRetreatAmountIn();
        if (this$retreatAmountIn == null ? other$retreatAmountIn != null : !this$retreatAmountIn.equals(other$retreatAmountIn))
            return false;
        final Object this$retreatSumOut = this.getRetreatSumOut();
        final Object other$retreatSumOut = other.getRetreatSumOut();
        if (this$retreatSumOut == null ? other$retreatSumOut != null : !this$retreatSumOut.equals(other$retreatSumOut))
            return false;
        final Object this$retreatAmountOut = this.getRetreatAmountOut();
        final Object other$retreatAmountOut = other.getRetreatAmountOut();
        if (this$retreatAmountOut == null ? other$retreatAmountOut != null : !this$retreatAmountOut.equals(other$retreatAmountOut))
            return false;
        final Object this$replaceReturnSum = this.getReplaceReturnSum();
        final Object other$replaceReturnSum = other.getReplaceReturnSum();
        if (this$replaceReturnSum == null ? other$replaceReturnSum != null : !this$replaceReturnSum.equals(other$replaceReturnSum))
            return false;
        final Object this$replaceReturnAmount = this.getReplaceReturnAmount();
        final Object other$replaceReturnAmount = other.getReplaceReturnAmount();
        if (this$replaceReturnAmount == null ? other$replaceReturnAmount != null : !this$replaceReturnAmount.equals(other$replaceReturnAmount))
            return false;
        final Object this$replaceSaleSum = this.getReplaceSaleSum();
        final Object other$replaceSaleSum = other.getReplaceSaleSum();
        if (this$replaceSaleSum == null ? other$replaceSaleSum != null : !this$replaceSaleSum.equals(other$replaceSaleSum))
            return false;
        final Object this$replaceSaleAmount = this.getReplaceSaleAmount();
        final Object other$replaceSaleAmount = other.getReplaceSaleAmount();
        if (this$replaceSaleAmount == null ? other$replaceSaleAmount != null : !this$replaceSaleAmount.equals(other$replaceSaleAmount))
            return false;
        final Object this$saleSum = this.getSaleSum();
        final Object other$saleSum = other.getSaleSum();
        if (this$saleSum == null ? other$saleSum != null : !this$saleSum.equals(other$saleSum)) return false;
        final Object this$saleAmount = this.getSaleAmount();
        final Object other$saleAmount = other.getSaleAmount();
        if (this$saleAmount == null ? other$saleAmount != null : !this$saleAmount.equals(other$saleAmount))
            return false;
        final Object this$returnSaleSum = this.getReturnSaleSum();
        final Object other$returnSaleSum = other.getReturnSaleSum();
        if (this$returnSaleSum == null ? other$returnSaleSum != null : !this$returnSaleSum.equals(other$returnSaleSum))
            return false;
        final Object this$returnSaleAmount = this.getReturnSaleAmount();
        final Object other$returnSaleAmount = other.getReturnSaleAmount();
        if (this$returnSaleAmount == null ? other$returnSaleAmount != null : !this$returnSaleAmount.equals(other$returnSaleAmount))
            return false;
        final Object this$exchangeCardSum = this.getExchangeCardSum();
        final Object other$exchangeCardSum = other.getExchangeCardSum();
        if (this$exchangeCardSum == null ? other$exchangeCardSum != null : !this$exchangeCardSum.equals(other$exchangeCardSum))
            return false;
        final Object this$exchangeCardAmount = this.getExchangeCardAmount();
        final Object other$exchangeCardAmount = other.getExchangeCardAmount();
        if (this$exchangeCardAmount == null ? other$exchangeCardAmount != null : !this$exchangeCardAmount.equals(other$exchangeCardAmount))
            return false;
        final Object this$exchangeCardSaleSum = this.getExchangeCardSaleSum();
        final Object other$exchangeCardSaleSum = other.getExchangeCardSaleSum();
        if (this$exchangeCardSaleSum == null ? other$exchangeCardSaleSum != null : !this$exchangeCardSaleSum.equals(other$exchangeCardSaleSum))
            return false;
        final Object this$exchangeCardSaleAmount = this.getExchangeCardSaleAmount();
        final Object other$exchangeCardSaleAmount = other.getExchangeCardSaleAmount();
        if (this$exchangeCardSaleAmount == null ? other$exchangeCardSaleAmount != null : !this$exchangeCardSaleAmount.equals(other$exchangeCardSaleAmount))
            return false;
        final Object this$invalidSum = this.getInvalidSum();
        final Object other$invalidSum = other.getInvalidSum();
        if (this$invalidSum == null ? other$invalidSum != null : !this$invalidSum.equals(other$invalidSum))
            return false;
        final Object this$invalidAmount = this.getInvalidAmount();
        final Object other$invalidAmount = other.getInvalidAmount();
        if (this$invalidAmount == null ? other$invalidAmount != null : !this$invalidAmount.equals(other$invalidAmount))
            return false;
        final Object this$personInvalidSum = this.getPersonInvalidSum();
        final Object other$personInvalidSum = other.getPersonInvalidSum();
        if (this$personInvalidSum == null ? other$personInvalidSum != null : !this$personInvalidSum.equals(other$personInvalidSum))
            return false;
        final Object this$personInvalidAmount = this.getPersonInvalidAmount();
        final Object other$personInvalidAmount = other.getPersonInvalidAmount();
        if (this$personInvalidAmount == null ? other$personInvalidAmount != null : !this$personInvalidAmount.equals(other$personInvalidAmount))
            return false;
        final Object this$countDeficitSum = this.getCountDeficitSum();
        final Object other$countDeficitSum = other.getCountDeficitSum();
        if (this$countDeficitSum == null ? other$countDeficitSum != null : !this$countDeficitSum.equals(other$countDeficitSum))
            return false;
        final Object this$countDeficitAmount = this.getCountDeficitAmount();
        final Object other$countDeficitAmount = other.getCountDeficitAmount();
        if (this$countDeficitAmount == null ? other$countDeficitAmount != null : !this$countDeficitAmount.equals(other$countDeficitAmount))
            return false;
        final Object this$countProfitSum = this.getCountProfitSum();
        final Object other$countProfitSum = other.getCountProfitSum();
        if (this$countProfitSum == null ? other$countProfitSum != null : !this$countProfitSum.equals(other$countProfitSum))
            return false;
        final Object this$countProfitAmount = this.getCountProfitAmount();
        final Object other$countProfitAmount = other.getCountProfitAmount();
        if (this$countProfitAmount == null ? other$countProfitAmount != null : !this$countProfitAmount.equals(other$countProfitAmount))
            return false;
        // The closing figures are compared as stored, not recomputed, so two rows with identical
        // movements but different endSum values are unequal.
        final Object this$endSum = this.getEndSum();
        final Object other$endSum = other.getEndSum();
        if (this$endSum == null ? other$endSum != null : !this$endSum.equals(other$endSum)) return false;
        final Object this$endAmount = this.getEndAmount();
        final Object other$endAmount = other.getEndAmount();
        if (this$endAmount == null ? other$endAmount != null : !this$endAmount.equals(other$endAmount)) return false;
        // The invalid totals are compared as their own fields, independent of the three invalid
        // counters checked above.
        final Object this$invalidTotalSum = this.getInvalidTotalSum();
        final Object other$invalidTotalSum = other.getInvalidTotalSum();
        if (this$invalidTotalSum == null ? other$invalidTotalSum != null : !this$invalidTotalSum.equals(other$invalidTotalSum))
            return false;
        final Object this$invalidTotalAmount = this.getInvalidTotalAmount();
        final Object other$invalidTotalAmount = other.getInvalidTotalAmount();
        if (this$invalidTotalAmount == null ? other$invalidTotalAmount != null : !this$invalidTotalAmount.equals(other$invalidTotalAmount))
            return false;
        // Compared last; rows that match on every figure but carry different operation types are
        // still unequal.
        final Object this$operateType = this.getOperateType();
        final Object other$operateType = other.getOperateType();
        if (this$operateType == null ? other$operateType != null : !this$operateType.equals(other$operateType))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Called by equals on the other object. A subclass adding state can override this to test for
     * its own type, which keeps equality symmetric between base and subclass instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockCustodialAccountDTO;
    }

    /**
     * Hashes the same fields in the same order that equals compares them, so objects equal under
     * equals get the same hash; any field added to equals has to be added here too.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null,
        // with int overflow wrapping silently. Starting from 1 with accountDate and cardTypeId
        // both null: 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $accountDate = this.getAccountDate();
        result = result * PRIME + ($accountDate == null ? 43 : $accountDate.hashCode());
        final Object $cardTypeId = this.getCardTypeId();
        result = result * PRIME + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        final Object $cardKindId = this.getCardKindId();
        result = result * PRIME + ($cardKindId == null ? 43 : $cardKindId.hashCode());
        final Object $cardType = this.getCardType();
        result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
        final Object $cardKindName = this.getCardKindName();
        result = result * PRIME + ($cardKindName == null ? 43 : $cardKindName.hashCode());
        final Object $keeperId = this.getKeeperId();
        result = result * PRIME + ($keeperId == null ? 43 : $keeperId.hashCode());
        final Object $keeper = this.getKeeper();
        result = result * PRIME + ($keeper == null ? 43 : $keeper.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        final Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        final Object $cardValue = this.getCardValue();
        // BigDecimal.hashCode depends on scale as well as the unscaled value, matching its
        // scale-sensitive equals, so 1 and 1.0 usually hash differently.
        result = result * PRIME + ($cardValue == null ? 43 : $cardValue.hashCode());
        final Object $storeSum = this.getStoreSum();
        // Long.hashCode folds the value as value XOR (value >>> 32), so small non-negative counts
        // hash to themselves: a storeSum of 5 adds 5 before the next multiplication.
        result = result * PRIME + ($storeSum == null ? 43 : $storeSum.hashCode());
        final Object $initSum = this.getInitSum();
        result = result * PRIME + ($initSum == null ? 43 : $initSum.hashCode());
        final Object $beginSum = this.getBeginSum();
        // beginSum is folded in at its own position, so swapping the values of initSum and
        // beginSum generally changes the hash because each position is weighted by a different
        // power of 59.
        result = result * PRIME + ($beginSum == null ? 43 : $beginSum.hashCode());
        final Object $initAmount = this.getInitAmount();
        result = result * PRIME + ($initAmount == null ? 43 : $initAmount.hashCode());
        final Object $buildSum = this.getBuildSum();
        result = result * PRIME + ($buildSum == null ? 43 : $buildSum.hashCode());
        final Object $buildAmount = this.getBuildAmount();
        result = result * PRIME + ($buildAmount == null ? 43 : $buildAmount.hashCode());
        final Object $allocateInSum = this.getAllocateInSum();
        result = result * PRIME + ($allocateInSum == null ? 43 : $allocateInSum.hashCode());
        final Object $allocateInAmount = this.getAllocateInAmount();
        result = result * PRIME + ($allocateInAmount == null ? 43 : $allocateInAmount.hashCode());
        final Object $allocateOutSum = this.getAllocateOutSum();
        result = result * PRIME + ($allocateOutSum == null ? 43 : $allocateOutSum.hashCode());
        final Object $allocateOutAmount = this.getAllocateOutAmount();
        result = result * PRIME + ($allocateOutAmount == null ? 43 : $allocateOutAmount.hashCode());
        final Object $clamSumIn = this.getClamSumIn();
        result = result * PRIME + ($clamSumIn == null ? 43 : $clamSumIn.hashCode());
        final Object $clamAmountIn = this.getClamAmountIn();
        result = result * PRIME + ($clamAmountIn == null ? 43 : $clamAmountIn.hashCode());
        final Object $clamSumOut = this.getClamSumOut();
        result = result * PRIME + ($clamSumOut == null ? 43 : $clamSumOut.hashCode());
        final Object $clamAmountOut = this.getClamAmountOut();
        result = result * PRIME + ($clamAmountOut == null ? 43 : $clamAmountOut.hashCode());
        final Object $retreatSumIn = this.getRetreatSumIn();
        result = result * PRIME + ($retreatSumIn == null ? 43 : $retreatSumIn.hashCode());
        final Object $retreatAmountIn = this.getRetreatAmountIn();
        result = result * PRIME + ($retreatAmountIn == null ? 43 : $retreatAmountIn.hashCode());
        final Object $retreatSumOut = this.getRetreatSumOut();
        result = result * PRIME + ($retreatSumOut == null ? 43 : $retreatSumOut.hashCode());
        final Object $retreatAmountOut = this.getRetreatAmountOut();
        result = result * PRIME + ($retreatAmountOut == null ? 43 : $retreatAmountOut.hashCode());
        final Object $replaceReturnSum = this.getReplaceReturnSum();
        result = result * PRIME + ($replaceReturnSum == null ? 43 : $replaceReturnSum.hashCode());
        final Object $replaceReturnAmount = this.getReplaceReturnAmount();
        result = result * PRIME + ($replaceReturnAmount == null ? 43 : $replaceReturnAmount.hashCode());
        final Object $replaceSaleSum = this.getReplaceSaleSum();
        result = result * PRIME + ($replaceSaleSum == null ? 43 : $replaceSaleSum.hashCode());
        final Object $replaceSaleAmount = this.getReplaceSaleAmount();
        result = result * PRIME + ($replaceSaleAmount == null ? 43 : $replaceSaleAmount.hashCode());
        final Object $saleSum = this.getSaleSum();
        result = result * PRIME + ($saleSum == null ? 43 : $saleSum.hashCode());
        final Object $saleAmount = this.getSaleAmount();
        result = result * PRIME + ($saleAmount == null ? 43 : $saleAmount.hashCode());
        final Object $returnSaleSum = this.getReturnSaleSum();
        result = result * PRIME + ($returnSaleSum == null ? 43 : $returnSaleSum.hashCode());
        final Object $returnSaleAmount = this.getReturnSaleAmount();
        result = result * PRIME + ($returnSaleAmount == null ? 43 : $returnSaleAmount.hashCode());
        final Object $exchangeCardSum = this.getExchangeCardSum();
        result = result * PRIME + ($exchangeCardSum == null ? 43 : $exchangeCardSum.hashCode());
        final Object $exchangeCardAmount = this.getExchangeCardAmount();
        result = result * PRIME + ($exchangeCardAmount == null ? 43 : $exchangeCardAmount.hashCode());
        final Object $exchangeCardSaleSum = this.getExchangeCardSaleSum();
        result = result * PRIME + ($exchangeCardSaleSum == null ? 43 : $exchangeCardSaleSum.hashCode());
        final Object $exchangeCardSaleAmount = this.getExchangeCardSaleAmount();
        result = result * PRIME + ($exchangeCardSaleAmount == null ? 43 : $exchangeCardSaleAmount.hashCode());
        final Object $invalidSum = this.getInvalidSum();
        result = result * PRIME + ($invalidSum == null ? 43 : $invalidSum.hashCode());
        final Object $invalidAmount = this.getInvalidAmount();
        result = result * PRIME + ($invalidAmount == null ? 43 : $invalidAmount.hashCode());
        final Object $personInvalidSum = this.getPersonInvalidSum();
        result = result * PRIME + ($personInvalidSum == null ? 43 : $personInvalidSum.hashCode());
        final Object $personInvalidAmount = this.getPersonInvalidAmount();
        result = result * PRIME + ($personInvalidAmount == null ? 43 : $personInvalidAmount.hashCode());
        final Object $countDeficitSum = this.getCountDeficitSum();
        result = result * PRIME + ($countDeficitSum == null ? 43 : $countDeficitSum.hashCode());
        final Object $countDeficitAmount = this.getCountDeficitAmount();
        result = result * PRIME + ($countDeficitAmount == null ? 43 : $countDeficitAmount.hashCode());
        final Object $countProfitSum = this.getCountProfitSum();
        result = result * PRIME + ($countProfitSum == null ? 43 : $countProfitSum.hashCode());
        final Object $countProfitAmount = this.getCountProfitAmount();
        result = result * PRIME + ($countProfitAmount == null ? 43 : $countProfitAmount.hashCode());
        final Object $endSum = this.getEndSum();
        result = result * PRIME + ($endSum == null ? 43 : $endSum.hashCode());
        final Object $endAmount = this.getEndAmount();
        result = result * PRIME + ($endAmount == null ? 43 : $endAmount.hashCode());
        final Object $invalidTotalSum = this.getInvalidTotalSum();
        result = result * PRIME + ($invalidTotalSum == null ? 43 : $invalidTotalSum.hashCode());
        final Object $invalidTotalAmount = this.getInvalidTotalAmount();
        result = result * PRIME + ($invalidTotalAmount == null ? 43 : $invalidTotalAmount.hashCode());
        final Object $operateType = this.getOperateType();
        // Folded in last; its null default contributes 43 like every other null field.
        result = result * PRIME + ($operateType == null ? 43 : $operateType.hashCode());
        // The int may be negative after overflow; hash-based collections accept any int value.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints each getter value via String.valueOf: nulls appear as the
        // word null, counts as plain numbers and amounts with their stored scale, so an untouched
        // row shows cardValue=0 while one set to new BigDecimal("0.00") shows cardValue=0.00.
        // Nothing from BaseModel is included.
        return "StockCustodialAccountDTO(accountDate=" + this.getAccountDate() + ", cardTypeId=" + this.getCardTypeId() + ", cardKindId=" + this.getCardKindId() + ", cardType=" + this.getCardType() + ", cardKindName=" + this.getCardKindName() + ", keeperId=" + this.getKeeperId() + ", keeper=" + this.getKeeper() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName() + ", cardValue=" + this.getCardValue() + ", storeSum=" + this.getStoreSum() + ", initSum=" + this.getInitSum() + ", beginSum=" + this.getBeginSum() + ", initAmount=" + this.getInitAmount() + ", buildSum=" + this.getBuildSum() + ", buildAmount=" + this.getBuildAmount() + ", allocateInSum=" + this.getAllocateInSum() + ", allocateInAmount=" + this.getAllocateInAmount() + ", allocateOutSum=" + this.getAllocateOutSum() + ", allocateOutAmount=" + this.getAllocateOutAmount() + ", clamSumIn=" + this.getClamSumIn() + ", clamAmountIn=" + this.getClamAmountIn() + ", clamSumOut=" + this.getClamSumOut() + ", clamAmountOut=" + this.getClamAmountOut() + ", retreatSumIn=" + this.getRetreatSumIn() + ", retreatAmountIn=" + this.getRetreatAmountIn() + ", retreatSumOut=" + this.getRetreatSumOut() + ", retreatAmountOut=" + this.getRetreatAmountOut() + ", replaceReturnSum=" + this.getReplaceReturnSum() + ", replaceReturnAmount=" + this.getReplaceReturnAmount() + ", replaceSaleSum=" + this.getReplaceSaleSum() + ", replaceSaleAmount=" + this.getReplaceSaleAmount() + ", saleSum=" + this.getSaleSum() + ", saleAmount=" + this.getSaleAmount() + ", returnSaleSum=" + this.getReturnSaleSum() + ", returnSaleAmount=" + this.getReturnSaleAmount() + ", exchangeCardSum=" + this.getExchangeCardSum() + ", exchangeCardAmount=" + this.getExchangeCardAmount() + ", exchangeCardSaleSum=" + this.getExchangeCardSaleSum() + ", exchangeCardSaleAmount=" + this.getExchangeCardSaleAmount() + ", invalidSum=" + this.getInvalidSum() + ", invalidAmount=" + this.getInvalidAmount() + ", personInvalidSum=" + this.getPersonInvalidSum() + ", personInvalidAmount=" + this.getPersonInvalidAmount() + ", countDeficitSum=" + this.getCountDeficitSum() + ", countDeficitAmount=" + this.getCountDeficitAmount() + ", countProfitSum=" + this.getCountProfitSum() + ", countProfitAmount=" + this.getCountProfitAmount() + ", endSum=" + this.getEndSum() + ", endAmount=" + this.getEndAmount() + ", invalidTotalSum=" + this.getInvalidTotalSum() + ", invalidTotalAmount=" + this.getInvalidTotalAmount() + ", operateType=" + this.getOperateType() + ")";
    }
}
