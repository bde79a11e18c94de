/*
 * Converts one virtual channel stock sync relation between five shapes: request param, query,
 * business object (BO), persistence object (DO) and response DTO. Each single-object method
 * returns null for null input. Otherwise it creates a new target and copies fields one at a time.
 * The three JSON fields creator, modifier and extInfo are each put into a new JSONObject built
 * from the source value. The two list methods run the single-object methods on each element. The
 * class has no fields, so calls share no state and need no particular order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualChannelStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualChannelStockSyncRelationBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so callers get it by injecting the
 * VirtualChannelStockSyncRelationConvertor interface. Because it holds no fields, one shared
 * instance behaves the same for every caller.
 */
@Component
public class VirtualChannelStockSyncRelationConvertorImpl implements VirtualChannelStockSyncRelationConvertor {

    /**
     * Turns a BO into a DO for storage. It copies audit fields (creator and modifier ids and
     * names, timestamps), identity fields (id, status, merchantCode, appId) and the relation
     * fields, including syncRate and disabledStatus. A null bo gives null, not an empty DO.
     */
    @Override
    public VirtualChannelStockSyncRelationDO boToDO(VirtualChannelStockSyncRelationBO bo) {
        if ( bo == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationDO virtualChannelStockSyncRelationDO = new VirtualChannelStockSyncRelationDO();

        virtualChannelStockSyncRelationDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualChannelStockSyncRelationDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualChannelStockSyncRelationDO.setModifyUserId( bo.getModifyUserId() );
        virtualChannelStockSyncRelationDO.setModifyUserName( bo.getModifyUserName() );
        virtualChannelStockSyncRelationDO.setId( bo.getId() );
        virtualChannelStockSyncRelationDO.setStatus( bo.getStatus() );
        virtualChannelStockSyncRelationDO.setMerchantCode( bo.getMerchantCode() );
        // For each of the three JSON fields, a non-null source value is passed into a new
        // JSONObject before it is set on the target. The else branch writes null explicitly, so
        // the target's field ends up null whenever the source's is, whatever value the target type
        // started with.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setCreator( null );
        }
        virtualChannelStockSyncRelationDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setModifier( null );
        }
        virtualChannelStockSyncRelationDO.setGmtModified( bo.getGmtModified() );
        virtualChannelStockSyncRelationDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setExtInfo( null );
        }
        // Relation fields are copied as they stand, with no checks. For example, a BO with
        // shopCode "S1" and a null channelCode gives a DO with shopCode "S1" and a null
        // channelCode.
        virtualChannelStockSyncRelationDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDO.setShopCode( bo.getShopCode() );
        virtualChannelStockSyncRelationDO.setChannelCode( bo.getChannelCode() );
        virtualChannelStockSyncRelationDO.setRelationType( bo.getRelationType() );
        virtualChannelStockSyncRelationDO.setSkuCode( bo.getSkuCode() );
        virtualChannelStockSyncRelationDO.setSyncType( bo.getSyncType() );
        // syncRate passes through unchanged. This method does not scale it, round it or check its
        // range.
        virtualChannelStockSyncRelationDO.setSyncRate( bo.getSyncRate() );
        virtualChannelStockSyncRelationDO.setDisabledStatus( bo.getDisabledStatus() );

        return virtualChannelStockSyncRelationDO;
    }

    /**
     * Builds the outgoing DTO from a stored DO and copies the same fields that boToDO copies,
     * syncRate included. dosToDTOs relies on it for each element, so it returns null for a null
     * DO.
     */
    @Override
    public VirtualChannelStockSyncRelationDTO doToDTO(VirtualChannelStockSyncRelationDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO = new VirtualChannelStockSyncRelationDTO();

        virtualChannelStockSyncRelationDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        virtualChannelStockSyncRelationDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        virtualChannelStockSyncRelationDTO.setModifyUserId( dataobject.getModifyUserId() );
        virtualChannelStockSyncRelationDTO.setModifyUserName( dataobject.getModifyUserName() );
        virtualChannelStockSyncRelationDTO.setId( dataobject.getId() );
        virtualChannelStockSyncRelationDTO.setStatus( dataobject.getStatus() );
        virtualChannelStockSyncRelationDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setCreator( null );
        }
        virtualChannelStockSyncRelationDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setModifier( null );
        }
        virtualChannelStockSyncRelationDTO.setGmtModified( dataobject.getGmtModified() );
        virtualChannelStockSyncRelationDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationDTO.setVirtualWarehouseCode( dataobject.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDTO.setShopCode( dataobject.getShopCode() );
        virtualChannelStockSyncRelationDTO.setChannelCode( dataobject.getChannelCode() );
        virtualChannelStockSyncRelationDTO.setRelationType( dataobject.getRelationType() );
        virtualChannelStockSyncRelationDTO.setSkuCode( dataobject.getSkuCode() );
        virtualChannelStockSyncRelationDTO.setSyncType( dataobject.getSyncType() );
        virtualChannelStockSyncRelationDTO.setSyncRate( dataobject.getSyncRate() );
        virtualChannelStockSyncRelationDTO.setDisabledStatus( dataobject.getDisabledStatus() );

        return virtualChannelStockSyncRelationDTO;
    }

    /**
     * Builds a DO straight from the caller's param without passing through a BO. Every field the
     * param carries, including id, the audit fields and the timestamps, reaches the DO exactly as
     * the caller set it. Nothing here fills in or overrides those values.
     */
    @Override
    public VirtualChannelStockSyncRelationDO paramToDO(VirtualChannelStockSyncRelationParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationDO virtualChannelStockSyncRelationDO = new VirtualChannelStockSyncRelationDO();

        virtualChannelStockSyncRelationDO.setCreatorUserId( param.getCreatorUserId() );
        virtualChannelStockSyncRelationDO.setCreatorUserName( param.getCreatorUserName() );
        virtualChannelStockSyncRelationDO.setModifyUserId( param.getModifyUserId() );
        virtualChannelStockSyncRelationDO.setModifyUserName( param.getModifyUserName() );
        virtualChannelStockSyncRelationDO.setId( param.getId() );
        virtualChannelStockSyncRelationDO.setStatus( param.getStatus() );
        virtualChannelStockSyncRelationDO.setMerchantCode( param.getMerchantCode() );
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setCreator( null );
        }
        virtualChannelStockSyncRelationDO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setModifier( null );
        }
        virtualChannelStockSyncRelationDO.setGmtModified( param.getGmtModified() );
        virtualChannelStockSyncRelationDO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationDO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDO.setShopCode( param.getShopCode() );
        virtualChannelStockSyncRelationDO.setChannelCode( param.getChannelCode() );
        virtualChannelStockSyncRelationDO.setRelationType( param.getRelationType() );
        virtualChannelStockSyncRelationDO.setSkuCode( param.getSkuCode() );
        virtualChannelStockSyncRelationDO.setSyncType( param.getSyncType() );
        virtualChannelStockSyncRelationDO.setSyncRate( param.getSyncRate() );
        virtualChannelStockSyncRelationDO.setDisabledStatus( param.getDisabledStatus() );

        return virtualChannelStockSyncRelationDO;
    }

    /**
     * Builds a BO from a request param with the same field set as paramToDO, syncRate and
     * disabledStatus included. It returns null when param is null.
     */
    @Override
    public VirtualChannelStockSyncRelationBO paramToBO(VirtualChannelStockSyncRelationParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationBO virtualChannelStockSyncRelationBO = new VirtualChannelStockSyncRelationBO();

        virtualChannelStockSyncRelationBO.setCreatorUserId( param.getCreatorUserId() );
        virtualChannelStockSyncRelationBO.setCreatorUserName( param.getCreatorUserName() );
        virtualChannelStockSyncRelationBO.setModifyUserId( param.getModifyUserId() );
        virtualChannelStockSyncRelationBO.setModifyUserName( param.getModifyUserName() );
        virtualChannelStockSyncRelationBO.setId( param.getId() );
        virtualChannelStockSyncRelationBO.setStatus( param.getStatus() );
        virtualChannelStockSyncRelationBO.setMerchantCode( param.getMerchantCode() );
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setCreator( null );
        }
        virtualChannelStockSyncRelationBO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setModifier( null );
        }
        virtualChannelStockSyncRelationBO.setGmtModified( param.getGmtModified() );
        virtualChannelStockSyncRelationBO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationBO.setShopCode( param.getShopCode() );
        virtualChannelStockSyncRelationBO.setChannelCode( param.getChannelCode() );
        virtualChannelStockSyncRelationBO.setRelationType( param.getRelationType() );
        virtualChannelStockSyncRelationBO.setSkuCode( param.getSkuCode() );
        virtualChannelStockSyncRelationBO.setSyncType( param.getSyncType() );
        virtualChannelStockSyncRelationBO.setSyncRate( param.getSyncRate() );
        virtualChannelStockSyncRelationBO.setDisabledStatus( param.getDisabledStatus() );

        return virtualChannelStockSyncRelationBO;
    }

    /**
     * Builds a DO to use as query criteria. It is the only conversion here that carries the
     * skuCodes list and notInVirtualWarehouseCode, and, unlike paramToDO, it never calls
     * setSyncRate. A null query gives null.
     */
    @Override
    public VirtualChannelStockSyncRelationDO queryToDO(VirtualChannelStockSyncRelationQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationDO virtualChannelStockSyncRelationDO = new VirtualChannelStockSyncRelationDO();

        virtualChannelStockSyncRelationDO.setCreatorUserId( query.getCreatorUserId() );
        virtualChannelStockSyncRelationDO.setCreatorUserName( query.getCreatorUserName() );
        virtualChannelStockSyncRelationDO.setModifyUserId( query.getModifyUserId() );
        virtualChannelStockSyncRelationDO.setModifyUserName( query.getModifyUserName() );
        virtualChannelStockSyncRelationDO.setId( query.getId() );
        virtualChannelStockSyncRelationDO.setStatus( query.getStatus() );
        virtualChannelStockSyncRelationDO.setMerchantCode( query.getMerchantCode() );
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setCreator( null );
        }
        virtualChannelStockSyncRelationDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setModifier( null );
        }
        virtualChannelStockSyncRelationDO.setGmtModified( query.getGmtModified() );
        virtualChannelStockSyncRelationDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDO.setShopCode( query.getShopCode() );
        virtualChannelStockSyncRelationDO.setChannelCode( query.getChannelCode() );
        virtualChannelStockSyncRelationDO.setRelationType( query.getRelationType() );
        virtualChannelStockSyncRelationDO.setSkuCode( query.getSkuCode() );
        virtualChannelStockSyncRelationDO.setSyncType( query.getSyncType() );
        // skuCodes is copied into a new ArrayList. Adding or removing entries on the query's list
        // later does not change the DO's list, although both lists hold the same String objects. A
        // null list stays null, and an empty list becomes a new empty list, not null.
        List<String> list = query.getSkuCodes();
        if ( list != null ) {
            virtualChannelStockSyncRelationDO.setSkuCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualChannelStockSyncRelationDO.setSkuCodes( null );
        }
        // notInVirtualWarehouseCode is copied as a single value, with no change.
        virtualChannelStockSyncRelationDO.setNotInVirtualWarehouseCode( query.getNotInVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDO.setDisabledStatus( query.getDisabledStatus() );

        return virtualChannelStockSyncRelationDO;
    }

    /**
     * Builds a BO from a query. It sets neither syncRate, skuCodes nor notInVirtualWarehouseCode.
     * A caller that needs the sku list or the excluded warehouse code as criteria gets them only
     * from queryToDO.
     */
    @Override
    public VirtualChannelStockSyncRelationBO queryToBO(VirtualChannelStockSyncRelationQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationBO virtualChannelStockSyncRelationBO = new VirtualChannelStockSyncRelationBO();

        virtualChannelStockSyncRelationBO.setCreatorUserId( query.getCreatorUserId() );
        virtualChannelStockSyncRelationBO.setCreatorUserName( query.getCreatorUserName() );
        virtualChannelStockSyncRelationBO.setModifyUserId( query.getModifyUserId() );
        virtualChannelStockSyncRelationBO.setModifyUserName( query.getModifyUserName() );
        virtualChannelStockSyncRelationBO.setId( query.getId() );
        virtualChannelStockSyncRelationBO.setStatus( query.getStatus() );
        virtualChannelStockSyncRelationBO.setMerchantCode( query.getMerchantCode() );
        // The same JSON rule as in the other methods applies here: a non-null creator, modifier or
        // extInfo goes into a new JSONObject, and a null one is set as null.
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setCreator( null );
        }
        virtualChannelStockSyncRelationBO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setModifier( null );
        }
        virtualChannelStockSyncRelationBO.setGmtModified( query.getGmtModified() );
        virtualChannelStockSyncRelationBO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationBO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationBO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationBO.setShopCode( query.getShopCode() );
        virtualChannelStockSyncRelationBO.setChannelCode( query.getChannelCode() );
        virtualChannelStockSyncRelationBO.setRelationType( query.getRelationType() );
        virtualChannelStockSyncRelationBO.setSkuCode( query.getSkuCode() );
        virtualChannelStockSyncRelationBO.setSyncType( query.getSyncType() );
        virtualChannelStockSyncRelationBO.setDisabledStatus( query.getDisabledStatus() );

        return virtualChannelStockSyncRelationBO;
    }

    /**
     * Builds the outgoing DTO from a BO. The field set matches doToDTO, so a DTO carries the same
     * values whether it was made from a BO or from a DO holding equal data.
     */
    @Override
    public VirtualChannelStockSyncRelationDTO boToDTO(VirtualChannelStockSyncRelationBO model) {
        if ( model == null ) {
            return null;
        }

        VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO = new VirtualChannelStockSyncRelationDTO();

        virtualChannelStockSyncRelationDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualChannelStockSyncRelationDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualChannelStockSyncRelationDTO.setModifyUserId( model.getModifyUserId() );
        virtualChannelStockSyncRelationDTO.setModifyUserName( model.getModifyUserName() );
        virtualChannelStockSyncRelationDTO.setId( model.getId() );
        virtualChannelStockSyncRelationDTO.setStatus( model.getStatus() );
        virtualChannelStockSyncRelationDTO.setMerchantCode( model.getMerchantCode() );
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualChannelStockSyncRelationDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setCreator( null );
        }
        virtualChannelStockSyncRelationDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualChannelStockSyncRelationDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setModifier( null );
        }
        virtualChannelStockSyncRelationDTO.setGmtModified( model.getGmtModified() );
        virtualChannelStockSyncRelationDTO.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualChannelStockSyncRelationDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualChannelStockSyncRelationDTO.setExtInfo( null );
        }
        virtualChannelStockSyncRelationDTO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualChannelStockSyncRelationDTO.setShopCode( model.getShopCode() );
        virtualChannelStockSyncRelationDTO.setChannelCode( model.getChannelCode() );
        virtualChannelStockSyncRelationDTO.setRelationType( model.getRelationType() );
        virtualChannelStockSyncRelationDTO.setSkuCode( model.getSkuCode() );
        virtualChannelStockSyncRelationDTO.setSyncType( model.getSyncType() );
        virtualChannelStockSyncRelationDTO.setSyncRate( model.getSyncRate() );
        virtualChannelStockSyncRelationDTO.setDisabledStatus( model.getDisabledStatus() );

        return virtualChannelStockSyncRelationDTO;
    }

    /**
     * A null input list returns null, not an empty list. Otherwise the result has the same size
     * and order as the input. A null element becomes a null entry, because boToDO returns null for
     * it. For example, [a, null, b] gives [boToDO(a), null, boToDO(b)].
     */
    @Override
    public List<VirtualChannelStockSyncRelationDO> bosToDos(List<VirtualChannelStockSyncRelationBO> models) {
        if ( models == null ) {
            return null;
        }

        // The new list is sized to models.size(), so adding the converted elements does not need
        // to grow it. An empty input gives an empty, non-null list.
        List<VirtualChannelStockSyncRelationDO> list = new ArrayList<VirtualChannelStockSyncRelationDO>( models.size() );
        for ( VirtualChannelStockSyncRelationBO virtualChannelStockSyncRelationBO : models ) {
            list.add( boToDO( virtualChannelStockSyncRelationBO ) );
        }

        return list;
    }

    /**
     * Same list rules as bosToDos. Each element goes through doToDTO.
     */
    @Override
    public List<VirtualChannelStockSyncRelationDTO> dosToDTOs(List<VirtualChannelStockSyncRelationDO> models) {
        if ( models == null ) {
            return null;
        }

        List<VirtualChannelStockSyncRelationDTO> list = new ArrayList<VirtualChannelStockSyncRelationDTO>( models.size() );
        for ( VirtualChannelStockSyncRelationDO virtualChannelStockSyncRelationDO : models ) {
            list.add( doToDTO( virtualChannelStockSyncRelationDO ) );
        }

        return list;
    }
}
