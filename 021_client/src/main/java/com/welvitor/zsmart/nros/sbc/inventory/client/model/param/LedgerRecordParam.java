/*
 * Holds one inbound stock ledger line: item, store, warehouse, supplier, batch, settlement and
 * pricing data, described for Swagger, with bean-validation constraints that apply only in the
 * Query group. Four calculate methods derive the tax-exclusive price, the two amounts and the tax
 * from stored price, rate and quantity, and each returns the matching stored field when one of its
 * inputs is null. The calculate methods only read fields and never write them, so a caller that
 * wants the chain price, then amounts, then taxes must store each result through its setter before
 * calling the next method. equals, hashCode and toString cover every instance field declared here,
 * read through the getters, and never consult BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.Query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 入账记录
 *
 */
@ApiModel(value = "入库商品信息")
public class LedgerRecordParam extends BaseModel {

    /**
     * Feeds both amount calculations; when it is null, calculateAmountExcludeTax and
     * calculateAmountTax return the stored amount fields instead of multiplying.
     */
    @ApiModelProperty(value = "商品数量")
    private BigDecimal quantity;

    /**
     * Held as text rather than a number, and nothing in this class checks it against the codes
     * listed in the notes.
     */
    @ApiModelProperty(value = "商品经营方式", notes = "0:经销,1:代销,3:联营,5:租赁")
    private String businessPatternCode;

    /**
     * Like businessPatternCode, it is free text with no check in this class against the listed
     * codes.
     */
    @ApiModelProperty(value = "库存成本管理方式", notes = "1-批次管理 2-移动加权平均")
    private String managementModel;

    /**
     * Tax-inclusive unit price and the main input to calculatePriceExcludeTax and
     * calculateAmountTax; when it is null, both methods take their fallback branch.
     */
    @ApiModelProperty(value = "商品含税进价")
    private BigDecimal priceTax;

    /**
     * Read by calculateTaxes as the amount subtracted, and returned by calculateAmountExcludeTax
     * when priceExcludeTax or quantity is null. It is not refreshed when the price or quantity
     * changes.
     */
    @ApiModelProperty(value = "商品不含税金额")
    private BigDecimal amountExcludeTax;

    /**
     * The amount that calculateTaxes subtracts from, and the fallback of calculateAmountTax. It
     * must be set, for example from calculateAmountTax, before calculateTaxes can compute a
     * difference.
     */
    @ApiModelProperty(value = "商品含税金额")
    private BigDecimal amountTax;

    /**
     * Used only as the fallback result of calculateTaxes when either amount is null. No method
     * writes it.
     */
    @ApiModelProperty(value = "商品税金")
    private BigDecimal taxes;

    /**
     * Has no constraint, so unlike saleOrgId it may be null even when validation runs with the
     * Query group.
     */
    @ApiModelProperty(value = "商品所属门店id")
    private Long storeId;

    /**
     * Checked for null only when validation is run with the Query group. The constraint lists only
     * that group, so validation of the default group lets a null through.
     */
    @ApiModelProperty(value = "商品销售部门id")
    @NotNull(message = "销售部门id不能为空", groups = {Query.class})
    private Long saleOrgId;

    @ApiModelProperty(value = "商品编码")
    @NotBlank(message = "商品编码不能为空", groups = {Query.class})
    private String itemCode;

    /**
     * Free text with no validation. The notes give the expected values, but nothing here enforces
     * them.
     */
    @ApiModelProperty(value = "业态", notes = "-业态1:百货2:超市3:餐饮4:美发5:化妆品6:儿童项目7.其他")
    private String businessFormat;

    /**
     * A percentage, not a fraction: calculatePriceExcludeTax divides it by 100, so 13 means a 13%
     * rate and 0.13 would mean 0.13%.
     */
    @ApiModelProperty(value = "商品进项税率")
    private BigDecimal taxRate;

    /**
     * Constrained the same way as itemCode, in the Query group only.
     */
    @ApiModelProperty(value = "合同号")
    @NotBlank(message = "合同号不能为空", groups = {Query.class})
    private String contractCode;

    /**
     * In the Query group, together with saleOrgId, itemCode and contractCode, this is one of the
     * four fields that are checked. Every other field is left unchecked.
     */
    @ApiModelProperty(value = "库存地点编码")
    @NotBlank(message = "库存地点编码不能为空", groups = {Query.class})
    private String warehouseCode;

    /**
     * These plain fields carry no validation and no calculation reads them; they only take part in
     * equals, hashCode and toString.
     */
    private Long inDocId;
    private String inDocNo;
    private String storeName;
    private String supplierCode;
    private String supplierName;
    private String businessPatternName;
    private String saleOrgCode;
    private String saleOrgName;
    private String warehouseName;
    private String barCode;
    private String itemName;
    private String brandCode;
    private String brandName;
    private String classificationCode;
    private String classificationName;
    private String sizeModel;
    private String unitName;
    /**
     * Batch id and code are stored independently, and no method here checks that they agree with
     * each other.
     */
    private Long batchId;
    private String batchCode;
    /**
     * The one field in this block that the calculations use. calculateAmountExcludeTax multiplies
     * it by quantity, and calculatePriceExcludeTax returns it when priceTax or taxRate is null.
     * Neither method assigns it.
     */
    private BigDecimal priceExcludeTax;
    private Boolean giftFlag;
    /**
     * Date is mutable, and the getters and setters pass the reference straight through. Changing a
     * Date after it is set therefore also changes this object, its equals result and its hashCode.
     */
    private Date productionDate;
    private Date expirationDate;
    private Boolean settleFlag;
    private String settleDocNo;
    private Long settleDocId;
    private Date settleDate;

    /**厂家属性*/
    private Integer factoryAttr;

    /**保质期*/
    private Integer shelfLife;

    /**累计送货量*/
    private BigDecimal cumulativeQuantity;

    /**累计采购数量*/
    private BigDecimal purchaseOrderQuantity;

    /**
     * Static, so equals, hashCode and toString leave it out.
     */
    private static final long serialVersionUID = 1L;
    private Boolean updateFlag;
    private Long inventoryLedgerId;

    /**商品状态*/
    private Integer itemStatus;

    /**商品状态名称*/
    private String itemStatusName;

    /**
     * Separate from priceTax: no calculate method reads it, so setting it changes no derived price
     * or amount.
     */
    private BigDecimal purchasePriceTax;

    /**
     * Divides the tax-inclusive price by (1 + taxRate / 100). Both divisions use scale 6 and
     * rounding mode 4, which is BigDecimal.ROUND_HALF_UP. Example: priceTax 113 and taxRate 13
     * give 13 / 100 = 0.130000, then a divisor of 1.130000, then 113 / 1.130000 = 100.000000. The
     * result is only returned, and priceExcludeTax keeps its old value.
     */
    public BigDecimal calculatePriceExcludeTax() {
        // Both branches overwrite this ZERO start value. The method returns null when priceTax or
        // taxRate is null and priceExcludeTax is also null.
        BigDecimal rs = BigDecimal.ZERO;
        if (priceTax != null && taxRate != null) {
            // Rounds twice at scale 6, first the rate and then the quotient. For example, priceTax
            // 10 and taxRate 17 give a divisor of 1.170000, and 10 / 1.17 = 8.5470085... rounds
            // half up to 8.547009. A taxRate of -100 makes the divisor zero, and divide then
            // throws ArithmeticException.
            rs = priceTax.divide(BigDecimal.ONE.add(taxRate.divide(new BigDecimal(100), 6, 4)), 6, 4);
        } else {
            // With either input missing, the stored tax-exclusive price is returned unchanged,
            // including when it is null.
            rs = priceExcludeTax;
        }
        return rs;
    }

    /**
     * Multiplies the stored priceExcludeTax, not the result of calculatePriceExcludeTax, by
     * quantity. To link the two, a caller must first pass that calculated price to
     * setPriceExcludeTax. Example: 100.000000 × 3 = 300.000000, because multiply adds the scales
     * (6 + 0). No rounding is applied.
     */
    public BigDecimal calculateAmountExcludeTax() {
        BigDecimal rs = BigDecimal.ZERO;
        if (priceExcludeTax != null && quantity != null) {
            rs = priceExcludeTax.multiply(quantity);
        } else {
            // Fallback when the price or quantity is null. It returns the stored amount, which may
            // itself be null.
            rs = amountExcludeTax;
        }
        return rs;
    }

    /**
     * Multiplies priceTax by quantity without rounding, so 113 × 3 = 339. It reads priceTax
     * directly, so unlike calculateAmountExcludeTax it needs no earlier step.
     */
    public BigDecimal calculateAmountTax() {
        BigDecimal rs = BigDecimal.ZERO;
        if (quantity != null && priceTax != null) {
            rs = priceTax.multiply(quantity);
        } else {
            // Fallback when the quantity or tax-inclusive price is null. The stored amount is
            // returned as-is.
            rs = amountTax;
        }
        return rs;
    }

    /**
     * Subtracts the stored amounts, so it sees calculated amounts only after they have been set.
     * Example: amountTax 339 and amountExcludeTax 300.000000 give 39.000000, whose scale is the
     * larger of the two operands' scales.
     */
    public BigDecimal calculateTaxes() {
        BigDecimal rs = BigDecimal.ZERO;
        // Both amounts must be present. If either is missing, no partial difference is computed.
        if (amountTax != null && amountExcludeTax != null) {
            rs = amountTax.subtract(amountExcludeTax);
        } else {
            // Returns the stored tax, which is null unless a caller set it.
            rs = taxes;
        }
        return rs;
    }

    /**
     * The getters return the fields as stored. None of them computes a derived value, so callers
     * needing derived figures must use the calculate methods.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getBusinessPatternCode() {
        return businessPatternCode;
    }

    public String getManagementModel() {
        return managementModel;
    }

    public BigDecimal getPriceTax() {
        return priceTax;
    }

    public BigDecimal getAmountExcludeTax() {
        return amountExcludeTax;
    }

    public BigDecimal getAmountTax() {
        return amountTax;
    }

    public BigDecimal getTaxes() {
        return taxes;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getSaleOrgId() {
        return saleOrgId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public Long getInDocId() {
        return inDocId;
    }

    public String getInDocNo() {
        return inDocNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getBusinessPatternName() {
        return businessPatternName;
    }

    public String getSaleOrgCode() {
        return saleOrgCode;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getSizeModel() {
        return sizeModel;
    }

    public String getUnitName() {
        return unitName;
    }

    public Long getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public BigDecimal getPriceExcludeTax() {
        return priceExcludeTax;
    }

    public Boolean getGiftFlag() {
        return giftFlag;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this record.
     */
    public Date getProductionDate() {
        return productionDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Boolean getSettleFlag() {
        return settleFlag;
    }

    public String getSettleDocNo() {
        return settleDocNo;
    }

    public Long getSettleDocId() {
        return settleDocId;
    }

    public Date getSettleDate() {
        return settleDate;
    }

    public Integer getFactoryAttr() {
        return factoryAttr;
    }

    public Integer getShelfLife() {
        return shelfLife;
    }

    public BigDecimal getCumulativeQuantity() {
        return cumulativeQuantity;
    }

    public BigDecimal getPurchaseOrderQuantity() {
        return purchaseOrderQuantity;
    }

    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    public Long getInventoryLedgerId() {
        return inventoryLedgerId;
    }

    public Integer getItemStatus() {
        return itemStatus;
    }

    public String getItemStatusName() {
        return itemStatusName;
    }

    public BigDecimal getPurchasePriceTax() {
        return purchasePriceTax;
    }

    /**
     * Does not recompute amountExcludeTax, amountTax or taxes. To keep them consistent, call the
     * calculate methods again and store their results.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setBusinessPatternCode(String businessPatternCode) {
        this.businessPatternCode = businessPatternCode;
    }

    public void setManagementModel(String managementModel) {
        this.managementModel = managementModel;
    }

    /**
     * Changing the tax-inclusive price leaves priceExcludeTax and both amounts at their earlier
     * values until a caller recalculates and stores them.
     */
    public void setPriceTax(BigDecimal priceTax) {
        this.priceTax = priceTax;
    }

    public void setAmountExcludeTax(BigDecimal amountExcludeTax) {
        this.amountExcludeTax = amountExcludeTax;
    }

    public void setAmountTax(BigDecimal amountTax) {
        this.amountTax = amountTax;
    }

    public void setTaxes(BigDecimal taxes) {
        this.taxes = taxes;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setSaleOrgId(Long saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * Expects a percentage such as 13. A fraction such as 0.13 is treated as 0.13% by
     * calculatePriceExcludeTax, giving a divisor of 1.001300.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setInDocId(Long inDocId) {
        this.inDocId = inDocId;
    }

    public void setInDocNo(String inDocNo) {
        this.inDocNo = inDocNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setBusinessPatternName(String businessPatternName) {
        this.businessPatternName = businessPatternName;
    }

    public void setSaleOrgCode(String saleOrgCode) {
        this.saleOrgCode = saleOrgCode;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setSizeModel(String sizeModel) {
        this.sizeModel = sizeModel;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    /**
     * Storing the value of calculatePriceExcludeTax here is what lets calculateAmountExcludeTax
     * use the derived price rather than an older value.
     */
    public void setPriceExcludeTax(BigDecimal priceExcludeTax) {
        this.priceExcludeTax = priceExcludeTax;
    }

    public void setGiftFlag(Boolean giftFlag) {
        this.giftFlag = giftFlag;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's Date show
     * through this object.
     */
    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSettleFlag(Boolean settleFlag) {
        this.settleFlag = settleFlag;
    }

    public void setSettleDocNo(String settleDocNo) {
        this.settleDocNo = settleDocNo;
    }

    public void setSettleDocId(Long settleDocId) {
        this.settleDocId = settleDocId;
    }

    public void setSettleDate(Date settleDate) {
        this.settleDate = settleDate;
    }

    public void setFactoryAttr(Integer factoryAttr) {
        this.factoryAttr = factoryAttr;
    }

    public void setShelfLife(Integer shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setCumulativeQuantity(BigDecimal cumulativeQuantity) {
        this.cumulativeQuantity = cumulativeQuantity;
    }

    public void setPurchaseOrderQuantity(BigDecimal purchaseOrderQuantity) {
        this.purchaseOrderQuantity = purchaseOrderQuantity;
    }

    public void setUpdateFlag(Boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setInventoryLedgerId(Long inventoryLedgerId) {
        this.inventoryLedgerId = inventoryLedgerId;
    }

    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemStatusName(String itemStatusName) {
        this.itemStatusName = itemStatusName;
    }

    public void setPurchasePriceTax(BigDecimal purchasePriceTax) {
        this.purchasePriceTax = purchasePriceTax;
    }

    /**
     * Compares every instance field declared in this class, null-safe, and no BaseModel state.
     * BigDecimal.equals also compares scale, so quantity 1.0 and 1.00 count as different, and two
     * records that differ only in scale are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: equal without checking any field.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof LedgerRecordParam)) return false;
        LedgerRecordParam other = (LedgerRecordParam) o;
        // Also asks the other object, so a subclass that overrides canEqual can refuse equality
        // with a plain LedgerRecordParam and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$quantity = this.getQuantity();
        Object other$quantity = other.getQuantity();
        // Every field check follows this pattern: both null is a match, one null is a mismatch,
        // and otherwise the field's equals decides. The first mismatch returns false at once.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        Object this$businessPatternCode = this.getBusinessPatternCode();
        Object other$businessPatternCode = other.getBusinessPatternCode();
        if (this$businessPatternCode == null ? other$businessPatternCode != null : !this$businessPatternCode.equals(other$businessPatternCode))
            return false;
        Object this$managementModel = this.getManagementModel();
        Object other$managementModel = other.getManagementModel();
        if (this$managementModel == null ? other$managementModel != null : !this$managementModel.equals(other$managementModel))
            return false;
        Object this$priceTax = this.getPriceTax();
        Object other$priceTax = other.getPriceTax();
        // A price of 113 and one of 113.00 fail this check because of their different scales, even
        // though compareTo would call them equal.
        if (this$priceTax == null ? other$priceTax != null : !this$priceTax.equals(other$priceTax)) return false;
        Object this$amountExcludeTax = this.getAmountExcludeTax();
        Object other$amountExcludeTax = other.getAmountExcludeTax();
        if (this$amountExcludeTax == null ? other$amountExcludeTax != null : !this$amountExcludeTax.equals(other$amountExcludeTax))
            return false;
        Object this$amountTax = this.getAmountTax();
        Object other$amountTax = other.getAmountTax();
        if (this$amountTax == null ? other$amountTax != null : !this$amountTax.equals(other$amountTax)) return false;
        Object this$taxes = this.getTaxes();
        Object other$taxes = other.getTaxes();
        if (this$taxes == null ? other$taxes != null : !this$taxes.equals(other$taxes)) return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        Object this$saleOrgId = this.getSaleOrgId();
        Object other$saleOrgId = other.getSaleOrgId();
        if (this$saleOrgId == null ? other$saleOrgId != null : !this$saleOrgId.equals(other$saleOrgId)) return false;
        Object this$itemCode = this.getItemCode();
        Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        Object this$businessFormat = this.getBusinessFormat();
        Object other$businessFormat = other.getBusinessFormat();
        if (this$businessFormat == null ? other$businessFormat != null : !this$businessFormat.equals(other$businessFormat))
            return false;
        Object this$taxRate = this.getTaxRate();
        Object other$taxRate = other.getTaxRate();
        // taxRate 13 and 13.0 are unequal here, although calculatePriceExcludeTax gives the same
        // numeric result for both.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        Object this$contractCode = this.getContractCode();
        Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        Object this$warehouseCode = this.getWarehouseCode();
        Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        Object this$inDocId = this.getInDocId();
        Object other$inDocId = other.getInDocId();
        if (this$inDocId == null ? other$inDocId != null : !this$inDocId.equals(other$inDocId)) return false;
        Object this$inDocNo = this.getInDocNo();
        Object other$inDocNo = other.getInDocNo();
        if (this$inDocNo == null ? other$inDocNo != null : !this$inDocNo.equals(other$inDocNo)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$supplierCode = this.getSupplierCode();
        Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        Object this$businessPatternName = this.getBusinessPatternName();
        Object other$businessPatternName = other.getBusinessPatternName();
        if (this$businessPatternName == null ? other$businessPatternName != null : !this$businessPatternName.equals(other$businessPatternName))
            return false;
        Object this$saleOrgCode = this.getSaleOrgCode();
        Object other$saleOrgCode = other.getSaleOrgCode();
        if (this$saleOrgCode == null ? other$saleOrgCode != null : !this$saleOrgCode.equals(other$saleOrgCode))
            return false;
        Object this$saleOrgName = this.getSaleOrgName();
        Object other$saleOrgName = other.getSaleOrgName();
        if (this$saleOrgName == null ? other$saleOrgName != null : !this$saleOrgName.equals(other$saleOrgName))
            return false;
        Object this$warehouseName = this.getWarehouseName();
        Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        Object this$barCode = this.getBarCode();
        Object other$barCode = other.getBarCode();
        if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
        Object this$itemName = this.getItemName();
        Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        Object this$brandCode = this.getBrandCode();
        Object other$brandCode = other.getBrandCode();
        if (this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) return false;
        Object this$brandName = this.getBrandName();
        Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        Object this$classificationCode = this.getClassificationCode();
        Object other$classificationCode = other.getClassificationCode();
        if (this$classificationCode == null ? other$classificationCode != null : !this$classificationCode.equals(other$classificationCode))
            return false;
        Object this$classificationName = this.getClassificationName();
        Object other$classificationName = other.getClassificationName();
        if (this$classificationName == null ? other$classificationName != null : !this$classificationName.equals(other$classificationName))
            return false;
        Object this$sizeModel = this.getSizeModel();
        Object other$sizeModel = other.getSizeModel();
        if (this$sizeModel == null ? other$sizeModel != null : !this$sizeModel.equals(other$sizeModel)) return false;
        Object this$unitName = this.getUnitName();
        Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        Object this$batchId = this.getBatchId();
        Object other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) return false;
        Object this$batchCode = this.getBatchCode();
        Object other$batchCode = other.getBatchCode();
        if (this$batchCode == null ? other$batchCode != null : !this$batchCode.equals(other$batchCode)) return false;
        Object this$priceExcludeTax = this.getPriceExcludeTax();
        Object other$priceExcludeTax = other.getPriceExcludeTax();
        if (this$priceExcludeTax == null ? other$priceExcludeTax != null : !this$priceExcludeTax.equals(other$priceExcludeTax))
            return false;
        Object this$giftFlag = this.getGiftFlag();
        Object other$giftFlag = other.getGiftFlag();
        if (this$giftFlag == null ? other$giftFlag != null : !this$giftFlag.equals(other$giftFlag)) return false;
        Object this$productionDate = this.getProductionDate();
        Object other$productionDate = other.getProductionDate();
        // Date.equals compares the millisecond values, so two dates on the same day but at
        // different times do not match.
        if (this$productionDate == null ? other$productionDate != null : !this$productionDate.equals(other$productionDate))
            return false;
        Object this$expirationDate = this.getExpirationDate();
        Object other$expirationDate = other.getExpirationDate();
        if (this$expirationDate == null ? other$expirationDate != null : !this$expirationDate.equals(other$expirationDate))
            return false;
        Object this$settleFlag = this.getSettleFlag();
        Object other$settleFlag = other.getSettleFlag();
        if (this$settleFlag == null ? other$settleFlag != null : !this$settleFlag.equals(other$settleFlag))
            return false;
        Object this$settleDocNo = this.getSettleDocNo();
        Object other$settleDocNo = other.getSettleDocNo();
        if (this$settleDocNo == null ? other$settleDocNo != null : !this$settleDocNo.equals(other$settleDocNo))
            return false;
        Object this$settleDocId = this.getSettleDocId();
        Object other$settleDocId = other.getSettleDocId();
        if (this$settleDocId == null ? other$settleDocId != null : !this$settleDocId.equals(other$settleDocId))
            return false;
        Object this$settleDate = this.getSettleDate();
        Object other$settleDate = other.getSettleDate();
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate))
            return false;
        Object this$factoryAttr = this.getFactoryAttr();
        Object other$factoryAttr = other.getFactoryAttr();
        if (this$factoryAttr == null ? other$factoryAttr != null : !this$factoryAttr.equals(other$factoryAttr))
            return false;
        Object this$shelfLife = this.getShelfLife();
        Object other$shelfLife = other.getShelfLife();
        if (this$shelfLife == null ? other$shelfLife != null : !this$shelfLife.equals(other$shelfLife)) return false;
        Object this$cumulativeQuantity = this.getCumulativeQuantity();
        Object other$cumulativeQuantity = other.getCumulativeQuantity();
        if (this$cumulativeQuantity == null ? other$cumulativeQuantity != null : !this$cumulativeQuantity.equals(other$cumulativeQuantity))
            return false;
        Object this$purchaseOrderQuantity = this.getPurchaseOrderQuantity();
        Object other$purchaseOrderQuantity = other.getPurchaseOrderQuantity();
        if (this$purchaseOrderQuantity == null ? other$purchaseOrderQuantity != null : !this$purchaseOrderQuantity.equals(other$purchaseOrderQuantity))
            return false;
        Object this$updateFlag = this.getUpdateFlag();
        Object other$updateFlag = other.getUpdateFlag();
        if (this$updateFlag == null ? other$updateFlag != null : !this$updateFlag.equals(other$updateFlag))
            return false;
        Object this$inventoryLedgerId = this.getInventoryLedgerId();
        Object other$inventoryLedgerId = other.getInventoryLedgerId();
        if (this$inventoryLedgerId == null ? other$inventoryLedgerId != null : !this$inventoryLedgerId.equals(other$inventoryLedgerId))
            return false;
        Object this$itemStatus = this.getItemStatus();
        Object other$itemStatus = other.getItemStatus();
        if (this$itemStatus == null ? other$itemStatus != null : !this$itemStatus.equals(other$itemStatus))
            return false;
        Object this$itemStatusName = this.getItemStatusName();
        Object other$itemStatusName = other.getItemStatusName();
        if (this$itemStatusName == null ? other$itemStatusName != null : !this$itemStatusName.equals(other$itemStatusName))
            return false;
        Object this$purchasePriceTax = this.getPurchasePriceTax();
        Object other$purchasePriceTax = other.getPurchasePriceTax();
        if (this$purchasePriceTax == null ? other$purchasePriceTax != null : !this$purchasePriceTax.equals(other$purchasePriceTax))
            return false;
        // Reached only when all fields have matched.
        return true;
    }

    /**
     * Paired with the canEqual call in equals. A subclass that adds fields should override both
     * methods so that equality stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LedgerRecordParam;
    }

    /**
     * Combines the same fields in the same order as equals, using result = result * 59 +
     * fieldHash, so equal objects always get equal hashes. A null field adds 43, and the int
     * arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, a null quantity makes result 1 × 59 + 43 = 102 after the first field.
        int result = 1;
        Object $quantity = this.getQuantity();
        // BigDecimal.hashCode depends on scale, which matches equals: 1.0 and 1.00 may hash
        // differently, and they are also unequal.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        Object $businessPatternCode = this.getBusinessPatternCode();
        result = result * PRIME + ($businessPatternCode == null ? 43 : $businessPatternCode.hashCode());
        Object $managementModel = this.getManagementModel();
        result = result * PRIME + ($managementModel == null ? 43 : $managementModel.hashCode());
        Object $priceTax = this.getPriceTax();
        result = result * PRIME + ($priceTax == null ? 43 : $priceTax.hashCode());
        Object $amountExcludeTax = this.getAmountExcludeTax();
        result = result * PRIME + ($amountExcludeTax == null ? 43 : $amountExcludeTax.hashCode());
        Object $amountTax = this.getAmountTax();
        result = result * PRIME + ($amountTax == null ? 43 : $amountTax.hashCode());
        Object $taxes = this.getTaxes();
        result = result * PRIME + ($taxes == null ? 43 : $taxes.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $saleOrgId = this.getSaleOrgId();
        result = result * PRIME + ($saleOrgId == null ? 43 : $saleOrgId.hashCode());
        Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        Object $businessFormat = this.getBusinessFormat();
        result = result * PRIME + ($businessFormat == null ? 43 : $businessFormat.hashCode());
        Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $inDocId = this.getInDocId();
        result = result * PRIME + ($inDocId == null ? 43 : $inDocId.hashCode());
        Object $inDocNo = this.getInDocNo();
        result = result * PRIME + ($inDocNo == null ? 43 : $inDocNo.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $businessPatternName = this.getBusinessPatternName();
        result = result * PRIME + ($businessPatternName == null ? 43 : $businessPatternName.hashCode());
        Object $saleOrgCode = this.getSaleOrgCode();
        result = result * PRIME + ($saleOrgCode == null ? 43 : $saleOrgCode.hashCode());
        Object $saleOrgName = this.getSaleOrgName();
        result = result * PRIME + ($saleOrgName == null ? 43 : $saleOrgName.hashCode());
        Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        Object $barCode = this.getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        Object $brandCode = this.getBrandCode();
        result = result * PRIME + ($brandCode == null ? 43 : $brandCode.hashCode());
        Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        Object $classificationCode = this.getClassificationCode();
        result = result * PRIME + ($classificationCode == null ? 43 : $classificationCode.hashCode());
        Object $classificationName = this.getClassificationName();
        result = result * PRIME + ($classificationName == null ? 43 : $classificationName.hashCode());
        Object $sizeModel = this.getSizeModel();
        result = result * PRIME + ($sizeModel == null ? 43 : $sizeModel.hashCode());
        Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        Object $batchId = this.getBatchId();
        result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
        Object $batchCode = this.getBatchCode();
        result = result * PRIME + ($batchCode == null ? 43 : $batchCode.hashCode());
        Object $priceExcludeTax = this.getPriceExcludeTax();
        result = result * PRIME + ($priceExcludeTax == null ? 43 : $priceExcludeTax.hashCode());
        Object $giftFlag = this.getGiftFlag();
        // A Boolean contributes its own fixed hash for true or false, and a null flag contributes
        // 43, so false and null hash differently.
        result = result * PRIME + ($giftFlag == null ? 43 : $giftFlag.hashCode());
        Object $productionDate = this.getProductionDate();
        result = result * PRIME + ($productionDate == null ? 43 : $productionDate.hashCode());
        Object $expirationDate = this.getExpirationDate();
        result = result * PRIME + ($expirationDate == null ? 43 : $expirationDate.hashCode());
        Object $settleFlag = this.getSettleFlag();
        result = result * PRIME + ($settleFlag == null ? 43 : $settleFlag.hashCode());
        Object $settleDocNo = this.getSettleDocNo();
        result = result * PRIME + ($settleDocNo == null ? 43 : $settleDocNo.hashCode());
        Object $settleDocId = this.getSettleDocId();
        result = result * PRIME + ($settleDocId == null ? 43 : $settleDocId.hashCode());
        Object $settleDate = this.getSettleDate();
        // Date hashes by its millisecond value, so mutating a stored Date changes this hash. That
        // can strand the object inside a hash-based collection.
        result = result * PRIME + ($settleDate == null ? 43 : $settleDate.hashCode());
        Object $factoryAttr = this.getFactoryAttr();
        result = result * PRIME + ($factoryAttr == null ? 43 : $factoryAttr.hashCode());
        Object $shelfLife = this.getShelfLife();
        result = result * PRIME + ($shelfLife == null ? 43 : $shelfLife.hashCode());
        Object $cumulativeQuantity = this.getCumulativeQuantity();
        result = result * PRIME + ($cumulativeQuantity == null ? 43 : $cumulativeQuantity.hashCode());
        Object $purchaseOrderQuantity = this.getPurchaseOrderQuantity();
        result = result * PRIME + ($purchaseOrderQuantity == null ? 43 : $purchaseOrderQuantity.hashCode());
        Object $updateFlag = this.getUpdateFlag();
        result = result * PRIME + ($updateFlag == null ? 43 : $updateFlag.hashCode());
        Object $inventoryLedgerId = this.getInventoryLedgerId();
        result = result * PRIME + ($inventoryLedgerId == null ? 43 : $inventoryLedgerId.hashCode());
        Object $itemStatus = this.getItemStatus();
        result = result * PRIME + ($itemStatus == null ? 43 : $itemStatus.hashCode());
        Object $itemStatusName = this.getItemStatusName();
        result = result * PRIME + ($itemStatusName == null ? 43 : $itemStatusName.hashCode());
        Object $purchasePriceTax = this.getPurchasePriceTax();
        result = result * PRIME + ($purchasePriceTax == null ? 43 : $purchasePriceTax.hashCode());
        // Returns the hash after all 50 instance fields have been folded in.
        return result;
    }

    /**
     * Lists every instance field through its getter as name=value. A null prints as the word null,
     * no BaseModel field appears, and Dates print with Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        return "LedgerRecordParam(quantity=" + this.getQuantity() + ", businessPatternCode=" + this.getBusinessPatternCode() + ", managementModel=" + this.getManagementModel() + ", priceTax=" + this.getPriceTax() + ", amountExcludeTax=" + this.getAmountExcludeTax() + ", amountTax=" + this.getAmountTax() + ", taxes=" + this.getTaxes() + ", storeId=" + this.getStoreId() + ", saleOrgId=" + this.getSaleOrgId() + ", itemCode=" + this.getItemCode() + ", businessFormat=" + this.getBusinessFormat() + ", taxRate=" + this.getTaxRate() + ", contractCode=" + this.getContractCode() + ", warehouseCode=" + this.getWarehouseCode() + ", inDocId=" + this.getInDocId() + ", inDocNo=" + this.getInDocNo() + ", storeName=" + this.getStoreName() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", businessPatternName=" + this.getBusinessPatternName() + ", saleOrgCode=" + this.getSaleOrgCode() + ", saleOrgName=" + this.getSaleOrgName() + ", warehouseName=" + this.getWarehouseName() + ", barCode=" + this.getBarCode() + ", itemName=" + this.getItemName() + ", brandCode=" + this.getBrandCode() + ", brandName=" + this.getBrandName() + ", classificationCode=" + this.getClassificationCode() + ", classificationName=" + this.getClassificationName() + ", sizeModel=" + this.getSizeModel() + ", unitName=" + this.getUnitName() + ", batchId=" + this.getBatchId() + ", batchCode=" + this.getBatchCode() + ", priceExcludeTax=" + this.getPriceExcludeTax() + ", giftFlag=" + this.getGiftFlag() + ", productionDate=" + this.getProductionDate() + ", expirationDate=" + this.getExpirationDate() + ", settleFlag=" + this.getSettleFlag() + ", settleDocNo=" + this.getSettleDocNo() + ", settleDocId=" + this.getSettleDocId() + ", settleDate=" + this.getSettleDate() + ", factoryAttr=" + this.getFactoryAttr() + ", shelfLife=" + this.getShelfLife() + ", cumulativeQuantity=" + this.getCumulativeQuantity() + ", purchaseOrderQuantity=" + this.getPurchaseOrderQuantity() + ", updateFlag=" + this.getUpdateFlag() + ", inventoryLedgerId=" + this.getInventoryLedgerId() + ", itemStatus=" + this.getItemStatus() + ", itemStatusName=" + this.getItemStatusName() + ", purchasePriceTax=" + this.getPurchasePriceTax() + ")";
    }
}
