/*
 * Converts item catalogue data between the client model types (Item, Sku, Spu, Brand and the rest)
 * and the server domain types whose names end in E, in both directions, by copying fields one at a
 * time. The public entry points handle a single item, a list of items or a PageInfo page; each
 * hands nested objects to a protected helper for that type, which may call further helpers, for
 * example Item to Spu to Sku to SkuPrice to SaleUnit to Unit. Every converter returns null for a
 * null argument and builds new target objects rather than reusing the source. Map fields become
 * new JSONObject or HashMap instances, and lists of types shared by both sides are copied into new
 * ArrayLists whose elements stay shared. The class keeps no state, so calls need no particular
 * order.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.LogisticsInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LogisticsInfoE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of calls. Methods named coTo... go from the
 * client model types to the E types, methods named entityTo... go the other way, and the List and
 * Page variants loop over the single-object converters.
 */
public class ItemConvertorImpl extends ItemConvertor {

    /**
     * Builds a new ItemE from an Item. Plain values such as ids, names and prices are assigned by
     * reference, so both objects share them. Brand, SKUs, logistics info and SPU are rebuilt by
     * the helper converters below. Collections of Media, label ids and ItemSupplier go into new
     * containers that hold the same elements.
     */
    public ItemE coToEntity(Item item) {
        // Because null in gives null out, coListToEntity can pass null elements through, so a list
        // [a, null] becomes [a', null] instead of failing.
        if (item == null) {
            return null;
        }

        ItemE itemE = new ItemE();

        itemE.setId(item.getId());
        itemE.setMerchantCode(item.getMerchantCode());
        itemE.setAppId(item.getAppId());
        itemE.setGmtCreate(item.getGmtCreate());
        itemE.setGmtModified(item.getGmtModified());
        itemE.setDeleted(item.getDeleted());
        // The raw Map is wrapped in a new JSONObject, so the entity holds a JSONObject whatever
        // Map class the caller used. A null modifier stays null rather than turning into an empty
        // object; creator below follows the same rule.
        Map modifier2 = item.getModifier();
        if (modifier2 != null) {
            itemE.setModifier(new JSONObject(modifier2));
        } else {
            itemE.setModifier(null);
        }
        Map creator3 = item.getCreator();
        if (creator3 != null) {
            itemE.setCreator(new JSONObject(creator3));
        } else {
            itemE.setCreator(null);
        }
        // new ArrayList gives the entity its own list, so adding or removing entries on one side
        // does not change the other. The Media objects inside are the same instances, though, so
        // editing one Media is visible from both the Item and the ItemE.
        List list4 = item.getMedias();
        if (list4 != null) {
            itemE.setMedias(new ArrayList<Media>(list4));
        } else {
            itemE.setMedias(null);
        }
        // A null brand gives a null BrandE; otherwise a fresh BrandE is built even if
        // spu.getBrand() returns the same Brand, so the two entity brands are separate objects.
        itemE.setBrand(brandToBrandE(item.getBrand()));
        itemE.setName(item.getName());
        itemE.setClassId(item.getClassId());
        itemE.setSortNum(item.getSortNum());
        List list8 = item.getLabelIds();
        if (list8 != null) {
            itemE.setLabelIds(new ArrayList<Long>(list8));
        } else {
            itemE.setLabelIds(null);
        }
        // In this direction extendInfo becomes a plain HashMap, while entityToCo wraps it in a
        // JSONObject. A round trip therefore keeps the entries but changes the map's concrete
        // class.
        Map extendInfo9 = item.getExtendInfo();
        if (extendInfo9 != null) {
            itemE.setExtendInfo(new HashMap<String, Object>(extendInfo9));
        } else {
            itemE.setExtendInfo(null);
        }
        itemE.setOwnerId(item.getOwnerId());
        itemE.setTitle(item.getTitle());
        itemE.setDetail(item.getDetail());
        itemE.setItemCode(item.getItemCode());
        itemE.setSubtitle(item.getSubtitle());
        // The item's own SKU list is converted here, and the SPU's SKU list is converted again
        // inside spuToSpuE at 101. A Sku object found in both lists ends up as two distinct SkuE
        // objects, so object identity between the two lists is not kept.
        itemE.setSkuList(skuListToSkuEList(item.getSkuList()));
        itemE.setMaxPrice(item.getMaxPrice());
        itemE.setMinPrice(item.getMinPrice());
        // ItemSupplier is the same class on both sides, so its elements are shared rather than
        // converted; only the list container is new.
        List list20 = item.getItemSuppliers();
        if (list20 != null) {
            itemE.setItemSuppliers(new ArrayList<ItemSupplier>(list20));
        } else {
            itemE.setItemSuppliers(null);
        }
        itemE.setLogisticsInfo(logisticsInfoToLogisticsInfoE(item.getLogisticsInfo()));
        // spuToSpuE rebuilds the SPU's brand, property values, SKUs and sale units, so this single
        // call can create a large part of the entity graph.
        itemE.setSpu(spuToSpuE(item.getSpu()));
        itemE.setShortName(item.getShortName());
        itemE.setClassName(item.getClassName());

        return itemE;
    }

    /**
     * Builds a new Item from an ItemE. It copies the same item-level fields as coToEntity, in a
     * different order, and uses the reverse helpers for nested objects.
     */
    public Item entityToCo(ItemE itemE) {
        if (itemE == null) {
            return null;
        }

        Item item = new Item();

        item.setId(itemE.getId());
        item.setAppId(itemE.getAppId());
        // As in coToEntity, null modifier and creator values stay null, and non-null ones become
        // new JSONObject wrappers.
        Map modifier3 = itemE.getModifier();
        if (modifier3 != null) {
            item.setModifier(new JSONObject(modifier3));
        } else {
            item.setModifier(null);
        }
        Map creator4 = itemE.getCreator();
        if (creator4 != null) {
            item.setCreator(new JSONObject(creator4));
        } else {
            item.setCreator(null);
        }
        item.setDeleted(itemE.getDeleted());
        item.setGmtCreate(itemE.getGmtCreate());
        item.setGmtModified(itemE.getGmtModified());
        item.setMerchantCode(itemE.getMerchantCode());
        item.setOwnerId(itemE.getOwnerId());
        item.setName(itemE.getName());
        item.setShortName(itemE.getShortName());
        item.setTitle(itemE.getTitle());
        item.setDetail(itemE.getDetail());
        // The SPU comes back through spuEToSpu, which also converts its brand and SKU list
        // separately from the item-level brand at 141 and SKUs at 142.
        item.setSpu(spuEToSpu(itemE.getSpu()));
        item.setClassId(itemE.getClassId());
        item.setClassName(itemE.getClassName());
        item.setBrand(brandEToBrand(itemE.getBrand()));
        item.setSkuList(skuEListToSkuList(itemE.getSkuList()));
        item.setSortNum(itemE.getSortNum());
        // extendInfo becomes a JSONObject on the client side, unlike the HashMap used by
        // coToEntity.
        Map extendInfo14 = itemE.getExtendInfo();
        if (extendInfo14 != null) {
            item.setExtendInfo(new JSONObject(extendInfo14));
        } else {
            item.setExtendInfo(null);
        }
        // Only the list container is new; Media and label id elements are shared with the entity,
        // and the same holds for suppliers at 166.
        List list15 = itemE.getMedias();
        if (list15 != null) {
            item.setMedias(new ArrayList<Media>(list15));
        } else {
            item.setMedias(null);
        }
        List list16 = itemE.getLabelIds();
        if (list16 != null) {
            item.setLabelIds(new ArrayList<Long>(list16));
        } else {
            item.setLabelIds(null);
        }
        item.setItemCode(itemE.getItemCode());
        item.setSubtitle(itemE.getSubtitle());
        item.setMaxPrice(itemE.getMaxPrice());
        item.setMinPrice(itemE.getMinPrice());
        List list22 = itemE.getItemSuppliers();
        if (list22 != null) {
            item.setItemSuppliers(new ArrayList<ItemSupplier>(list22));
        } else {
            item.setItemSuppliers(null);
        }
        // logisticsInfoEToLogisticsInfo skips a null transport method instead of setting it, so
        // the client object keeps whatever value LogisticsInfo starts with.
        item.setLogisticsInfo(logisticsInfoEToLogisticsInfo(itemE.getLogisticsInfo()));

        return item;
    }

    /**
     * Converts each Item with coToEntity and keeps the order and size of the input. A null list
     * gives null, an empty list gives an empty list, and null elements become null entries, so
     * [i1, null, i2] becomes [e1, null, e2].
     */
    public List<ItemE> coListToEntity(List<Item> itemList) {
        if (itemList == null) {
            return null;
        }

        // Sizing the new list to the source count means that appending all converted elements
        // needs no internal resizing.
        List<ItemE> list = new ArrayList<ItemE>(itemList.size());
        for (Item item : itemList) {
            list.add(coToEntity(item));
        }

        return list;
    }

    /**
     * Mirror of coListToEntity using entityToCo, with the same rules for null lists, empty lists
     * and null elements.
     */
    public List<Item> entityListToCo(List<ItemE> itemEList) {
        if (itemEList == null) {
            return null;
        }

        List<Item> list = new ArrayList<Item>(itemEList.size());
        for (ItemE itemE : itemEList) {
            list.add(entityToCo(itemE));
        }

        return list;
    }

    /**
     * Turns a page of ItemE into a page of Item.
     * Every paging field is copied as-is, so the counts describe the source page. With total 45,
     * pageSize 10 and pageNum 2, the result still reports 45 rows, 5 pages and page 2, and its
     * list holds the same 10 rows converted.
     */
    public PageInfo<Item> entityPageToCoPage(PageInfo<ItemE> itemEPage) {
        // A null page gives null rather than an empty PageInfo.
        if (itemEPage == null) {
            return null;
        }

        PageInfo<Item> pageInfo = new PageInfo<Item>();
        pageInfo.setTotal(itemEPage.getTotal());
        // The row list is the only part that is converted. entityListToCo keeps the row order and
        // turns a null list into null.
        pageInfo.setList(entityListToCo(itemEPage.getList()));
        pageInfo.setPageNum(itemEPage.getPageNum());
        pageInfo.setPageSize(itemEPage.getPageSize());
        pageInfo.setSize(itemEPage.getSize());
        pageInfo.setStartRow(itemEPage.getStartRow());
        pageInfo.setEndRow(itemEPage.getEndRow());
        pageInfo.setPages(itemEPage.getPages());
        pageInfo.setPrePage(itemEPage.getPrePage());
        pageInfo.setNextPage(itemEPage.getNextPage());
        pageInfo.setIsFirstPage(itemEPage.isIsFirstPage());
        pageInfo.setIsLastPage(itemEPage.isIsLastPage());
        pageInfo.setHasPreviousPage(itemEPage.isHasPreviousPage());
        pageInfo.setHasNextPage(itemEPage.isHasNextPage());
        pageInfo.setNavigatePages(itemEPage.getNavigatePages());
        // Arrays.copyOf gives the new page its own array, so later changes to either page's
        // navigation numbers do not reach the other; [1, 2, 3, 4, 5] becomes a separate
        // five-element array. When the source array is null, the setter is skipped, and the field
        // keeps what the no-argument PageInfo constructor set.
        int[] navigatepageNums20 = itemEPage.getNavigatepageNums();
        if (navigatepageNums20 != null) {
            pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums20, navigatepageNums20.length));
        }
        pageInfo.setNavigateFirstPage(itemEPage.getNavigateFirstPage());
        pageInfo.setNavigateLastPage(itemEPage.getNavigateLastPage());

        return pageInfo;
    }

    /**
     * Builds a BrandE from a Brand. Its timestamps are assigned as they are, while brandEToBrand
     * rebuilds them as Timestamp objects in the other direction.
     */
    protected BrandE brandToBrandE(Brand brand) {
        if (brand == null) {
            return null;
        }

        BrandE brandE = new BrandE();

        brandE.setId(brand.getId());
        brandE.setMerchantCode(brand.getMerchantCode());
        brandE.setAppId(brand.getAppId());
        brandE.setGmtCreate(brand.getGmtCreate());
        brandE.setGmtModified(brand.getGmtModified());
        brandE.setDeleted(brand.getDeleted());
        Map modifier = brand.getModifier();
        if (modifier != null) {
            brandE.setModifier(new JSONObject(modifier));
        } else {
            brandE.setModifier(null);
        }
        Map creator = brand.getCreator();
        if (creator != null) {
            brandE.setCreator(new JSONObject(creator));
        } else {
            brandE.setCreator(null);
        }
        // The raw List is copied into a raw ArrayList, so no element type is checked here; the
        // element objects are shared with the source brand.
        List medias = brand.getMedias();
        if (medias != null) {
            brandE.setMedias(new ArrayList(medias));
        } else {
            brandE.setMedias(null);
        }
        brandE.setParentId(brand.getParentId());
        brandE.setBrandInitial(brand.getBrandInitial());
        brandE.setOwningParty(brand.getOwningParty());
        brandE.setName(brand.getName());
        brandE.setLogoUrl(brand.getLogoUrl());
        brandE.setDetail(brand.getDetail());
        brandE.setNumber(brand.getNumber());

        return brandE;
    }

    /**
     * Builds a PropertyE from a Property. It has no nested objects apart from the modifier and
     * creator maps, so all other fields are direct assignments.
     */
    protected PropertyE propertyToPropertyE(Property property) {
        if (property == null) {
            return null;
        }

        PropertyE propertyE = new PropertyE();

        propertyE.setId(property.getId());
        propertyE.setMerchantCode(property.getMerchantCode());
        propertyE.setAppId(property.getAppId());
        propertyE.setGmtCreate(property.getGmtCreate());
        propertyE.setGmtModified(property.getGmtModified());
        propertyE.setDeleted(property.getDeleted());
        Map modifier2 = property.getModifier();
        if (modifier2 != null) {
            propertyE.setModifier(new JSONObject(modifier2));
        } else {
            propertyE.setModifier(null);
        }
        Map creator3 = property.getCreator();
        if (creator3 != null) {
            propertyE.setCreator(new JSONObject(creator3));
        } else {
            propertyE.setCreator(null);
        }
        propertyE.setName(property.getName());
        propertyE.setSymbol(property.getSymbol());
        propertyE.setValueType(property.getValueType());
        propertyE.setCode(property.getCode());
        propertyE.setRemark(property.getRemark());

        return propertyE;
    }

    /**
     * Builds a PropertyValueE and rebuilds its Property through propertyToPropertyE. Each value
     * gets its own PropertyE, so two values that point to one Property instance end up pointing to
     * two separate PropertyE objects.
     */
    protected PropertyValueE propertyValueToPropertyValueE(PropertyValue propertyValue) {
        if (propertyValue == null) {
            return null;
        }

        PropertyValueE propertyValueE = new PropertyValueE();

        propertyValueE.setId(propertyValue.getId());
        propertyValueE.setMerchantCode(propertyValue.getMerchantCode());
        propertyValueE.setAppId(propertyValue.getAppId());
        propertyValueE.setGmtCreate(propertyValue.getGmtCreate());
        propertyValueE.setGmtModified(propertyValue.getGmtModified());
        propertyValueE.setDeleted(propertyValue.getDeleted());
        Map modifier2 = propertyValue.getModifier();
        if (modifier2 != null) {
            propertyValueE.setModifier(new JSONObject(modifier2));
        } else {
            propertyValueE.setModifier(null);
        }
        Map creator3 = propertyValue.getCreator();
        if (creator3 != null) {
            propertyValueE.setCreator(new JSONObject(creator3));
        } else {
            propertyValueE.setCreator(null);
        }
        propertyValueE.setProperty(propertyToPropertyE(propertyValue.getProperty()));
        propertyValueE.setType(propertyValue.getType());
        propertyValueE.setParentId(propertyValue.getParentId());
        // All four typed value slots are copied whatever the type field says, so a value with only
        // a string set carries null or default int, double and date values across unchanged.
        propertyValueE.setStringValue(propertyValue.getStringValue());
        propertyValueE.setDateValue(propertyValue.getDateValue());
        propertyValueE.setIntValue(propertyValue.getIntValue());
        propertyValueE.setDoubleValue(propertyValue.getDoubleValue());
        propertyValueE.setSort(propertyValue.getSort());
        propertyValueE.setRemark(propertyValue.getRemark());

        return propertyValueE;
    }

    /**
     * Used three times per SKU and three times per SPU, once each for key, sale and normal
     * property values. Order, size and null entries are kept.
     */
    protected List<PropertyValueE> propertyValueListToPropertyValueEList(List<PropertyValue> list) {
        if (list == null) {
            return null;
        }

        List<PropertyValueE> list1 = new ArrayList<PropertyValueE>(list.size());
        for (PropertyValue propertyValue : list) {
            list1.add(propertyValueToPropertyValueE(propertyValue));
        }

        return list1;
    }

    /**
     * Builds a UnitE from a Unit. Only modifier and creator need wrapping; name, type, base unit,
     * scale and symbol are direct assignments.
     */
    protected UnitE unitToUnitE(Unit unit) {
        if (unit == null) {
            return null;
        }

        UnitE unitE = new UnitE();

        unitE.setId(unit.getId());
        unitE.setMerchantCode(unit.getMerchantCode());
        unitE.setAppId(unit.getAppId());
        unitE.setGmtCreate(unit.getGmtCreate());
        unitE.setGmtModified(unit.getGmtModified());
        unitE.setDeleted(unit.getDeleted());
        Map modifier = unit.getModifier();
        if (modifier != null) {
            unitE.setModifier(new JSONObject(modifier));
        } else {
            unitE.setModifier(null);
        }
        Map creator = unit.getCreator();
        if (creator != null) {
            unitE.setCreator(new JSONObject(creator));
        } else {
            unitE.setCreator(null);
        }
        unitE.setName(unit.getName());
        unitE.setType(unit.getType());
        unitE.setBaseUnit(unit.getBaseUnit());
        unitE.setScale(unit.getScale());
        unitE.setSymbol(unit.getSymbol());

        return unitE;
    }

    /**
     * Builds a SaleUnitE. The dimension fields are copied as they are, and the size unit they are
     * measured in is converted separately at 434.
     */
    protected SaleUnitE saleUnitToSaleUnitE(SaleUnit saleUnit) {
        if (saleUnit == null) {
            return null;
        }

        SaleUnitE saleUnitE = new SaleUnitE();

        saleUnitE.setId(saleUnit.getId());
        saleUnitE.setMerchantCode(saleUnit.getMerchantCode());
        saleUnitE.setAppId(saleUnit.getAppId());
        saleUnitE.setGmtCreate(saleUnit.getGmtCreate());
        saleUnitE.setGmtModified(saleUnit.getGmtModified());
        saleUnitE.setDeleted(saleUnit.getDeleted());
        Map modifier2 = saleUnit.getModifier();
        if (modifier2 != null) {
            saleUnitE.setModifier(new JSONObject(modifier2));
        } else {
            saleUnitE.setModifier(null);
        }
        Map creator3 = saleUnit.getCreator();
        if (creator3 != null) {
            saleUnitE.setCreator(new JSONObject(creator3));
        } else {
            saleUnitE.setCreator(null);
        }
        saleUnitE.setSpuId(saleUnit.getSpuId());
        saleUnitE.setName(saleUnit.getName());
        saleUnitE.setBaseUnit(saleUnit.getBaseUnit());
        saleUnitE.setScale(saleUnit.getScale());
        saleUnitE.setBoxCode(saleUnit.getBoxCode());
        saleUnitE.setLength(saleUnit.getLength());
        saleUnitE.setWidth(saleUnit.getWidth());
        saleUnitE.setHeight(saleUnit.getHeight());
        // A null size unit gives null; otherwise a new UnitE is made for every sale unit, even
        // when several share one Unit instance.
        saleUnitE.setSizeUnit(unitToUnitE(saleUnit.getSizeUnit()));

        return saleUnitE;
    }

    /**
     * Builds a SkuPriceE. The sale unit is converted through saleUnitToSaleUnitE, and the price
     * factor and cost lists are copied as new raw lists whose elements are shared.
     */
    protected SkuPriceE skuPriceToSkuPriceE(SkuPrice skuPrice) {
        if (skuPrice == null) {
            return null;
        }

        SkuPriceE skuPriceE = new SkuPriceE();

        skuPriceE.setId(skuPrice.getId());
        skuPriceE.setMerchantCode(skuPrice.getMerchantCode());
        skuPriceE.setAppId(skuPrice.getAppId());
        skuPriceE.setGmtCreate(skuPrice.getGmtCreate());
        skuPriceE.setGmtModified(skuPrice.getGmtModified());
        skuPriceE.setDeleted(skuPrice.getDeleted());
        Map modifier2 = skuPrice.getModifier();
        if (modifier2 != null) {
            skuPriceE.setModifier(new JSONObject(modifier2));
        } else {
            skuPriceE.setModifier(null);
        }
        Map creator3 = skuPrice.getCreator();
        if (creator3 != null) {
            skuPriceE.setCreator(new JSONObject(creator3));
        } else {
            skuPriceE.setCreator(null);
        }
        // This sale unit is converted independently of the SPU's saleUnits list, so one SaleUnit
        // that appears in both places becomes two separate SaleUnitE objects.
        skuPriceE.setSaleUnit(saleUnitToSaleUnitE(skuPrice.getSaleUnit()));
        skuPriceE.setSkuId(skuPrice.getSkuId());
        // priceFactors and cost use raw Lists, so the new ArrayLists carry no element type and
        // their contents are not converted.
        List priceFactors6 = skuPrice.getPriceFactors();
        if (priceFactors6 != null) {
            skuPriceE.setPriceFactors(new ArrayList(priceFactors6));
        } else {
            skuPriceE.setPriceFactors(null);
        }
        List cost7 = skuPrice.getCost();
        if (cost7 != null) {
            skuPriceE.setCost(new ArrayList(cost7));
        } else {
            skuPriceE.setCost(null);
        }
        skuPriceE.setType(skuPrice.getType());
        skuPriceE.setEanCode(skuPrice.getEanCode());

        return skuPriceE;
    }

    /**
     * Converts a SKU's price matrix one row at a time, keeping order and null entries; a null
     * matrix gives null.
     */
    protected List<SkuPriceE> skuPriceListToSkuPriceEList(List<SkuPrice> list) {
        if (list == null) {
            return null;
        }

        List<SkuPriceE> list1 = new ArrayList<SkuPriceE>(list.size());
        for (SkuPrice skuPrice : list) {
            list1.add(skuPriceToSkuPriceE(skuPrice));
        }

        return list1;
    }

    /**
     * Builds a SkuE, the deepest part of the item graph. It converts three property-value lists
     * and the price matrix, with each price in turn converting its sale unit and size unit, while
     * medias and children are only copied as lists.
     */
    protected SkuE skuToSkuE(Sku sku) {
        if (sku == null) {
            return null;
        }

        SkuE skuE = new SkuE();

        skuE.setId(sku.getId());
        skuE.setMerchantCode(sku.getMerchantCode());
        skuE.setAppId(sku.getAppId());
        skuE.setGmtCreate(sku.getGmtCreate());
        skuE.setGmtModified(sku.getGmtModified());
        skuE.setDeleted(sku.getDeleted());
        Map modifier2 = sku.getModifier();
        if (modifier2 != null) {
            skuE.setModifier(new JSONObject(modifier2));
        } else {
            skuE.setModifier(null);
        }
        Map creator3 = sku.getCreator();
        if (creator3 != null) {
            skuE.setCreator(new JSONObject(creator3));
        } else {
            skuE.setCreator(null);
        }
        List medias4 = sku.getMedias();
        if (medias4 != null) {
            skuE.setMedias(new ArrayList<Media>(medias4));
        } else {
            skuE.setMedias(null);
        }
        skuE.setName(sku.getName());
        skuE.setClassId(sku.getClassId());
        // Key, sale and normal property values are converted as three separate lists. A
        // PropertyValue that appears in more than one list becomes a separate PropertyValueE in
        // each.
        skuE.setKeyPropertyValues(propertyValueListToPropertyValueEList(sku.getKeyPropertyValues()));
        skuE.setSalePropertyValues(propertyValueListToPropertyValueEList(sku.getSalePropertyValues()));
        skuE.setNormalPropertyValues(propertyValueListToPropertyValueEList(sku.getNormalPropertyValues()));
        skuE.setType(sku.getType());
        skuE.setSpuId(sku.getSpuId());
        skuE.setOwnerId(sku.getOwnerId());
        skuE.setSkuCode(sku.getSkuCode());
        skuE.setEanCode(sku.getEanCode());
        skuE.setDescription(sku.getDescription());
        skuE.setFactory(sku.getFactory());
        skuE.setStandardCode(sku.getStandardCode());
        skuE.setInstruction(sku.getInstruction());
        skuE.setApprovalFunction(sku.getApprovalFunction());
        skuE.setApprovalNumber(sku.getApprovalNumber());
        skuE.setFormulation(sku.getFormulation());
        skuE.setConsumption(sku.getConsumption());
        skuE.setEdibleWay(sku.getEdibleWay());
        skuE.setProductionPlace(sku.getProductionPlace());
        skuE.setOriginProductionPlace(sku.getOriginProductionPlace());
        skuE.setMainTexture(sku.getMainTexture());
        skuE.setProductNumber(sku.getProductNumber());
        // Combination is the same class on both sides, so the child entries are shared; only the
        // list holding them is new.
        List children39 = sku.getChildren();
        if (children39 != null) {
            skuE.setChildren(new ArrayList<Combination>(children39));
        } else {
            skuE.setChildren(null);
        }
        // A null price matrix stays null, and an empty one becomes an empty list.
        skuE.setPriceMatrix(skuPriceListToSkuPriceEList(sku.getPriceMatrix()));
        skuE.setSortNum(sku.getSortNum());

        return skuE;
    }

    /**
     * Called both for Item.skuList and for Spu.skuList, and each call creates its own SkuE
     * objects.
     */
    protected List<SkuE> skuListToSkuEList(List<Sku> list) {
        if (list == null) {
            return null;
        }

        List<SkuE> list1 = new ArrayList<SkuE>(list.size());
        for (Sku sku : list) {
            list1.add(skuToSkuE(sku));
        }

        return list1;
    }

    /**
     * Builds a LogisticsInfoE. extendInfo goes into a HashMap here, while the reverse method wraps
     * it in a JSONObject.
     */
    protected LogisticsInfoE logisticsInfoToLogisticsInfoE(LogisticsInfo logisticsInfo) {
        if (logisticsInfo == null) {
            return null;
        }

        LogisticsInfoE logisticsInfoE = new LogisticsInfoE();

        logisticsInfoE.setId(logisticsInfo.getId());
        logisticsInfoE.setMerchantCode(logisticsInfo.getMerchantCode());
        logisticsInfoE.setAppId(logisticsInfo.getAppId());
        logisticsInfoE.setGmtCreate(logisticsInfo.getGmtCreate());
        logisticsInfoE.setGmtModified(logisticsInfo.getGmtModified());
        logisticsInfoE.setDeleted(logisticsInfo.getDeleted());
        Map modifier2 = logisticsInfo.getModifier();
        if (modifier2 != null) {
            logisticsInfoE.setModifier(new JSONObject(modifier2));
        } else {
            logisticsInfoE.setModifier(null);
        }
        Map creator3 = logisticsInfo.getCreator();
        if (creator3 != null) {
            logisticsInfoE.setCreator(new JSONObject(creator3));
        } else {
            logisticsInfoE.setCreator(null);
        }
        logisticsInfoE.setVolume(logisticsInfo.getVolume());
        logisticsInfoE.setWeight(logisticsInfo.getWeight());
        // The transport method is copied even when it is null, whereas
        // logisticsInfoEToLogisticsInfo skips the setter for null.
        logisticsInfoE.setTransportMethod(logisticsInfo.getTransportMethod());
        logisticsInfoE.setCount(logisticsInfo.getCount());
        logisticsInfoE.setFreightTemplateName(logisticsInfo.getFreightTemplateName());
        logisticsInfoE.setFreightTemplateId(logisticsInfo.getFreightTemplateId());
        Map extendInfo11 = logisticsInfo.getExtendInfo();
        if (extendInfo11 != null) {
            logisticsInfoE.setExtendInfo(new HashMap<String, Object>(extendInfo11));
        } else {
            logisticsInfoE.setExtendInfo(null);
        }

        return logisticsInfoE;
    }

    /**
     * Converts an SPU's sale units in order; null entries stay null and a null list gives null.
     */
    protected List<SaleUnitE> saleUnitListToSaleUnitEList(List<SaleUnit> list) {
        if (list == null) {
            return null;
        }

        List<SaleUnitE> list1 = new ArrayList<SaleUnitE>(list.size());
        for (SaleUnit saleUnit : list) {
            list1.add(saleUnitToSaleUnitE(saleUnit));
        }

        return list1;
    }

    /**
     * Builds a SpuE with its brand, three property-value lists, SKU list and sale units all
     * converted through helpers. Media elements are shared and only the list is new.
     */
    protected SpuE spuToSpuE(Spu spu) {
        if (spu == null) {
            return null;
        }

        SpuE spuE = new SpuE();

        spuE.setId(spu.getId());
        spuE.setMerchantCode(spu.getMerchantCode());
        spuE.setAppId(spu.getAppId());
        spuE.setGmtCreate(spu.getGmtCreate());
        spuE.setGmtModified(spu.getGmtModified());
        spuE.setDeleted(spu.getDeleted());
        Map modifier2 = spu.getModifier();
        if (modifier2 != null) {
            spuE.setModifier(new JSONObject(modifier2));
        } else {
            spuE.setModifier(null);
        }
        Map creator3 = spu.getCreator();
        if (creator3 != null) {
            spuE.setCreator(new JSONObject(creator3));
        } else {
            spuE.setCreator(null);
        }
        List medias4 = spu.getMedias();
        if (medias4 != null) {
            spuE.setMedias(new ArrayList<Media>(medias4));
        } else {
            spuE.setMedias(null);
        }
        spuE.setBrand(brandToBrandE(spu.getBrand()));
        spuE.setName(spu.getName());
        spuE.setClassId(spu.getClassId());
        spuE.setKeyPropertyValues(propertyValueListToPropertyValueEList(spu.getKeyPropertyValues()));
        spuE.setSalePropertyValues(propertyValueListToPropertyValueEList(spu.getSalePropertyValues()));
        spuE.setNormalPropertyValues(propertyValueListToPropertyValueEList(spu.getNormalPropertyValues()));
        spuE.setType(spu.getType());
        spuE.setSpuCode(spu.getSpuCode());
        // The SKUs under the SPU are converted here, apart from any item-level SKU list, so no
        // SkuE instance is shared between the two.
        spuE.setSkuList(skuListToSkuEList(spu.getSkuList()));
        spuE.setSaleUnits(saleUnitListToSaleUnitEList(spu.getSaleUnits()));

        return spuE;
    }

    /**
     * Builds a Brand from a BrandE. Unlike the other reverse helpers, it rebuilds the create and
     * modify times as java.sql.Timestamp values.
     */
    protected Brand brandEToBrand(BrandE brandE) {
        if (brandE == null) {
            return null;
        }

        Brand brand = new Brand();

        brand.setId(brandE.getId());
        brand.setAppId(brandE.getAppId());
        Map modifier2 = brandE.getModifier();
        if (modifier2 != null) {
            brand.setModifier(new JSONObject(modifier2));
        } else {
            brand.setModifier(null);
        }
        Map creator3 = brandE.getCreator();
        if (creator3 != null) {
            brand.setCreator(new JSONObject(creator3));
        } else {
            brand.setCreator(null);
        }
        brand.setDeleted(brandE.getDeleted());
        // Each time is rebuilt from its millisecond value by getTime(). If the source carries
        // sub-millisecond precision, as a Timestamp can, only the milliseconds survive. A null
        // time skips the setter, so the field keeps what new Brand() gave it instead of being set
        // to null.
        if (brandE.getGmtCreate() != null) {
            brand.setGmtCreate(new Timestamp(brandE.getGmtCreate().getTime()));
        }
        if (brandE.getGmtModified() != null) {
            brand.setGmtModified(new Timestamp(brandE.getGmtModified().getTime()));
        }
        brand.setMerchantCode(brandE.getMerchantCode());
        brand.setName(brandE.getName());
        brand.setLogoUrl(brandE.getLogoUrl());
        brand.setDetail(brandE.getDetail());
        brand.setBrandInitial(brandE.getBrandInitial());
        List medias = brandE.getMedias();
        if (medias != null) {
            brand.setMedias(new ArrayList(medias));
        } else {
            brand.setMedias(null);
        }
        brand.setParentId(brandE.getParentId());
        brand.setNumber(brandE.getNumber());
        brand.setOwningParty(brandE.getOwningParty());

        return brand;
    }

    /**
     * Builds a Property from a PropertyE with direct assignments; its timestamps are passed
     * through as they are, unlike in brandEToBrand.
     */
    protected Property propertyEToProperty(PropertyE propertyE) {
        if (propertyE == null) {
            return null;
        }

        Property property = new Property();

        property.setId(propertyE.getId());
        property.setAppId(propertyE.getAppId());
        Map modifier2 = propertyE.getModifier();
        if (modifier2 != null) {
            property.setModifier(new JSONObject(modifier2));
        } else {
            property.setModifier(null);
        }
        Map creator3 = propertyE.getCreator();
        if (creator3 != null) {
            property.setCreator(new JSONObject(creator3));
        } else {
            property.setCreator(null);
        }
        property.setDeleted(propertyE.getDeleted());
        property.setGmtCreate(propertyE.getGmtCreate());
        property.setGmtModified(propertyE.getGmtModified());
        property.setMerchantCode(propertyE.getMerchantCode());
        property.setName(propertyE.getName());
        property.setSymbol(propertyE.getSymbol());
        property.setValueType(propertyE.getValueType());
        property.setCode(propertyE.getCode());
        property.setRemark(propertyE.getRemark());

        return property;
    }

    /**
     * Builds a PropertyValue and converts its Property through propertyEToProperty, so shared
     * PropertyE instances become separate Property objects.
     */
    protected PropertyValue propertyValueEToPropertyValue(PropertyValueE propertyValueE) {
        if (propertyValueE == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(propertyValueE.getId());
        propertyValue.setAppId(propertyValueE.getAppId());
        Map modifier2 = propertyValueE.getModifier();
        if (modifier2 != null) {
            propertyValue.setModifier(new JSONObject(modifier2));
        } else {
            propertyValue.setModifier(null);
        }
        Map creator3 = propertyValueE.getCreator();
        if (creator3 != null) {
            propertyValue.setCreator(new JSONObject(creator3));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(propertyValueE.getDeleted());
        propertyValue.setGmtCreate(propertyValueE.getGmtCreate());
        propertyValue.setGmtModified(propertyValueE.getGmtModified());
        propertyValue.setMerchantCode(propertyValueE.getMerchantCode());
        propertyValue.setProperty(propertyEToProperty(propertyValueE.getProperty()));
        propertyValue.setParentId(propertyValueE.getParentId());
        propertyValue.setType(propertyValueE.getType());
        propertyValue.setIntValue(propertyValueE.getIntValue());
        propertyValue.setDoubleValue(propertyValueE.getDoubleValue());
        propertyValue.setDateValue(propertyValueE.getDateValue());
        propertyValue.setStringValue(propertyValueE.getStringValue());
        propertyValue.setSort(propertyValueE.getSort());
        propertyValue.setRemark(propertyValueE.getRemark());

        return propertyValue;
    }

    /**
     * Reverse of propertyValueListToPropertyValueEList, with the same order, size and null
     * handling.
     */
    protected List<PropertyValue> propertyValueEListToPropertyValueList(List<PropertyValueE> list) {
        if (list == null) {
            return null;
        }

        List<PropertyValue> list1 = new ArrayList<PropertyValue>(list.size());
        for (PropertyValueE propertyValueE : list) {
            list1.add(propertyValueEToPropertyValue(propertyValueE));
        }

        return list1;
    }

    /**
     * Builds a Unit from a UnitE with direct assignments, apart from wrapping the modifier and
     * creator maps.
     */
    protected Unit unitEToUnit(UnitE unitE) {
        if (unitE == null) {
            return null;
        }

        Unit unit = new Unit();

        unit.setId(unitE.getId());
        unit.setAppId(unitE.getAppId());
        Map modifier2 = unitE.getModifier();
        if (modifier2 != null) {
            unit.setModifier(new JSONObject(modifier2));
        } else {
            unit.setModifier(null);
        }
        Map creator3 = unitE.getCreator();
        if (creator3 != null) {
            unit.setCreator(new JSONObject(creator3));
        } else {
            unit.setCreator(null);
        }
        unit.setDeleted(unitE.getDeleted());
        unit.setGmtCreate(unitE.getGmtCreate());
        unit.setGmtModified(unitE.getGmtModified());
        unit.setMerchantCode(unitE.getMerchantCode());
        unit.setName(unitE.getName());
        unit.setSymbol(unitE.getSymbol());
        unit.setType(unitE.getType());
        unit.setBaseUnit(unitE.getBaseUnit());
        unit.setScale(unitE.getScale());

        return unit;
    }

    /**
     * Builds a SaleUnit and converts its size unit through unitEToUnit. The dimensions are passed
     * through as they are.
     */
    protected SaleUnit saleUnitEToSaleUnit(SaleUnitE saleUnitE) {
        if (saleUnitE == null) {
            return null;
        }

        SaleUnit saleUnit = new SaleUnit();

        saleUnit.setId(saleUnitE.getId());
        saleUnit.setAppId(saleUnitE.getAppId());
        Map modifier2 = saleUnitE.getModifier();
        if (modifier2 != null) {
            saleUnit.setModifier(new JSONObject(modifier2));
        } else {
            saleUnit.setModifier(null);
        }
        Map creator3 = saleUnitE.getCreator();
        if (creator3 != null) {
            saleUnit.setCreator(new JSONObject(creator3));
        } else {
            saleUnit.setCreator(null);
        }
        saleUnit.setDeleted(saleUnitE.getDeleted());
        saleUnit.setGmtCreate(saleUnitE.getGmtCreate());
        saleUnit.setGmtModified(saleUnitE.getGmtModified());
        saleUnit.setMerchantCode(saleUnitE.getMerchantCode());
        saleUnit.setSpuId(saleUnitE.getSpuId());
        saleUnit.setName(saleUnitE.getName());
        saleUnit.setBaseUnit(saleUnitE.getBaseUnit());
        saleUnit.setScale(saleUnitE.getScale());
        saleUnit.setBoxCode(saleUnitE.getBoxCode());
        saleUnit.setLength(saleUnitE.getLength());
        saleUnit.setWidth(saleUnitE.getWidth());
        saleUnit.setHeight(saleUnitE.getHeight());
        // A null size unit gives null, and a non-null one gives a new Unit for every sale unit.
        saleUnit.setSizeUnit(unitEToUnit(saleUnitE.getSizeUnit()));

        return saleUnit;
    }

    /**
     * Converts an SPU entity's sale units in order, keeping null entries; a null list gives null.
     */
    protected List<SaleUnit> saleUnitEListToSaleUnitList(List<SaleUnitE> list) {
        if (list == null) {
            return null;
        }

        List<SaleUnit> list1 = new ArrayList<SaleUnit>(list.size());
        for (SaleUnitE saleUnitE : list) {
            list1.add(saleUnitEToSaleUnit(saleUnitE));
        }

        return list1;
    }

    /**
     * Builds a SkuPrice. The sale unit is converted, and the price factors and costs are copied as
     * new raw lists that share their elements.
     */
    protected SkuPrice skuPriceEToSkuPrice(SkuPriceE skuPriceE) {
        if (skuPriceE == null) {
            return null;
        }

        SkuPrice skuPrice = new SkuPrice();

        skuPrice.setId(skuPriceE.getId());
        skuPrice.setAppId(skuPriceE.getAppId());
        Map modifier2 = skuPriceE.getModifier();
        if (modifier2 != null) {
            skuPrice.setModifier(new JSONObject(modifier2));
        } else {
            skuPrice.setModifier(null);
        }
        Map creator3 = skuPriceE.getCreator();
        if (creator3 != null) {
            skuPrice.setCreator(new JSONObject(creator3));
        } else {
            skuPrice.setCreator(null);
        }
        skuPrice.setDeleted(skuPriceE.getDeleted());
        skuPrice.setGmtCreate(skuPriceE.getGmtCreate());
        skuPrice.setGmtModified(skuPriceE.getGmtModified());
        skuPrice.setMerchantCode(skuPriceE.getMerchantCode());
        skuPrice.setSkuId(skuPriceE.getSkuId());
        // Converted separately from the SPU's saleUnits, so one SaleUnitE reachable both ways
        // becomes two SaleUnit objects.
        skuPrice.setSaleUnit(saleUnitEToSaleUnit(skuPriceE.getSaleUnit()));
        List priceFactors5 = skuPriceE.getPriceFactors();
        if (priceFactors5 != null) {
            skuPrice.setPriceFactors(new ArrayList(priceFactors5));
        } else {
            skuPrice.setPriceFactors(null);
        }
        List cost6 = skuPriceE.getCost();
        if (cost6 != null) {
            skuPrice.setCost(new ArrayList(cost6));
        } else {
            skuPrice.setCost(null);
        }
        skuPrice.setType(skuPriceE.getType());
        skuPrice.setEanCode(skuPriceE.getEanCode());

        return skuPrice;
    }

    /**
     * Converts a price matrix from entity rows to client rows, keeping order and null entries.
     */
    protected List<SkuPrice> skuPriceEListToSkuPriceList(List<SkuPriceE> list) {
        if (list == null) {
            return null;
        }

        List<SkuPrice> list1 = new ArrayList<SkuPrice>(list.size());
        for (SkuPriceE skuPriceE : list) {
            list1.add(skuPriceEToSkuPrice(skuPriceE));
        }

        return list1;
    }

    /**
     * Builds a Sku from a SkuE. It copies the same fields as skuToSkuE in a different order and
     * converts property values and prices through the reverse helpers.
     */
    protected Sku skuEToSku(SkuE skuE) {
        if (skuE == null) {
            return null;
        }

        Sku sku = new Sku();

        sku.setId(skuE.getId());
        sku.setAppId(skuE.getAppId());
        Map modifier2 = skuE.getModifier();
        if (modifier2 != null) {
            sku.setModifier(new JSONObject(modifier2));
        } else {
            sku.setModifier(null);
        }
        Map creator3 = skuE.getCreator();
        if (creator3 != null) {
            sku.setCreator(new JSONObject(creator3));
        } else {
            sku.setCreator(null);
        }
        sku.setDeleted(skuE.getDeleted());
        sku.setGmtCreate(skuE.getGmtCreate());
        sku.setGmtModified(skuE.getGmtModified());
        sku.setMerchantCode(skuE.getMerchantCode());
        sku.setType(skuE.getType());
        sku.setClassId(skuE.getClassId());
        sku.setSpuId(skuE.getSpuId());
        // Each of the three property-value lists is converted on its own, and a null list stays
        // null.
        sku.setKeyPropertyValues(propertyValueEListToPropertyValueList(skuE.getKeyPropertyValues()));
        sku.setNormalPropertyValues(propertyValueEListToPropertyValueList(skuE.getNormalPropertyValues()));
        sku.setSalePropertyValues(propertyValueEListToPropertyValueList(skuE.getSalePropertyValues()));
        sku.setOwnerId(skuE.getOwnerId());
        List medias9 = skuE.getMedias();
        if (medias9 != null) {
            sku.setMedias(new ArrayList<Media>(medias9));
        } else {
            sku.setMedias(null);
        }
        sku.setSkuCode(skuE.getSkuCode());
        sku.setEanCode(skuE.getEanCode());
        // Combination entries are shared with the entity; only the list is new.
        List children45 = skuE.getChildren();
        if (children45 != null) {
            sku.setChildren(new ArrayList<Combination>(children45));
        } else {
            sku.setChildren(null);
        }
        // Each price row converts its sale unit and size unit again, so shared entity objects
        // become separate client objects.
        sku.setPriceMatrix(skuPriceEListToSkuPriceList(skuE.getPriceMatrix()));
        sku.setDescription(skuE.getDescription());
        sku.setFactory(skuE.getFactory());
        sku.setStandardCode(skuE.getStandardCode());
        sku.setInstruction(skuE.getInstruction());
        sku.setApprovalFunction(skuE.getApprovalFunction());
        sku.setApprovalNumber(skuE.getApprovalNumber());
        sku.setFormulation(skuE.getFormulation());
        sku.setConsumption(skuE.getConsumption());
        sku.setEdibleWay(skuE.getEdibleWay());
        sku.setProductionPlace(skuE.getProductionPlace());
        sku.setMainTexture(skuE.getMainTexture());
        sku.setProductNumber(skuE.getProductNumber());
        sku.setName(skuE.getName());
        sku.setSortNum(skuE.getSortNum());
        sku.setOriginProductionPlace(skuE.getOriginProductionPlace());

        return sku;
    }

    /**
     * Used for the SPU's SKU list. Each element is rebuilt, so the result holds new Sku objects in
     * the source order.
     */
    protected List<Sku> skuEListToSkuList(List<SkuE> list) {
        if (list == null) {
            return null;
        }

        List<Sku> list1 = new ArrayList<Sku>(list.size());
        for (SkuE skuE : list) {
            list1.add(skuEToSku(skuE));
        }

        return list1;
    }

    /**
     * Builds a Spu from a SpuE, converting brand, property values, sale units and SKUs through the
     * reverse helpers. Media elements are shared.
     */
    protected Spu spuEToSpu(SpuE spuE) {
        if (spuE == null) {
            return null;
        }

        Spu spu = new Spu();

        spu.setId(spuE.getId());
        spu.setAppId(spuE.getAppId());
        Map modifier2 = spuE.getModifier();
        if (modifier2 != null) {
            spu.setModifier(new JSONObject(modifier2));
        } else {
            spu.setModifier(null);
        }
        Map creator3 = spuE.getCreator();
        if (creator3 != null) {
            spu.setCreator(new JSONObject(creator3));
        } else {
            spu.setCreator(null);
        }
        spu.setDeleted(spuE.getDeleted());
        spu.setGmtCreate(spuE.getGmtCreate());
        spu.setGmtModified(spuE.getGmtModified());
        spu.setMerchantCode(spuE.getMerchantCode());
        // Rebuilt through brandEToBrand, so the SPU brand's timestamps become Timestamp objects,
        // just as the item-level brand's do.
        spu.setBrand(brandEToBrand(spuE.getBrand()));
        spu.setName(spuE.getName());
        spu.setClassId(spuE.getClassId());
        spu.setKeyPropertyValues(propertyValueEListToPropertyValueList(spuE.getKeyPropertyValues()));
        spu.setSalePropertyValues(propertyValueEListToPropertyValueList(spuE.getSalePropertyValues()));
        spu.setNormalPropertyValues(propertyValueEListToPropertyValueList(spuE.getNormalPropertyValues()));
        spu.setSaleUnits(saleUnitEListToSaleUnitList(spuE.getSaleUnits()));
        List medias13 = spuE.getMedias();
        if (medias13 != null) {
            spu.setMedias(new ArrayList<Media>(medias13));
        } else {
            spu.setMedias(null);
        }
        spu.setSpuCode(spuE.getSpuCode());
        // These SKUs are converted apart from Item.skuList in entityToCo, so no Sku instance is
        // shared between the item and its SPU.
        spu.setSkuList(skuEListToSkuList(spuE.getSkuList()));
        spu.setType(spuE.getType());

        return spu;
    }

    /**
     * Builds a LogisticsInfo from a LogisticsInfoE. This is the only converter in the class that
     * skips a setter for a null plain field.
     */
    protected LogisticsInfo logisticsInfoEToLogisticsInfo(LogisticsInfoE logisticsInfoE) {
        if (logisticsInfoE == null) {
            return null;
        }

        LogisticsInfo logisticsInfo = new LogisticsInfo();

        logisticsInfo.setId(logisticsInfoE.getId());
        logisticsInfo.setAppId(logisticsInfoE.getAppId());
        Map modifier2 = logisticsInfoE.getModifier();
        if (modifier2 != null) {
            logisticsInfo.setModifier(new JSONObject(modifier2));
        } else {
            logisticsInfo.setModifier(null);
        }
        Map creator3 = logisticsInfoE.getCreator();
        if (creator3 != null) {
            logisticsInfo.setCreator(new JSONObject(creator3));
        } else {
            logisticsInfo.setCreator(null);
        }
        logisticsInfo.setDeleted(logisticsInfoE.getDeleted());
        logisticsInfo.setGmtCreate(logisticsInfoE.getGmtCreate());
        logisticsInfo.setGmtModified(logisticsInfoE.getGmtModified());
        logisticsInfo.setMerchantCode(logisticsInfoE.getMerchantCode());
        logisticsInfo.setWeight(logisticsInfoE.getWeight());
        // The setter is skipped for null, so the new object keeps whatever transport method
        // LogisticsInfo starts with, while a non-null value replaces it.
        if (logisticsInfoE.getTransportMethod() != null) {
            logisticsInfo.setTransportMethod(logisticsInfoE.getTransportMethod());
        }
        logisticsInfo.setFreightTemplateName(logisticsInfoE.getFreightTemplateName());
        logisticsInfo.setFreightTemplateId(logisticsInfoE.getFreightTemplateId());
        logisticsInfo.setCount(logisticsInfoE.getCount());
        Map extendInfo13 = logisticsInfoE.getExtendInfo();
        if (extendInfo13 != null) {
            // extendInfo becomes a JSONObject here; the forward direction uses a HashMap.
            logisticsInfo.setExtendInfo(new JSONObject(extendInfo13));
        } else {
            logisticsInfo.setExtendInfo(null);
        }
        logisticsInfo.setVolume(logisticsInfoE.getVolume());

        return logisticsInfo;
    }
}
