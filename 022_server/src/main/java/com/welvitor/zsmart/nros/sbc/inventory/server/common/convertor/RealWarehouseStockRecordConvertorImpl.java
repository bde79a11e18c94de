/*
 * Converts a real-warehouse stock record between its layered forms: incoming params become BOs,
 * BOs and queries become DOs, DOs become DTOs, and DTOs become params again. Each public method
 * returns null for null input, builds a new target object and assigns its fields one by one. The
 * three JSONObject fields (creator, modifier and extInfo) are each passed to a new JSONObject when
 * present and set to null when absent. Only dtoToParam goes into nested lists; it hands each list
 * to a protected list helper, which calls a per-item helper for every element. The class has no
 * fields, so calls do not affect one another.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever the
 * RealWarehouseStockRecordConvertor interface is required. Because it holds no fields, one shared
 * instance can serve every caller.
 */
@Component
public class RealWarehouseStockRecordConvertorImpl implements RealWarehouseStockRecordConvertor {
    /**
     * Maps a BO to the DO used by the persistence layer. It carries over the audit fields, id,
     * status, merchant code, record code, status and reason, record type, total quantity, source
     * record code, inbound and outbound warehouse codes, transport company and tracking number. It
     * never sets recordTypes or shopCode, so those two stay as a freshly constructed DO leaves
     * them.
     */
    @Override
    public RealWarehouseStockRecordDO boToDO(RealWarehouseStockRecordBO bo) {
        // A null BO gives a null result rather than an empty DO, so callers have to check the
        // result before using it.
        if ( bo == null ) {
            return null;
        }

        RealWarehouseStockRecordDO realWarehouseStockRecordDO = new RealWarehouseStockRecordDO();

        realWarehouseStockRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        realWarehouseStockRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        realWarehouseStockRecordDO.setModifyUserId( bo.getModifyUserId() );
        realWarehouseStockRecordDO.setModifyUserName( bo.getModifyUserName() );
        realWarehouseStockRecordDO.setId( bo.getId() );
        realWarehouseStockRecordDO.setStatus( bo.getStatus() );
        realWarehouseStockRecordDO.setMerchantCode( bo.getMerchantCode() );
        // A null creator is written as an explicit null rather than skipped. A non-null creator is
        // given to the DO inside a new JSONObject instance, not as the BO's own JSONObject object.
        // The modifier and extInfo fields below follow the same rule.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordDO.setCreator( null );
        }
        realWarehouseStockRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordDO.setModifier( null );
        }
        realWarehouseStockRecordDO.setGmtModified( bo.getGmtModified() );
        realWarehouseStockRecordDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordDO.setExtInfo( null );
        }
        // The record identity and status fields are assigned as plain values with no validation.
        // An unknown recordStatus or recordType number passes through unchanged.
        realWarehouseStockRecordDO.setRecordCode( bo.getRecordCode() );
        realWarehouseStockRecordDO.setRecordStatus( bo.getRecordStatus() );
        realWarehouseStockRecordDO.setRecordStatusReason( bo.getRecordStatusReason() );
        realWarehouseStockRecordDO.setRecordType( bo.getRecordType() );
        // recordTotalQty is taken as the BO holds it. It is not recomputed from any detail lines
        // here.
        realWarehouseStockRecordDO.setRecordTotalQty( bo.getRecordTotalQty() );
        realWarehouseStockRecordDO.setSourceRecordCode( bo.getSourceRecordCode() );
        // Both warehouse codes are copied independently. A record can carry only one of them, or
        // both, and this method does not check which.
        realWarehouseStockRecordDO.setInRealWarehouseCode( bo.getInRealWarehouseCode() );
        realWarehouseStockRecordDO.setOutRealWarehouseCode( bo.getOutRealWarehouseCode() );
        realWarehouseStockRecordDO.setTransportCompany( bo.getTransportCompany() );
        realWarehouseStockRecordDO.setTrackingNumber( bo.getTrackingNumber() );

        return realWarehouseStockRecordDO;
    }

    /**
     * Builds a DO to serve as a query condition. Unlike boToDO, it carries recordTypes and
     * shopCode. It never sets recordTotalQty, so that field on the resulting DO is always left as
     * a new DO has it.
     */
    @Override
    public RealWarehouseStockRecordDO queryToDO(RealWarehouseStockRecordQuery query) {
        // A null query returns null, not an empty DO. The caller therefore gets no condition
        // object at all instead of one with every field unset.
        if ( query == null ) {
            return null;
        }

        RealWarehouseStockRecordDO realWarehouseStockRecordDO = new RealWarehouseStockRecordDO();

        realWarehouseStockRecordDO.setCreatorUserId( query.getCreatorUserId() );
        realWarehouseStockRecordDO.setCreatorUserName( query.getCreatorUserName() );
        realWarehouseStockRecordDO.setModifyUserId( query.getModifyUserId() );
        realWarehouseStockRecordDO.setModifyUserName( query.getModifyUserName() );
        realWarehouseStockRecordDO.setId( query.getId() );
        realWarehouseStockRecordDO.setStatus( query.getStatus() );
        realWarehouseStockRecordDO.setMerchantCode( query.getMerchantCode() );
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordDO.setCreator( null );
        }
        realWarehouseStockRecordDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordDO.setModifier( null );
        }
        realWarehouseStockRecordDO.setGmtModified( query.getGmtModified() );
        realWarehouseStockRecordDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordDO.setExtInfo( null );
        }
        realWarehouseStockRecordDO.setRecordCode( query.getRecordCode() );
        realWarehouseStockRecordDO.setRecordStatus( query.getRecordStatus() );
        realWarehouseStockRecordDO.setRecordStatusReason( query.getRecordStatusReason() );
        realWarehouseStockRecordDO.setRecordType( query.getRecordType() );
        realWarehouseStockRecordDO.setSourceRecordCode( query.getSourceRecordCode() );
        realWarehouseStockRecordDO.setInRealWarehouseCode( query.getInRealWarehouseCode() );
        realWarehouseStockRecordDO.setOutRealWarehouseCode( query.getOutRealWarehouseCode() );
        realWarehouseStockRecordDO.setTransportCompany( query.getTransportCompany() );
        realWarehouseStockRecordDO.setTrackingNumber( query.getTrackingNumber() );
        // When recordTypes is present, it is copied into a new ArrayList, so later changes to the
        // query's list do not change the DO's list. The Integer elements themselves are shared. An
        // empty list gives an empty list, and a null list gives null.
        List<Integer> list = query.getRecordTypes();
        if ( list != null ) {
            realWarehouseStockRecordDO.setRecordTypes( new ArrayList<Integer>( list ) );
        }
        else {
            realWarehouseStockRecordDO.setRecordTypes( null );
        }
        // Only queryToDO, doToDTO and dtoToParam in this class carry shopCode. boToDO and
        // paramToBO leave it unset, so a value set on a BO or param does not reach the DO through
        // them.
        realWarehouseStockRecordDO.setShopCode(query.getShopCode());

        return realWarehouseStockRecordDO;
    }

    /**
     * Maps a stored DO to the DTO handed to clients. It carries the same scalar and JSON fields as
     * boToDO, plus shopCode. It does not set recordDetails or orderSkuQtys, and it does not carry
     * recordTypes, so the DTO's nested lists come out as a new DTO leaves them.
     */
    @Override
    public RealWarehouseStockRecordDTO doToDTO(RealWarehouseStockRecordDO dataobject) {
        // A null DO, for example one a lookup did not find, maps straight to a null DTO.
        if ( dataobject == null ) {
            return null;
        }

        RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = new RealWarehouseStockRecordDTO();

        realWarehouseStockRecordDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        realWarehouseStockRecordDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        realWarehouseStockRecordDTO.setModifyUserId( dataobject.getModifyUserId() );
        realWarehouseStockRecordDTO.setModifyUserName( dataobject.getModifyUserName() );
        realWarehouseStockRecordDTO.setId( dataobject.getId() );
        realWarehouseStockRecordDTO.setStatus( dataobject.getStatus() );
        realWarehouseStockRecordDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordDTO.setCreator( null );
        }
        realWarehouseStockRecordDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordDTO.setModifier( null );
        }
        realWarehouseStockRecordDTO.setGmtModified( dataobject.getGmtModified() );
        realWarehouseStockRecordDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordDTO.setExtInfo( null );
        }
        realWarehouseStockRecordDTO.setRecordCode( dataobject.getRecordCode() );
        realWarehouseStockRecordDTO.setRecordStatus( dataobject.getRecordStatus() );
        realWarehouseStockRecordDTO.setRecordStatusReason( dataobject.getRecordStatusReason() );
        realWarehouseStockRecordDTO.setRecordType( dataobject.getRecordType() );
        realWarehouseStockRecordDTO.setRecordTotalQty( dataobject.getRecordTotalQty() );
        realWarehouseStockRecordDTO.setSourceRecordCode( dataobject.getSourceRecordCode() );
        realWarehouseStockRecordDTO.setInRealWarehouseCode( dataobject.getInRealWarehouseCode() );
        realWarehouseStockRecordDTO.setOutRealWarehouseCode( dataobject.getOutRealWarehouseCode() );
        realWarehouseStockRecordDTO.setTransportCompany( dataobject.getTransportCompany() );
        realWarehouseStockRecordDTO.setTrackingNumber( dataobject.getTrackingNumber() );
        // shopCode is read from the DO even though boToDO never writes it. Its value here depends
        // on how the DO was filled before this call.
        realWarehouseStockRecordDTO.setShopCode(dataobject.getShopCode());

        return realWarehouseStockRecordDTO;
    }

    /**
     * Maps a DTO back to a param and is the only method here that converts nested collections.
     * recordDetails and orderSkuQtys are each converted by a protected list helper. For example, a
     * DTO holding two detail DTOs and one order SKU query yields a param with a two-element detail
     * param list and a one-element OrderSkuParam list.
     */
    @Override
    public RealWarehouseStockRecordParam dtoToParam(RealWarehouseStockRecordDTO model) {
        // Returns null for a null DTO before any list helper is reached, so the helpers never see
        // a null parent.
        if ( model == null ) {
            return null;
        }

        RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();

        realWarehouseStockRecordParam.setCreatorUserId( model.getCreatorUserId() );
        realWarehouseStockRecordParam.setCreatorUserName( model.getCreatorUserName() );
        realWarehouseStockRecordParam.setModifyUserId( model.getModifyUserId() );
        realWarehouseStockRecordParam.setModifyUserName( model.getModifyUserName() );
        realWarehouseStockRecordParam.setId( model.getId() );
        realWarehouseStockRecordParam.setStatus( model.getStatus() );
        realWarehouseStockRecordParam.setMerchantCode( model.getMerchantCode() );
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordParam.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordParam.setCreator( null );
        }
        realWarehouseStockRecordParam.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordParam.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordParam.setModifier( null );
        }
        realWarehouseStockRecordParam.setGmtModified( model.getGmtModified() );
        realWarehouseStockRecordParam.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordParam.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordParam.setExtInfo( null );
        }
        realWarehouseStockRecordParam.setRecordCode( model.getRecordCode() );
        realWarehouseStockRecordParam.setRecordStatus( model.getRecordStatus() );
        realWarehouseStockRecordParam.setRecordStatusReason( model.getRecordStatusReason() );
        realWarehouseStockRecordParam.setRecordType( model.getRecordType() );
        realWarehouseStockRecordParam.setRecordTotalQty( model.getRecordTotalQty() );
        realWarehouseStockRecordParam.setSourceRecordCode( model.getSourceRecordCode() );
        realWarehouseStockRecordParam.setInRealWarehouseCode( model.getInRealWarehouseCode() );
        realWarehouseStockRecordParam.setOutRealWarehouseCode( model.getOutRealWarehouseCode() );
        realWarehouseStockRecordParam.setTransportCompany( model.getTransportCompany() );
        realWarehouseStockRecordParam.setTrackingNumber( model.getTrackingNumber() );
        realWarehouseStockRecordParam.setShopCode(model.getShopCode());
        // A null recordDetails list becomes null on the param, not an empty list. An empty list
        // becomes a new empty list.
        realWarehouseStockRecordParam.setRecordDetails( realWarehouseStockRecordDetailDTOListToRealWarehouseStockRecordDetailParamList( model.getRecordDetails() ) );
        // orderSkuQtys changes element type from OrderSkuQuery to OrderSkuParam. Only skuCode and
        // qty survive per element.
        realWarehouseStockRecordParam.setOrderSkuQtys( orderSkuQueryListToOrderSkuParamList( model.getOrderSkuQtys() ) );

        return realWarehouseStockRecordParam;
    }

    /**
     * Maps an incoming param to a BO. It reads neither recordDetails, orderSkuQtys nor shopCode,
     * so a param built by dtoToParam loses its detail lines, SKU quantities and shop code at this
     * step. Everything else mirrors the fields that boToDO carries.
     */
    @Override
    public RealWarehouseStockRecordBO paramToBO(RealWarehouseStockRecordParam param) {
        // A null param yields a null BO, so callers get no BO instead of an empty one.
        if ( param == null ) {
            return null;
        }

        RealWarehouseStockRecordBO realWarehouseStockRecordBO = new RealWarehouseStockRecordBO();

        realWarehouseStockRecordBO.setCreatorUserId( param.getCreatorUserId() );
        realWarehouseStockRecordBO.setCreatorUserName( param.getCreatorUserName() );
        realWarehouseStockRecordBO.setModifyUserId( param.getModifyUserId() );
        realWarehouseStockRecordBO.setModifyUserName( param.getModifyUserName() );
        realWarehouseStockRecordBO.setId( param.getId() );
        realWarehouseStockRecordBO.setStatus( param.getStatus() );
        realWarehouseStockRecordBO.setMerchantCode( param.getMerchantCode() );
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordBO.setCreator( null );
        }
        realWarehouseStockRecordBO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordBO.setModifier( null );
        }
        realWarehouseStockRecordBO.setGmtModified( param.getGmtModified() );
        realWarehouseStockRecordBO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordBO.setExtInfo( null );
        }
        realWarehouseStockRecordBO.setRecordCode( param.getRecordCode() );
        realWarehouseStockRecordBO.setRecordStatus( param.getRecordStatus() );
        realWarehouseStockRecordBO.setRecordStatusReason( param.getRecordStatusReason() );
        realWarehouseStockRecordBO.setRecordType( param.getRecordType() );
        // recordTotalQty is taken from the param as given. It is not checked against the detail
        // quantities, which this method does not read.
        realWarehouseStockRecordBO.setRecordTotalQty( param.getRecordTotalQty() );
        realWarehouseStockRecordBO.setSourceRecordCode( param.getSourceRecordCode() );
        realWarehouseStockRecordBO.setInRealWarehouseCode( param.getInRealWarehouseCode() );
        realWarehouseStockRecordBO.setOutRealWarehouseCode( param.getOutRealWarehouseCode() );
        realWarehouseStockRecordBO.setTransportCompany( param.getTransportCompany() );
        realWarehouseStockRecordBO.setTrackingNumber( param.getTrackingNumber() );

        return realWarehouseStockRecordBO;
    }

    /**
     * Converts one detail DTO to a detail param. It covers the same audit, status, merchant and
     * JSON fields as the record mappings, plus recordCode, skuCode, skuQty and realQty. It returns
     * null for a null DTO, which lets the list helper keep null entries in place.
     */
    protected RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailParam(RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO) {
        if ( realWarehouseStockRecordDetailDTO == null ) {
            return null;
        }

        RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam = new RealWarehouseStockRecordDetailParam();

        realWarehouseStockRecordDetailParam.setCreatorUserId( realWarehouseStockRecordDetailDTO.getCreatorUserId() );
        realWarehouseStockRecordDetailParam.setCreatorUserName( realWarehouseStockRecordDetailDTO.getCreatorUserName() );
        realWarehouseStockRecordDetailParam.setModifyUserId( realWarehouseStockRecordDetailDTO.getModifyUserId() );
        realWarehouseStockRecordDetailParam.setModifyUserName( realWarehouseStockRecordDetailDTO.getModifyUserName() );
        realWarehouseStockRecordDetailParam.setId( realWarehouseStockRecordDetailDTO.getId() );
        realWarehouseStockRecordDetailParam.setStatus( realWarehouseStockRecordDetailDTO.getStatus() );
        realWarehouseStockRecordDetailParam.setMerchantCode( realWarehouseStockRecordDetailDTO.getMerchantCode() );
        JSONObject jSONObject = realWarehouseStockRecordDetailDTO.getCreator();
        if ( jSONObject != null ) {
            realWarehouseStockRecordDetailParam.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            realWarehouseStockRecordDetailParam.setCreator( null );
        }
        realWarehouseStockRecordDetailParam.setGmtCreate( realWarehouseStockRecordDetailDTO.getGmtCreate() );
        JSONObject jSONObject1 = realWarehouseStockRecordDetailDTO.getModifier();
        if ( jSONObject1 != null ) {
            realWarehouseStockRecordDetailParam.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            realWarehouseStockRecordDetailParam.setModifier( null );
        }
        realWarehouseStockRecordDetailParam.setGmtModified( realWarehouseStockRecordDetailDTO.getGmtModified() );
        realWarehouseStockRecordDetailParam.setAppId( realWarehouseStockRecordDetailDTO.getAppId() );
        JSONObject jSONObject2 = realWarehouseStockRecordDetailDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            realWarehouseStockRecordDetailParam.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            realWarehouseStockRecordDetailParam.setExtInfo( null );
        }
        realWarehouseStockRecordDetailParam.setRecordCode( realWarehouseStockRecordDetailDTO.getRecordCode() );
        realWarehouseStockRecordDetailParam.setSkuCode( realWarehouseStockRecordDetailDTO.getSkuCode() );
        // skuQty and realQty are carried as two separate values, and neither is derived from the
        // other here.
        realWarehouseStockRecordDetailParam.setSkuQty( realWarehouseStockRecordDetailDTO.getSkuQty() );
        realWarehouseStockRecordDetailParam.setRealQty( realWarehouseStockRecordDetailDTO.getRealQty() );

        return realWarehouseStockRecordDetailParam;
    }

    /**
     * Converts a whole detail list, keeping its order and size: element i of the result comes from
     * element i of the input. A null list yields null and an empty list yields an empty ArrayList.
     * A null element becomes a null entry rather than being dropped, so [d1, null, d2] becomes
     * [p1, null, p2].
     */
    protected List<RealWarehouseStockRecordDetailParam> realWarehouseStockRecordDetailDTOListToRealWarehouseStockRecordDetailParamList(List<RealWarehouseStockRecordDetailDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The result list is created with the input size as its capacity, so adding each converted
        // item does not need to grow the backing array.
        List<RealWarehouseStockRecordDetailParam> list1 = new ArrayList<RealWarehouseStockRecordDetailParam>( list.size() );
        // The list is read once in iteration order. Changing the input list from another thread
        // during this loop can make ArrayList's iterator throw ConcurrentModificationException.
        for ( RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO : list ) {
            list1.add( realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailParam( realWarehouseStockRecordDetailDTO ) );
        }

        return list1;
    }

    /**
     * Maps one order SKU query to a param holding only skuCode and qty. A null query gives a null
     * param.
     */
    protected OrderSkuParam orderSkuQueryToOrderSkuParam(OrderSkuQuery orderSkuQuery) {
        if ( orderSkuQuery == null ) {
            return null;
        }

        OrderSkuParam orderSkuParam = new OrderSkuParam();

        orderSkuParam.setSkuCode( orderSkuQuery.getSkuCode() );
        orderSkuParam.setQty( orderSkuQuery.getQty() );

        return orderSkuParam;
    }

    /**
     * Follows the same contract as the detail list helper: a null list gives null, an empty list
     * gives an empty list, and order and null elements are kept one for one.
     */
    protected List<OrderSkuParam> orderSkuQueryListToOrderSkuParamList(List<OrderSkuQuery> list) {
        if ( list == null ) {
            return null;
        }

        // The output capacity matches the input size here as well. For example, a three-element
        // input allocates room for exactly three params.
        List<OrderSkuParam> list1 = new ArrayList<OrderSkuParam>( list.size() );
        for ( OrderSkuQuery orderSkuQuery : list ) {
            list1.add( orderSkuQueryToOrderSkuParam( orderSkuQuery ) );
        }

        return list1;
    }
}
