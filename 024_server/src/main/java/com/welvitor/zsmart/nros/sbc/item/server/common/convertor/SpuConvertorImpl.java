/*
 * Converts between the client-model SPU graph and the server-domain entity graph in both
 * directions, field by field. The two public entry points, and their list forms, walk the whole
 * tree: an SPU carries a brand, three property-value lists, sale units and SKUs. Each SKU in turn
 * carries property values and a price matrix of SKU prices, and every SKU price has a sale unit
 * with a size unit. Each nested model type has a protected helper per direction that builds a
 * fresh target object, so converting a graph allocates new objects at every level. Media,
 * price-factor, cost and combination lists are re-wrapped in new ArrayLists, but their elements
 * are the same instances. Null at any level maps to null, and list order and size are preserved.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the four conversion methods declared on SpuConvertor. The per-type helpers are
 * protected, so a subclass can override how one nested type maps without touching the others.
 */
public class SpuConvertorImpl extends SpuConvertor {

    /**
     * Builds a new SpuE from a client Spu, descending into the brand, property values, SKUs and
     * sale units through the helpers below. A null Spu yields null rather than an empty entity, so
     * callers must check the result.
     */
    @Override
    public SpuE coToEntity(Spu spu) {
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
        // The modifier is wrapped in a fresh JSONObject instead of being assigned as is. A null
        // modifier stays null, because the JSONObject constructor is only reached when a value
        // exists. The creator block below follows the same rule.
        if (spu.getModifier() != null) {
            spuE.setModifier(new JSONObject(spu.getModifier()));
        } else {
            spuE.setModifier(null);
        }
        if (spu.getCreator() != null) {
            spuE.setCreator(new JSONObject(spu.getCreator()));
        } else {
            spuE.setCreator(null);
        }
        // A new ArrayList holds the same Media elements. Adding or removing items on the entity's
        // list leaves the Spu's list alone, but changes to a Media object show up on both sides.
        if (spu.getMedias() != null) {
            spuE.setMedias(new ArrayList<Media>(spu.getMedias()));
        } else {
            spuE.setMedias(null);
        }
        // The brand is rebuilt as a new BrandE. It is null when the Spu has no brand.
        spuE.setBrand(brandToBrandE(spu.getBrand()));
        spuE.setName(spu.getName());
        spuE.setClassId(spu.getClassId());
        // The key, sale and normal property-value lists are converted independently. A
        // PropertyValue that appears in two of them therefore becomes two distinct PropertyValueE
        // objects.
        spuE.setKeyPropertyValues(propertyValueListToPropertyValueEList(spu.getKeyPropertyValues()));
        spuE.setSalePropertyValues(propertyValueListToPropertyValueEList(spu.getSalePropertyValues()));
        spuE.setNormalPropertyValues(propertyValueListToPropertyValueEList(spu.getNormalPropertyValues()));
        spuE.setType(spu.getType());
        spuE.setSpuCode(spu.getSpuCode());
        // Each Sku is converted in full, including its own property values and price matrix. A
        // large SKU list makes this the most expensive step of the conversion.
        spuE.setSkuList(skuListToSkuEList(spu.getSkuList()));
        spuE.setSaleUnits(saleUnitListToSaleUnitEList(spu.getSaleUnits()));

        return spuE;
    }

    /**
     * Inverse of coToEntity: it builds a new Spu from an SpuE, using the E-to-model helpers for
     * every nested type. A null entity yields null. Setters run in a different order than in
     * coToEntity, but each source field is still read once.
     */
    @Override
    public Spu entityToCo(SpuE spuE) {
        if (spuE == null) {
            return null;
        }

        Spu spu = new Spu();

        spu.setId(spuE.getId());
        spu.setAppId(spuE.getAppId());
        if (spuE.getModifier() != null) {
            spu.setModifier(new JSONObject(spuE.getModifier()));
        } else {
            spu.setModifier(null);
        }
        if (spuE.getCreator() != null) {
            spu.setCreator(new JSONObject(spuE.getCreator()));
        } else {
            spu.setCreator(null);
        }
        spu.setDeleted(spuE.getDeleted());
        spu.setGmtCreate(spuE.getGmtCreate());
        spu.setGmtModified(spuE.getGmtModified());
        spu.setMerchantCode(spuE.getMerchantCode());
        // The brand goes through brandEToBrand, which unlike the other reverse helpers re-creates
        // its timestamps as Timestamp objects.
        spu.setBrand(brandEToBrand(spuE.getBrand()));
        spu.setName(spuE.getName());
        spu.setClassId(spuE.getClassId());
        spu.setKeyPropertyValues(propertyValueEListToPropertyValueList(spuE.getKeyPropertyValues()));
        spu.setSalePropertyValues(propertyValueEListToPropertyValueList(spuE.getSalePropertyValues()));
        spu.setNormalPropertyValues(propertyValueEListToPropertyValueList(spuE.getNormalPropertyValues()));
        spu.setSaleUnits(saleUnitEListToSaleUnitList(spuE.getSaleUnits()));
        // The Media elements are shared with the entity; only the list container is new.
        if (spuE.getMedias() != null) {
            spu.setMedias(new ArrayList<Media>(spuE.getMedias()));
        } else {
            spu.setMedias(null);
        }
        spu.setSpuCode(spuE.getSpuCode());
        spu.setSkuList(skuEListToSkuList(spuE.getSkuList()));
        spu.setType(spuE.getType());

        return spu;
    }

    /**
     * Maps a list of Spu element by element through coToEntity. A null list gives null, while an
     * empty list gives a new empty list.
     */
    @Override
    public List<SpuE> coListToEntity(List<Spu> spuList) {
        if (spuList == null) {
            return null;
        }

        // The result is pre-sized to the input size. The output always has exactly as many entries
        // as the input, in the same order.
        List<SpuE> list = new ArrayList<SpuE>(spuList.size());
        // A null element is not skipped. coToEntity returns null for it, so the output keeps a
        // null in the same position. For example, [spuA, null] becomes [entityA, null].
        for (Spu spu : spuList) {
            list.add(coToEntity(spu));
        }

        return list;
    }

    /**
     * Maps a list of SpuE through entityToCo, with the same rules as coListToEntity: null in gives
     * null out, size and order are kept, and null elements stay null.
     */
    @Override
    public List<Spu> entityListToCo(List<SpuE> spuEList) {
        if (spuEList == null) {
            return null;
        }

        List<Spu> list = new ArrayList<Spu>(spuEList.size());
        for (SpuE spuE : spuEList) {
            list.add(entityToCo(spuE));
        }

        return list;
    }

    /**
     * Copies a client Brand into a new BrandE, including audit fields, media, parent id, initial,
     * owning party, logo, detail and number. It returns null for a null brand.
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
        if (brand.getModifier() != null) {
            brandE.setModifier(new JSONObject(brand.getModifier()));
        } else {
            brandE.setModifier(null);
        }
        if (brand.getCreator() != null) {
            brandE.setCreator(new JSONObject(brand.getCreator()));
        } else {
            brandE.setCreator(null);
        }
        // Only the list is new; Media instances are shared between the Brand and the BrandE.
        if (brand.getMedias() != null) {
            brandE.setMedias(new ArrayList<Media>(brand.getMedias()));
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
     * Copies a Property into a new PropertyE: audit fields plus name, symbol, value type, code and
     * remark. It is called only from propertyValueToPropertyValueE, once for each value, so a
     * Property shared by many values is duplicated once per value.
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
        if (property.getModifier() != null) {
            propertyE.setModifier(new JSONObject(property.getModifier()));
        } else {
            propertyE.setModifier(null);
        }
        if (property.getCreator() != null) {
            propertyE.setCreator(new JSONObject(property.getCreator()));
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
     * Copies a PropertyValue into a new PropertyValueE, including its nested Property. All four
     * typed value slots are copied whatever the type field says, so a value with only the string
     * slot filled keeps its other slots null.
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
        if (propertyValue.getModifier() != null) {
            propertyValueE.setModifier(new JSONObject(propertyValue.getModifier()));
        } else {
            propertyValueE.setModifier(null);
        }
        if (propertyValue.getCreator() != null) {
            propertyValueE.setCreator(new JSONObject(propertyValue.getCreator()));
        } else {
            propertyValueE.setCreator(null);
        }
        // The owning Property is rebuilt with propertyToPropertyE. A value with no property gets a
        // null property rather than failing.
        propertyValueE.setProperty(propertyToPropertyE(propertyValue.getProperty()));
        propertyValueE.setType(propertyValue.getType());
        propertyValueE.setParentId(propertyValue.getParentId());
        propertyValueE.setStringValue(propertyValue.getStringValue());
        propertyValueE.setDateValue(propertyValue.getDateValue());
        propertyValueE.setIntValue(propertyValue.getIntValue());
        propertyValueE.setDoubleValue(propertyValue.getDoubleValue());
        propertyValueE.setSort(propertyValue.getSort());
        propertyValueE.setRemark(propertyValue.getRemark());

        return propertyValueE;
    }

    /**
     * Used for all three property-value lists on both Spu and Sku. A null list stays null, and
     * null entries stay null in place.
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
     * Copies a Unit into a new UnitE, with name, type, base unit, scale and symbol. Reached only
     * through saleUnitToSaleUnitE for the size unit.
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
        if (unit.getModifier() != null) {
            unitE.setModifier(new JSONObject(unit.getModifier()));
        } else {
            unitE.setModifier(null);
        }
        if (unit.getCreator() != null) {
            unitE.setCreator(new JSONObject(unit.getCreator()));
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
     * Copies a SaleUnit into a new SaleUnitE, with its dimensions, box code and scale, and
     * converts its size unit. Used both for the SPU's own sale units and for the sale unit inside
     * each SKU price.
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
        if (saleUnit.getModifier() != null) {
            saleUnitE.setModifier(new JSONObject(saleUnit.getModifier()));
        } else {
            saleUnitE.setModifier(null);
        }
        if (saleUnit.getCreator() != null) {
            saleUnitE.setCreator(new JSONObject(saleUnit.getCreator()));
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
        // The size unit is converted as a nested object. A missing size unit gives null, and
        // length, width and height are copied without any check against it.
        saleUnitE.setSizeUnit(unitToUnitE(saleUnit.getSizeUnit()));

        return saleUnitE;
    }

    /**
     * Copies a SkuPrice into a new SkuPriceE, converting its sale unit and copying the
     * price-factor and cost lists into new containers.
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
        if (skuPrice.getModifier() != null) {
            skuPriceE.setModifier(new JSONObject(skuPrice.getModifier()));
        } else {
            skuPriceE.setModifier(null);
        }
        if (skuPrice.getCreator() != null) {
            skuPriceE.setCreator(new JSONObject(skuPrice.getCreator()));
        } else {
            skuPriceE.setCreator(null);
        }
        // Each call creates a new SaleUnitE. If the same SaleUnit object is referenced by the
        // SPU's sale units and by several prices, the entity graph ends up with separate copies
        // that no longer share identity.
        skuPriceE.setSaleUnit(saleUnitToSaleUnitE(skuPrice.getSaleUnit()));
        skuPriceE.setSkuId(skuPrice.getSkuId());
        // The PriceFactor elements are shared and only the list is new. A null list stays null
        // rather than becoming empty.
        if (skuPrice.getPriceFactors() != null) {
            skuPriceE.setPriceFactors(new ArrayList<PriceFactor>(skuPrice.getPriceFactors()));
        } else {
            skuPriceE.setPriceFactors(null);
        }
        // The cost list is handled like the price factors: a new list holding the same Price
        // elements, or null when the source has none.
        if (skuPrice.getCost() != null) {
            skuPriceE.setCost(new ArrayList<Price>(skuPrice.getCost()));
        } else {
            skuPriceE.setCost(null);
        }
        skuPriceE.setType(skuPrice.getType());
        skuPriceE.setEanCode(skuPrice.getEanCode());

        return skuPriceE;
    }

    /**
     * Converts a SKU's price matrix entry by entry through skuPriceToSkuPriceE. Order and length
     * are preserved, so position-based lookups into the matrix give the same result on both sides.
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
     * Copies a client Sku into a new SkuE, including media, the three property-value lists,
     * descriptive product fields, combination children and the price matrix. A null Sku yields
     * null.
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
        if (sku.getModifier() != null) {
            skuE.setModifier(new JSONObject(sku.getModifier()));
        } else {
            skuE.setModifier(null);
        }
        if (sku.getCreator() != null) {
            skuE.setCreator(new JSONObject(sku.getCreator()));
        } else {
            skuE.setCreator(null);
        }
        if (sku.getMedias() != null) {
            skuE.setMedias(new ArrayList<Media>(sku.getMedias()));
        } else {
            skuE.setMedias(null);
        }
        skuE.setName(sku.getName());
        skuE.setClassId(sku.getClassId());
        // As on the SPU, each property-value list is converted separately, so the SKU's values are
        // new objects distinct from any equal values on its parent SPU.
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
        // Combination children are not converted into an entity type. The new list holds the same
        // Combination objects as the Sku.
        if (sku.getChildren() != null) {
            skuE.setChildren(new ArrayList<Combination>(sku.getChildren()));
        } else {
            skuE.setChildren(null);
        }
        // The price matrix is the deepest branch: each SkuPrice brings its SaleUnit, and that
        // SaleUnit brings its Unit.
        skuE.setPriceMatrix(skuPriceListToSkuPriceEList(sku.getPriceMatrix()));
        skuE.setSortNum(sku.getSortNum());

        return skuE;
    }

    /**
     * Converts the SPU's SKU list. Null gives null, an empty list gives an empty list, and null
     * entries stay null in place.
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
     * Converts the SPU's sale-unit list with the same null, empty and order rules as the other
     * list helpers.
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
     * Builds a Brand from a BrandE. It differs from every other reverse helper in how it handles
     * the two audit timestamps.
     */
    protected Brand brandEToBrand(BrandE brandE) {
        if (brandE == null) {
            return null;
        }

        Brand brand = new Brand();

        brand.setId(brandE.getId());
        brand.setAppId(brandE.getAppId());
        if (brandE.getModifier() != null) {
            brand.setModifier(new JSONObject(brandE.getModifier()));
        } else {
            brand.setModifier(null);
        }
        if (brandE.getCreator() != null) {
            brand.setCreator(new JSONObject(brandE.getCreator()));
        } else {
            brand.setCreator(null);
        }
        brand.setDeleted(brandE.getDeleted());
        // The creation time is re-created as a java.sql.Timestamp from its millisecond value; for
        // example, a date whose getTime() is 1500 becomes new Timestamp(1500). When the entity's
        // value is null the setter is skipped entirely, so the new Brand keeps whatever initial
        // value its own class gives that field.
        if (brandE.getGmtCreate() != null) {
            brand.setGmtCreate(new Timestamp(brandE.getGmtCreate().getTime()));
        }
        if (brandE.getGmtModified() != null) {
            // The modified time gets the same Timestamp handling and the same skip-on-null rule as
            // the creation time.
            brand.setGmtModified(new Timestamp(brandE.getGmtModified().getTime()));
        }
        brand.setMerchantCode(brandE.getMerchantCode());
        brand.setName(brandE.getName());
        brand.setLogoUrl(brandE.getLogoUrl());
        brand.setDetail(brandE.getDetail());
        brand.setBrandInitial(brandE.getBrandInitial());
        // The brand's Media elements are shared with the entity; only the list is fresh.
        if (brandE.getMedias() != null) {
            brand.setMedias(new ArrayList<Media>(brandE.getMedias()));
        } else {
            brand.setMedias(null);
        }
        brand.setParentId(brandE.getParentId());
        brand.setNumber(brandE.getNumber());
        brand.setOwningParty(brandE.getOwningParty());

        return brand;
    }

    /**
     * Builds a Property from a PropertyE with the same fields that propertyToPropertyE copies, so
     * a round trip leaves them unchanged.
     */
    protected Property propertyEToProperty(PropertyE propertyE) {
        if (propertyE == null) {
            return null;
        }

        Property property = new Property();

        property.setId(propertyE.getId());
        property.setAppId(propertyE.getAppId());
        if (propertyE.getModifier() != null) {
            property.setModifier(new JSONObject(propertyE.getModifier()));
        } else {
            property.setModifier(null);
        }
        if (propertyE.getCreator() != null) {
            property.setCreator(new JSONObject(propertyE.getCreator()));
        } else {
            property.setCreator(null);
        }
        property.setDeleted(propertyE.getDeleted());
        // Unlike brandEToBrand, the dates are passed through as the same objects, with no
        // Timestamp conversion and no null check.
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
     * Builds a PropertyValue from a PropertyValueE, rebuilding its Property and copying all four
     * typed value slots together with sort and remark.
     */
    protected PropertyValue propertyValueEToPropertyValue(PropertyValueE propertyValueE) {
        if (propertyValueE == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(propertyValueE.getId());
        propertyValue.setAppId(propertyValueE.getAppId());
        if (propertyValueE.getModifier() != null) {
            propertyValue.setModifier(new JSONObject(propertyValueE.getModifier()));
        } else {
            propertyValue.setModifier(null);
        }
        if (propertyValueE.getCreator() != null) {
            propertyValue.setCreator(new JSONObject(propertyValueE.getCreator()));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(propertyValueE.getDeleted());
        propertyValue.setGmtCreate(propertyValueE.getGmtCreate());
        propertyValue.setGmtModified(propertyValueE.getGmtModified());
        propertyValue.setMerchantCode(propertyValueE.getMerchantCode());
        // A value whose property is null converts without error and keeps a null property.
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
     * Applied to each of the three property-value lists of both SpuE and SkuE. A null list gives
     * null, and null entries carry over as nulls.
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
     * Builds a Unit from a UnitE. It is reached only as the size unit of a sale unit.
     */
    protected Unit unitEToUnit(UnitE unitE) {
        if (unitE == null) {
            return null;
        }

        Unit unit = new Unit();

        unit.setId(unitE.getId());
        unit.setAppId(unitE.getAppId());
        if (unitE.getModifier() != null) {
            unit.setModifier(new JSONObject(unitE.getModifier()));
        } else {
            unit.setModifier(null);
        }
        if (unitE.getCreator() != null) {
            unit.setCreator(new JSONObject(unitE.getCreator()));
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
     * Builds a SaleUnit from a SaleUnitE, copying the spu id, dimensions, box code and scale, and
     * converting the nested size unit.
     */
    protected SaleUnit saleUnitEToSaleUnit(SaleUnitE saleUnitE) {
        if (saleUnitE == null) {
            return null;
        }

        SaleUnit saleUnit = new SaleUnit();

        saleUnit.setId(saleUnitE.getId());
        saleUnit.setAppId(saleUnitE.getAppId());
        if (saleUnitE.getModifier() != null) {
            saleUnit.setModifier(new JSONObject(saleUnitE.getModifier()));
        } else {
            saleUnit.setModifier(null);
        }
        if (saleUnitE.getCreator() != null) {
            saleUnit.setCreator(new JSONObject(saleUnitE.getCreator()));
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
        // A null size unit on the entity gives a null size unit on the model.
        saleUnit.setSizeUnit(unitEToUnit(saleUnitE.getSizeUnit()));

        return saleUnit;
    }

    /**
     * Converts the SPU entity's sale units. The output list has the input's size, and null
     * elements are kept in place.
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
     * Builds a SkuPrice from a SkuPriceE, converting its sale unit and copying the price-factor
     * and cost lists into new containers that hold the same elements.
     */
    protected SkuPrice skuPriceEToSkuPrice(SkuPriceE skuPriceE) {
        if (skuPriceE == null) {
            return null;
        }

        SkuPrice skuPrice = new SkuPrice();

        skuPrice.setId(skuPriceE.getId());
        skuPrice.setAppId(skuPriceE.getAppId());
        if (skuPriceE.getModifier() != null) {
            skuPrice.setModifier(new JSONObject(skuPriceE.getModifier()));
        } else {
            skuPrice.setModifier(null);
        }
        if (skuPriceE.getCreator() != null) {
            skuPrice.setCreator(new JSONObject(skuPriceE.getCreator()));
        } else {
            skuPrice.setCreator(null);
        }
        skuPrice.setDeleted(skuPriceE.getDeleted());
        skuPrice.setGmtCreate(skuPriceE.getGmtCreate());
        skuPrice.setGmtModified(skuPriceE.getGmtModified());
        skuPrice.setMerchantCode(skuPriceE.getMerchantCode());
        skuPrice.setSkuId(skuPriceE.getSkuId());
        // Every price gets its own new SaleUnit, even when several entity prices point to one
        // SaleUnitE, so the shared identity is lost on the model side as well.
        skuPrice.setSaleUnit(saleUnitEToSaleUnit(skuPriceE.getSaleUnit()));
        if (skuPriceE.getPriceFactors() != null) {
            skuPrice.setPriceFactors(new ArrayList<PriceFactor>(skuPriceE.getPriceFactors()));
        } else {
            skuPrice.setPriceFactors(null);
        }
        if (skuPriceE.getCost() != null) {
            skuPrice.setCost(new ArrayList<Price>(skuPriceE.getCost()));
        } else {
            skuPrice.setCost(null);
        }
        skuPrice.setType(skuPriceE.getType());
        skuPrice.setEanCode(skuPriceE.getEanCode());

        return skuPrice;
    }

    /**
     * Rebuilds a SKU's price matrix in the same order, one SkuPrice per entry, with null entries
     * left as null.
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
     * Builds a Sku from a SkuE, converting property values and the price matrix and copying the
     * descriptive fields. The setter order differs from skuToSkuE, but the same fields are
     * covered.
     */
    protected Sku skuEToSku(SkuE skuE) {
        if (skuE == null) {
            return null;
        }

        Sku sku = new Sku();

        sku.setId(skuE.getId());
        sku.setAppId(skuE.getAppId());
        if (skuE.getModifier() != null) {
            sku.setModifier(new JSONObject(skuE.getModifier()));
        } else {
            sku.setModifier(null);
        }
        if (skuE.getCreator() != null) {
            sku.setCreator(new JSONObject(skuE.getCreator()));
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
        // The normal list is set before the sale list here. Each list comes from its own getter,
        // so the order does not swap their contents.
        sku.setKeyPropertyValues(propertyValueEListToPropertyValueList(skuE.getKeyPropertyValues()));
        sku.setNormalPropertyValues(propertyValueEListToPropertyValueList(skuE.getNormalPropertyValues()));
        sku.setSalePropertyValues(propertyValueEListToPropertyValueList(skuE.getSalePropertyValues()));
        sku.setOwnerId(skuE.getOwnerId());
        if (skuE.getMedias() != null) {
            sku.setMedias(new ArrayList<Media>(skuE.getMedias()));
        } else {
            sku.setMedias(null);
        }
        sku.setSkuCode(skuE.getSkuCode());
        sku.setEanCode(skuE.getEanCode());
        // Combination children are copied into a new list without converting the elements, the
        // same as in the forward direction.
        if (skuE.getChildren() != null) {
            sku.setChildren(new ArrayList<Combination>(skuE.getChildren()));
        } else {
            sku.setChildren(null);
        }
        // The price matrix is converted through skuPriceEListToSkuPriceList, which in turn
        // converts each price's sale unit and size unit.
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
     * Converts the SPU entity's SKU list through skuEToSku. A null list gives null, and an empty
     * list gives a new empty list.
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
}
