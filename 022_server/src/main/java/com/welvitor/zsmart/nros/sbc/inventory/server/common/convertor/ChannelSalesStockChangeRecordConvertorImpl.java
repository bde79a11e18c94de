/*
 * Implements the change-record mapper by copying properties between the param, query, BO, DO and
 * DTO types, one setter per field. Each single-object method returns null for a null source and
 * copies the audit fields, ids, codes and quantities. It rebuilds the three JSONObject fields
 * through the JSONObject constructor. The two list methods map element by element through
 * paramToBO and boToDO, which carry a record from client param to BO to storage DO, while doToDTO
 * carries a stored record back out.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockChangeRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ChannelSalesStockChangeRecordConvertorImpl implements ChannelSalesStockChangeRecordConvertor {

    /**
     * Builds a BO from a client param; every BO field listed here is read from the param getter of
     * the same name, so a param property that is null stays null on the BO.
     */
    @Override
    public ChannelSalesStockChangeRecordBO paramToBO(ChannelSalesStockChangeRecordParam param) {
        // A null param yields a null BO rather than an empty one, so the caller gets null back,
        // not an empty object.
        if ( param == null ) {
            return null;
        }

        ChannelSalesStockChangeRecordBO channelSalesStockChangeRecordBO = new ChannelSalesStockChangeRecordBO();

        // Audit and identity fields come first, then merchantCode; each is read from the param
        // getter and written to the BO setter of the same name.
        channelSalesStockChangeRecordBO.setCreatorUserId( param.getCreatorUserId() );
        channelSalesStockChangeRecordBO.setCreatorUserName( param.getCreatorUserName() );
        channelSalesStockChangeRecordBO.setModifyUserId( param.getModifyUserId() );
        channelSalesStockChangeRecordBO.setModifyUserName( param.getModifyUserName() );
        channelSalesStockChangeRecordBO.setId( param.getId() );
        channelSalesStockChangeRecordBO.setStatus( param.getStatus() );
        channelSalesStockChangeRecordBO.setMerchantCode( param.getMerchantCode() );
        // The JSONObject fields are not assigned by reference: a non-null source is passed to a
        // new JSONObject, and a null source sets the target to null explicitly.
        com.alibaba.fastjson.JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            channelSalesStockChangeRecordBO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            channelSalesStockChangeRecordBO.setCreator( null );
        }
        channelSalesStockChangeRecordBO.setGmtCreate( param.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            channelSalesStockChangeRecordBO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            channelSalesStockChangeRecordBO.setModifier( null );
        }
        channelSalesStockChangeRecordBO.setGmtModified( param.getGmtModified() );
        channelSalesStockChangeRecordBO.setAppId( param.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            channelSalesStockChangeRecordBO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            channelSalesStockChangeRecordBO.setExtInfo( null );
        }
        channelSalesStockChangeRecordBO.setShopCode( param.getShopCode() );
        channelSalesStockChangeRecordBO.setChannelCode( param.getChannelCode() );
        channelSalesStockChangeRecordBO.setSkuCode( param.getSkuCode() );
        // The three quantities are copied independently, with no arithmetic between them.
        channelSalesStockChangeRecordBO.setBeforeChangeQty( param.getBeforeChangeQty() );
        channelSalesStockChangeRecordBO.setAfterChangeQty( param.getAfterChangeQty() );
        channelSalesStockChangeRecordBO.setChangeQty( param.getChangeQty() );
        channelSalesStockChangeRecordBO.setStockType( param.getStockType() );

        return channelSalesStockChangeRecordBO;
    }

    /**
     * Turns a BO into the DO of the dao model package; it copies the same set of fields as
     * paramToBO, including the three quantities and stockType.
     */
    @Override
    public ChannelSalesStockChangeRecordDO boToDO(ChannelSalesStockChangeRecordBO bo) {
        // Null in, null out; bosToDos relies on this to place a null entry for a null element.
        if ( bo == null ) {
            return null;
        }

        ChannelSalesStockChangeRecordDO channelSalesStockChangeRecordDO = new ChannelSalesStockChangeRecordDO();

        channelSalesStockChangeRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        channelSalesStockChangeRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        channelSalesStockChangeRecordDO.setModifyUserId( bo.getModifyUserId() );
        channelSalesStockChangeRecordDO.setModifyUserName( bo.getModifyUserName() );
        channelSalesStockChangeRecordDO.setId( bo.getId() );
        channelSalesStockChangeRecordDO.setStatus( bo.getStatus() );
        channelSalesStockChangeRecordDO.setMerchantCode( bo.getMerchantCode() );
        // Same JSONObject handling as in paramToBO: creator, modifier and extInfo each get a new
        // JSONObject instance or an explicit null.
        com.alibaba.fastjson.JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            channelSalesStockChangeRecordDO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            channelSalesStockChangeRecordDO.setCreator( null );
        }
        channelSalesStockChangeRecordDO.setGmtCreate( bo.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            channelSalesStockChangeRecordDO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            channelSalesStockChangeRecordDO.setModifier( null );
        }
        channelSalesStockChangeRecordDO.setGmtModified( bo.getGmtModified() );
        channelSalesStockChangeRecordDO.setAppId( bo.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            channelSalesStockChangeRecordDO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            channelSalesStockChangeRecordDO.setExtInfo( null );
        }
        // Shop, channel and sku codes pass through unchanged.
        channelSalesStockChangeRecordDO.setShopCode( bo.getShopCode() );
        channelSalesStockChangeRecordDO.setChannelCode( bo.getChannelCode() );
        channelSalesStockChangeRecordDO.setSkuCode( bo.getSkuCode() );
        channelSalesStockChangeRecordDO.setBeforeChangeQty( bo.getBeforeChangeQty() );
        channelSalesStockChangeRecordDO.setAfterChangeQty( bo.getAfterChangeQty() );
        channelSalesStockChangeRecordDO.setChangeQty( bo.getChangeQty() );
        channelSalesStockChangeRecordDO.setStockType( bo.getStockType() );

        return channelSalesStockChangeRecordDO;
    }

    /**
     * Builds a DO from a query; unlike boToDO it sets no beforeChangeQty, afterChangeQty or
     * changeQty, so those DO fields keep whatever the DO constructor leaves them as.
     */
    @Override
    public ChannelSalesStockChangeRecordDO queryToDO(ChannelSalesStockChangeRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        ChannelSalesStockChangeRecordDO channelSalesStockChangeRecordDO = new ChannelSalesStockChangeRecordDO();

        channelSalesStockChangeRecordDO.setCreatorUserId( query.getCreatorUserId() );
        channelSalesStockChangeRecordDO.setCreatorUserName( query.getCreatorUserName() );
        channelSalesStockChangeRecordDO.setModifyUserId( query.getModifyUserId() );
        channelSalesStockChangeRecordDO.setModifyUserName( query.getModifyUserName() );
        channelSalesStockChangeRecordDO.setId( query.getId() );
        channelSalesStockChangeRecordDO.setStatus( query.getStatus() );
        channelSalesStockChangeRecordDO.setMerchantCode( query.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            channelSalesStockChangeRecordDO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            channelSalesStockChangeRecordDO.setCreator( null );
        }
        channelSalesStockChangeRecordDO.setGmtCreate( query.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            channelSalesStockChangeRecordDO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            channelSalesStockChangeRecordDO.setModifier( null );
        }
        channelSalesStockChangeRecordDO.setGmtModified( query.getGmtModified() );
        channelSalesStockChangeRecordDO.setAppId( query.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            channelSalesStockChangeRecordDO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            channelSalesStockChangeRecordDO.setExtInfo( null );
        }
        // Shop, channel, sku and stock type are copied as they are, so a query with only shopCode
        // and skuCode set produces a DO whose shopCode and skuCode match and whose other copied
        // fields are null.
        channelSalesStockChangeRecordDO.setShopCode( query.getShopCode() );
        channelSalesStockChangeRecordDO.setChannelCode( query.getChannelCode() );
        channelSalesStockChangeRecordDO.setSkuCode( query.getSkuCode() );
        channelSalesStockChangeRecordDO.setStockType( query.getStockType() );

        return channelSalesStockChangeRecordDO;
    }

    /**
     * Builds the outward DTO from a stored DO, copying all the fields that boToDO writes,
     * quantities included.
     */
    @Override
    public ChannelSalesStockChangeRecordDTO doToDTO(ChannelSalesStockChangeRecordDO dataobject) {
        // A null DO gives a null DTO, so a null lookup result maps straight to null.
        if ( dataobject == null ) {
            return null;
        }

        ChannelSalesStockChangeRecordDTO channelSalesStockChangeRecordDTO = new ChannelSalesStockChangeRecordDTO();

        channelSalesStockChangeRecordDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        channelSalesStockChangeRecordDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        channelSalesStockChangeRecordDTO.setModifyUserId( dataobject.getModifyUserId() );
        channelSalesStockChangeRecordDTO.setModifyUserName( dataobject.getModifyUserName() );
        channelSalesStockChangeRecordDTO.setId( dataobject.getId() );
        channelSalesStockChangeRecordDTO.setStatus( dataobject.getStatus() );
        channelSalesStockChangeRecordDTO.setMerchantCode( dataobject.getMerchantCode() );
        // Each JSON field gets its own new JSONObject instance on the DTO, so replacing the DTO's
        // field reference does not replace the DO's.
        com.alibaba.fastjson.JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            channelSalesStockChangeRecordDTO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            channelSalesStockChangeRecordDTO.setCreator( null );
        }
        channelSalesStockChangeRecordDTO.setGmtCreate( dataobject.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            channelSalesStockChangeRecordDTO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            channelSalesStockChangeRecordDTO.setModifier( null );
        }
        channelSalesStockChangeRecordDTO.setGmtModified( dataobject.getGmtModified() );
        channelSalesStockChangeRecordDTO.setAppId( dataobject.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            channelSalesStockChangeRecordDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            channelSalesStockChangeRecordDTO.setExtInfo( null );
        }
        channelSalesStockChangeRecordDTO.setShopCode( dataobject.getShopCode() );
        channelSalesStockChangeRecordDTO.setChannelCode( dataobject.getChannelCode() );
        channelSalesStockChangeRecordDTO.setSkuCode( dataobject.getSkuCode() );
        // beforeChangeQty, afterChangeQty and changeQty reach the DTO exactly as stored.
        channelSalesStockChangeRecordDTO.setBeforeChangeQty( dataobject.getBeforeChangeQty() );
        channelSalesStockChangeRecordDTO.setAfterChangeQty( dataobject.getAfterChangeQty() );
        channelSalesStockChangeRecordDTO.setChangeQty( dataobject.getChangeQty() );
        channelSalesStockChangeRecordDTO.setStockType( dataobject.getStockType() );

        return channelSalesStockChangeRecordDTO;
    }

    /**
     * Maps a BO list to a DO list in the same order through boToDO; a null list returns null,
     * while an empty list returns a new empty list.
     */
    @Override
    public List<ChannelSalesStockChangeRecordDO> bosToDos(List<ChannelSalesStockChangeRecordBO> bos) {
        if ( bos == null ) {
            return null;
        }

        // Pre-sized to the input size, since exactly one DO is added per BO.
        List<ChannelSalesStockChangeRecordDO> list = new ArrayList<ChannelSalesStockChangeRecordDO>( bos.size() );
        for ( ChannelSalesStockChangeRecordBO channelSalesStockChangeRecordBO : bos ) {
            // A null element is not skipped: boToDO returns null for it, so [bo1, null] becomes
            // [do1, null] and the sizes stay equal.
            list.add( boToDO( channelSalesStockChangeRecordBO ) );
        }

        return list;
    }

    /**
     * Same list pattern as bosToDos, delegating each element to paramToBO.
     */
    @Override
    public List<ChannelSalesStockChangeRecordBO> paramsToBos(List<ChannelSalesStockChangeRecordParam> params) {
        if ( params == null ) {
            return null;
        }

        // Capacity equals params.size(); an empty input list yields a new empty list rather than
        // null.
        List<ChannelSalesStockChangeRecordBO> list = new ArrayList<ChannelSalesStockChangeRecordBO>( params.size() );
        for ( ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam : params ) {
            // Each element goes through paramToBO, so a null param becomes a null entry at the
            // same index.
            list.add( paramToBO( channelSalesStockChangeRecordParam ) );
        }

        return list;
    }
}
