/*
 * Holds the item data passed in as an input parameter: scalar attributes plus two nested lists,
 * one of ItemBarCodeParam and one of ItemStoreParam. Each field has a plain getter and setter with
 * no checks, conversion or defaults, so a field never set reads as null. Bean validation cascades
 * only into the store list, because only that field carries @Valid. equals, hashCode and toString
 * read the fields through the getters in declaration order and treat null as an ordinary value.
 * None of them calls the superclass, so state inherited from BaseModel plays no part in equality,
 * hashing or the printed text.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

/**
 * 接口商品信息 入参
 */
public class ItemParam extends BaseModel {
    /**
     * First field compared in equals and first mixed into hashCode; when it is null, hashCode
     * moves from its start value 1 to 1*59+43 = 102 before the next field is added.
     */
    private String itemCode;
    private String barCode;
    private String itemName;
    private String pluCode;
    private String classificationCode;
    private String classificationName;
    private String brandCode;
    private String brandName;
    /**
     * Kept as a nullable Integer with no range check in this class, so zero, negative values and
     * null are all stored and compared as given.
     */
    private Integer shelfLife;
    private String unitCode;
    private String unitName;
    private String qualityLevel;
    private String itemNo;
    private String specifications;
    /**
     * This and the other Boolean wrapper fields have three states: null, TRUE and FALSE. equals
     * treats null as different from FALSE, and hashCode adds 43 for null but Boolean.hashCode for
     * a set value, so an unset flag never matches an explicit false.
     */
    private Boolean gold;
    private Boolean giftBox;
    /**
     * The Integer code and its companion name are stored separately and nothing ties them
     * together. Setting one leaves the other unchanged, and equals compares both, so two objects
     * with the same code but different names are unequal.
     */
    private Integer priceTypeCode;
    private String priceTypeName;
    private Integer packageTypeCode;
    private String packageTypeName;
    private String originCode;
    private String originName;
    /**
     * java.util.Date is mutable and the setter stores the caller's reference. Changing that Date
     * later changes what equals, hashCode and toString see here.
     */
    private Date beginTime;
    /**
     * BigDecimal equality counts scale, so a rate of 0.1 and one of 0.10 make two params unequal.
     * hashCode depends on scale in the same way, which keeps the two methods consistent.
     */
    private BigDecimal entryTaxRate;
    private Boolean semiFinished;
    private Boolean commomItems;
    private String factory;
    private Boolean activityItem;
    private Boolean decimalQty;
    private Integer itemType;
    private String itemTypeName;
    private Integer barCodeType;
    private String ingredients;
    private String storageConditions;
    private String eatingMethod;
    private Boolean virtualItem;
    /**
     * A BigDecimal, so the same scale rule applies: 1 and 1.0 compare as different versions in
     * equals and usually hash differently.
     */
    private BigDecimal version;
    private List<ItemBarCodeParam> itemFormBarCodes;
    @Valid
    private List<ItemStoreParam> itemFormStores;

    /**
     * Getters return the field as stored, with no default. equals, hashCode and toString call
     * these getters rather than reading the fields, so a subclass that overrides a getter changes
     * what those three methods compare and print.
     */
    public String getItemCode(){
        return this.itemCode;
    }
    public String getBarCode(){
        return this.barCode;
    }
    public String getItemName(){
        return this.itemName;
    }
    public String getPluCode(){
        return this.pluCode;
    }
    public String getClassificationCode(){
        return this.classificationCode;
    }
    public String getClassificationName(){
        return this.classificationName;
    }
    public String getBrandCode(){
        return this.brandCode;
    }
    public String getBrandName(){
        return this.brandName;
    }
    public Integer getShelfLife(){
        return this.shelfLife;
    }
    public String getUnitCode(){
        return this.unitCode;
    }
    public String getUnitName(){
        return this.unitName;
    }
    public String getQualityLevel(){
        return this.qualityLevel;
    }
    public String getItemNo(){
        return this.itemNo;
    }
    public String getSpecifications(){
        return this.specifications;
    }
    /**
     * Returns the wrapper itself. Unboxing it straight into a boolean at a call site throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getGold(){
        return this.gold;
    }
    public Boolean getGiftBox(){
        return this.giftBox;
    }
    public Integer getPriceTypeCode(){
        return this.priceTypeCode;
    }
    public String getPriceTypeName(){
        return this.priceTypeName;
    }
    public Integer getPackageTypeCode(){
        return this.packageTypeCode;
    }
    public String getPackageTypeName(){
        return this.packageTypeName;
    }
    public String getOriginCode(){
        return this.originCode;
    }
    public String getOriginName(){
        return this.originName;
    }
    /**
     * Returns the stored Date reference, so a caller that mutates it changes this object's state
     * and its hash.
     */
    public Date getBeginTime(){
        return this.beginTime;
    }
    public BigDecimal getEntryTaxRate(){
        return this.entryTaxRate;
    }
    public Boolean getSemiFinished(){
        return this.semiFinished;
    }
    public Boolean getCommomItems(){
        return this.commomItems;
    }
    public String getFactory(){
        return this.factory;
    }
    public Boolean getActivityItem(){
        return this.activityItem;
    }
    public Boolean getDecimalQty(){
        return this.decimalQty;
    }
    public Integer getItemType(){
        return this.itemType;
    }
    public String getItemTypeName(){
        return this.itemTypeName;
    }
    public Integer getBarCodeType(){
        return this.barCodeType;
    }
    public String getIngredients(){
        return this.ingredients;
    }
    public String getStorageConditions(){
        return this.storageConditions;
    }
    public String getEatingMethod(){
        return this.eatingMethod;
    }
    public Boolean getVirtualItem(){
        return this.virtualItem;
    }
    public BigDecimal getVersion(){
        return this.version;
    }
    /**
     * Returns the list reference held in the field. Adding or removing elements through it changes
     * this object, including its equality and hash.
     */
    public List<ItemBarCodeParam> getItemFormBarCodes(){
        return this.itemFormBarCodes;
    }
    /**
     * Returns the same list the setter received. Edits made through it are seen by validation,
     * equals and hashCode on this object.
     */
    public List<ItemStoreParam> getItemFormStores(){
        return this.itemFormStores;
    }
    /**
     * Setters assign the argument directly. null, empty and blank strings are all accepted, and
     * the object never rejects a value.
     */
    public void setItemCode(final String itemCode){
        this.itemCode = itemCode;
    }
    public void setBarCode(final String barCode){
        this.barCode = barCode;
    }
    public void setItemName(final String itemName){
        this.itemName = itemName;
    }
    public void setPluCode(final String pluCode){
        this.pluCode = pluCode;
    }
    public void setClassificationCode(final String classificationCode){
        this.classificationCode = classificationCode;
    }
    public void setClassificationName(final String classificationName){
        this.classificationName = classificationName;
    }
    public void setBrandCode(final String brandCode){
        this.brandCode = brandCode;
    }
    public void setBrandName(final String brandName){
        this.brandName = brandName;
    }
    public void setShelfLife(final Integer shelfLife){
        this.shelfLife = shelfLife;
    }
    public void setUnitCode(final String unitCode){
        this.unitCode = unitCode;
    }
    public void setUnitName(final String unitName){
        this.unitName = unitName;
    }
    public void setQualityLevel(final String qualityLevel){
        this.qualityLevel = qualityLevel;
    }
    public void setItemNo(final String itemNo){
        this.itemNo = itemNo;
    }
    public void setSpecifications(final String specifications){
        this.specifications = specifications;
    }
    public void setGold(final Boolean gold){
        this.gold = gold;
    }
    public void setGiftBox(final Boolean giftBox){
        this.giftBox = giftBox;
    }
    public void setPriceTypeCode(final Integer priceTypeCode){
        this.priceTypeCode = priceTypeCode;
    }
    public void setPriceTypeName(final String priceTypeName){
        this.priceTypeName = priceTypeName;
    }
    public void setPackageTypeCode(final Integer packageTypeCode){
        this.packageTypeCode = packageTypeCode;
    }
    public void setPackageTypeName(final String packageTypeName){
        this.packageTypeName = packageTypeName;
    }
    public void setOriginCode(final String originCode){
        this.originCode = originCode;
    }
    public void setOriginName(final String originName){
        this.originName = originName;
    }
    /**
     * Stores the given Date reference as is; null clears the field.
     */
    public void setBeginTime(final Date beginTime){
        this.beginTime = beginTime;
    }
    /**
     * Stores the BigDecimal as given, with no rounding, scale change or range check. Callers
     * decide the scale, and that scale then affects equals.
     */
    public void setEntryTaxRate(final BigDecimal entryTaxRate){
        this.entryTaxRate = entryTaxRate;
    }
    public void setSemiFinished(final Boolean semiFinished){
        this.semiFinished = semiFinished;
    }
    public void setCommomItems(final Boolean commomItems){
        this.commomItems = commomItems;
    }
    public void setFactory(final String factory){
        this.factory = factory;
    }
    public void setActivityItem(final Boolean activityItem){
        this.activityItem = activityItem;
    }
    public void setDecimalQty(final Boolean decimalQty){
        this.decimalQty = decimalQty;
    }
    public void setItemType(final Integer itemType){
        this.itemType = itemType;
    }
    public void setItemTypeName(final String itemTypeName){
        this.itemTypeName = itemTypeName;
    }
    public void setBarCodeType(final Integer barCodeType){
        this.barCodeType = barCodeType;
    }
    public void setIngredients(final String ingredients){
        this.ingredients = ingredients;
    }
    public void setStorageConditions(final String storageConditions){
        this.storageConditions = storageConditions;
    }
    public void setEatingMethod(final String eatingMethod){
        this.eatingMethod = eatingMethod;
    }
    public void setVirtualItem(final Boolean virtualItem){
        this.virtualItem = virtualItem;
    }
    /**
     * Stores the version unchanged; nothing here compares or increments it.
     */
    public void setVersion(final BigDecimal version){
        this.version = version;
    }
    /**
     * Keeps the caller's list object, so later changes to that list by the caller show up here.
     * Passing null leaves the field null, which equals and hashCode handle as a normal value.
     */
    public void setItemFormBarCodes(final List<ItemBarCodeParam> itemFormBarCodes){
        this.itemFormBarCodes = itemFormBarCodes;
    }
    /**
     * Keeps the caller's list as the validated store list. Elements added to it later are checked
     * by the next validation that runs over this object.
     */
    public void setItemFormStores(final List<ItemStoreParam> itemFormStores){
        this.itemFormStores = itemFormStores;
    }
    /**
     * Two params are equal when the other object is an ItemParam that accepts this one through
     * canEqual and each of the 39 fields matches in declaration order. The first mismatch returns
     * false at once.
     */
    public boolean equals(final Object o){
        // Same reference returns true at once without reading any field.
        if(o == this) return true;
        // Also covers null, since null instanceof ItemParam is false, so equals(null) returns
        // false without throwing.
        if(!(o instanceof ItemParam)) return false;
        final ItemParam other = (ItemParam)o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own type then refuses equality with a plain ItemParam from both sides,
        // which keeps equals symmetric.
        if(!other.canEqual((Object)this)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        // Null-safe rule used for every field: both null counts as a match, exactly one null is a
        // mismatch, otherwise the field's own equals decides.
        if(this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$barCode = this.getBarCode();
        final Object other$barCode = other.getBarCode();
        if(this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if(this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$pluCode = this.getPluCode();
        final Object other$pluCode = other.getPluCode();
        if(this$pluCode == null ? other$pluCode != null : !this$pluCode.equals(other$pluCode)) return false;
        final Object this$classificationCode = this.getClassificationCode();
        final Object other$classificationCode = other.getClassificationCode();
        if(this$classificationCode == null ? other$classificationCode != null : !this$classificationCode.equals(other$classificationCode))
            return false;
        final Object this$classificationName = this.getClassificationName();
        final Object other$classificationName = other.getClassificationName();
        if(this$classificationName == null ? other$classificationName != null : !this$classificationName.equals(other$classificationName))
            return false;
        final Object this$brandCode = this.getBrandCode();
        final Object other$brandCode = other.getBrandCode();
        if(this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if(this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$shelfLife = this.getShelfLife();
        final Object other$shelfLife = other.getShelfLife();
        if(this$shelfLife == null ? other$shelfLife != null : !this$shelfLife.equals(other$shelfLife)) return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if(this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if(this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$qualityLevel = this.getQualityLevel();
        final Object other$qualityLevel = other.getQualityLevel();
        if(this$qualityLevel == null ? other$qualityLevel != null : !this$qualityLevel.equals(other$qualityLevel)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if(this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$specifications = this.getSpecifications();
        final Object other$specifications = other.getSpecifications();
        if(this$specifications == null ? other$specifications != null
                : !this$specifications.equals(other$specifications)) return false;
        final Object this$gold = this.getGold();
        final Object other$gold = other.getGold();
        // Boolean.equals compares values, so TRUE matches TRUE, but null against FALSE fails
        // through the null branch.
        if(this$gold == null ? other$gold != null : !this$gold.equals(other$gold)) return false;
        final Object this$giftBox = this.getGiftBox();
        final Object other$giftBox = other.getGiftBox();
        if(this$giftBox == null ? other$giftBox != null : !this$giftBox.equals(other$giftBox)) return false;
        final Object this$priceTypeCode = this.getPriceTypeCode();
        final Object other$priceTypeCode = other.getPriceTypeCode();
        if(this$priceTypeCode == null ? other$priceTypeCode != null : !this$priceTypeCode.equals(other$priceTypeCode))
            return false;
        final Object this$priceTypeName = this.getPriceTypeName();
        final Object other$priceTypeName = other.getPriceTypeName();
        if(this$priceTypeName == null ? other$priceTypeName != null : !this$priceTypeName.equals(other$priceTypeName))
            return false;
        final Object this$packageTypeCode = this.getPackageTypeCode();
        final Object other$packageTypeCode = other.getPackageTypeCode();
        if(this$packageTypeCode == null ? other$packageTypeCode != null : !this$packageTypeCode.equals(other$packageTypeCode))
            return false;
        final Object this$packageTypeName = this.getPackageTypeName();
        final Object other$packageTypeName = other.getPackageTypeName();
        if(this$packageTypeName == null ? other$packageTypeName != null : !this$packageTypeName.equals(other$packageTypeName))
            return false;
        final Object this$originCode = this.getOriginCode();
        final Object other$originCode = other.getOriginCode();
        if(this$originCode == null ? other$originCode != null : !this$originCode.equals(other$originCode)) return false;
        final Object this$originName = this.getOriginName();
        final Object other$originName = other.getOriginName();
        if(this$originName == null ? other$originName != null : !this$originName.equals(other$originName)) return false;
        final Object this$beginTime = this.getBeginTime();
        final Object other$beginTime = other.getBeginTime();
        // Date.equals compares the millisecond time value, so two Dates for the same instant match
        // even when they are distinct objects.
        if(this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
        final Object this$entryTaxRate = this.getEntryTaxRate();
        final Object other$entryTaxRate = other.getEntryTaxRate();
        // BigDecimal.equals requires the same value and the same scale: 0.13 against 0.130 returns
        // false here.
        if(this$entryTaxRate == null ? other$entryTaxRate != null : !this$entryTaxRate.equals(other$entryTaxRate))
            return false;
        final Object this$semiFinished = this.getSemiFinished();
        final Object other$semiFinished = other.getSemiFinished();
        if(this$semiFinished == null ? other$semiFinished != null : !this$semiFinished.equals(other$semiFinished))
            return false;
        final Object this$commomItems = this.getCommomItems();
        final Object other$commomItems = other.getCommomItems();
        if(this$commomItems == null ? other$commomItems != null : !this$commomItems.equals(other$commomItems)) return false;
        final Object this$factory = this.getFactory();
        final Object other$factory = other.getFactory();
        if(this$factory == null ? other$factory != null : !this$factory.equals(other$factory)) return false;
        final Object this$activityItem = this.getActivityItem();
        final Object other$activityItem = other.getActivityItem();
        if(this$activityItem == null ? other$activityItem != null : !this$activityItem.equals(other$activityItem))
            return false;
        final Object this$decimalQty = this.getDecimalQty();
        final Object other$decimalQty = other.getDecimalQty();
        if(this$decimalQty == null ? other$decimalQty != null : !this$decimalQty.equals(other$decimalQty)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if(this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$itemTypeName = this.getItemTypeName();
        final Object other$itemTypeName = other.getItemTypeName();
        if(this$itemTypeName == null ? other$itemTypeName != null : !this$itemTypeName.equals(other$itemTypeName))
            return false;
        final Object this$barCodeType = this.getBarCodeType();
        final Object other$barCodeType = other.getBarCodeType();
        if(this$barCodeType == null ? other$barCodeType != null : !this$barCodeType.equals(other$barCodeType))
            return false;
        final Object this$ingredients = this.getIngredients();
        final Object other$ingredients = other.getIngredients();
        if(this$ingredients == null ? other$ingredients != null : !this$ingredients.equals(other$ingredients)) return false;
        final Object this$storageConditions = this.getStorageConditions();
        final Object other$storageConditions = other.getStorageConditions();
        if(this$storageConditions == null ? other$storageConditions != null
                : !this$storageConditions.equals(other$storageConditions)) return false;
        final Object this$eatingMethod = this.getEatingMethod();
        final Object other$eatingMethod = other.getEatingMethod();
        if(this$eatingMethod == null ? other$eatingMethod != null : !this$eatingMethod.equals(other$eatingMethod))
            return false;
        final Object this$virtualItem = this.getVirtualItem();
        final Object other$virtualItem = other.getVirtualItem();
        if(this$virtualItem == null ? other$virtualItem != null : !this$virtualItem.equals(other$virtualItem)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        // Same scale rule as the tax rate, applied to version.
        if(this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$itemFormBarCodes = this.getItemFormBarCodes();
        final Object other$itemFormBarCodes = other.getItemFormBarCodes();
        // List.equals requires the same size and pairwise equal elements in the same order. The
        // same barcodes in a different order make the params unequal, and an empty list does not
        // equal null.
        if(this$itemFormBarCodes == null ? other$itemFormBarCodes != null
                : !this$itemFormBarCodes.equals(other$itemFormBarCodes)) return false;
        final Object this$itemFormStores = this.getItemFormStores();
        final Object other$itemFormStores = other.getItemFormStores();
        // Last field checked, with the same order-sensitive list comparison. Element equality
        // depends on ItemStoreParam's own equals.
        if(this$itemFormStores == null ? other$itemFormStores != null
                : !this$itemFormStores.equals(other$itemFormStores)) return false;
        // Reached only after all 39 field checks have passed.
        return true;
    }
    /**
     * Accepts any ItemParam, including subclasses. equals calls it on the other object so that a
     * subclass can narrow the match.
     */
    protected boolean canEqual(final Object other){
        return other instanceof ItemParam;
    }
    /**
     * Mixes the 39 fields in the same order equals compares them, using result = result*59 +
     * fieldHash, with 43 for a null field. Objects equal under equals therefore get the same hash.
     */
    public int hashCode(){
        // Multiplier applied before each field is added, so the position of a value affects the
        // result: swapping two field values usually changes the hash.
        final int PRIME = 59;
        // Start value. With every field null the first step gives 1*59+43 = 102 and the second
        // gives 102*59+43 = 6061.
        int result = 1;
        final Object $itemCode = this.getItemCode();
        // For a null itemCode this adds 43; otherwise it adds String.hashCode, which depends only
        // on the characters.
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $barCode = this.getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $pluCode = this.getPluCode();
        result = result * PRIME + ($pluCode == null ? 43 : $pluCode.hashCode());
        final Object $classificationCode = this.getClassificationCode();
        result = result * PRIME + ($classificationCode == null ? 43 : $classificationCode.hashCode());
        final Object $classificationName = this.getClassificationName();
        result = result * PRIME + ($classificationName == null ? 43 : $classificationName.hashCode());
        final Object $brandCode = this.getBrandCode();
        result = result * PRIME + ($brandCode == null ? 43 : $brandCode.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $shelfLife = this.getShelfLife();
        result = result * PRIME + ($shelfLife == null ? 43 : $shelfLife.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $qualityLevel = this.getQualityLevel();
        result = result * PRIME + ($qualityLevel == null ? 43 : $qualityLevel.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $specifications = this.getSpecifications();
        result = result * PRIME + ($specifications == null ? 43 : $specifications.hashCode());
        final Object $gold = this.getGold();
        result = result * PRIME + ($gold == null ? 43 : $gold.hashCode());
        final Object $giftBox = this.getGiftBox();
        result = result * PRIME + ($giftBox == null ? 43 : $giftBox.hashCode());
        final Object $priceTypeCode = this.getPriceTypeCode();
        result = result * PRIME + ($priceTypeCode == null ? 43 : $priceTypeCode.hashCode());
        final Object $priceTypeName = this.getPriceTypeName();
        result = result * PRIME + ($priceTypeName == null ? 43 : $priceTypeName.hashCode());
        final Object $packageTypeCode = this.getPackageTypeCode();
        result = result * PRIME + ($packageTypeCode == null ? 43 : $packageTypeCode.hashCode());
        final Object $packageTypeName = this.getPackageTypeName();
        result = result * PRIME + ($packageTypeName == null ? 43 : $packageTypeName.hashCode());
        final Object $originCode = this.getOriginCode();
        result = result * PRIME + ($originCode == null ? 43 : $originCode.hashCode());
        final Object $originName = this.getOriginName();
        result = result * PRIME + ($originName == null ? 43 : $originName.hashCode());
        final Object $beginTime = this.getBeginTime();
        // Date.hashCode comes from its millisecond value, so mutating the stored Date after the
        // object is placed in a hash set or used as a map key changes its bucket.
        result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
        final Object $entryTaxRate = this.getEntryTaxRate();
        // BigDecimal.hashCode depends on scale, so 0.1 and 0.10 usually hash differently, matching
        // the scale rule in equals.
        result = result * PRIME + ($entryTaxRate == null ? 43 : $entryTaxRate.hashCode());
        final Object $semiFinished = this.getSemiFinished();
        result = result * PRIME + ($semiFinished == null ? 43 : $semiFinished.hashCode());
        final Object $commomItems = this.getCommomItems();
        result = result * PRIME + ($commomItems == null ? 43 : $commomItems.hashCode());
        final Object $factory = this.getFactory();
        result = result * PRIME + ($factory == null ? 43 : $factory.hashCode());
        final Object $activityItem = this.getActivityItem();
        result = result * PRIME + ($activityItem == null ? 43 : $activityItem.hashCode());
        final Object $decimalQty = this.getDecimalQty();
        result = result * PRIME + ($decimalQty == null ? 43 : $decimalQty.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $itemTypeName = this.getItemTypeName();
        result = result * PRIME + ($itemTypeName == null ? 43 : $itemTypeName.hashCode());
        final Object $barCodeType = this.getBarCodeType();
        result = result * PRIME + ($barCodeType == null ? 43 : $barCodeType.hashCode());
        final Object $ingredients = this.getIngredients();
        result = result * PRIME + ($ingredients == null ? 43 : $ingredients.hashCode());
        final Object $storageConditions = this.getStorageConditions();
        result = result * PRIME + ($storageConditions == null ? 43 : $storageConditions.hashCode());
        final Object $eatingMethod = this.getEatingMethod();
        result = result * PRIME + ($eatingMethod == null ? 43 : $eatingMethod.hashCode());
        final Object $virtualItem = this.getVirtualItem();
        result = result * PRIME + ($virtualItem == null ? 43 : $virtualItem.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $itemFormBarCodes = this.getItemFormBarCodes();
        // List.hashCode combines element hashes in order, so it is order-sensitive like
        // List.equals, and an empty list contributes 1 while null contributes 43.
        result = result * PRIME + ($itemFormBarCodes == null ? 43 : $itemFormBarCodes.hashCode());
        final Object $itemFormStores = this.getItemFormStores();
        // int arithmetic wraps on overflow without error, so the result can be negative. Only
        // equal inputs are guaranteed equal hashes.
        result = result * PRIME + ($itemFormStores == null ? 43 : $itemFormStores.hashCode());
        // The value changes whenever any setter or a shared mutable field changes it, so an object
        // should not be modified while it sits in a hash-based collection.
        return result;
    }
    /**
     * Builds "ItemParam(name=value, ...)" with the 39 fields in declaration order, reading each
     * through its getter.
     */
    public String toString(){
        // String concatenation prints null fields as "null". Dates use Date.toString in the
        // default time zone, BigDecimals use their own toString, and the two lists print through
        // their element types' toString.
        return "ItemParam(itemCode=" + this.getItemCode() + ", barCode=" + this.getBarCode() + ", itemName=" + this.getItemName() + ", pluCode=" + this.getPluCode() + ", classificationCode=" + this.getClassificationCode() + ", classificationName=" + this.getClassificationName() + ", brandCode=" + this.getBrandCode() + ", brandName=" + this.getBrandName() + ", shelfLife=" + this.getShelfLife() + ", unitCode=" + this.getUnitCode() + ", unitName=" + this.getUnitName() + ", qualityLevel=" + this.getQualityLevel() + ", itemNo=" + this.getItemNo() + ", specifications=" + this.getSpecifications() + ", gold=" + this.getGold() + ", giftBox=" + this.getGiftBox() + ", priceTypeCode=" + this.getPriceTypeCode() + ", priceTypeName=" + this.getPriceTypeName() + ", packageTypeCode=" + this.getPackageTypeCode() + ", packageTypeName=" + this.getPackageTypeName() + ", originCode=" + this.getOriginCode() + ", originName=" + this.getOriginName() + ", beginTime=" + this.getBeginTime() + ", entryTaxRate=" + this.getEntryTaxRate() + ", semiFinished=" + this.getSemiFinished() + ", commomItems=" + this.getCommomItems() + ", factory=" + this.getFactory() + ", activityItem=" + this.getActivityItem() + ", decimalQty=" + this.getDecimalQty() + ", itemType=" + this.getItemType() + ", itemTypeName=" + this.getItemTypeName() + ", barCodeType=" + this.getBarCodeType() + ", ingredients=" + this.getIngredients() + ", storageConditions=" + this.getStorageConditions() + ", eatingMethod=" + this.getEatingMethod() + ", virtualItem=" + this.getVirtualItem() + ", version=" + this.getVersion() + ", itemFormBarCodes=" + this.getItemFormBarCodes() + ", itemFormStores=" + this.getItemFormStores() + ")";
    }

}
