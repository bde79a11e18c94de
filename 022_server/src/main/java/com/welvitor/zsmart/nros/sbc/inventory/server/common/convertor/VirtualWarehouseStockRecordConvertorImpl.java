/*
 * Converts a virtual warehouse stock record between its five shapes (param, query, BO, DO and DTO)
 * by copying each property onto a newly constructed target. Every single-object method returns
 * null for a null source and passes scalar values across as they are. Each of the three JSONObject
 * properties (creator, modifier, extInfo) becomes a new JSONObject built from the source value, or
 * is set to null. The two list methods hand each element to boToDO or doToDTO, so their rules
 * follow from those methods. No state is kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean for the VirtualWarehouseStockRecordConvertor type; the class holds
 * no fields, so each result depends only on the argument passed.
 */
@Component
public class VirtualWarehouseStockRecordConvertorImpl implements VirtualWarehouseStockRecordConvertor {

    /**
     * Builds a BO from a param, taking the id and the audit fields as well, so gmtCreate and
     * gmtModified are not filled in here and a null in the param stays null in the BO.
     */
    @Override
    public VirtualWarehouseStockRecordBO paramToBO(VirtualWarehouseStockRecordParam param) {
        // A null param gives a null BO rather than an empty one, so callers must check the result
        // before using it.
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO = new VirtualWarehouseStockRecordBO();

        virtualWarehouseStockRecordBO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockRecordBO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockRecordBO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockRecordBO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockRecordBO.setId( param.getId() );
        virtualWarehouseStockRecordBO.setStatus( param.getStatus() );
        virtualWarehouseStockRecordBO.setMerchantCode( param.getMerchantCode() );
        // Creator is not passed on as the same reference: when present it goes through the
        // JSONObject(Map) constructor into a new JSONObject instance, and the else branch writes
        // null explicitly so the BO's creator is null whenever the param's is.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordBO.setCreator( null );
        }
        virtualWarehouseStockRecordBO.setGmtCreate( param.getGmtCreate() );
        // Modifier follows the same rule as creator: a new JSONObject around a present value, and
        // an explicit null otherwise.
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordBO.setModifier( null );
        }
        virtualWarehouseStockRecordBO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockRecordBO.setAppId( param.getAppId() );
        // extInfo gets the same present-or-null handling, so a param with a null extInfo yields a
        // BO with a null extInfo, while a non-null extInfo yields a distinct JSONObject instance
        // built from it.
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordBO.setExtInfo( null );
        }
        virtualWarehouseStockRecordBO.setRecordCode( param.getRecordCode() );
        virtualWarehouseStockRecordBO.setRecordStatus( param.getRecordStatus() );
        virtualWarehouseStockRecordBO.setRecordType( param.getRecordType() );
        // The total quantity is passed through as given, with no recount or check here, so a param
        // total of 12 stays 12 in the BO.
        virtualWarehouseStockRecordBO.setRecordTotalQty( param.getRecordTotalQty() );
        virtualWarehouseStockRecordBO.setSourceRecordCode( param.getSourceRecordCode() );
        virtualWarehouseStockRecordBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseStockRecordBO.setExternalRecordCode( param.getExternalRecordCode() );

        return virtualWarehouseStockRecordBO;
    }

    /**
     * Turns a BO into a DO with the same property set as paramToBO; bosToDOs calls it for each
     * element, so any property added here also reaches the list conversion.
     */
    @Override
    public VirtualWarehouseStockRecordDO boToDO(VirtualWarehouseStockRecordBO bo) {
        // Returning null here lets bosToDOs put a null entry in its output for a null element
        // instead of failing.
        if ( bo == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = new VirtualWarehouseStockRecordDO();

        virtualWarehouseStockRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualWarehouseStockRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualWarehouseStockRecordDO.setModifyUserId( bo.getModifyUserId() );
        virtualWarehouseStockRecordDO.setModifyUserName( bo.getModifyUserName() );
        virtualWarehouseStockRecordDO.setId( bo.getId() );
        virtualWarehouseStockRecordDO.setStatus( bo.getStatus() );
        virtualWarehouseStockRecordDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSONObject property reaches the DO as a new JSONObject built from the BO's value,
        // so the DO never holds the same JSONObject instance as the BO.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordDO.setCreator( null );
        }
        virtualWarehouseStockRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setModifier( null );
        }
        virtualWarehouseStockRecordDO.setGmtModified( bo.getGmtModified() );
        virtualWarehouseStockRecordDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setExtInfo( null );
        }
        virtualWarehouseStockRecordDO.setRecordCode( bo.getRecordCode() );
        virtualWarehouseStockRecordDO.setRecordStatus( bo.getRecordStatus() );
        virtualWarehouseStockRecordDO.setRecordType( bo.getRecordType() );
        virtualWarehouseStockRecordDO.setRecordTotalQty( bo.getRecordTotalQty() );
        virtualWarehouseStockRecordDO.setSourceRecordCode( bo.getSourceRecordCode() );
        virtualWarehouseStockRecordDO.setExternalRecordCode( bo.getExternalRecordCode() );
        virtualWarehouseStockRecordDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );

        return virtualWarehouseStockRecordDO;
    }

    /**
     * Maps a param straight to a DO without building a BO in between; its property list matches
     * paramToBO followed by boToDO, so both routes give DOs with the same field contents.
     */
    @Override
    public VirtualWarehouseStockRecordDO paramToDO(VirtualWarehouseStockRecordParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = new VirtualWarehouseStockRecordDO();

        virtualWarehouseStockRecordDO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockRecordDO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockRecordDO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockRecordDO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockRecordDO.setId( param.getId() );
        virtualWarehouseStockRecordDO.setStatus( param.getStatus() );
        virtualWarehouseStockRecordDO.setMerchantCode( param.getMerchantCode() );
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordDO.setCreator( null );
        }
        virtualWarehouseStockRecordDO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setModifier( null );
        }
        virtualWarehouseStockRecordDO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockRecordDO.setAppId( param.getAppId() );
        // extInfo keeps its present-or-null rule on this path too, so an absent extInfo in the
        // param leaves the DO's extInfo null rather than an empty JSONObject.
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setExtInfo( null );
        }
        virtualWarehouseStockRecordDO.setRecordCode( param.getRecordCode() );
        virtualWarehouseStockRecordDO.setRecordStatus( param.getRecordStatus() );
        virtualWarehouseStockRecordDO.setRecordType( param.getRecordType() );
        virtualWarehouseStockRecordDO.setRecordTotalQty( param.getRecordTotalQty() );
        virtualWarehouseStockRecordDO.setSourceRecordCode( param.getSourceRecordCode() );
        virtualWarehouseStockRecordDO.setExternalRecordCode( param.getExternalRecordCode() );
        virtualWarehouseStockRecordDO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );

        return virtualWarehouseStockRecordDO;
    }

    /**
     * Rebuilds a param from a DTO, the reverse of the param-to-DO and DO-to-DTO methods; the id
     * and the audit fields come across as well, so a param made this way carries the DTO's id and
     * timestamps.
     */
    @Override
    public VirtualWarehouseStockRecordParam dtoToParam(VirtualWarehouseStockRecordDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam = new VirtualWarehouseStockRecordParam();

        virtualWarehouseStockRecordParam.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockRecordParam.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockRecordParam.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockRecordParam.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockRecordParam.setId( model.getId() );
        virtualWarehouseStockRecordParam.setStatus( model.getStatus() );
        virtualWarehouseStockRecordParam.setMerchantCode( model.getMerchantCode() );
        // Creator, modifier and extInfo are wrapped in new JSONObject instances here as well, so
        // the returned param does not hold the DTO's own JSONObject objects.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordParam.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordParam.setCreator( null );
        }
        virtualWarehouseStockRecordParam.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordParam.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordParam.setModifier( null );
        }
        virtualWarehouseStockRecordParam.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockRecordParam.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordParam.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordParam.setExtInfo( null );
        }
        virtualWarehouseStockRecordParam.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockRecordParam.setRecordStatus( model.getRecordStatus() );
        virtualWarehouseStockRecordParam.setRecordType( model.getRecordType() );
        virtualWarehouseStockRecordParam.setRecordTotalQty( model.getRecordTotalQty() );
        virtualWarehouseStockRecordParam.setSourceRecordCode( model.getSourceRecordCode() );
        virtualWarehouseStockRecordParam.setExternalRecordCode( model.getExternalRecordCode() );
        virtualWarehouseStockRecordParam.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );

        return virtualWarehouseStockRecordParam;
    }

    /**
     * Turns query criteria into a DO by property name; recordTotalQty is the one record field not
     * set here, so the DO keeps whatever value its constructor gives that property.
     */
    @Override
    public VirtualWarehouseStockRecordDO queryToDO(VirtualWarehouseStockRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = new VirtualWarehouseStockRecordDO();

        // The id and the audit properties are copied even though the source is a query, so a query
        // carrying an id or a creator name produces a DO with those values set too.
        virtualWarehouseStockRecordDO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseStockRecordDO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseStockRecordDO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseStockRecordDO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseStockRecordDO.setId( query.getId() );
        virtualWarehouseStockRecordDO.setStatus( query.getStatus() );
        virtualWarehouseStockRecordDO.setMerchantCode( query.getMerchantCode() );
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordDO.setCreator( null );
        }
        virtualWarehouseStockRecordDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setModifier( null );
        }
        virtualWarehouseStockRecordDO.setGmtModified( query.getGmtModified() );
        virtualWarehouseStockRecordDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordDO.setExtInfo( null );
        }
        virtualWarehouseStockRecordDO.setRecordCode( query.getRecordCode() );
        virtualWarehouseStockRecordDO.setRecordStatus( query.getRecordStatus() );
        virtualWarehouseStockRecordDO.setRecordType( query.getRecordType() );
        virtualWarehouseStockRecordDO.setSourceRecordCode( query.getSourceRecordCode() );
        virtualWarehouseStockRecordDO.setExternalRecordCode( query.getExternalRecordCode() );
        virtualWarehouseStockRecordDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );

        return virtualWarehouseStockRecordDO;
    }

    /**
     * Builds the DTO from a DO, including the id and the audit fields; dosToDTOs calls it for each
     * element, so changes here also change list results.
     */
    @Override
    public VirtualWarehouseStockRecordDTO doToDTO(VirtualWarehouseStockRecordDO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockRecordDTO virtualWarehouseStockRecordDTO = new VirtualWarehouseStockRecordDTO();

        virtualWarehouseStockRecordDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockRecordDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockRecordDTO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockRecordDTO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockRecordDTO.setId( model.getId() );
        virtualWarehouseStockRecordDTO.setStatus( model.getStatus() );
        virtualWarehouseStockRecordDTO.setMerchantCode( model.getMerchantCode() );
        // As in the other methods, the DTO gets new JSONObject instances for creator, modifier and
        // extInfo, and null where the DO has none.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockRecordDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockRecordDTO.setCreator( null );
        }
        virtualWarehouseStockRecordDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockRecordDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockRecordDTO.setModifier( null );
        }
        virtualWarehouseStockRecordDTO.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockRecordDTO.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockRecordDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockRecordDTO.setExtInfo( null );
        }
        virtualWarehouseStockRecordDTO.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockRecordDTO.setRecordStatus( model.getRecordStatus() );
        virtualWarehouseStockRecordDTO.setRecordType( model.getRecordType() );
        // The DO's total quantity reaches the DTO unchanged, so a DO total of 40 comes out as 40.
        virtualWarehouseStockRecordDTO.setRecordTotalQty( model.getRecordTotalQty() );
        virtualWarehouseStockRecordDTO.setSourceRecordCode( model.getSourceRecordCode() );
        virtualWarehouseStockRecordDTO.setExternalRecordCode( model.getExternalRecordCode() );
        virtualWarehouseStockRecordDTO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );

        return virtualWarehouseStockRecordDTO;
    }

    /**
     * Converts a BO list in order, with one boToDO call per element, so the result has the same
     * length and order as the input.
     */
    @Override
    public List<VirtualWarehouseStockRecordDO> bosToDOs(List<VirtualWarehouseStockRecordBO> models) {
        // A null list gives null, but an empty list gives a new empty ArrayList, so callers can
        // tell the two cases apart.
        if ( models == null ) {
            return null;
        }

        // Sizing the ArrayList to models.size() up front avoids regrowth while adding; for three
        // BOs it starts with capacity 3.
        List<VirtualWarehouseStockRecordDO> list = new ArrayList<VirtualWarehouseStockRecordDO>( models.size() );
        for ( VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO : models ) {
            // A null element is not skipped: boToDO returns null for it, so an input of [bo1,
            // null, bo2] yields [do1, null, do2].
            list.add( boToDO( virtualWarehouseStockRecordBO ) );
        }

        return list;
    }

    /**
     * Same pattern as bosToDOs, turning DOs into DTOs and delegating each element to doToDTO.
     */
    @Override
    public List<VirtualWarehouseStockRecordDTO> dosToDTOs(List<VirtualWarehouseStockRecordDO> models) {
        // Null in, null out; an empty list still yields a new empty list.
        if ( models == null ) {
            return null;
        }

        // Presized like bosToDOs, and nothing is filtered, so the DTO list always has exactly
        // models.size() entries.
        List<VirtualWarehouseStockRecordDTO> list = new ArrayList<VirtualWarehouseStockRecordDTO>( models.size() );
        for ( VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO : models ) {
            // Null DOs in the list become null DTO entries, since doToDTO returns null for them.
            list.add( doToDTO( virtualWarehouseStockRecordDO ) );
        }

        return list;
    }
}
