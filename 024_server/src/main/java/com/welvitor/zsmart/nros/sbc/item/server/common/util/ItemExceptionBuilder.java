/*
 * Turns item-center validation and lookup failures into calls to ExceptionHandler.publish, each
 * with its own fixed error code string. Every method is static, keeps no state and makes exactly
 * one publish call. Each call passes the code, then a second argument, which is null in most
 * methods, and then the failure details as strings. Callers invoke the matching method at the
 * point where a check fails. Whether control returns afterwards depends on ExceptionHandler, not
 * on this class.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

/**
 * Long and Integer parameters are turned into text with toString before publish is called, so a
 * null id raises NullPointerException here instead of reaching publish.
 */
public class ItemExceptionBuilder {

    /**
     * Example: classDisable(42L) calls publish with the code, null, and "42".
     */
    public static void classDisable(Long classId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104201", null, classId.toString());
    }

    /**
     * Uses a different code from propertyDonotExist further down (104211), so the method a caller
     * picks decides which code is published.
     */
    public static void propertyNotExist(Long propertyId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105269", null, propertyId.toString());
    }

    public static void classPropertyExist(Long classId, Long propertyId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105266", null, propertyId.toString());
    }

    public static void propertyGroupDonotExist(Long groupId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105294", null, groupId.toString());
    }

    public static void invalidCategoryParentId(Long parentId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104203", null, parentId.toString());
    }

    /**
     * The name is passed through unchanged, so unlike the id-based methods a null name reaches
     * publish instead of failing in this method.
     */
    public static void baseUnitHasChild(String name) {

        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105281", null, name);
    }

    /**
     * typeHasNoBaseUnit and typeHasBaseUnit publish different codes, 105282 and 105283, for the
     * two outcomes of a base-unit check on a type.
     */
    public static void typeHasNoBaseUnit(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105282", null, name);
    }

    public static void typeHasBaseUnit(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105283", null, name);
    }

    /**
     * Publishes two details in parameter order, id first and then name; for example (7L, "Color")
     * gives "7" and "Color".
     */
    public static void requiredPropertyValueIsEmpty(Long propertyId, String propertyName) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104204", null, propertyId.toString(), propertyName);
    }

    /**
     * Uses the same id-then-name order as requiredPropertyValueIsEmpty, under code 105293.
     */
    public static void keyPropertyValueDuplicated(Long propertyId, String propertyName) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105293", null, propertyId.toString(), propertyName);
    }

    /**
     * Shares code 104206 with the no-argument overload below, so both report the same failure and
     * differ only in whether an id is attached.
     */
    public static void propertyValueDonotExist(Long valueId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104206", null, valueId.toString());
    }

    /**
     * Publishes code 104206 with nothing after the null, so no value identifies the missing entry.
     */
    public static void propertyValueDonotExist() {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104206", null);
    }

    /**
     * Takes the key properties as one prebuilt string, so the caller decides how several
     * properties are joined into it.
     */
    public static void spuWithKeyPropertiesHasExist(String keyProperties) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104207", null, keyProperties);
    }

    public static void salePropertyValueNotInSpu(Long valueId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104208", null, valueId.toString());
    }

    public static void skuDoNotExist(Long skuId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104209", null, skuId.toString());
    }

    /**
     * Here the code string goes in the second argument position, where most methods pass null, and
     * no further arguments follow.
     */
    public static void skuDoNotExistCode(String code) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105277", code);
    }

    public static void skuPriceDoNotExist(Long id) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105274", null, id.toString());
    }

    public static void spuDoNotExist(Long skuId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104210", null, skuId.toString());
    }

    public static void propertyDonotExist(Long propertyId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104211", null, propertyId.toString());
    }

    public static void propertyDisable(Long propertyId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104212", null, propertyId.toString());
    }

    /**
     * Reports the property name as text; a clash on the property code is reported by
     * propertyCodeExist instead.
     */
    public static void propertyExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105271", null, name);
    }

    /**
     * The no-argument propertyCodeExist further down publishes a different code, 106666, with no
     * detail, so the overload chosen decides the code.
     */
    public static void propertyCodeExist(String code) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105292", null, code);
    }

    public static void propertyCanNotRemove(Long propertyId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105270", null, propertyId.toString());
    }

    public static void spuWithNameHasExist(String name) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104214", null, name);
    }

    /**
     * Publishes number before name, which is the reverse of the parameter order:
     * brandExist("Acme", "B01") gives "B01" first and then "Acme".
     */
    public static void brandExist(String name, String number) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104253", null, number, name);
    }

    public static void categoryNotExist(Long categoryId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104258", null,
            categoryId.toString());
    }

    public static void categoryHasChild() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105284", null);
    }

    /**
     * Publishes the parent id and then the name; for example (3L, "Drinks") gives "3" and
     * "Drinks".
     */
    public static void hasChildCategoryWithName(Long parendId, String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105258", null, parendId.toString(),
            name);
    }

    /**
     * The Integer type is converted with toString, so a null type throws before publish just as a
     * null Long id does.
     */
    public static void hasRootCategoryWithNameAndType(String name, Integer type) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105260", null, name, type.toString());
    }

    public static void categoryLevelExcess() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105259", null);
    }

    public static void categoryParentNotExist(Long parentId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105291", null, parentId.toString());
    }

    /**
     * Publishes 105290, which differs from the 105291 used by categoryParentNotExist, although
     * both report the parent id.
     */
    public static void categoryParentNotExistOrLevelNoRule(Long parentId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105290", null, parentId.toString());
    }

    public static void categoryTypeNotExist() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105261", null);
    }

    public static void classExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104257", null, name);
    }

    public static void classNotExist(Long id) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104241", null, id.toString());
    }

    public static void requiredClassIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105289", null);
    }

    /**
     * The id text takes the second argument position, with no null before it, so it is the only
     * value after the code.
     */
    public static void itemNotExist(Long id) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104250", id.toString());
    }

    public static void labelExist(String label) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105278", null, label);
    }

    public static void itemTypeNotExist() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105288", null);
    }

    public static void skuListEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104249", null);
    }

    public static void spuHashNotSku(Long spuId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104260", null, spuId.toString());
    }

    public static void itemDisabel(Long itemId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104251", null, itemId.toString());
    }

    /**
     * shopId is already a String and goes through unchanged after the item id; itemOnStore below
     * converts both ids.
     */
    public static void itemOnsale(Long itemId, String shopId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105268", null, itemId.toString(), shopId);
    }

    /**
     * Both the item id and the store id are Longs converted with toString, so a null in either one
     * throws before publish.
     */
    public static void itemOnStore(Long itemId, Long storeId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105287", null, itemId.toString(), storeId.toString());
    }

    public static void itemExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105267", null, name);
    }

    public static void physicalQuantityExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104255", null, name);
    }

    public static void physicalUnitExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104256", null, name);
    }

    public static void physicalUnitTypeExistp(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104266", null, name);
    }

    public static void salePropertyValueDuplicated(Long propertyId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104243", null, propertyId.toString());
    }

    public static void skuCodeDuplicated(String skuCode) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104244", null, skuCode);
    }

    public static void eanCodeDuplicated(String eanCode) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104248", null, eanCode);
    }

    public static void packingUnitIdInvalid(Long packingUnitId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104245", null, packingUnitId.toString());
    }

    public static void saleUnitIdInvalid(Long SaleUnitId) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104246", null, SaleUnitId.toString());
    }

    /**
     * The Long parameter is reported as text, so an argument of 2L is sent as "2".
     */
    public static void factorDuplicated(Long type) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-104259", null, type.toString());
    }

    /**
     * Publishes the type label first and then the id; for example ("sku", 9L) gives "sku" and "9".
     */
    public static void entityDonotExist(String type, Long entityId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104261", null, type, entityId.toString());

    }

    public static void appraisalDonotExist(Long appraisalId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104262", null, appraisalId.toString());
    }

    /**
     * likeId fills the second argument position and appraisalId is the only detail after it, which
     * is the reverse of the parameter order.
     */
    public static void appraisalLikeRepeat(Long appraisalId, Long likeId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-104263", likeId.toString(), appraisalId.toString());
    }

    /**
     * Publishes the unit id first and the Integer type second; both are converted, so neither may
     * be null.
     */
    public static void unitNotBelongType(Long unitId, Integer type) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105264", null, unitId.toString(), type.toString());
    }

    /**
     * type is already a String, so toString returns the same text, but a null type still throws
     * NullPointerException at this call.
     */
    public static void propertyTypeNotMatch(Long propertyId, String type) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105265", null, propertyId.toString(), type.toString());
    }

    /**
     * Publishes classPropertyId before classId, which is the reverse of the parameter order; (1L,
     * 5L) gives "5" and then "1".
     */
    public static void classPropertyDoNotExist(Long classId, Long classPropertyId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105272", null,
            classPropertyId.toString(), classId.toString());
    }

    /**
     * The field name is the only detail, so the caller supplies whatever name should show up in
     * the error.
     */
    public static void missField(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105273", null, name);
    }

    public static void labelDoNotExist(Long id) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105276", null, id.toString());
    }

    public static void labelGroupExist(String name) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105279", null, name);
    }

    public static void labelGroupDoNotExist(Long id) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105280", null, id.toString());
    }

    public static void skuEanCodeExist(String eanCode) {
        ExceptionHandler
            .publish("NROS-SBC-ITEMCENTER-105285", null, eanCode);
    }

    public static void skuListNotSingle() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105286", null);
    }

    /**
     * The caller's message goes through as the only detail, so this one code covers any validation
     * text the caller builds.
     */
    public static void filedValidateFail(String msg) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105295", null, msg);
    }

    public static void brandNumOrNameIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105296", null);
    }

    /**
     * Publishes code 106666 with no detail; the String overload above uses 105292 and reports the
     * code value.
     */
    public static void propertyCodeExist() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-106666", null);
    }

    /**
     * Publishes code 106667 with no detail, so the name that clashed is not reported.
     */
    public static void propertyNameExist() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-106667", null);
    }

    public static void itemCodeNotExist(String itemCode) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105666", null, itemCode);
    }

    public static void skuIsExist(Long skuId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105667", null, skuId.toString());
    }

    /**
     * Like the other IsEmpty and IsBlank methods that follow it, this takes no arguments and
     * publishes only its code, so the offending value is not reported.
     */
    public static void orderIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105668", null);
    }

    public static void orgIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105669", null);
    }


    public static void skuIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105670", null);
    }

    public static void appraisalTypeIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105671", null);
    }

    public static void nameIsBlank() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-106668", null);
    }

    public static void codeIsBlank() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-106669", null);
    }

    public static void symbolIsBlank() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-106670", null);
    }

    public static void skuCodeIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105672", null);
    }

    public static void skuCodeIsExist() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105673", null);
    }

    public static void pageIndexIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105674", null);
    }

    public static void pageSizeIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105675", null);
    }

    public static void replyerIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105676", null);
    }

    public static void replyerNameIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105677", null);
    }

    public static void userIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105678", null);
    }

    public static void userNameIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105679", null);
    }

    public static void appraisalIdIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105680", null);
    }

    public static void replyContentIsEmpty() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105681", null);
    }
    /**
     * The code value is the only detail published under 105682.
     */
    public static void classIsNotRepeat(String code) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105682", null, code);
    }
    public static void propertyValueIsExist(String value) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105683", null, value);
    }

    public static void brandNameExist(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105685",null, name);
    }
    public static void itemIsChannel() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105686", null);
    }
    public static void typeCastException() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105687", null);
    }
    public static void systemNameIsExistException(String name) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105688", null, name);
    }
    public static void systemNameRelationIsExistException(String system) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105689", null, system);
    }
    public static void atLeastOneItemId() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105690", null);
    }
    public static void atLeastOneStore() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105691", null);
    }
    /**
     * The parameter is a store id string, and it is the only detail.
     */
    public static void storeNameIsNotEmpty(String storeId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105692", null, storeId);
    }
    public static void storeIdListIsError() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105693", null);
    }
    public static void itemIdListIsError() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105694", null);
    }
    public static void channelIdListIsError() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105695", null);
    }
    public static void atLeastOneChannel() {
        ExceptionHandler.publish("NROS-SBC-ITEMENTER-105696", null);
    }
    public static void channelNameIsNotEmpty(String channelId) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105697", null,channelId);
    }
    public static void atLeastOneLabel() {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105698", null);
    }
    /**
     * The SKU code is the only detail under 105699; the methods below add a channel or store name
     * as a second detail.
     */
    public static void skuNotExistItem(String skuCode) {
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105699", null,skuCode);
    }
    /**
     * Publishes the SKU code first and the channel name second, under 105700.
     */
    public static void downSkuChannelExistParentItem(String skuCode, String channelName){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105700", null, skuCode, channelName);
    }
    /**
     * Uses 105702, while deleteSkuExistParentItem just below uses 105701, so the codes here do not
     * follow declaration order and the literals must be checked when adding a new one.
     */
    public static void downSkuStoreExistParentItem(String skuCode, String storeName){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105702", null, skuCode, storeName);
    }
    public static void deleteSkuExistParentItem(String skuCode){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105701", null,skuCode);
    }
    /**
     * Publishes the SKU code and then the channel name, under 105703; the store variant below uses
     * 105704.
     */
    public static void upSkuChannelParentItemNotUp(String skuCode, String channelName){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105703", null, skuCode, channelName);
    }
    public static void upSkuStoreParentItemNotUp(String skuCode, String storeName){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105704", null, skuCode, storeName);
    }

    /**
     * From here to delPropertyValueExistSpu, each method publishes only its code, with no detail
     * that names the entity blocking the deletion.
     */
    public static void delSkuExistItem(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105705", null);
    }

    /**
     * Codes 105710 to 105714 are declared before 105706 to 105709, which belong to the
     * getPriceComposition methods further down.
     */
    public static void delBrandExistSpu(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105710",null);
    }

    public static void delUnitExistSpu(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105711",null);
    }

    public static void delPropertyExistClass(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105712",null);
    }

    public static void delClassExistSpu(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105713",null);
    }

    public static void delPropertyValueExistSpu(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105714",null);
    }

    /**
     * The four getPriceComposition methods use 105706 to 105709 and publish no details, so only
     * the code tells them apart.
     */
    public static void getPriceCompositionWithWrongInfo(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105706",null);
    }

    public static void getPriceCompositionWithoutSku(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105707",null);
    }

    public static void getPriceCompositionWithoutPrices(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105708",null);
    }

    public static void getPriceCompositionWithoutPrice(){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105709",null);
    }
    /**
     * Publishes the item name first and the SKU code second, under 105715.
     */
    public static void delItemExistParentItem(String itemName, String skuCode){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105715", null,itemName,skuCode);
    }
    /**
     * The SKU code is the only detail, under 105716.
     */
    public static void updateSkuChilds(String skuCode){
        ExceptionHandler.publish("NROS-SBC-ITEMCENTER-105716", null,skuCode);
    }
}
