/*
 * Carries one product as a mutable bean: plain fields, nested objects such as the SPU, brand and
 * logistics info, and lists of SKUs, media, label ids and suppliers, on top of whatever CoBase
 * contributes. Each field has a public getter and setter that only read or assign the reference,
 * with no validation, defaulting or copying. The Swagger annotations only describe fields for
 * generated API docs; their required flags and examples are not enforced here, so any field may be
 * null at runtime.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description 商品
 **/
public class Item extends CoBase{
    /**
     * Every field is protected, so subclasses can read and write them directly without going
     * through the accessors below.
     */
    @ApiModelProperty(value = "商品所有者id" ,dataType = "Long", example = "9827262461123", required = true,  position = 1)
    protected Long ownerId;
    @ApiModelProperty(value = "商品名称" ,dataType = "String", example = "卡丽施多效洗衣液", required = true,  position = 2)
    protected String name;
    @ApiModelProperty(value = "简写" ,dataType = "String", example = "kls", required = true,  position = 3)
    protected String shortName;
    @ApiModelProperty(value = "标题" ,dataType = "String", example = "厨房用具", required = true,  position = 4)
    protected String title;
    @ApiModelProperty(value = "商品详情" ,dataType = "String", example = "商品详情介绍", required = true,  position = 5)
    protected String detail;
    /**
     * May stay null; per the annotation the SPU is then derived from the SKU sale properties, but
     * nothing in this class builds it.
     */
    @ApiModelProperty(value = "spu，如果为空，则会根据sku销售属性信息临时创建" ,dataType = "Spu", example = "{\"id\":1}", required = false, position = 6)
    protected Spu spu;
    @ApiModelProperty(value = "品类id" ,dataType = "Long", example = "1", required = true,  position = 7)
    protected Long classId;
    @ApiModelProperty(value = "品类名称",dataType = "String")
    protected String className;
    @ApiModelProperty(value = "品牌" ,dataType = "Long", example = "{\"id\":1}", required = true,  position = 8)
    protected Brand brand;
    /**
     * Held exactly as given, possibly null or empty; elements without an id are, per the
     * annotation, SKUs still to be created.
     */
    @ApiModelProperty(value = "SKU列表，如果SKU需要临时创建，则对应元素skuID不填" ,dataType = "List", example = "[{\"id\":100,\"salePropertyValueIds\":[201],\"eanCode\":\"6989\",\"skuCode\":\"efabc\"}]",required = true,  position = 9)
    protected List<Sku> skuList;
    @ApiModelProperty(value = "排序优先级，越大排越前" ,dataType = "Integer", example = "1111", required = false,  position = 10)
    protected Integer sortNum;
    /**
     * Free-form fastjson object for data with no dedicated field; null and an empty object are
     * distinct values here.
     */
    @ApiModelProperty(value = "扩展信息" ,dataType = "JSONObject", example = "{}", required = false,  position = 11)
    protected JSONObject extendInfo;
    /**
     * Kept independently of logisticsInfo below; setting one never updates or clears the other.
     */
    @ApiModelProperty(value = "物流信息编号" ,dataType = "Long", example = "102151", required = false,  position = 13)
    protected Long logisticsInfoId;
    @ApiModelProperty(value = "商品媒体信息" ,dataType = "Long", example = "[{\"id\":1}]", required = false,  position = 14)
    protected List<Media> medias;
    @ApiModelProperty(value = "标签id列表" , dataType = "List", example = "[3]", required = false,  position = 15)
    protected List<Long> labelIds;
    @ApiModelProperty(value = "商品编码" ,dataType = "String", example = "24252525", required = true,  position = 16)
    protected String itemCode;
    @ApiModelProperty(value = "副标题" ,dataType = "String", example = "厨房用具", required = true,  position = 17)
    protected String subtitle;
    /**
     * Neither price bound is checked against the other, so an Item with minPrice above maxPrice is
     * accepted unchanged.
     */
    @ApiModelProperty(value = "商品最高销售价" ,dataType = "Long", example = "1", required = false,  position = 18)
    protected Long maxPrice;
    @ApiModelProperty(value = "商品最低销售价" ,dataType = "Long", example = "1", required = false,  position = 19)
    protected Long minPrice;
    @ApiModelProperty(value = "供应商" ,dataType = "List", example = "[{\"supplierId\":1,\"supplierCode\":\"aa\"}]", required = false,  position = 20)
    protected List<ItemSupplier> itemSuppliers;
    @ApiModelProperty(value = "物流信息", example = "{\"id\":1,\"count\":22,\"volume\":1.2}", required = false,  position = 21)
    protected LogisticsInfo logisticsInfo;

    public Long getOwnerId() {
        return ownerId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public Spu getSpu() {
        return spu;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Brand getBrand() {
        return brand;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes SKUs through it changes
     * this Item.
     */
    public List<Sku> getSkuList() {
        return skuList;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public JSONObject getExtendInfo() {
        return extendInfo;
    }

    public Long getLogisticsInfoId() {
        return logisticsInfoId;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public List<Long> getLabelIds() {
        return labelIds;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public Long getMinPrice() {
        return minPrice;
    }

    public List<ItemSupplier> getItemSuppliers() {
        return itemSuppliers;
    }

    public LogisticsInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    /**
     * Setters perform no null checks, so passing null clears a field even when its annotation
     * marks it required.
     */
    public void setOwnerId(final Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setSpu(final Spu spu) {
        this.spu = spu;
    }

    public void setClassId(final Long classId) {
        this.classId = classId;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public void setBrand(final Brand brand) {
        this.brand = brand;
    }

    /**
     * Keeps the caller's list instance; later changes the caller makes to that list show through
     * getSkuList.
     */
    public void setSkuList(final List<Sku> skuList) {
        this.skuList = skuList;
    }

    public void setSortNum(final Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setExtendInfo(final JSONObject extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setLogisticsInfoId(final Long logisticsInfoId) {
        this.logisticsInfoId = logisticsInfoId;
    }

    public void setMedias(final List<Media> medias) {
        this.medias = medias;
    }

    public void setLabelIds(final List<Long> labelIds) {
        this.labelIds = labelIds;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMaxPrice(final Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(final Long minPrice) {
        this.minPrice = minPrice;
    }

    public void setItemSuppliers(final List<ItemSupplier> itemSuppliers) {
        this.itemSuppliers = itemSuppliers;
    }

    /**
     * Replaces only the nested object; logisticsInfoId keeps its previous value.
     */
    public void setLogisticsInfo(final LogisticsInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }
}
