/*
 * Copies SKU price data field by field between the client SkuPrice model and the server SkuPriceE
 * entity, in both directions. The single-object methods handle the top-level fields and pass the
 * nested sale unit to the protected helpers. Those helpers in turn pass the sale unit's size unit
 * to the unit helpers, so a conversion walks SkuPrice, then SaleUnit, then Unit. The list methods
 * only loop over the single-object methods. No state is kept between calls: each call builds new
 * target objects, and a null source at any level becomes null in the target.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.util.ArrayList;
import java.util.List;

public class SkuPriceConvertorImpl extends SkuPriceConvertor {

    /**
     * Builds a new SkuPriceE from a client SkuPrice. A null input returns null, so callers and the
     * list method can pass nulls through.
     */
    @Override
    public SkuPriceE coToEntity(SkuPrice vo) {
        if (vo == null) {
            return null;
        }

        SkuPriceE skuPriceE = new SkuPriceE();

        skuPriceE.setId(vo.getId());
        skuPriceE.setMerchantCode(vo.getMerchantCode());
        skuPriceE.setAppId(vo.getAppId());
        skuPriceE.setGmtCreate(vo.getGmtCreate());
        skuPriceE.setGmtModified(vo.getGmtModified());
        skuPriceE.setDeleted(vo.getDeleted());
        // Creator and modifier are set from a new JSONObject built on the source value rather than
        // the same reference. The constructor is only reached for a non-null value, and null is
        // carried over as null.
        JSONObject modifier = vo.getModifier();
        if (modifier != null) {
            skuPriceE.setModifier(new JSONObject(modifier));
        } else {
            skuPriceE.setModifier(null);
        }
        JSONObject creator = vo.getCreator();
        if (creator != null) {
            skuPriceE.setCreator(new JSONObject(creator));
        } else {
            skuPriceE.setCreator(null);
        }
        // The nested sale unit goes through saleUnitToSaleUnitE, which also converts its size
        // unit. A null sale unit gives a null one here.
        skuPriceE.setSaleUnit(saleUnitToSaleUnitE(vo.getSaleUnit()));
        skuPriceE.setSkuId(vo.getSkuId());
        // new ArrayList makes a separate list, so adding or removing entries on one side leaves
        // the other alone. The PriceFactor objects inside are shared, not converted or cloned.
        List<PriceFactor> priceFactors = vo.getPriceFactors();
        if (priceFactors != null) {
            skuPriceE.setPriceFactors(new ArrayList<PriceFactor>(priceFactors));
        } else {
            skuPriceE.setPriceFactors(null);
        }

        // Cost gets the same shallow list copy as the price factors. The Price elements are the
        // same objects in source and target.
        List<Price> cost = vo.getCost();
        if (cost != null) {
            skuPriceE.setCost(new ArrayList<Price>(cost));
        } else {
            skuPriceE.setCost(null);
        }
        skuPriceE.setType(vo.getType());
        skuPriceE.setEanCode(vo.getEanCode());

        return skuPriceE;
    }

    /**
     * Reverse of coToEntity: it builds a client SkuPrice from the entity with the same set of
     * fields. A round trip therefore keeps every field that either direction maps.
     */
    @Override
    public SkuPrice entityToCo(SkuPriceE entity) {
        if (entity == null) {
            return null;
        }

        SkuPrice skuPrice = new SkuPrice();

        skuPrice.setId(entity.getId());
        skuPrice.setAppId(entity.getAppId());
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            skuPrice.setModifier(new JSONObject(modifier));
        } else {
            skuPrice.setModifier(null);
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            skuPrice.setCreator(new JSONObject(creator));
        } else {
            skuPrice.setCreator(null);
        }
        skuPrice.setDeleted(entity.getDeleted());
        skuPrice.setGmtCreate(entity.getGmtCreate());
        skuPrice.setGmtModified(entity.getGmtModified());
        skuPrice.setMerchantCode(entity.getMerchantCode());
        skuPrice.setSkuId(entity.getSkuId());
        // The sale unit is converted back through saleUnitEToSaleUnit, which in turn converts the
        // size unit with unitEToUnit.
        skuPrice.setSaleUnit(saleUnitEToSaleUnit(entity.getSaleUnit()));
        // Lists are copied shallowly here too. The elements have the client model types on both
        // sides, so no element conversion is needed.
        List<PriceFactor> priceFactors = entity.getPriceFactors();
        if (priceFactors != null) {
            skuPrice.setPriceFactors(new ArrayList<PriceFactor>(priceFactors));
        } else {
            skuPrice.setPriceFactors(null);
        }

        List<Price> cost = entity.getCost();
        if (cost != null) {
            skuPrice.setCost(new ArrayList<Price>(cost));
        } else {
            skuPrice.setCost(null);
        }

        skuPrice.setType(entity.getType());
        skuPrice.setEanCode(entity.getEanCode());
        return skuPrice;
    }

    /**
     * Converts each element with coToEntity, keeping order and size. A null list gives null, and a
     * null element gives a null entry; for example, [a, null, b] becomes [A, null, B].
     */
    @Override
    public List<SkuPriceE> coListToEntity(List<SkuPrice> voList) {
        if (voList == null) {
            return null;
        }

        // The new list is presized to the input size, since exactly one entry is added per
        // element.
        List<SkuPriceE> list = new ArrayList<SkuPriceE>(voList.size());
        for (SkuPrice skuPrice : voList) {
            list.add(coToEntity(skuPrice));
        }

        return list;
    }

    /**
     * Mirror of coListToEntity using entityToCo. A null list yields null, and order and null
     * entries are preserved.
     */
    @Override
    public List<SkuPrice> entityListToCo(List<SkuPriceE> entityList) {
        if (entityList == null) {
            return null;
        }

        List<SkuPrice> list = new ArrayList<SkuPrice>(entityList.size());
        for (SkuPriceE skuPriceE : entityList) {
            list.add(entityToCo(skuPriceE));
        }

        return list;
    }

    /**
     * Maps a client Unit to a UnitE and is called from saleUnitToSaleUnitE for the size unit. A
     * null input gives null output.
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
        // Creator and modifier get the same null-guarded JSONObject rebuild as at the top level.
        JSONObject modifier = unit.getModifier();
        if (modifier != null) {
            unitE.setModifier(new JSONObject(modifier));
        } else {
            unitE.setModifier(null);
        }
        JSONObject creator = unit.getCreator();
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
     * Maps a SaleUnit to a SaleUnitE, including its dimensions and box code. The nested size unit
     * is converted last, through unitToUnitE.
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
        JSONObject modifier = saleUnit.getModifier();
        if (modifier != null) {
            saleUnitE.setModifier(new JSONObject(modifier));
        } else {
            saleUnitE.setModifier(null);
        }
        JSONObject creator = saleUnit.getCreator();
        if (creator != null) {
            saleUnitE.setCreator(new JSONObject(creator));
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
        // The size unit is the only nested object in a sale unit; without this line it would be
        // missing from the entity.
        saleUnitE.setSizeUnit(unitToUnitE(saleUnit.getSizeUnit()));

        return saleUnitE;
    }

    /**
     * Reverse of unitToUnitE: it copies the same fields back into a client Unit, and a null input
     * gives null.
     */
    protected Unit unitEToUnit(UnitE unitE) {
        if (unitE == null) {
            return null;
        }

        Unit unit = new Unit();

        unit.setId(unitE.getId());
        unit.setAppId(unitE.getAppId());
        JSONObject modifier1 = unitE.getModifier();
        if (modifier1 != null) {
            unit.setModifier(new JSONObject(modifier1));
        } else {
            unit.setModifier(null);
        }
        JSONObject creator1 = unitE.getCreator();
        if (creator1 != null) {
            unit.setCreator(new JSONObject(creator1));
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
     * Reverse of saleUnitToSaleUnitE. The size unit is converted with unitEToUnit, so a null size
     * unit stays null.
     */
    protected SaleUnit saleUnitEToSaleUnit(SaleUnitE saleUnitE) {
        if (saleUnitE == null) {
            return null;
        }

        SaleUnit saleUnit = new SaleUnit();

        saleUnit.setId(saleUnitE.getId());
        saleUnit.setAppId(saleUnitE.getAppId());
        JSONObject modifier1 = saleUnitE.getModifier();
        if (modifier1 != null) {
            saleUnit.setModifier(new JSONObject(modifier1));
        } else {
            saleUnit.setModifier(null);
        }
        JSONObject creator1 = saleUnitE.getCreator();
        if (creator1 != null) {
            saleUnit.setCreator(new JSONObject(creator1));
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
        saleUnit.setSizeUnit(unitEToUnit(saleUnitE.getSizeUnit()));

        return saleUnit;
    }
}
