/*
 * Converts SKU data in both directions between the client model (Sku with its nested
 * PropertyValue, Property, SkuPrice, SaleUnit and Unit) and the server domain entities (SkuE and
 * the matching classes ending in E). The four public overrides are the entry points, and they
 * delegate to protected per-type helpers. Those helpers go down the object graph: SKU to property
 * values to property, and SKU to price matrix to sale unit to size unit. Each level builds a fresh
 * target object, copies scalar fields one by one and turns null input into null output. The class
 * declares no fields, so calls share no state and may come in any order.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.util.ArrayList;
import java.util.List;

/**
 * Each conversion method here has a mirror method for the opposite direction. A field added to one
 * model must be added to both mirror methods, or it will be silently dropped on one leg of a round
 * trip.
 */
public class SkuConvertorImpl extends SkuConvertor {

    /**
     * Builds a new SkuE from a client Sku, field by field. A null Sku gives null rather than an
     * empty entity, so callers must check for null before using the result.
     */
    @Override
    public SkuE coToEntity(Sku info) {
        // This null guard is what keeps null elements in coListToEntity from throwing; they come
        // out as null entries instead.
        if ( info == null ) {
            return null;
        }

        SkuE skuE = new SkuE();

        skuE.setId( info.getId() );
        skuE.setMerchantCode( info.getMerchantCode() );
        skuE.setAppId( info.getAppId() );
        skuE.setGmtCreate( info.getGmtCreate() );
        skuE.setGmtModified( info.getGmtModified() );
        skuE.setDeleted( info.getDeleted() );
        // The modifier and creator JSON values are only passed to the JSONObject constructor after
        // a null check. A missing value stays explicitly null on the entity, and a present one is
        // set as a new JSONObject instance built from the source.
        JSONObject jSONObject = info.getModifier();
        if ( jSONObject != null ) {
            skuE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            skuE.setModifier( null );
        }
        JSONObject jSONObject1 = info.getCreator();
        if ( jSONObject1 != null ) {
            skuE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            skuE.setCreator( null );
        }
        // The media list is rebuilt as a new ArrayList, so adding or removing entries on the
        // entity leaves the client list unchanged. The Media elements themselves are the same
        // objects in both lists, because no per-element conversion is done.
        List<Media> list = info.getMedias();
        if ( list != null ) {
            skuE.setMedias( new ArrayList<Media>( list ) );
        }
        else {
            skuE.setMedias( null );
        }
        skuE.setName( info.getName() );
        skuE.setClassId( info.getClassId() );
        // The key, sale and normal property-value lists each go through the element-wise helper
        // rather than a plain list copy. The client PropertyValue and domain PropertyValueE are
        // different types, so each element must be rebuilt.
        skuE.setKeyPropertyValues( propertyValueListToPropertyValueEList( info.getKeyPropertyValues() ) );
        skuE.setSalePropertyValues( propertyValueListToPropertyValueEList( info.getSalePropertyValues() ) );
        skuE.setNormalPropertyValues( propertyValueListToPropertyValueEList( info.getNormalPropertyValues() ) );
        skuE.setType( info.getType() );
        skuE.setSpuId( info.getSpuId() );
        skuE.setOwnerId( info.getOwnerId() );
        skuE.setSkuCode( info.getSkuCode() );
        skuE.setEanCode( info.getEanCode() );
        skuE.setDescription( info.getDescription() );
        skuE.setFactory( info.getFactory() );
        skuE.setStandardCode( info.getStandardCode() );
        skuE.setInstruction( info.getInstruction() );
        skuE.setApprovalFunction( info.getApprovalFunction() );
        skuE.setApprovalNumber( info.getApprovalNumber() );
        skuE.setFormulation( info.getFormulation() );
        skuE.setConsumption( info.getConsumption() );
        skuE.setEdibleWay( info.getEdibleWay() );
        skuE.setProductionPlace( info.getProductionPlace() );
        skuE.setOriginProductionPlace( info.getOriginProductionPlace() );
        skuE.setMainTexture( info.getMainTexture() );
        skuE.setProductNumber( info.getProductNumber() );
        // The children list gets only a new ArrayList around the same Combination objects, in the
        // same way as medias. A change made through a child element is visible from both the Sku
        // and the SkuE.
        List<Combination> list1 = info.getChildren();
        if ( list1 != null ) {
            skuE.setChildren( new ArrayList<Combination>( list1 ) );
        }
        else {
            skuE.setChildren( null );
        }
        // The price matrix is converted in depth: each SkuPrice becomes a SkuPriceE, whose sale
        // unit and size unit are converted as well.
        skuE.setPriceMatrix( skuPriceListToSkuPriceEList( info.getPriceMatrix() ) );
        skuE.setSortNum( info.getSortNum() );

        return skuE;
    }

    /**
     * Mirror of coToEntity: builds a client Sku from a SkuE, returning null for null input. It
     * sets the same set of fields as coToEntity, only in a different order. The order has no
     * effect, because every setter takes an independent value.
     */
    @Override
    public Sku entityToCo(SkuE skuE) {
        if ( skuE == null ) {
            return null;
        }

        Sku sku = new Sku();

        sku.setId( skuE.getId() );
        sku.setAppId( skuE.getAppId() );
        JSONObject jSONObject = skuE.getModifier();
        if ( jSONObject != null ) {
            sku.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            sku.setModifier( null );
        }
        JSONObject jSONObject1 = skuE.getCreator();
        if ( jSONObject1 != null ) {
            sku.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            sku.setCreator( null );
        }
        sku.setDeleted( skuE.getDeleted() );
        sku.setGmtCreate( skuE.getGmtCreate() );
        sku.setGmtModified( skuE.getGmtModified() );
        sku.setMerchantCode( skuE.getMerchantCode() );
        sku.setType( skuE.getType() );
        sku.setClassId( skuE.getClassId() );
        sku.setSpuId( skuE.getSpuId() );
        // The property-value lists are converted back element by element with
        // propertyValueEToPropertyValue, which also converts each nested PropertyE into a
        // Property.
        sku.setKeyPropertyValues( propertyValueEListToPropertyValueList( skuE.getKeyPropertyValues() ) );
        sku.setNormalPropertyValues( propertyValueEListToPropertyValueList( skuE.getNormalPropertyValues() ) );
        sku.setSalePropertyValues( propertyValueEListToPropertyValueList( skuE.getSalePropertyValues() ) );
        sku.setOwnerId( skuE.getOwnerId() );
        List<Media> list = skuE.getMedias();
        if ( list != null ) {
            sku.setMedias( new ArrayList<Media>( list ) );
        }
        else {
            sku.setMedias( null );
        }
        sku.setSkuCode( skuE.getSkuCode() );
        sku.setEanCode( skuE.getEanCode() );
        List<Combination> list1 = skuE.getChildren();
        if ( list1 != null ) {
            sku.setChildren( new ArrayList<Combination>( list1 ) );
        }
        else {
            sku.setChildren( null );
        }
        // The price matrix goes back through skuPriceEListToSkuPriceList. A null matrix stays
        // null, and an empty one becomes a new empty list.
        sku.setPriceMatrix( skuPriceEListToSkuPriceList( skuE.getPriceMatrix() ) );
        sku.setDescription( skuE.getDescription() );
        sku.setFactory( skuE.getFactory() );
        sku.setStandardCode( skuE.getStandardCode() );
        sku.setInstruction( skuE.getInstruction() );
        sku.setApprovalFunction( skuE.getApprovalFunction() );
        sku.setApprovalNumber( skuE.getApprovalNumber() );
        sku.setFormulation( skuE.getFormulation() );
        sku.setConsumption( skuE.getConsumption() );
        sku.setEdibleWay( skuE.getEdibleWay() );
        sku.setProductionPlace( skuE.getProductionPlace() );
        sku.setMainTexture( skuE.getMainTexture() );
        sku.setProductNumber( skuE.getProductNumber() );
        sku.setName( skuE.getName() );
        sku.setSortNum( skuE.getSortNum() );
        sku.setOriginProductionPlace( skuE.getOriginProductionPlace() );
        return sku;


    }

    /**
     * Converts a list of client SKUs by calling coToEntity on each element, in order. The result
     * has the same size and order as the input. For example, [a, null, c] becomes [entity(a),
     * null, entity(c)], because coToEntity maps null to null. A null list gives null, not an empty
     * list.
     */
    @Override
    public List<SkuE> coListToEntity(List<Sku> skus) {


        if (skus == null){
            return null;
        }

        // The capacity is set to the input size because exactly one output element is added per
        // input element.
        List<SkuE> result = new ArrayList<>(skus.size());
        for (Sku sku : skus){
            result.add(coToEntity(sku));
        }
        return result;

    }

    /**
     * Mirror of coListToEntity for entities. It keeps size, order and null entries, and returns
     * null for a null list.
     */
    @Override
    public List<Sku> entityListToCo(List<SkuE> skuES) {
        if (skuES == null){
            return null;
        }

        List<Sku> result = new ArrayList<>(skuES.size());
        for (SkuE skuE : skuES){
            result.add(entityToCo(skuE));
        }
        return result;
    }

    /**
     * Converts a client Property into a PropertyE. It is only reached through
     * propertyValueToPropertyValueE, for the property a value belongs to.
     */
    protected PropertyE propertyToPropertyE(Property property) {
        if ( property == null ) {
            return null;
        }

        PropertyE propertyE = new PropertyE();

        propertyE.setId( property.getId() );
        propertyE.setMerchantCode( property.getMerchantCode() );
        propertyE.setAppId( property.getAppId() );
        propertyE.setGmtCreate( property.getGmtCreate() );
        propertyE.setGmtModified( property.getGmtModified() );
        propertyE.setDeleted( property.getDeleted() );
        JSONObject jSONObject = property.getModifier();
        if ( jSONObject != null ) {
            propertyE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            propertyE.setModifier( null );
        }
        JSONObject jSONObject1 = property.getCreator();
        if ( jSONObject1 != null ) {
            propertyE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            propertyE.setCreator( null );
        }
        propertyE.setName( property.getName() );
        propertyE.setSymbol( property.getSymbol() );
        propertyE.setValueType( property.getValueType() );
        propertyE.setCode( property.getCode() );
        propertyE.setRemark( property.getRemark() );

        return propertyE;
    }

    /**
     * Converts one client PropertyValue, including its owning Property, into a PropertyValueE. All
     * value slots (string, date, int and double) are copied whatever the type field says, so any
     * slot that is unused stays as whatever the source held.
     */
    protected PropertyValueE propertyValueToPropertyValueE(PropertyValue propertyValue) {
        if ( propertyValue == null ) {
            return null;
        }

        PropertyValueE propertyValueE = new PropertyValueE();

        propertyValueE.setId( propertyValue.getId() );
        propertyValueE.setMerchantCode( propertyValue.getMerchantCode() );
        propertyValueE.setAppId( propertyValue.getAppId() );
        propertyValueE.setGmtCreate( propertyValue.getGmtCreate() );
        propertyValueE.setGmtModified( propertyValue.getGmtModified() );
        propertyValueE.setDeleted( propertyValue.getDeleted() );
        JSONObject jSONObject = propertyValue.getModifier();
        if ( jSONObject != null ) {
            propertyValueE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            propertyValueE.setModifier( null );
        }
        JSONObject jSONObject1 = propertyValue.getCreator();
        if ( jSONObject1 != null ) {
            propertyValueE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            propertyValueE.setCreator( null );
        }
        // The nested property is converted through propertyToPropertyE, so the entity gets its own
        // PropertyE. A null property passes through as null.
        propertyValueE.setProperty( propertyToPropertyE(propertyValue.getProperty()));
        propertyValueE.setType( propertyValue.getType() );
        propertyValueE.setParentId( propertyValue.getParentId() );
        propertyValueE.setStringValue( propertyValue.getStringValue() );
        propertyValueE.setDateValue( propertyValue.getDateValue() );
        propertyValueE.setIntValue( propertyValue.getIntValue() );
        propertyValueE.setDoubleValue( propertyValue.getDoubleValue() );
        propertyValueE.setSort( propertyValue.getSort() );
        propertyValueE.setRemark( propertyValue.getRemark() );

        return propertyValueE;
    }

    /**
     * Maps each PropertyValue with propertyValueToPropertyValueE, keeping list order and size.
     * Null elements stay null in the same position. Used for the key, sale and normal property
     * lists of a SKU.
     */
    protected List<PropertyValueE> propertyValueListToPropertyValueEList(List<PropertyValue> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity matches the input size because the loop adds exactly one element per input
        // entry.
        List<PropertyValueE> list1 = new ArrayList<PropertyValueE>( list.size() );
        for ( PropertyValue propertyValue : list ) {
            list1.add( propertyValueToPropertyValueE( propertyValue ) );
        }

        return list1;
    }

    /**
     * Converts a client Unit into a UnitE. It is only reached as the size unit of a sale unit. Its
     * name, type, base unit, scale and symbol are copied unchanged, so any conversion based on
     * scale is left to other code.
     */
    protected UnitE unitToUnitE(Unit unit) {
        if ( unit == null ) {
            return null;
        }

        UnitE unitE = new UnitE();

        unitE.setId( unit.getId() );
        unitE.setMerchantCode( unit.getMerchantCode() );
        unitE.setAppId( unit.getAppId() );
        unitE.setGmtCreate( unit.getGmtCreate() );
        unitE.setGmtModified( unit.getGmtModified() );
        unitE.setDeleted( unit.getDeleted() );
        JSONObject jSONObject = unit.getModifier();
        if ( jSONObject != null ) {
            unitE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            unitE.setModifier( null );
        }
        JSONObject jSONObject1 = unit.getCreator();
        if ( jSONObject1 != null ) {
            unitE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            unitE.setCreator( null );
        }
        unitE.setName( unit.getName() );
        unitE.setType( unit.getType() );
        unitE.setBaseUnit( unit.getBaseUnit() );
        unitE.setScale( unit.getScale() );
        unitE.setSymbol( unit.getSymbol() );

        return unitE;
    }

    /**
     * Converts a client SaleUnit into a SaleUnitE. Dimensions and box code are copied as is, and
     * the size unit is converted in depth through unitToUnitE.
     */
    protected SaleUnitE saleUnitToSaleUnitE(SaleUnit saleUnit) {
        if ( saleUnit == null ) {
            return null;
        }

        SaleUnitE saleUnitE = new SaleUnitE();

        saleUnitE.setId( saleUnit.getId() );
        saleUnitE.setMerchantCode( saleUnit.getMerchantCode() );
        saleUnitE.setAppId( saleUnit.getAppId() );
        saleUnitE.setGmtCreate( saleUnit.getGmtCreate() );
        saleUnitE.setGmtModified( saleUnit.getGmtModified() );
        saleUnitE.setDeleted( saleUnit.getDeleted() );
        JSONObject jSONObject = saleUnit.getModifier();
        if ( jSONObject != null ) {
            saleUnitE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            saleUnitE.setModifier( null );
        }
        JSONObject jSONObject1 = saleUnit.getCreator();
        if ( jSONObject1 != null ) {
            saleUnitE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            saleUnitE.setCreator( null );
        }
        saleUnitE.setSpuId( saleUnit.getSpuId() );
        saleUnitE.setName( saleUnit.getName() );
        saleUnitE.setBaseUnit( saleUnit.getBaseUnit() );
        saleUnitE.setScale( saleUnit.getScale() );
        saleUnitE.setBoxCode( saleUnit.getBoxCode() );
        saleUnitE.setLength( saleUnit.getLength() );
        saleUnitE.setWidth( saleUnit.getWidth() );
        saleUnitE.setHeight( saleUnit.getHeight() );
        // The size unit is the deepest level reached on the price path: Sku to SkuPrice to
        // SaleUnit to Unit. A null size unit stays null.
        saleUnitE.setSizeUnit( unitToUnitE(saleUnit.getSizeUnit()));


        return saleUnitE;
    }

    /**
     * Converts one row of the price matrix. The sale unit is converted in depth, while the price
     * factor and cost lists are only copied as new lists holding the same elements.
     */
    protected SkuPriceE skuPriceToSkuPriceE(SkuPrice skuPrice) {
        if ( skuPrice == null ) {
            return null;
        }

        SkuPriceE skuPriceE = new SkuPriceE();

        skuPriceE.setId( skuPrice.getId() );
        skuPriceE.setMerchantCode( skuPrice.getMerchantCode() );
        skuPriceE.setAppId( skuPrice.getAppId() );
        skuPriceE.setGmtCreate( skuPrice.getGmtCreate() );
        skuPriceE.setGmtModified( skuPrice.getGmtModified() );
        skuPriceE.setDeleted( skuPrice.getDeleted() );
        JSONObject jSONObject = skuPrice.getModifier();
        if ( jSONObject != null ) {
            skuPriceE.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            skuPriceE.setModifier( null );
        }
        JSONObject jSONObject1 = skuPrice.getCreator();
        if ( jSONObject1 != null ) {
            skuPriceE.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            skuPriceE.setCreator( null );
        }
        // The sale unit is converted before the lists are copied. The order has no effect on the
        // result, because each setter gets an independent value.
        skuPriceE.setSaleUnit( saleUnitToSaleUnitE(skuPrice.getSaleUnit()));
        skuPriceE.setSkuId( skuPrice.getSkuId() );
        // PriceFactor elements are used by the client and domain sides alike, so the elements are
        // shared and only the list container is new.
        List<PriceFactor> list1 = skuPrice.getPriceFactors();
        if ( list1 != null ) {
            skuPriceE.setPriceFactors( new ArrayList<PriceFactor>( list1 ) );
        }
        else {
            skuPriceE.setPriceFactors( null );
        }
        // The cost list is a list of Price objects that is copied the same way. A null cost stays
        // null instead of becoming an empty list.
        List<Price> list2 = skuPrice.getCost();
        if ( list2 != null ) {
            skuPriceE.setCost( new ArrayList<Price>( list2 ) );
        }
        else {
            skuPriceE.setCost( null );
        }
        skuPriceE.setType( skuPrice.getType() );
        skuPriceE.setEanCode( skuPrice.getEanCode() );

        return skuPriceE;
    }

    /**
     * Maps each SkuPrice with skuPriceToSkuPriceE, keeping order and size. For example, a matrix
     * of two prices gives two SkuPriceE objects in the same order, and a null entry gives a null
     * entry.
     */
    protected List<SkuPriceE> skuPriceListToSkuPriceEList(List<SkuPrice> list) {
        if ( list == null ) {
            return null;
        }

        List<SkuPriceE> list1 = new ArrayList<SkuPriceE>( list.size() );
        for ( SkuPrice skuPrice : list ) {
            list1.add( skuPriceToSkuPriceE( skuPrice ) );
        }

        return list1;
    }

    /**
     * Mirror of propertyToPropertyE: builds a client Property from a PropertyE with the same set
     * of fields, including code and remark.
     */
    protected Property propertyEToProperty(PropertyE propertyE) {
        if ( propertyE == null ) {
            return null;
        }

        Property property = new Property();

        property.setId( propertyE.getId() );
        property.setAppId( propertyE.getAppId() );
        JSONObject jSONObject = propertyE.getModifier();
        if ( jSONObject != null ) {
            property.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            property.setModifier( null );
        }
        JSONObject jSONObject1 = propertyE.getCreator();
        if ( jSONObject1 != null ) {
            property.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            property.setCreator( null );
        }
        property.setDeleted( propertyE.getDeleted() );
        property.setGmtCreate( propertyE.getGmtCreate() );
        property.setGmtModified( propertyE.getGmtModified() );
        property.setMerchantCode( propertyE.getMerchantCode() );
        property.setName( propertyE.getName() );
        property.setSymbol( propertyE.getSymbol() );
        property.setValueType( propertyE.getValueType() );
        property.setCode( propertyE.getCode() );
        property.setRemark( propertyE.getRemark() );

        return property;
    }

    /**
     * Mirror of propertyValueToPropertyValueE. It copies every typed value slot and the sort and
     * remark fields, and converts the nested PropertyE back to a Property.
     */
    protected PropertyValue propertyValueEToPropertyValue(PropertyValueE propertyValueE) {
        if ( propertyValueE == null ) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId( propertyValueE.getId() );
        propertyValue.setAppId( propertyValueE.getAppId() );
        JSONObject jSONObject = propertyValueE.getModifier();
        if ( jSONObject != null ) {
            propertyValue.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            propertyValue.setModifier( null );
        }
        JSONObject jSONObject1 = propertyValueE.getCreator();
        if ( jSONObject1 != null ) {
            propertyValue.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            propertyValue.setCreator( null );
        }
        propertyValue.setDeleted( propertyValueE.getDeleted() );
        propertyValue.setGmtCreate( propertyValueE.getGmtCreate() );
        propertyValue.setGmtModified( propertyValueE.getGmtModified() );
        propertyValue.setMerchantCode( propertyValueE.getMerchantCode() );
        // The nested property goes through propertyEToProperty, so the client object never holds a
        // domain PropertyE.
        propertyValue.setProperty( propertyEToProperty(propertyValueE.getProperty()));
        propertyValue.setParentId( propertyValueE.getParentId() );
        propertyValue.setType( propertyValueE.getType() );
        propertyValue.setIntValue( propertyValueE.getIntValue() );
        propertyValue.setDoubleValue( propertyValueE.getDoubleValue() );
        propertyValue.setDateValue( propertyValueE.getDateValue() );
        propertyValue.setStringValue( propertyValueE.getStringValue() );
        propertyValue.setSort( propertyValueE.getSort() );
        propertyValue.setRemark( propertyValueE.getRemark() );

        return propertyValue;
    }

    /**
     * Maps each PropertyValueE with propertyValueEToPropertyValue, keeping list order, size and
     * null entries. A null list gives null.
     */
    protected List<PropertyValue> propertyValueEListToPropertyValueList(List<PropertyValueE> list) {
        if ( list == null ) {
            return null;
        }

        List<PropertyValue> list1 = new ArrayList<PropertyValue>( list.size() );
        for ( PropertyValueE propertyValueE : list ) {
            list1.add( propertyValueEToPropertyValue( propertyValueE ) );
        }

        return list1;
    }

    /**
     * Mirror of unitToUnitE. It copies the same five descriptive fields along with the common id,
     * audit and deleted fields.
     */
    protected Unit unitEToUnit(UnitE unitE) {
        if ( unitE == null ) {
            return null;
        }

        Unit unit = new Unit();

        unit.setId( unitE.getId() );
        unit.setAppId( unitE.getAppId() );
        JSONObject jSONObject = unitE.getModifier();
        if ( jSONObject != null ) {
            unit.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            unit.setModifier( null );
        }
        JSONObject jSONObject1 = unitE.getCreator();
        if ( jSONObject1 != null ) {
            unit.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            unit.setCreator( null );
        }
        unit.setDeleted( unitE.getDeleted() );
        unit.setGmtCreate( unitE.getGmtCreate() );
        unit.setGmtModified( unitE.getGmtModified() );
        unit.setMerchantCode( unitE.getMerchantCode() );
        unit.setName( unitE.getName() );
        unit.setSymbol( unitE.getSymbol() );
        unit.setType( unitE.getType() );
        unit.setBaseUnit( unitE.getBaseUnit() );
        unit.setScale( unitE.getScale() );

        return unit;
    }

    /**
     * Mirror of saleUnitToSaleUnitE. It copies dimensions and box code and converts the size unit
     * back with unitEToUnit.
     */
    protected SaleUnit saleUnitEToSaleUnit(SaleUnitE saleUnitE) {
        if ( saleUnitE == null ) {
            return null;
        }

        SaleUnit saleUnit = new SaleUnit();

        saleUnit.setId( saleUnitE.getId() );
        saleUnit.setAppId( saleUnitE.getAppId() );
        JSONObject jSONObject = saleUnitE.getModifier();
        if ( jSONObject != null ) {
            saleUnit.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            saleUnit.setModifier( null );
        }
        JSONObject jSONObject1 = saleUnitE.getCreator();
        if ( jSONObject1 != null ) {
            saleUnit.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            saleUnit.setCreator( null );
        }
        saleUnit.setDeleted( saleUnitE.getDeleted() );
        saleUnit.setGmtCreate( saleUnitE.getGmtCreate() );
        saleUnit.setGmtModified( saleUnitE.getGmtModified() );
        saleUnit.setMerchantCode( saleUnitE.getMerchantCode() );
        saleUnit.setSpuId( saleUnitE.getSpuId() );
        saleUnit.setName( saleUnitE.getName() );
        saleUnit.setBaseUnit( saleUnitE.getBaseUnit() );
        saleUnit.setScale( saleUnitE.getScale() );
        saleUnit.setBoxCode( saleUnitE.getBoxCode() );
        saleUnit.setLength( saleUnitE.getLength() );
        saleUnit.setWidth( saleUnitE.getWidth() );
        saleUnit.setHeight( saleUnitE.getHeight() );
        // A null size unit on the entity gives a null size unit on the client object, through the
        // null guard in unitEToUnit.
        saleUnit.setSizeUnit( unitEToUnit(saleUnitE.getSizeUnit()));

        return saleUnit;
    }

    /**
     * Mirror of skuPriceToSkuPriceE: builds a client SkuPrice from a SkuPriceE. It converts the
     * sale unit in depth and copies the price factor and cost lists shallowly.
     */
    protected SkuPrice skuPriceEToSkuPrice(SkuPriceE skuPriceE) {
        if ( skuPriceE == null ) {
            return null;
        }

        SkuPrice skuPrice = new SkuPrice();

        skuPrice.setId( skuPriceE.getId() );
        skuPrice.setAppId( skuPriceE.getAppId() );
        JSONObject jSONObject = skuPriceE.getModifier();
        if ( jSONObject != null ) {
            skuPrice.setModifier( new JSONObject( jSONObject ) );
        }
        else {
            skuPrice.setModifier( null );
        }
        JSONObject jSONObject1 = skuPriceE.getCreator();
        if ( jSONObject1 != null ) {
            skuPrice.setCreator( new JSONObject( jSONObject1 ) );
        }
        else {
            skuPrice.setCreator( null );
        }
        skuPrice.setDeleted( skuPriceE.getDeleted() );
        skuPrice.setGmtCreate( skuPriceE.getGmtCreate() );
        skuPrice.setGmtModified( skuPriceE.getGmtModified() );
        skuPrice.setMerchantCode( skuPriceE.getMerchantCode() );
        skuPrice.setSkuId( skuPriceE.getSkuId() );
        // The sale unit is converted with saleUnitEToSaleUnit, which in turn converts the nested
        // size unit.
        skuPrice.setSaleUnit( saleUnitEToSaleUnit(skuPriceE.getSaleUnit()));
        // Only the list is new here, so the client SkuPrice and the entity share the same
        // PriceFactor and Price element objects.
        List<PriceFactor> list1 = skuPriceE.getPriceFactors();
        if ( list1 != null ) {
            skuPrice.setPriceFactors( new ArrayList<PriceFactor>( list1 ) );
        }
        else {
            skuPrice.setPriceFactors( null );
        }
        List<Price> list2 = skuPriceE.getCost();
        if ( list2 != null ) {
            skuPrice.setCost( new ArrayList<Price>( list2 ) );
        }
        else {
            skuPrice.setCost( null );
        }
        skuPrice.setType( skuPriceE.getType() );
        skuPrice.setEanCode( skuPriceE.getEanCode() );

        return skuPrice;
    }

    /**
     * Maps each SkuPriceE with skuPriceEToSkuPrice, keeping order, size and null entries. An empty
     * matrix gives a new empty list, and a null one gives null.
     */
    protected List<SkuPrice> skuPriceEListToSkuPriceList(List<SkuPriceE> list) {
        if ( list == null ) {
            return null;
        }

        List<SkuPrice> list1 = new ArrayList<SkuPrice>( list.size() );
        for ( SkuPriceE skuPriceE : list ) {
            list1.add( skuPriceEToSkuPrice( skuPriceE ) );
        }

        return list1;
    }
}
