/*
 * Holds one line of a card consumption record: the receipt and cashier-desk identity, the order
 * line it belongs to, the item's catalogue, price, quantity, tax, supplier, contract and bunk
 * data, and the list of OrderPaymentDTO entries paid against it. Callers fill it field by field
 * through the setters and read it back through the getters; no method computes or checks any
 * amount. compareTo orders records by receipt number alone. equals and hashCode compare every
 * declared field in the same fixed order, so the two notions of sameness differ. toString renders
 * all fields as one string.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * A mutable value holder with only the implicit no-argument constructor, so every field starts
 * null and stays null until its setter runs. Comparable is declared on the receipt number only,
 * which lets a list of these records be sorted with Collections.sort or a stream's sorted()
 * without supplying a Comparator.
 */
public class SimpleCardConsumeDTO extends BaseModel implements Comparable<SimpleCardConsumeDTO> {

  /**
   * Fixes the stream version id that Java serialization uses if this type is serialized. Changing
   * it makes instances written under the old value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 972929758226255597L;
  /**
   * The desk is carried twice, as this string code and as the numeric cashierDeskId below. They
   * are set independently, and nothing here checks that they name the same desk.
   */
  @ApiModelProperty("收款台号")
  private String cashierDeskCode;
  /**
   * The only field compareTo reads, so it alone decides the sort order. It may be null, and null
   * receipt numbers sort before all others.
   */
  @ApiModelProperty("小票号")
  private String receiptNumber;
  @ApiModelProperty("收款台id")
  private Long cashierDeskId;
  /**
   * A boxed Long, as with every numeric id here, so an unset id is null rather than 0, and equals
   * and hashCode tell the two apart.
   */
  @ApiModelProperty("消费id")
  private Long consumeId;
  @ApiModelProperty("订单号")
  private String orderNo;
  @ApiModelProperty("收银员号")
  private String cashierCode;
  /**
   * Held apart from actualSaleAmount further down. No method in this class derives one from the
   * other or checks that they agree, so a caller that changes one must update the other itself.
   */
  @ApiModelProperty("消费金额")
  private BigDecimal actulAmount;
  /**
   * Order line references are plain strings. The parent link is not resolved or validated here,
   * and a null parent is just another value to equals and hashCode.
   */
  private String parentOrderLineNo;
  private String orderLineNo;
  /**
   * Item identity and catalogue data (code, SKU, bar code, org, brand, category) are stored as
   * flat values, not as references to other objects, and none of them is checked against the
   * others.
   */
  private String itemCode;
  private String itemSku;
  private String itemBarCode;
  private Long itemOrgId;
  private String itemOrgName;
  private String itemBrandCode;
  private String itemBrandName;
  private String itemCategoryCode;
  private String itemCategoryName;
  @ApiModelProperty("商品名称")
  private String itemName;
  /**
   * Boolean wrappers, like accountInventory and ladderRate, have three states: true, false, and
   * null when never set. Unboxing a null one in an if test throws NullPointerException, so
   * Boolean.TRUE.equals is the null-safe way to test them.
   */
  private Boolean originalSettle;
  private Boolean accountInventory;
  /**
   * Integer codes such as itemType, itemSalesType, orderLineStatus and factoryAttr carry no enum
   * or range check here; any int, or null, is accepted.
   */
  private Integer itemType;
  private String packageUnit;
  /**
   * Prices and amounts are BigDecimal with no scale set by this class, so the scale is whatever
   * the caller supplied. This matters because equals and hashCode treat 5.0 and 5.00 as different.
   */
  @ApiModelProperty("商品原始单价(单个商品)")
  private BigDecimal originalPrice;
  /**
   * The discount is stored as given; nothing here applies it to originalPrice to produce
   * actualSalePrice.
   */
  private BigDecimal discount;
  private BigDecimal actualSalePrice;
  private BigDecimal originalSaleAmount;
  /**
   * The formula in the annotation is not enforced. The caller must compute it and set the product
   * here: for example, actualSalePrice 2.50 times packageStockNum 3 gives 7.50.
   */
  @ApiModelProperty("实际销售金额(实际销售单价*数量)")
  private BigDecimal actualSaleAmount;
  private String stockUnit;
  /**
   * A BigDecimal rather than an integer, so fractional quantities such as 0.5 of a package unit
   * can be held.
   */
  @ApiModelProperty("数量")
  private BigDecimal packageStockNum;
  /**
   * The refunded quantity is recorded separately from packageStockNum; neither is reduced when the
   * other is set.
   */
  private BigDecimal refundItemNum;
  /**
   * Tax figures and the tax-inclusive purchasing price are stored values only. No tax is computed
   * from salesTaxRate or purchaseTaxRate in this class.
   */
  private BigDecimal includeTaxPurchasingPrice;
  private BigDecimal tax;
  private BigDecimal deductTax;
  private Integer itemSalesType;
  private Integer orderLineStatus;
  /**
   * Supplier, contract and bunk each appear as an id or code plus a name. Like the desk fields,
   * these pairs are set independently and nothing here keeps them consistent.
   */
  private String supplierCode;
  private String supplierName;
  private Long contractId;
  private String contractNo;
  private Long bunkId;
  private String bunkCode;
  private String bunkName;
  /**
   * A Byte flag; any of its 256 values, or null, is accepted, and equals compares it by value
   * through Byte.equals.
   */
  private Byte minimumFlag;
  /**
   * Rates are BigDecimal, so rates of 0.13 and 0.130 are unequal under equals, even though
   * BigDecimal.compareTo would report them equal.
   */
  private BigDecimal salesTaxRate;
  private BigDecimal purchaseTaxRate;
  private Boolean ladderRate;
  private Integer factoryAttr;
  /**
   * Stored as a plain Long; nothing in this class loads or checks anything by this id.
   */
  private Long snapshotId;
  /**
   * Payment entries are held by reference. setPaymentInfos stores the caller's list and
   * getPaymentInfos returns that same list, so changes made through either side are visible to
   * both, and they also change equals, hashCode and toString.
   */
  private List<OrderPaymentDTO> paymentInfos;

  /**
   * Orders by receipt number only and ignores every other field. Two records that differ elsewhere
   * can compare as 0 while equals returns false, so a TreeSet or TreeMap keyed on these objects
   * keeps only one record per receipt number. Passing null for o throws NullPointerException when
   * o.receiptNumber is read.
   */
  @Override
  public int compareTo(SimpleCardConsumeDTO o) {
    // This branch runs when at least one side is null, since String.compareTo cannot take a null
    // argument or be called on null.
    if (null == this.receiptNumber || null == o.receiptNumber) {
      // Reference comparison is enough here because one side is already known to be null, so == is
      // true only when both are null. The cases are: both null gives 0, this null and o set gives
      // -1, and this set and o null gives 1. Nulls therefore come first in ascending order.
      return this.receiptNumber == o.receiptNumber ? 0 : (null == this.receiptNumber ? -1 : 1);
    } else {
      // Lexicographic by UTF-16 code unit, not numeric. "R10" sorts before "R9" because '1' is
      // less than '9', and "a" sorts after "Z" because lower-case letters have higher codes.
      return this.receiptNumber.compareTo(o.receiptNumber);
    }
  }

  /**
   * The getters return field values as stored, with no copying or defaulting, and every result can
   * be null. equals, hashCode and toString read fields through these methods, so a subclass that
   * overrides a getter changes what those three see.
   */
  public String getCashierDeskCode() {
    return this.cashierDeskCode;
  }

  public String getReceiptNumber() {
    return this.receiptNumber;
  }

  public Long getCashierDeskId() {
    return this.cashierDeskId;
  }

  public Long getConsumeId() {
    return this.consumeId;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public String getCashierCode() {
    return this.cashierCode;
  }

  /**
   * Returns the value set by setActulAmount, which in code has no link to getActualSaleAmount.
   */
  public BigDecimal getActulAmount() {
    return this.actulAmount;
  }

  public String getParentOrderLineNo() {
    return this.parentOrderLineNo;
  }

  public String getOrderLineNo() {
    return this.orderLineNo;
  }

  public String getItemCode() {
    return this.itemCode;
  }

  public String getItemSku() {
    return this.itemSku;
  }

  public String getItemBarCode() {
    return this.itemBarCode;
  }

  public Long getItemOrgId() {
    return this.itemOrgId;
  }

  public String getItemOrgName() {
    return this.itemOrgName;
  }

  public String getItemBrandCode() {
    return this.itemBrandCode;
  }

  public String getItemBrandName() {
    return this.itemBrandName;
  }

  public String getItemCategoryCode() {
    return this.itemCategoryCode;
  }

  public String getItemCategoryName() {
    return this.itemCategoryName;
  }

  public String getItemName() {
    return this.itemName;
  }

  public Boolean getOriginalSettle() {
    return this.originalSettle;
  }

  public Boolean getAccountInventory() {
    return this.accountInventory;
  }

  public Integer getItemType() {
    return this.itemType;
  }

  public String getPackageUnit() {
    return this.packageUnit;
  }

  public BigDecimal getOriginalPrice() {
    return this.originalPrice;
  }

  public BigDecimal getDiscount() {
    return this.discount;
  }

  public BigDecimal getActualSalePrice() {
    return this.actualSalePrice;
  }

  public BigDecimal getOriginalSaleAmount() {
    return this.originalSaleAmount;
  }

  public BigDecimal getActualSaleAmount() {
    return this.actualSaleAmount;
  }

  public String getStockUnit() {
    return this.stockUnit;
  }

  public BigDecimal getPackageStockNum() {
    return this.packageStockNum;
  }

  public BigDecimal getRefundItemNum() {
    return this.refundItemNum;
  }

  public BigDecimal getIncludeTaxPurchasingPrice() {
    return this.includeTaxPurchasingPrice;
  }

  public BigDecimal getTax() {
    return this.tax;
  }

  public BigDecimal getDeductTax() {
    return this.deductTax;
  }

  public Integer getItemSalesType() {
    return this.itemSalesType;
  }

  public Integer getOrderLineStatus() {
    return this.orderLineStatus;
  }

  public String getSupplierCode() {
    return this.supplierCode;
  }

  public String getSupplierName() {
    return this.supplierName;
  }

  public Long getContractId() {
    return this.contractId;
  }

  public String getContractNo() {
    return this.contractNo;
  }

  public Long getBunkId() {
    return this.bunkId;
  }

  public String getBunkCode() {
    return this.bunkCode;
  }

  public String getBunkName() {
    return this.bunkName;
  }

  public Byte getMinimumFlag() {
    return this.minimumFlag;
  }

  public BigDecimal getSalesTaxRate() {
    return this.salesTaxRate;
  }

  public BigDecimal getPurchaseTaxRate() {
    return this.purchaseTaxRate;
  }

  public Boolean getLadderRate() {
    return this.ladderRate;
  }

  public Integer getFactoryAttr() {
    return this.factoryAttr;
  }

  public Long getSnapshotId() {
    return this.snapshotId;
  }

  /**
   * Returns the stored list itself, not a copy, so adding to or removing from the result changes
   * this record.
   */
  public List<OrderPaymentDTO> getPaymentInfos() {
    return this.paymentInfos;
  }

  /**
   * Setters assign without validation or copying, and every field accepts null. Because equals and
   * hashCode cover all fields, calling any setter on a record already held in a HashSet, or used
   * as a HashMap key, changes its hash and leaves it unreachable there.
   */
  public void setCashierDeskCode(String cashierDeskCode) {
    this.cashierDeskCode = cashierDeskCode;
  }

  /**
   * Changes the sort key. A record already inside a sorted collection must be removed before this
   * call and re-added after it, or the collection's ordering no longer holds for that record.
   */
  public void setReceiptNumber(String receiptNumber) {
    this.receiptNumber = receiptNumber;
  }

  public void setCashierDeskId(Long cashierDeskId) {
    this.cashierDeskId = cashierDeskId;
  }

  public void setConsumeId(Long consumeId) {
    this.consumeId = consumeId;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setCashierCode(String cashierCode) {
    this.cashierCode = cashierCode;
  }

  public void setActulAmount(BigDecimal actulAmount) {
    this.actulAmount = actulAmount;
  }

  public void setParentOrderLineNo(String parentOrderLineNo) {
    this.parentOrderLineNo = parentOrderLineNo;
  }

  public void setOrderLineNo(String orderLineNo) {
    this.orderLineNo = orderLineNo;
  }

  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }

  public void setItemSku(String itemSku) {
    this.itemSku = itemSku;
  }

  public void setItemBarCode(String itemBarCode) {
    this.itemBarCode = itemBarCode;
  }

  public void setItemOrgId(Long itemOrgId) {
    this.itemOrgId = itemOrgId;
  }

  public void setItemOrgName(String itemOrgName) {
    this.itemOrgName = itemOrgName;
  }

  public void setItemBrandCode(String itemBrandCode) {
    this.itemBrandCode = itemBrandCode;
  }

  public void setItemBrandName(String itemBrandName) {
    this.itemBrandName = itemBrandName;
  }

  public void setItemCategoryCode(String itemCategoryCode) {
    this.itemCategoryCode = itemCategoryCode;
  }

  public void setItemCategoryName(String itemCategoryName) {
    this.itemCategoryName = itemCategoryName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setOriginalSettle(Boolean originalSettle) {
    this.originalSettle = originalSettle;
  }

  public void setAccountInventory(Boolean accountInventory) {
    this.accountInventory = accountInventory;
  }

  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }

  public void setPackageUnit(String packageUnit) {
    this.packageUnit = packageUnit;
  }

  public void setOriginalPrice(BigDecimal originalPrice) {
    this.originalPrice = originalPrice;
  }

  public void setDiscount(BigDecimal discount) {
    this.discount = discount;
  }

  public void setActualSalePrice(BigDecimal actualSalePrice) {
    this.actualSalePrice = actualSalePrice;
  }

  public void setOriginalSaleAmount(BigDecimal originalSaleAmount) {
    this.originalSaleAmount = originalSaleAmount;
  }

  public void setActualSaleAmount(BigDecimal actualSaleAmount) {
    this.actualSaleAmount = actualSaleAmount;
  }

  public void setStockUnit(String stockUnit) {
    this.stockUnit = stockUnit;
  }

  public void setPackageStockNum(BigDecimal packageStockNum) {
    this.packageStockNum = packageStockNum;
  }

  public void setRefundItemNum(BigDecimal refundItemNum) {
    this.refundItemNum = refundItemNum;
  }

  public void setIncludeTaxPurchasingPrice(BigDecimal includeTaxPurchasingPrice) {
    this.includeTaxPurchasingPrice = includeTaxPurchasingPrice;
  }

  public void setTax(BigDecimal tax) {
    this.tax = tax;
  }

  public void setDeductTax(BigDecimal deductTax) {
    this.deductTax = deductTax;
  }

  public void setItemSalesType(Integer itemSalesType) {
    this.itemSalesType = itemSalesType;
  }

  public void setOrderLineStatus(Integer orderLineStatus) {
    this.orderLineStatus = orderLineStatus;
  }

  public void setSupplierCode(String supplierCode) {
    this.supplierCode = supplierCode;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public void setContractId(Long contractId) {
    this.contractId = contractId;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  public void setBunkId(Long bunkId) {
    this.bunkId = bunkId;
  }

  public void setBunkCode(String bunkCode) {
    this.bunkCode = bunkCode;
  }

  public void setBunkName(String bunkName) {
    this.bunkName = bunkName;
  }

  public void setMinimumFlag(Byte minimumFlag) {
    this.minimumFlag = minimumFlag;
  }

  public void setSalesTaxRate(BigDecimal salesTaxRate) {
    this.salesTaxRate = salesTaxRate;
  }

  public void setPurchaseTaxRate(BigDecimal purchaseTaxRate) {
    this.purchaseTaxRate = purchaseTaxRate;
  }

  public void setLadderRate(Boolean ladderRate) {
    this.ladderRate = ladderRate;
  }

  public void setFactoryAttr(Integer factoryAttr) {
    this.factoryAttr = factoryAttr;
  }

  public void setSnapshotId(Long snapshotId) {
    this.snapshotId = snapshotId;
  }

  /**
   * Keeps a reference to the given list, so later changes the caller makes to that list show up in
   * this record.
   */
  public void setPaymentInfos(List<OrderPaymentDTO> paymentInfos) {
    this.paymentInfos = paymentInfos;
  }

  /**
   * Field-by-field equality. The same reference gives true at once. Any object that is not a
   * SimpleCardConsumeDTO, or a peer whose canEqual refuses this, gives false. Otherwise each field
   * is compared in declaration order, stopping at the first mismatch. super.equals is not called,
   * so state held in BaseModel takes no part.
   */
  @Override
  public boolean equals(Object o) {
    // An identity shortcut that skips all field reads when both references are the same object.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without further checks.
    if (!(o instanceof SimpleCardConsumeDTO)) {
      return false;
    }
    SimpleCardConsumeDTO other = (SimpleCardConsumeDTO) o;
    // Asks the other object, not this one, whether it accepts this type. A subclass that overrides
    // canEqual to demand its own class then refuses a plain SimpleCardConsumeDTO, which keeps
    // a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this)) {
      return false;
    }
    // Each field follows the same null-safe pattern: two nulls match, one null fails, and
    // otherwise the value's own equals decides.
    Object this$cashierDeskCode = this.getCashierDeskCode();
    Object other$cashierDeskCode = other.getCashierDeskCode();
    if (this$cashierDeskCode == null ? other$cashierDeskCode != null
        : !this$cashierDeskCode.equals(other$cashierDeskCode)) {
      return false;
    }
    Object this$receiptNumber = this.getReceiptNumber();
    Object other$receiptNumber = other.getReceiptNumber();
    if (this$receiptNumber == null ? other$receiptNumber != null
        : !this$receiptNumber.equals(other$receiptNumber)) {
      return false;
    }
    Object this$cashierDeskId = this.getCashierDeskId();
    Object other$cashierDeskId = other.getCashierDeskId();
    if (this$cashierDeskId == null ? other$cashierDeskId != null
        : !this$cashierDeskId.equals(other$cashierDeskId)) {
      return false;
    }
    Object this$consumeId = this.getConsumeId();
    Object other$consumeId = other.getConsumeId();
    if (this$consumeId == null ? other$consumeId != null : !this$consumeId.equals(other$consumeId)) {
      return false;
    }
    Object this$orderNo = this.getOrderNo();
    Object other$orderNo = other.getOrderNo();
    if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
      return false;
    }
    Object this$cashierCode = this.getCashierCode();
    Object other$cashierCode = other.getCashierCode();
    if (this$cashierCode == null ? other$cashierCode != null
        : !this$cashierCode.equals(other$cashierCode)) {
      return false;
    }
    // BigDecimal.equals compares scale as well as value, so an actulAmount of 10.0 and one of
    // 10.00 fail here. The same holds for every BigDecimal field below.
    Object this$actulAmount = this.getActulAmount();
    Object other$actulAmount = other.getActulAmount();
    if (this$actulAmount == null ? other$actulAmount != null
        : !this$actulAmount.equals(other$actulAmount)) {
      return false;
    }
    Object this$parentOrderLineNo = this.getParentOrderLineNo();
    Object other$parentOrderLineNo = other.getParentOrderLineNo();
    if (this$parentOrderLineNo == null ? other$parentOrderLineNo != null
        : !this$parentOrderLineNo.equals(other$parentOrderLineNo)) {
      return false;
    }
    Object this$orderLineNo = this.getOrderLineNo();
    Object other$orderLineNo = other.getOrderLineNo();
    if (this$orderLineNo == null ? other$orderLineNo != null
        : !this$orderLineNo.equals(other$orderLineNo)) {
      return false;
    }
    Object this$itemCode = this.getItemCode();
    Object other$itemCode = other.getItemCode();
    if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
      return false;
    }
    Object this$itemSku = this.getItemSku();
    Object other$itemSku = other.getItemSku();
    if (this$itemSku == null ? other$itemSku != null : !this$itemSku.equals(other$itemSku)) {
      return false;
    }
    Object this$itemBarCode = this.getItemBarCode();
    Object other$itemBarCode = other.getItemBarCode();
    if (this$itemBarCode == null ? other$itemBarCode != null : !this$itemBarCode.equals(other$itemBarCode)) {
      return false;
    }
    Object this$itemOrgId = this.getItemOrgId();
    Object other$itemOrgId = other.getItemOrgId();
    if (this$itemOrgId == null ? other$itemOrgId != null : !this$itemOrgId.equals(other$itemOrgId)) {
      return false;
    }
    Object this$itemOrgName = this.getItemOrgName();
    Object other$itemOrgName = other.getItemOrgName();
    if (this$itemOrgName == null ? other$itemOrgName != null : !this$itemOrgName.equals(other$itemOrgName)) {
      return false;
    }
    Object this$itemBrandCode = this.getItemBrandCode();
    Object other$itemBrandCode = other.getItemBrandCode();
    if (this$itemBrandCode == null ? other$itemBrandCode != null : !this$itemBrandCode.equals(other$itemBrandCode)) {
      return false;
    }
    Object this$itemBrandName = this.getItemBrandName();
    Object other$itemBrandName = other.getItemBrandName();
    if (this$itemBrandName == null ? other$itemBrandName != null : !this$itemBrandName.equals(other$itemBrandName)) {
      return false;
    }
    Object this$itemCategoryCode = this.getItemCategoryCode();
    Object other$itemCategoryCode = other.getItemCategoryCode();
    if (this$itemCategoryCode == null ? other$itemCategoryCode != null
        : !this$itemCategoryCode.equals(other$itemCategoryCode)) {
      return false;
    }
    Object this$itemCategoryName = this.getItemCategoryName();
    Object other$itemCategoryName = other.getItemCategoryName();
    if (this$itemCategoryName == null ? other$itemCategoryName != null
        : !this$itemCategoryName.equals(other$itemCategoryName)) {
      return false;
    }
    Object this$itemName = this.getItemName();
    Object other$itemName = other.getItemName();
    if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
      return false;
    }
    Object this$originalSettle = this.getOriginalSettle();
    Object other$originalSettle = other.getOriginalSettle();
    if (this$originalSettle == null ? other$originalSettle != null
        : !this$originalSettle.equals(other$originalSettle)) {
      return false;
    }
    Object this$accountInventory = this.getAccountInventory();
    Object other$accountInventory = other.getAccountInventory();
    if (this$accountInventory == null ? other$accountInventory != null
        : !this$accountInventory.equals(other$accountInventory)) {
      return false;
    }
    Object this$itemType = this.getItemType();
    Object other$itemType = other.getItemType();
    if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) {
      return false;
    }
    Object this$packageUnit = this.getPackageUnit();
    Object other$packageUnit = other.getPackageUnit();
    if (this$packageUnit == null ? other$packageUnit != null : !this$packageUnit.equals(other$packageUnit)) {
      return false;
    }
    Object this$originalPrice = this.getOriginalPrice();
    Object other$originalPrice = other.getOriginalPrice();
    if (this$originalPrice == null ? other$originalPrice != null
        : !this$originalPrice.equals(other$originalPrice)) {
      return false;
    }
    Object this$discount = this.getDiscount();
    Object other$discount = other.getDiscount();
    if (this$discount == null ? other$discount != null : !this$discount.equals(other$discount)) {
      return false;
    }
    Object this$actualSalePrice = this.getActualSalePrice();
    Object other$actualSalePrice = other.getActualSalePrice();
    if (this$actualSalePrice == null ? other$actualSalePrice != null
        : !this$actualSalePrice.equals(other$actualSalePrice)) {
      return false;
    }
    Object this$originalSaleAmount = this.getOriginalSaleAmount();
    Object other$originalSaleAmount = other.getOriginalSaleAmount();
    if (this$originalSaleAmount == null ? other$originalSaleAmount != null
        : !this$originalSaleAmount.equals(other$originalSaleAmount)) {
      return false;
    }
    Object this$actualSaleAmount = this.getActualSaleAmount();
    Object other$actualSaleAmount = other.getActualSaleAmount();
    if (this$actualSaleAmount == null ? other$actualSaleAmount != null
        : !this$actualSaleAmount.equals(other$actualSaleAmount)) {
      return false;
    }
    Object this$stockUnit = this.getStockUnit();
    Object other$stockUnit = other.getStockUnit();
    if (this$stockUnit == null ? other$stockUnit != null : !this$stockUnit.equals(other$stockUnit)) {
      return false;
    }
    Object this$packageStockNum = this.getPackageStockNum();
    Object other$packageStockNum = other.getPackageStockNum();
    if (this$packageStockNum == null ? other$packageStockNum != null
        : !this$packageStockNum.equals(other$packageStockNum)) {
      return false;
    }
    Object this$refundItemNum = this.getRefundItemNum();
    Object other$refundItemNum = other.getRefundItemNum();
    if (this$refundItemNum == null ? other$refundItemNum != null
        : !this$refundItemNum.equals(other$refundItemNum)) {
      return false;
    }
    Object this$includeTaxPurchasingPrice = this.getIncludeTaxPurchasingPrice();
    Object other$includeTaxPurchasingPrice = other.getIncludeTaxPurchasingPrice();
    if (this$includeTaxPurchasingPrice == null ? other$includeTaxPurchasingPrice != null
        : !this$includeTaxPurchasingPrice.equals(other$includeTaxPurchasingPrice)) {
      return false;
    }
    Object this$tax = this.getTax();
    Object other$tax = other.getTax();
    if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) {
      return false;
    }
    Object this$deductTax = this.getDeductTax();
    Object other$deductTax = other.getDeductTax();
    if (this$deductTax == null ? other$deductTax != null : !this$deductTax.equals(other$deductTax)) {
      return false;
    }
    Object this$itemSalesType = this.getItemSalesType();
    Object other$itemSalesType = other.getItemSalesType();
    if (this$itemSalesType == null ? other$itemSalesType != null
        : !this$itemSalesType.equals(other$itemSalesType)) {
      return false;
    }
    Object this$orderLineStatus = this.getOrderLineStatus();
    Object other$orderLineStatus = other.getOrderLineStatus();
    if (this$orderLineStatus == null ? other$orderLineStatus != null
        : !this$orderLineStatus.equals(other$orderLineStatus)) {
      return false;
    }
    Object this$supplierCode = this.getSupplierCode();
    Object other$supplierCode = other.getSupplierCode();
    if (this$supplierCode == null ? other$supplierCode != null
        : !this$supplierCode.equals(other$supplierCode)) {
      return false;
    }
    Object this$supplierName = this.getSupplierName();
    Object other$supplierName = other.getSupplierName();
    if (this$supplierName == null ? other$supplierName != null
        : !this$supplierName.equals(other$supplierName)) {
      return false;
    }
    Object this$contractId = this.getContractId();
    Object other$contractId = other.getContractId();
    if (this$contractId == null ? other$contractId != null
        : !this$contractId.equals(other$contractId)) {
      return false;
    }
    Object this$contractNo = this.getContractNo();
    Object other$contractNo = other.getContractNo();
    if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
      return false;
    }
    Object this$bunkId = this.getBunkId();
    Object other$bunkId = other.getBunkId();
    if (this$bunkId == null ? other$bunkId != null : !this$bunkId.equals(other$bunkId)) {
      return false;
    }
    Object this$bunkCode = this.getBunkCode();
    Object other$bunkCode = other.getBunkCode();
    if (this$bunkCode == null ? other$bunkCode != null : !this$bunkCode.equals(other$bunkCode)) {
      return false;
    }
    Object this$bunkName = this.getBunkName();
    Object other$bunkName = other.getBunkName();
    if (this$bunkName == null ? other$bunkName != null : !this$bunkName.equals(other$bunkName)) {
      return false;
    }
    Object this$minimumFlag = this.getMinimumFlag();
    Object other$minimumFlag = other.getMinimumFlag();
    if (this$minimumFlag == null ? other$minimumFlag != null
        : !this$minimumFlag.equals(other$minimumFlag)) {
      return false;
    }
    Object this$salesTaxRate = this.getSalesTaxRate();
    Object other$salesTaxRate = other.getSalesTaxRate();
    if (this$salesTaxRate == null ? other$salesTaxRate != null
        : !this$salesTaxRate.equals(other$salesTaxRate)) {
      return false;
    }
    Object this$purchaseTaxRate = this.getPurchaseTaxRate();
    Object other$purchaseTaxRate = other.getPurchaseTaxRate();
    if (this$purchaseTaxRate == null ? other$purchaseTaxRate != null
        : !this$purchaseTaxRate.equals(other$purchaseTaxRate)) {
      return false;
    }
    Object this$ladderRate = this.getLadderRate();
    Object other$ladderRate = other.getLadderRate();
    if (this$ladderRate == null ? other$ladderRate != null
        : !this$ladderRate.equals(other$ladderRate)) {
      return false;
    }
    Object this$factoryAttr = this.getFactoryAttr();
    Object other$factoryAttr = other.getFactoryAttr();
    if (this$factoryAttr == null ? other$factoryAttr != null
        : !this$factoryAttr.equals(other$factoryAttr)) {
      return false;
    }
    Object this$snapshotId = this.getSnapshotId();
    Object other$snapshotId = other.getSnapshotId();
    if (this$snapshotId == null ? other$snapshotId != null : !this$snapshotId.equals(other$snapshotId)) {
      return false;
    }
    // List.equals compares size and then the elements pairwise in order using
    // OrderPaymentDTO.equals, so the same payments in a different order make the records unequal.
    Object this$paymentInfos = this.getPaymentInfos();
    Object other$paymentInfos = other.getPaymentInfos();
    if (this$paymentInfos == null ? other$paymentInfos != null
        : !this$paymentInfos.equals(other$paymentInfos)) {
      return false;
    }
    // Reached only when every declared field has matched.
    return true;
  }

  /**
   * The hook paired with the check in equals. It accepts any SimpleCardConsumeDTO, including
   * subclasses, so a subclass that adds fields to equality needs to override it to require its own
   * type.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SimpleCardConsumeDTO;
  }

  /**
   * Folds every field that equals reads into one int, in the same order, so records equal under
   * equals get the same hash. Changing any field afterwards changes the result.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    // The starting value. Each step below computes result * 59 + fieldHash, and int overflow
    // simply wraps, which still yields a usable hash.
    int result = 1;
    Object $cashierDeskCode = this.getCashierDeskCode();
    // A null field contributes 43 instead of a hash. For example, if cashierDeskCode and
    // receiptNumber are both null, result goes from 1 to 1 * 59 + 43 = 102, and then to 102 * 59 +
    // 43 = 6061.
    result = result * 59 + ($cashierDeskCode == null ? 43 : $cashierDeskCode.hashCode());
    Object $receiptNumber = this.getReceiptNumber();
    result = result * 59 + ($receiptNumber == null ? 43 : $receiptNumber.hashCode());
    Object $cashierDeskId = this.getCashierDeskId();
    result = result * 59 + ($cashierDeskId == null ? 43 : $cashierDeskId.hashCode());
    Object $consumeId = this.getConsumeId();
    result = result * 59 + ($consumeId == null ? 43 : $consumeId.hashCode());
    Object $orderNo = this.getOrderNo();
    result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
    Object $cashierCode = this.getCashierCode();
    result = result * 59 + ($cashierCode == null ? 43 : $cashierCode.hashCode());
    Object $actulAmount = this.getActulAmount();
    result = result * 59 + ($actulAmount == null ? 43 : $actulAmount.hashCode());
    Object $parentOrderLineNo = this.getParentOrderLineNo();
    result = result * 59 + ($parentOrderLineNo == null ? 43 : $parentOrderLineNo.hashCode());
    Object $orderLineNo = this.getOrderLineNo();
    result = result * 59 + ($orderLineNo == null ? 43 : $orderLineNo.hashCode());
    Object $itemCode = this.getItemCode();
    result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
    Object $itemSku = this.getItemSku();
    result = result * 59 + ($itemSku == null ? 43 : $itemSku.hashCode());
    Object $itemBarCode = this.getItemBarCode();
    result = result * 59 + ($itemBarCode == null ? 43 : $itemBarCode.hashCode());
    Object $itemOrgId = this.getItemOrgId();
    result = result * 59 + ($itemOrgId == null ? 43 : $itemOrgId.hashCode());
    Object $itemOrgName = this.getItemOrgName();
    result = result * 59 + ($itemOrgName == null ? 43 : $itemOrgName.hashCode());
    Object $itemBrandCode = this.getItemBrandCode();
    result = result * 59 + ($itemBrandCode == null ? 43 : $itemBrandCode.hashCode());
    Object $itemBrandName = this.getItemBrandName();
    result = result * 59 + ($itemBrandName == null ? 43 : $itemBrandName.hashCode());
    Object $itemCategoryCode = this.getItemCategoryCode();
    result = result * 59 + ($itemCategoryCode == null ? 43 : $itemCategoryCode.hashCode());
    Object $itemCategoryName = this.getItemCategoryName();
    result = result * 59 + ($itemCategoryName == null ? 43 : $itemCategoryName.hashCode());
    Object $itemName = this.getItemName();
    result = result * 59 + ($itemName == null ? 43 : $itemName.hashCode());
    Object $originalSettle = this.getOriginalSettle();
    result = result * 59 + ($originalSettle == null ? 43 : $originalSettle.hashCode());
    Object $accountInventory = this.getAccountInventory();
    result = result * 59 + ($accountInventory == null ? 43 : $accountInventory.hashCode());
    Object $itemType = this.getItemType();
    result = result * 59 + ($itemType == null ? 43 : $itemType.hashCode());
    Object $packageUnit = this.getPackageUnit();
    result = result * 59 + ($packageUnit == null ? 43 : $packageUnit.hashCode());
    Object $originalPrice = this.getOriginalPrice();
    // BigDecimal.hashCode takes scale into account, matching its equals, so 1.0 and 1.00 usually
    // hash differently.
    result = result * 59 + ($originalPrice == null ? 43 : $originalPrice.hashCode());
    Object $discount = this.getDiscount();
    result = result * 59 + ($discount == null ? 43 : $discount.hashCode());
    Object $actualSalePrice = this.getActualSalePrice();
    result = result * 59 + ($actualSalePrice == null ? 43 : $actualSalePrice.hashCode());
    Object $originalSaleAmount = this.getOriginalSaleAmount();
    result = result * 59 + ($originalSaleAmount == null ? 43 : $originalSaleAmount.hashCode());
    Object $actualSaleAmount = this.getActualSaleAmount();
    result = result * 59 + ($actualSaleAmount == null ? 43 : $actualSaleAmount.hashCode());
    Object $stockUnit = this.getStockUnit();
    result = result * 59 + ($stockUnit == null ? 43 : $stockUnit.hashCode());
    Object $packageStockNum = this.getPackageStockNum();
    result = result * 59 + ($packageStockNum == null ? 43 : $packageStockNum.hashCode());
    Object $refundItemNum = this.getRefundItemNum();
    result = result * 59 + ($refundItemNum == null ? 43 : $refundItemNum.hashCode());
    Object $includeTaxPurchasingPrice = this.getIncludeTaxPurchasingPrice();
    result = result * 59 + ($includeTaxPurchasingPrice == null ? 43 : $includeTaxPurchasingPrice.hashCode());
    Object $tax = this.getTax();
    result = result * 59 + ($tax == null ? 43 : $tax.hashCode());
    Object $deductTax = this.getDeductTax();
    result = result * 59 + ($deductTax == null ? 43 : $deductTax.hashCode());
    Object $itemSalesType = this.getItemSalesType();
    result = result * 59 + ($itemSalesType == null ? 43 : $itemSalesType.hashCode());
    Object $orderLineStatus = this.getOrderLineStatus();
    result = result * 59 + ($orderLineStatus == null ? 43 : $orderLineStatus.hashCode());
    Object $supplierCode = this.getSupplierCode();
    result = result * 59 + ($supplierCode == null ? 43 : $supplierCode.hashCode());
    Object $supplierName = this.getSupplierName();
    result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
    Object $contractId = this.getContractId();
    result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
    Object $contractNo = this.getContractNo();
    result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
    Object $bunkId = this.getBunkId();
    result = result * 59 + ($bunkId == null ? 43 : $bunkId.hashCode());
    Object $bunkCode = this.getBunkCode();
    result = result * 59 + ($bunkCode == null ? 43 : $bunkCode.hashCode());
    Object $bunkName = this.getBunkName();
    result = result * 59 + ($bunkName == null ? 43 : $bunkName.hashCode());
    Object $minimumFlag = this.getMinimumFlag();
    result = result * 59 + ($minimumFlag == null ? 43 : $minimumFlag.hashCode());
    Object $salesTaxRate = this.getSalesTaxRate();
    result = result * 59 + ($salesTaxRate == null ? 43 : $salesTaxRate.hashCode());
    Object $purchaseTaxRate = this.getPurchaseTaxRate();
    result = result * 59 + ($purchaseTaxRate == null ? 43 : $purchaseTaxRate.hashCode());
    Object $ladderRate = this.getLadderRate();
    result = result * 59 + ($ladderRate == null ? 43 : $ladderRate.hashCode());
    Object $factoryAttr = this.getFactoryAttr();
    result = result * 59 + ($factoryAttr == null ? 43 : $factoryAttr.hashCode());
    Object $snapshotId = this.getSnapshotId();
    result = result * 59 + ($snapshotId == null ? 43 : $snapshotId.hashCode());
    Object $paymentInfos = this.getPaymentInfos();
    // List.hashCode combines the element hashes in order, so it depends on
    // OrderPaymentDTO.hashCode and on the list's current contents.
    result = result * 59 + ($paymentInfos == null ? 43 : $paymentInfos.hashCode());
    return result;
  }

  /**
   * Lists every field in declaration order inside SimpleCardConsumeDTO(...), reading each through
   * its getter. Nulls print as null, and paymentInfos prints through List.toString, which calls
   * each payment's toString.
   */
  @Override
  public String toString() {
    // BigDecimal values print with their stored scale, for example 7.50 stays 7.50, so the text
    // shows the same scale differences that equals treats as unequal.
    return "SimpleCardConsumeDTO(cashierDeskCode=" + this.getCashierDeskCode() + ", receiptNumber="
        + this.getReceiptNumber() + ", cashierDeskId=" + this.getCashierDeskId() + ", consumeId="
        + this.getConsumeId() + ", orderNo=" + this.getOrderNo() + ", cashierCode=" + this.getCashierCode()
        + ", actulAmount=" + this.getActulAmount() + ", parentOrderLineNo=" + this.getParentOrderLineNo()
        + ", orderLineNo=" + this.getOrderLineNo() + ", itemCode=" + this.getItemCode() + ", itemSku="
        + this.getItemSku() + ", itemBarCode=" + this.getItemBarCode() + ", itemOrgId=" + this.getItemOrgId()
        + ", itemOrgName=" + this.getItemOrgName() + ", itemBrandCode=" + this.getItemBrandCode()
        + ", itemBrandName=" + this.getItemBrandName() + ", itemCategoryCode=" + this.getItemCategoryCode()
        + ", itemCategoryName=" + this.getItemCategoryName() + ", itemName=" + this.getItemName()
        + ", originalSettle=" + this.getOriginalSettle() + ", accountInventory=" + this.getAccountInventory()
        + ", itemType=" + this.getItemType() + ", packageUnit=" + this.getPackageUnit() + ", originalPrice="
        + this.getOriginalPrice() + ", discount=" + this.getDiscount() + ", actualSalePrice="
        + this.getActualSalePrice() + ", originalSaleAmount=" + this.getOriginalSaleAmount()
        + ", actualSaleAmount=" + this.getActualSaleAmount() + ", stockUnit=" + this.getStockUnit()
        + ", packageStockNum=" + this.getPackageStockNum() + ", refundItemNum=" + this.getRefundItemNum()
        + ", includeTaxPurchasingPrice=" + this.getIncludeTaxPurchasingPrice() + ", tax=" + this.getTax()
        + ", deductTax=" + this.getDeductTax() + ", itemSalesType=" + this.getItemSalesType()
        + ", orderLineStatus=" + this.getOrderLineStatus() + ", supplierCode=" + this.getSupplierCode()
        + ", supplierName=" + this.getSupplierName() + ", contractId=" + this.getContractId()
        + ", contractNo=" + this.getContractNo() + ", bunkId=" + this.getBunkId() + ", bunkCode="
        + this.getBunkCode() + ", bunkName=" + this.getBunkName() + ", minimumFlag=" + this.getMinimumFlag()
        + ", salesTaxRate=" + this.getSalesTaxRate() + ", purchaseTaxRate=" + this.getPurchaseTaxRate()
        + ", ladderRate=" + this.getLadderRate() + ", factoryAttr=" + this.getFactoryAttr()
        + ", snapshotId=" + this.getSnapshotId() + ", paymentInfos=" + this.getPaymentInfos() + ")";
  }
}
