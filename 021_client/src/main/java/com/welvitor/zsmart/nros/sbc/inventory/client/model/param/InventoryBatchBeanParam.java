/*
 * Holds the query parameters for batch inventory as a mutable bean, with one private field per
 * attribute and a plain getter and setter for each. Equality, hashing and the text form are all
 * built from values read through those getters. Callers fill an instance through the setters and
 * read it back through the getters. No method derives, checks or links one field from another, so
 * tax amounts, quantities, dates, names and codes stay exactly as set. Equality and the hash cover
 * all 49 own fields in the same order, and both leave out any state held in BaseModel. Every field
 * is mutable and hashed, so an instance must not change while it serves as a key in a hash-based
 * collection.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 批次库存-查询参数
 */
public class InventoryBatchBeanParam extends BaseModel implements Serializable {

    //批次号
    private String batchCode;

    //台账ID
    private Long inventoryLedgerId;

    //门店ID
    private Long storeId;

    //门店名称
    private String storeName;

    //供应商编码
    private String supplierCode;

    //供应商名称
    private String supplierName;

    //供应商契约单号
    private String contractCode;

    //门店业态
    private String businessFormat;

    //经营模式
    private String businessPatternName;

    //经营模式code
    private String businessPatternCode;

    //销售组织编码
    private String saleOrgCode;

    //销售组织ID
    private Long saleOrgId;

    //销售组织名称
    private String saleOrgName;

    //仓库编号
    private String warehouseCode;

    //仓库名称
    private String warehouseName;

    //商品编码
    private String itemCode;

    //商品条码
    private String barCode;

    //商品名称
    private String itemName;

    //品牌
    private String brandCode;

    //品牌Name
    private String brandName;

    //分类编码
    private String classificationCode;

    //分类名称
    private String classificationName;

    //规格型号
    private String sizeModel;

    //商品单位名称
    private String unitName;

    //库存结余数量
    private BigDecimal balancesQuantity;

    //入库不含税单价
    private BigDecimal priceExcludeTax;

    //入库不含税金额
    private BigDecimal amountExcludeTax;

    //税率
    private BigDecimal taxRate;

    //入库含税单价
    private BigDecimal priceTax;

    //入库含税金额
    private BigDecimal amountTax;

    //税额
    private BigDecimal taxes;

    //生产日期
    private Date productionDate;

    //过期日期--批次有效期
    private Date expirationDate;

    //入库时间
    private Date warehousingTime;

    //采购订单号
    private String purchaseOrderNo;

    //是否赠品
    private Boolean giftFlag;

    //采购数量
    private BigDecimal purchaseQuantity;

    //移入数量
    private BigDecimal moveQuantity;

    //收货数量
    private BigDecimal receiptQuantity;

    //配送数量
    private BigDecimal allocationQuantity;

    //退库数量
    private BigDecimal returnQuantity;

    //核销数量
    private BigDecimal verificationQuantity;

    //销售数量
    private BigDecimal saleQuantity;

    //盘点损益数量
    private BigDecimal lossQuantity;

    //预定数量
    private BigDecimal presaleQuantity;

    //账面库存
    private BigDecimal bookQuantity;

    //盘点数量
    private BigDecimal checkQuantity;

    //版本号
    private Long version;

    //工厂属性
    private Integer factoryAttr;

    /**
     * Fixed at 1, so Java serialization checks incoming streams against this value instead of one
     * computed from the class shape. While it stays 1, streams written before fields were added
     * still load, and the new fields arrive as null. Changing it makes older serialized forms fail
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each getter returns the field exactly as stored, with no default, copy or conversion. Every
     * field is a reference or wrapper type, so a field never set reads back as null. Callers must
     * null-check before unboxing the result or calling a method on it.
     */
    public String getBatchCode() {
        return batchCode;
    }

    /**
     * The ids are Long objects, so comparing two returned values with == tests identity. Outside
     * the boxed cache of -128 to 127 that is usually false even when the numbers match. Compare
     * with equals, as the equals method below does.
     */
    public Long getInventoryLedgerId() {
        return inventoryLedgerId;
    }

    public Long getStoreId() {
        return storeId;
    }

    /**
     * Names are kept beside their ids and codes with no link between them. Calling setStoreId
     * leaves storeName as it was, and equals still treats a changed name alone as a different
     * object.
     */
    public String getStoreName() {
        return storeName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getBusinessPatternName() {
        return businessPatternName;
    }

    /**
     * The pattern name and pattern code are separate fields, and neither is looked up from the
     * other. A caller that sets only the code gets null from getBusinessPatternName.
     */
    public String getBusinessPatternCode() {
        return businessPatternCode;
    }

    public String getSaleOrgCode() {
        return saleOrgCode;
    }

    /**
     * The sales organisation is stored three ways, as code, id and name, and nothing keeps the
     * three in step. Each one takes part in equals and hashCode on its own.
     */
    public Long getSaleOrgId() {
        return saleOrgId;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getItemCode() {
        return itemCode;
    }

    /**
     * The bar code is a plain String with no format or length check, and it is stored
     * independently of itemCode.
     */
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

    /**
     * A BigDecimal comes back with whatever scale the caller set, so 5 and 5.00 read back
     * differently. Through equals below, that alone makes two otherwise equal objects unequal. Use
     * compareTo on returned values when only the number matters.
     */
    public BigDecimal getBalancesQuantity() {
        return balancesQuantity;
    }

    public BigDecimal getPriceExcludeTax() {
        return priceExcludeTax;
    }

    public BigDecimal getAmountExcludeTax() {
        return amountExcludeTax;
    }

    /**
     * The rate is returned as set, with no range or scale check. No getter combines it with the
     * price or amount fields, so any figure derived from it must be computed by the caller.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getPriceTax() {
        return priceTax;
    }

    public BigDecimal getAmountTax() {
        return amountTax;
    }

    /**
     * The tax amount is stored, not derived. With amountExcludeTax 100 and amountTax 113, this
     * still returns whatever setTaxes last stored, or null if it was never set, not 13.
     */
    public BigDecimal getTaxes() {
        return taxes;
    }

    /**
     * Date getters hand back the same mutable Date held in the field. Calling setTime on the
     * returned object changes this bean's state, its hashCode and its equality with other beans.
     */
    public Date getProductionDate() {
        return productionDate;
    }

    /**
     * The expiration date is returned unchecked. Nothing here ensures it falls after
     * productionDate or after warehousingTime.
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    public Date getWarehousingTime() {
        return warehousingTime;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    /**
     * The flag has three states: TRUE, FALSE and null when unset. Writing if (p.getGiftFlag())
     * throws a NullPointerException on null, while Boolean.TRUE.equals(p.getGiftFlag()) treats
     * null as false.
     */
    public Boolean getGiftFlag() {
        return giftFlag;
    }

    /**
     * The movement quantities (purchase, move, receipt, allocation, return, verification, sale,
     * loss, presale) are each stored on their own. None of them is summed into balancesQuantity or
     * bookQuantity by any method here.
     */
    public BigDecimal getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public BigDecimal getMoveQuantity() {
        return moveQuantity;
    }

    public BigDecimal getReceiptQuantity() {
        return receiptQuantity;
    }

    public BigDecimal getAllocationQuantity() {
        return allocationQuantity;
    }

    public BigDecimal getReturnQuantity() {
        return returnQuantity;
    }

    public BigDecimal getVerificationQuantity() {
        return verificationQuantity;
    }

    public BigDecimal getSaleQuantity() {
        return saleQuantity;
    }

    public BigDecimal getLossQuantity() {
        return lossQuantity;
    }

    public BigDecimal getPresaleQuantity() {
        return presaleQuantity;
    }

    public BigDecimal getBookQuantity() {
        return bookQuantity;
    }

    public BigDecimal getCheckQuantity() {
        return checkQuantity;
    }

    /**
     * The version is only carried. No method here increments or compares it apart from equals and
     * hashCode, where it counts like any other field.
     */
    public Long getVersion() {
        return version;
    }

    /**
     * The factory attribute is an Integer and may be null. Unboxing it into an int, for example in
     * a switch, throws a NullPointerException when it was never set.
     */
    public Integer getFactoryAttr() {
        return factoryAttr;
    }

    /**
     * Setters assign the argument directly, with no validation, trimming or copy. Null is accepted
     * and clears the field. An empty string is kept as an empty string, which equals treats as
     * different from null.
     */
    public void setBatchCode( final String batchCode ) {
        this.batchCode = batchCode;
    }

    /**
     * Setting the ledger id does not load or clear any other field. The remaining values keep
     * whatever the caller gave them earlier.
     */
    public void setInventoryLedgerId( final Long inventoryLedgerId ) {
        this.inventoryLedgerId = inventoryLedgerId;
    }

    public void setStoreId( final Long storeId ) {
        this.storeId = storeId;
    }

    public void setStoreName( final String storeName ) {
        this.storeName = storeName;
    }

    public void setSupplierCode( final String supplierCode ) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName( final String supplierName ) {
        this.supplierName = supplierName;
    }

    public void setContractCode( final String contractCode ) {
        this.contractCode = contractCode;
    }

    public void setBusinessFormat( final String businessFormat ) {
        this.businessFormat = businessFormat;
    }

    public void setBusinessPatternName( final String businessPatternName ) {
        this.businessPatternName = businessPatternName;
    }

    public void setBusinessPatternCode( final String businessPatternCode ) {
        this.businessPatternCode = businessPatternCode;
    }

    public void setSaleOrgCode( final String saleOrgCode ) {
        this.saleOrgCode = saleOrgCode;
    }

    public void setSaleOrgId( final Long saleOrgId ) {
        this.saleOrgId = saleOrgId;
    }

    public void setSaleOrgName( final String saleOrgName ) {
        this.saleOrgName = saleOrgName;
    }

    /**
     * The warehouse code and name are set independently. Replacing the code while leaving the old
     * name yields a bean whose two warehouse fields disagree, and nothing here flags it.
     */
    public void setWarehouseCode( final String warehouseCode ) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName( final String warehouseName ) {
        this.warehouseName = warehouseName;
    }

    public void setItemCode( final String itemCode ) {
        this.itemCode = itemCode;
    }

    public void setBarCode( final String barCode ) {
        this.barCode = barCode;
    }

    public void setItemName( final String itemName ) {
        this.itemName = itemName;
    }

    public void setBrandCode( final String brandCode ) {
        this.brandCode = brandCode;
    }

    public void setBrandName( final String brandName ) {
        this.brandName = brandName;
    }

    public void setClassificationCode( final String classificationCode ) {
        this.classificationCode = classificationCode;
    }

    public void setClassificationName( final String classificationName ) {
        this.classificationName = classificationName;
    }

    public void setSizeModel( final String sizeModel ) {
        this.sizeModel = sizeModel;
    }

    public void setUnitName( final String unitName ) {
        this.unitName = unitName;
    }

    /**
     * The balance is taken as given. Neither this setter nor the quantity setters below recompute
     * it, so changing saleQuantity leaves balancesQuantity untouched.
     */
    public void setBalancesQuantity( final BigDecimal balancesQuantity ) {
        this.balancesQuantity = balancesQuantity;
    }

    public void setPriceExcludeTax( final BigDecimal priceExcludeTax ) {
        this.priceExcludeTax = priceExcludeTax;
    }

    public void setAmountExcludeTax( final BigDecimal amountExcludeTax ) {
        this.amountExcludeTax = amountExcludeTax;
    }

    /**
     * Setting the rate recomputes nothing. priceTax, amountTax and taxes keep their earlier
     * values, so a caller changing the rate must set those fields as well if they are to stay
     * consistent.
     */
    public void setTaxRate( final BigDecimal taxRate ) {
        this.taxRate = taxRate;
    }

    public void setPriceTax( final BigDecimal priceTax ) {
        this.priceTax = priceTax;
    }

    public void setAmountTax( final BigDecimal amountTax ) {
        this.amountTax = amountTax;
    }

    public void setTaxes( final BigDecimal taxes ) {
        this.taxes = taxes;
    }

    /**
     * The Date reference is stored, not copied. If the caller later calls setTime on the same
     * object, this bean's production date changes with it.
     */
    public void setProductionDate( final Date productionDate ) {
        this.productionDate = productionDate;
    }

    /**
     * No ordering check is made against productionDate. An expiration before production is
     * accepted and stored as is.
     */
    public void setExpirationDate( final Date expirationDate ) {
        this.expirationDate = expirationDate;
    }

    public void setWarehousingTime( final Date warehousingTime ) {
        this.warehousingTime = warehousingTime;
    }

    public void setPurchaseOrderNo( final String purchaseOrderNo ) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    /**
     * Accepts null as well as TRUE and FALSE. Equals treats null and FALSE as different values.
     */
    public void setGiftFlag( final Boolean giftFlag ) {
        this.giftFlag = giftFlag;
    }

    /**
     * Quantity setters take any BigDecimal, including negative values, zero and null, and keep the
     * caller's scale. No setter adds to or subtracts from another quantity.
     */
    public void setPurchaseQuantity( final BigDecimal purchaseQuantity ) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public void setMoveQuantity( final BigDecimal moveQuantity ) {
        this.moveQuantity = moveQuantity;
    }

    public void setReceiptQuantity( final BigDecimal receiptQuantity ) {
        this.receiptQuantity = receiptQuantity;
    }

    public void setAllocationQuantity( final BigDecimal allocationQuantity ) {
        this.allocationQuantity = allocationQuantity;
    }

    public void setReturnQuantity( final BigDecimal returnQuantity ) {
        this.returnQuantity = returnQuantity;
    }

    public void setVerificationQuantity( final BigDecimal verificationQuantity ) {
        this.verificationQuantity = verificationQuantity;
    }

    public void setSaleQuantity( final BigDecimal saleQuantity ) {
        this.saleQuantity = saleQuantity;
    }

    /**
     * A negative loss quantity is stored like any other value. No sign rule is applied here.
     */
    public void setLossQuantity( final BigDecimal lossQuantity ) {
        this.lossQuantity = lossQuantity;
    }

    public void setPresaleQuantity( final BigDecimal presaleQuantity ) {
        this.presaleQuantity = presaleQuantity;
    }

    /**
     * Book and check quantities are independent fields. With bookQuantity 10 and checkQuantity 8,
     * lossQuantity keeps its earlier value instead of becoming -2.
     */
    public void setBookQuantity( final BigDecimal bookQuantity ) {
        this.bookQuantity = bookQuantity;
    }

    public void setCheckQuantity( final BigDecimal checkQuantity ) {
        this.checkQuantity = checkQuantity;
    }

    /**
     * Any Long is accepted, including null. The setter neither compares the new value with the
     * current one nor increments it.
     */
    public void setVersion( final Long version ) {
        this.version = version;
    }

    public void setFactoryAttr( final Integer factoryAttr ) {
        this.factoryAttr = factoryAttr;
    }

    /**
     * Compares field by field through the getters, in declaration order, and returns false at the
     * first mismatch. The order only changes how early a mismatch stops the check, never the
     * result.
     */
    @Override
    public boolean equals( final Object o ) {
        // The identity shortcut makes x.equals(x) true at once, without reading any field.
        if ( o == this ) return true;
        // instanceof is false for null, so equals(null) returns false without throwing. Subclass
        // instances pass this test and are then filtered by canEqual.
        if ( !( o instanceof InventoryBatchBeanParam ) ) return false;
        final InventoryBatchBeanParam other = ( InventoryBatchBeanParam ) o;
        // Asks the other object whether it accepts this one. If the other is a subclass whose
        // canEqual accepts only its own type, the result is false. Then base.equals(sub) and
        // sub.equals(base) are both false, which keeps the relation symmetric.
        if ( !other.canEqual( ( Object ) this ) ) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared here and in hashCode alike.
        final Object this$batchCode = this.getBatchCode();
        final Object other$batchCode = other.getBatchCode();
        // The null-safe pattern used for every field works like this. Both null counts as a match.
        // Exactly one null is a mismatch. Otherwise the field's own equals decides, so a null on
        // this side never causes a NullPointerException.
        if ( this$batchCode == null ? other$batchCode != null : !this$batchCode.equals( other$batchCode ) )
            return false;
        final Object this$inventoryLedgerId = this.getInventoryLedgerId();
        final Object other$inventoryLedgerId = other.getInventoryLedgerId();
        // Long.equals compares numeric values and needs both sides to be Long. Two boxed ids of
        // 1000 therefore match here even though == on them would usually fail.
        if ( this$inventoryLedgerId == null ? other$inventoryLedgerId != null : !this$inventoryLedgerId.equals( other$inventoryLedgerId ) )
            return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if ( this$storeId == null ? other$storeId != null : !this$storeId.equals( other$storeId ) ) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        // String comparison is exact and case-sensitive. "Store A" and "store a" differ, and so do
        // values with trailing spaces, since setters do not trim.
        if ( this$storeName == null ? other$storeName != null : !this$storeName.equals( other$storeName ) )
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if ( this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals( other$supplierCode ) )
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if ( this$supplierName == null ? other$supplierName != null : !this$supplierName.equals( other$supplierName ) )
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if ( this$contractCode == null ? other$contractCode != null : !this$contractCode.equals( other$contractCode ) )
            return false;
        final Object this$businessFormat = this.getBusinessFormat();
        final Object other$businessFormat = other.getBusinessFormat();
        if ( this$businessFormat == null ? other$businessFormat != null : !this$businessFormat.equals( other$businessFormat ) )
            return false;
        final Object this$businessPatternName = this.getBusinessPatternName();
        final Object other$businessPatternName = other.getBusinessPatternName();
        if ( this$businessPatternName == null ? other$businessPatternName != null : !this$businessPatternName.equals( other$businessPatternName ) )
            return false;
        final Object this$businessPatternCode = this.getBusinessPatternCode();
        final Object other$businessPatternCode = other.getBusinessPatternCode();
        if ( this$businessPatternCode == null ? other$businessPatternCode != null : !this$businessPatternCode.equals( other$businessPatternCode ) )
            return false;
        final Object this$saleOrgCode = this.getSaleOrgCode();
        final Object other$saleOrgCode = other.getSaleOrgCode();
        if ( this$saleOrgCode == null ? other$saleOrgCode != null : !this$saleOrgCode.equals( other$saleOrgCode ) )
            return false;
        final Object this$saleOrgId = this.getSaleOrgId();
        final Object other$saleOrgId = other.getSaleOrgId();
        if ( this$saleOrgId == null ? other$saleOrgId != null : !this$saleOrgId.equals( other$saleOrgId ) )
            return false;
        final Object this$saleOrgName = this.getSaleOrgName();
        final Object other$saleOrgName = other.getSaleOrgName();
        if ( this$saleOrgName == null ? other$saleOrgName != null : !this$saleOrgName.equals( other$saleOrgName ) )
            return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if ( this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals( other$warehouseCode ) )
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if ( this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals( other$warehouseName ) )
            return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if ( this$itemCode == null ? other$itemCode != null : !this$itemCode.equals( other$itemCode ) ) return false;
        final Object this$barCode = this.getBarCode();
        final Object other$barCode = other.getBarCode();
        if ( this$barCode == null ? other$barCode != null : !this$barCode.equals( other$barCode ) ) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if ( this$itemName == null ? other$itemName != null : !this$itemName.equals( other$itemName ) ) return false;
        final Object this$brandCode = this.getBrandCode();
        final Object other$brandCode = other.getBrandCode();
        if ( this$brandCode == null ? other$brandCode != null : !this$brandCode.equals( other$brandCode ) )
            return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if ( this$brandName == null ? other$brandName != null : !this$brandName.equals( other$brandName ) )
            return false;
        final Object this$classificationCode = this.getClassificationCode();
        final Object other$classificationCode = other.getClassificationCode();
        if ( this$classificationCode == null ? other$classificationCode != null : !this$classificationCode.equals( other$classificationCode ) )
            return false;
        final Object this$classificationName = this.getClassificationName();
        final Object other$classificationName = other.getClassificationName();
        if ( this$classificationName == null ? other$classificationName != null : !this$classificationName.equals( other$classificationName ) )
            return false;
        final Object this$sizeModel = this.getSizeModel();
        final Object other$sizeModel = other.getSizeModel();
        if ( this$sizeModel == null ? other$sizeModel != null : !this$sizeModel.equals( other$sizeModel ) )
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if ( this$unitName == null ? other$unitName != null : !this$unitName.equals( other$unitName ) ) return false;
        final Object this$balancesQuantity = this.getBalancesQuantity();
        final Object other$balancesQuantity = other.getBalancesQuantity();
        // BigDecimal.equals checks scale as well as value. With balancesQuantity 1.0 on one side
        // and 1.00 on the other, this line returns false even if every other field matches.
        if ( this$balancesQuantity == null ? other$balancesQuantity != null : !this$balancesQuantity.equals( other$balancesQuantity ) )
            return false;
        final Object this$priceExcludeTax = this.getPriceExcludeTax();
        final Object other$priceExcludeTax = other.getPriceExcludeTax();
        if ( this$priceExcludeTax == null ? other$priceExcludeTax != null : !this$priceExcludeTax.equals( other$priceExcludeTax ) )
            return false;
        final Object this$amountExcludeTax = this.getAmountExcludeTax();
        final Object other$amountExcludeTax = other.getAmountExcludeTax();
        if ( this$amountExcludeTax == null ? other$amountExcludeTax != null : !this$amountExcludeTax.equals( other$amountExcludeTax ) )
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // The tax rate follows the same scale rule, so 0.13 and 0.130 make the two beans unequal.
        if ( this$taxRate == null ? other$taxRate != null : !this$taxRate.equals( other$taxRate ) ) return false;
        final Object this$priceTax = this.getPriceTax();
        final Object other$priceTax = other.getPriceTax();
        if ( this$priceTax == null ? other$priceTax != null : !this$priceTax.equals( other$priceTax ) ) return false;
        final Object this$amountTax = this.getAmountTax();
        final Object other$amountTax = other.getAmountTax();
        if ( this$amountTax == null ? other$amountTax != null : !this$amountTax.equals( other$amountTax ) )
            return false;
        final Object this$taxes = this.getTaxes();
        final Object other$taxes = other.getTaxes();
        if ( this$taxes == null ? other$taxes != null : !this$taxes.equals( other$taxes ) ) return false;
        final Object this$productionDate = this.getProductionDate();
        final Object other$productionDate = other.getProductionDate();
        // Date.equals compares millisecond time values. Two dates on the same calendar day with
        // different times of day do not match.
        if ( this$productionDate == null ? other$productionDate != null : !this$productionDate.equals( other$productionDate ) )
            return false;
        final Object this$expirationDate = this.getExpirationDate();
        final Object other$expirationDate = other.getExpirationDate();
        if ( this$expirationDate == null ? other$expirationDate != null : !this$expirationDate.equals( other$expirationDate ) )
            return false;
        final Object this$warehousingTime = this.getWarehousingTime();
        final Object other$warehousingTime = other.getWarehousingTime();
        if ( this$warehousingTime == null ? other$warehousingTime != null : !this$warehousingTime.equals( other$warehousingTime ) )
            return false;
        final Object this$purchaseOrderNo = this.getPurchaseOrderNo();
        final Object other$purchaseOrderNo = other.getPurchaseOrderNo();
        if ( this$purchaseOrderNo == null ? other$purchaseOrderNo != null : !this$purchaseOrderNo.equals( other$purchaseOrderNo ) )
            return false;
        final Object this$giftFlag = this.getGiftFlag();
        final Object other$giftFlag = other.getGiftFlag();
        // Boolean.equals matches TRUE with TRUE and FALSE with FALSE. Through the null check
        // above, an unset flag matches only another unset flag, never FALSE.
        if ( this$giftFlag == null ? other$giftFlag != null : !this$giftFlag.equals( other$giftFlag ) ) return false;
        final Object this$purchaseQuantity = this.getPurchaseQuantity();
        final Object other$purchaseQuantity = other.getPurchaseQuantity();
        if ( this$purchaseQuantity == null ? other$purchaseQuantity != null : !this$purchaseQuantity.equals( other$purchaseQuantity ) )
            return false;
        final Object this$moveQuantity = this.getMoveQuantity();
        final Object other$moveQuantity = other.getMoveQuantity();
        if ( this$moveQuantity == null ? other$moveQuantity != null : !this$moveQuantity.equals( other$moveQuantity ) )
            return false;
        final Object this$receiptQuantity = this.getReceiptQuantity();
        final Object other$receiptQuantity = other.getReceiptQuantity();
        if ( this$receiptQuantity == null ? other$receiptQuantity != null : !this$receiptQuantity.equals( other$receiptQuantity ) )
            return false;
        final Object this$allocationQuantity = this.getAllocationQuantity();
        final Object other$allocationQuantity = other.getAllocationQuantity();
        if ( this$allocationQuantity == null ? other$allocationQuantity != null : !this$allocationQuantity.equals( other$allocationQuantity ) )
            return false;
        final Object this$returnQuantity = this.getReturnQuantity();
        final Object other$returnQuantity = other.getReturnQuantity();
        if ( this$returnQuantity == null ? other$returnQuantity != null : !this$returnQuantity.equals( other$returnQuantity ) )
            return false;
        final Object this$verificationQuantity = this.getVerificationQuantity();
        final Object other$verificationQuantity = other.getVerificationQuantity();
        if ( this$verificationQuantity == null ? other$verificationQuantity != null : !this$verificationQuantity.equals( other$verificationQuantity ) )
            return false;
        final Object this$saleQuantity = this.getSaleQuantity();
        final Object other$saleQuantity = other.getSaleQuantity();
        if ( this$saleQuantity == null ? other$saleQuantity != null : !this$saleQuantity.equals( other$saleQuantity ) )
            return false;
        final Object this$lossQuantity = this.getLossQuantity();
        final Object other$lossQuantity = other.getLossQuantity();
        if ( this$lossQuantity == null ? other$lossQuantity != null : !this$lossQuantity.equals( other$lossQuantity ) )
            return false;
        final Object this$presaleQuantity = this.getPresaleQuantity();
        final Object other$presaleQuantity = other.getPresaleQuantity();
        if ( this$presaleQuantity == null ? other$presaleQuantity != null : !this$presaleQuantity.equals( other$presaleQuantity ) )
            return false;
        final Object this$bookQuantity = this.getBookQuantity();
        final Object other$bookQuantity = other.getBookQuantity();
        if ( this$bookQuantity == null ? other$bookQuantity != null : !this$bookQuantity.equals( other$bookQuantity ) )
            return false;
        final Object this$checkQuantity = this.getCheckQuantity();
        final Object other$checkQuantity = other.getCheckQuantity();
        if ( this$checkQuantity == null ? other$checkQuantity != null : !this$checkQuantity.equals( other$checkQuantity ) )
            return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        // The version takes part like any other field, so two beans that differ only in version
        // are unequal.
        if ( this$version == null ? other$version != null : !this$version.equals( other$version ) ) return false;
        final Object this$factoryAttr = this.getFactoryAttr();
        final Object other$factoryAttr = other.getFactoryAttr();
        if ( this$factoryAttr == null ? other$factoryAttr != null : !this$factoryAttr.equals( other$factoryAttr ) )
            return false;
        // Reached only after all 49 fields have matched. BaseModel's state is never consulted, so
        // two beans differing only there still compare equal.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields to its own equals
     * should override this to test for its own type, so that instances of this class are refused
     * and symmetry holds.
     */
    protected boolean canEqual( final Object other ) {
        return other instanceof InventoryBatchBeanParam;
    }

    /**
     * Uses the same 49 getters in the same order as equals. Equal beans therefore produce equal
     * hashes, and a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash in int arithmetic. Overflow wraps
        // silently, and the wrapped value is still a valid hash.
        final int PRIME = 59;
        int result = 1;
        final Object $batchCode = this.getBatchCode();
        // A null field contributes 43. With every field null, the first step gives 1 * 59 + 43 =
        // 102, the next gives 102 * 59 + 43 = 6061, and the pattern continues through all 49
        // fields.
        result = result * PRIME + ( $batchCode == null ? 43 : $batchCode.hashCode() );
        final Object $inventoryLedgerId = this.getInventoryLedgerId();
        result = result * PRIME + ( $inventoryLedgerId == null ? 43 : $inventoryLedgerId.hashCode() );
        final Object $storeId = this.getStoreId();
        // Long.hashCode is (int)(value ^ (value >>> 32)), so storeId 7 contributes 7. With
        // batchCode and inventoryLedgerId null, the result after this line is 6061 * 59 + 7 =
        // 357606.
        result = result * PRIME + ( $storeId == null ? 43 : $storeId.hashCode() );
        final Object $storeName = this.getStoreName();
        // String.hashCode depends on every character, so a name differing only in case or a
        // trailing space changes the result, in line with equals.
        result = result * PRIME + ( $storeName == null ? 43 : $storeName.hashCode() );
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ( $supplierCode == null ? 43 : $supplierCode.hashCode() );
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ( $supplierName == null ? 43 : $supplierName.hashCode() );
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ( $contractCode == null ? 43 : $contractCode.hashCode() );
        final Object $businessFormat = this.getBusinessFormat();
        result = result * PRIME + ( $businessFormat == null ? 43 : $businessFormat.hashCode() );
        final Object $businessPatternName = this.getBusinessPatternName();
        result = result * PRIME + ( $businessPatternName == null ? 43 : $businessPatternName.hashCode() );
        final Object $businessPatternCode = this.getBusinessPatternCode();
        result = result * PRIME + ( $businessPatternCode == null ? 43 : $businessPatternCode.hashCode() );
        final Object $saleOrgCode = this.getSaleOrgCode();
        result = result * PRIME + ( $saleOrgCode == null ? 43 : $saleOrgCode.hashCode() );
        final Object $saleOrgId = this.getSaleOrgId();
        result = result * PRIME + ( $saleOrgId == null ? 43 : $saleOrgId.hashCode() );
        final Object $saleOrgName = this.getSaleOrgName();
        result = result * PRIME + ( $saleOrgName == null ? 43 : $saleOrgName.hashCode() );
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ( $warehouseCode == null ? 43 : $warehouseCode.hashCode() );
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ( $warehouseName == null ? 43 : $warehouseName.hashCode() );
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ( $itemCode == null ? 43 : $itemCode.hashCode() );
        final Object $barCode = this.getBarCode();
        result = result * PRIME + ( $barCode == null ? 43 : $barCode.hashCode() );
        final Object $itemName = this.getItemName();
        result = result * PRIME + ( $itemName == null ? 43 : $itemName.hashCode() );
        final Object $brandCode = this.getBrandCode();
        result = result * PRIME + ( $brandCode == null ? 43 : $brandCode.hashCode() );
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ( $brandName == null ? 43 : $brandName.hashCode() );
        final Object $classificationCode = this.getClassificationCode();
        result = result * PRIME + ( $classificationCode == null ? 43 : $classificationCode.hashCode() );
        final Object $classificationName = this.getClassificationName();
        result = result * PRIME + ( $classificationName == null ? 43 : $classificationName.hashCode() );
        final Object $sizeModel = this.getSizeModel();
        result = result * PRIME + ( $sizeModel == null ? 43 : $sizeModel.hashCode() );
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ( $unitName == null ? 43 : $unitName.hashCode() );
        final Object $balancesQuantity = this.getBalancesQuantity();
        // BigDecimal.hashCode includes the scale, matching its equals. 1.0 and 1.00 may hash
        // differently, just as they compare unequal.
        result = result * PRIME + ( $balancesQuantity == null ? 43 : $balancesQuantity.hashCode() );
        final Object $priceExcludeTax = this.getPriceExcludeTax();
        result = result * PRIME + ( $priceExcludeTax == null ? 43 : $priceExcludeTax.hashCode() );
        final Object $amountExcludeTax = this.getAmountExcludeTax();
        result = result * PRIME + ( $amountExcludeTax == null ? 43 : $amountExcludeTax.hashCode() );
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ( $taxRate == null ? 43 : $taxRate.hashCode() );
        final Object $priceTax = this.getPriceTax();
        result = result * PRIME + ( $priceTax == null ? 43 : $priceTax.hashCode() );
        final Object $amountTax = this.getAmountTax();
        result = result * PRIME + ( $amountTax == null ? 43 : $amountTax.hashCode() );
        final Object $taxes = this.getTaxes();
        result = result * PRIME + ( $taxes == null ? 43 : $taxes.hashCode() );
        final Object $productionDate = this.getProductionDate();
        // Date.hashCode comes from the millisecond time. Mutating the Date returned by
        // getProductionDate changes this bean's hash.
        result = result * PRIME + ( $productionDate == null ? 43 : $productionDate.hashCode() );
        final Object $expirationDate = this.getExpirationDate();
        result = result * PRIME + ( $expirationDate == null ? 43 : $expirationDate.hashCode() );
        final Object $warehousingTime = this.getWarehousingTime();
        result = result * PRIME + ( $warehousingTime == null ? 43 : $warehousingTime.hashCode() );
        final Object $purchaseOrderNo = this.getPurchaseOrderNo();
        result = result * PRIME + ( $purchaseOrderNo == null ? 43 : $purchaseOrderNo.hashCode() );
        final Object $giftFlag = this.getGiftFlag();
        // Boolean hashes to 1231 for TRUE and 1237 for FALSE. Together with 43 for null, the three
        // states of giftFlag each add a distinct value.
        result = result * PRIME + ( $giftFlag == null ? 43 : $giftFlag.hashCode() );
        final Object $purchaseQuantity = this.getPurchaseQuantity();
        result = result * PRIME + ( $purchaseQuantity == null ? 43 : $purchaseQuantity.hashCode() );
        final Object $moveQuantity = this.getMoveQuantity();
        result = result * PRIME + ( $moveQuantity == null ? 43 : $moveQuantity.hashCode() );
        final Object $receiptQuantity = this.getReceiptQuantity();
        result = result * PRIME + ( $receiptQuantity == null ? 43 : $receiptQuantity.hashCode() );
        final Object $allocationQuantity = this.getAllocationQuantity();
        result = result * PRIME + ( $allocationQuantity == null ? 43 : $allocationQuantity.hashCode() );
        final Object $returnQuantity = this.getReturnQuantity();
        result = result * PRIME + ( $returnQuantity == null ? 43 : $returnQuantity.hashCode() );
        final Object $verificationQuantity = this.getVerificationQuantity();
        result = result * PRIME + ( $verificationQuantity == null ? 43 : $verificationQuantity.hashCode() );
        final Object $saleQuantity = this.getSaleQuantity();
        result = result * PRIME + ( $saleQuantity == null ? 43 : $saleQuantity.hashCode() );
        final Object $lossQuantity = this.getLossQuantity();
        result = result * PRIME + ( $lossQuantity == null ? 43 : $lossQuantity.hashCode() );
        final Object $presaleQuantity = this.getPresaleQuantity();
        result = result * PRIME + ( $presaleQuantity == null ? 43 : $presaleQuantity.hashCode() );
        final Object $bookQuantity = this.getBookQuantity();
        result = result * PRIME + ( $bookQuantity == null ? 43 : $bookQuantity.hashCode() );
        final Object $checkQuantity = this.getCheckQuantity();
        result = result * PRIME + ( $checkQuantity == null ? 43 : $checkQuantity.hashCode() );
        final Object $version = this.getVersion();
        result = result * PRIME + ( $version == null ? 43 : $version.hashCode() );
        final Object $factoryAttr = this.getFactoryAttr();
        // Integer.hashCode is the value itself, so factoryAttr 2 adds 2 to the last step.
        result = result * PRIME + ( $factoryAttr == null ? 43 : $factoryAttr.hashCode() );
        // Every field is settable, so the result changes whenever a setter changes any of the 49
        // fields. A bean used as a HashMap key or HashSet element and then modified can no longer
        // be found by lookup.
        return result;
    }

    @Override
    public String toString() {
        // Lists all 49 fields in declaration order and writes an unset field as "null".
        // BaseModel's state is left out. Dates print through Date.toString in the JVM default time
        // zone. BigDecimal values print through BigDecimal.toString, which uses exponent notation
        // for negative scales, for example 1E+3.
        return "InventoryBatchBeanParam(batchCode=" + this.getBatchCode() + ", inventoryLedgerId=" + this.getInventoryLedgerId() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", contractCode=" + this.getContractCode() + ", businessFormat=" + this.getBusinessFormat() + ", businessPatternName=" + this.getBusinessPatternName() + ", businessPatternCode=" + this.getBusinessPatternCode() + ", saleOrgCode=" + this.getSaleOrgCode() + ", saleOrgId=" + this.getSaleOrgId() + ", saleOrgName=" + this.getSaleOrgName() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", itemCode=" + this.getItemCode() + ", barCode=" + this.getBarCode() + ", itemName=" + this.getItemName() + ", brandCode=" + this.getBrandCode() + ", brandName=" + this.getBrandName() + ", classificationCode=" + this.getClassificationCode() + ", classificationName=" + this.getClassificationName() + ", sizeModel=" + this.getSizeModel() + ", unitName=" + this.getUnitName() + ", balancesQuantity=" + this.getBalancesQuantity() + ", priceExcludeTax=" + this.getPriceExcludeTax() + ", amountExcludeTax=" + this.getAmountExcludeTax() + ", taxRate=" + this.getTaxRate() + ", priceTax=" + this.getPriceTax() + ", amountTax=" + this.getAmountTax() + ", taxes=" + this.getTaxes() + ", productionDate=" + this.getProductionDate() + ", expirationDate=" + this.getExpirationDate() + ", warehousingTime=" + this.getWarehousingTime() + ", purchaseOrderNo=" + this.getPurchaseOrderNo() + ", giftFlag=" + this.getGiftFlag() + ", purchaseQuantity=" + this.getPurchaseQuantity() + ", moveQuantity=" + this.getMoveQuantity() + ", receiptQuantity=" + this.getReceiptQuantity() + ", allocationQuantity=" + this.getAllocationQuantity() + ", returnQuantity=" + this.getReturnQuantity() + ", verificationQuantity=" + this.getVerificationQuantity() + ", saleQuantity=" + this.getSaleQuantity() + ", lossQuantity=" + this.getLossQuantity() + ", presaleQuantity=" + this.getPresaleQuantity() + ", bookQuantity=" + this.getBookQuantity() + ", checkQuantity=" + this.getCheckQuantity() + ", version=" + this.getVersion() + ", factoryAttr=" + this.getFactoryAttr() + ")";
    }
}
