/*
 * Converts virtual-warehouse stock change records between several types: the Param and Query
 * request types, the domain BO, the persistence DO and the outward DTO. The paths are Param to BO
 * or DO, BO to DO, Query to DO, and DO to DTO. Each single-object method returns null for null
 * input. Otherwise it builds a fresh target and copies the shared fields one by one, and each of
 * them except queryToDO also copies the three quantity fields. The creator, modifier and extInfo
 * JSON fields are put into new JSONObject instances rather than assigned directly, and the two
 * list methods reuse boToDO and doToDTO for each element.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockChangeRecordConvertorImpl implements VirtualWarehouseStockChangeRecordConvertor {

    /**
     * Builds a domain BO from an incoming Param by copying every field the two share, including
     * the three quantities, and returns a new BO each call.
     */
    @Override
    public VirtualWarehouseStockChangeRecordBO paramToBO(VirtualWarehouseStockChangeRecordParam param) {
        // Null input short-circuits to a null result instead of an empty BO, so a caller that may
        // pass null must check the result before reading fields from it.
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordBO virtualWarehouseStockChangeRecordBO = new VirtualWarehouseStockChangeRecordBO();

        // Audit fields come first: user id and name for the creator and the last modifier, then
        // id, status and merchant code, each set straight from its getter with no conversion.
        virtualWarehouseStockChangeRecordBO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockChangeRecordBO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockChangeRecordBO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockChangeRecordBO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockChangeRecordBO.setId( param.getId() );
        virtualWarehouseStockChangeRecordBO.setStatus( param.getStatus() );
        virtualWarehouseStockChangeRecordBO.setMerchantCode( param.getMerchantCode() );
        // A non-null creator is passed to the fastjson JSONObject constructor, so the BO holds a
        // JSONObject instance of its own; the null check keeps null out of that constructor and
        // leaves the BO's creator null instead.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockChangeRecordBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            // Sets null explicitly rather than skipping the setter, so the target's field ends
            // null whatever default its constructor might have given it.
            virtualWarehouseStockChangeRecordBO.setCreator( null );
        }
        virtualWarehouseStockChangeRecordBO.setGmtCreate( param.getGmtCreate() );
        // The modifier gets the same null-guarded JSONObject wrapping as the creator.
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockChangeRecordBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockChangeRecordBO.setModifier( null );
        }
        virtualWarehouseStockChangeRecordBO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockChangeRecordBO.setAppId( param.getAppId() );
        // extInfo is handled the same way, so all three JSON fields of the result are either null
        // or a JSONObject instance other than the source's.
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockChangeRecordBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockChangeRecordBO.setExtInfo( null );
        }
        // Record code, virtual warehouse code, SKU code and stock type are copied unchanged with
        // no validation; a null or blank value passes straight through.
        virtualWarehouseStockChangeRecordBO.setRecordCode( param.getRecordCode() );
        virtualWarehouseStockChangeRecordBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordBO.setSkuCode( param.getSkuCode() );
        virtualWarehouseStockChangeRecordBO.setStockType( param.getStockType() );
        // The three quantities are copied independently and never recomputed: before 10, change 3,
        // after 13 arrives exactly so, and before 10, change 3, after 9 would arrive just as
        // unchanged, because no relation between them is checked here.
        virtualWarehouseStockChangeRecordBO.setBeforeChangeQty( param.getBeforeChangeQty() );
        virtualWarehouseStockChangeRecordBO.setAfterChangeQty( param.getAfterChangeQty() );
        virtualWarehouseStockChangeRecordBO.setChangeQty( param.getChangeQty() );

        return virtualWarehouseStockChangeRecordBO;
    }

    /**
     * Turns a domain BO into the persistence DO with the same field set and the same JSON wrapping
     * as paramToBO; bosToDOS calls this for every list element, so a change here changes list
     * conversion too.
     */
    @Override
    public VirtualWarehouseStockChangeRecordDO boToDO(VirtualWarehouseStockChangeRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO = new VirtualWarehouseStockChangeRecordDO();

        virtualWarehouseStockChangeRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualWarehouseStockChangeRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualWarehouseStockChangeRecordDO.setModifyUserId( bo.getModifyUserId() );
        virtualWarehouseStockChangeRecordDO.setModifyUserName( bo.getModifyUserName() );
        virtualWarehouseStockChangeRecordDO.setId( bo.getId() );
        virtualWarehouseStockChangeRecordDO.setStatus( bo.getStatus() );
        virtualWarehouseStockChangeRecordDO.setMerchantCode( bo.getMerchantCode() );
        // Creator, modifier and extInfo are put into new JSONObject instances, so the DO never
        // holds the very same JSONObject object that the BO holds.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockChangeRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setCreator( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockChangeRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setModifier( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtModified( bo.getGmtModified() );
        virtualWarehouseStockChangeRecordDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setExtInfo( null );
        }
        virtualWarehouseStockChangeRecordDO.setRecordCode( bo.getRecordCode() );
        virtualWarehouseStockChangeRecordDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordDO.setSkuCode( bo.getSkuCode() );
        virtualWarehouseStockChangeRecordDO.setStockType( bo.getStockType() );
        virtualWarehouseStockChangeRecordDO.setBeforeChangeQty( bo.getBeforeChangeQty() );
        virtualWarehouseStockChangeRecordDO.setAfterChangeQty( bo.getAfterChangeQty() );
        virtualWarehouseStockChangeRecordDO.setChangeQty( bo.getChangeQty() );

        return virtualWarehouseStockChangeRecordDO;
    }

    /**
     * Goes from Param straight to DO without a BO in between; it sets the same fields that
     * paramToBO followed by boToDO would, quantities included.
     */
    @Override
    public VirtualWarehouseStockChangeRecordDO paramToDO(VirtualWarehouseStockChangeRecordParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO = new VirtualWarehouseStockChangeRecordDO();

        virtualWarehouseStockChangeRecordDO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockChangeRecordDO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockChangeRecordDO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockChangeRecordDO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockChangeRecordDO.setId( param.getId() );
        virtualWarehouseStockChangeRecordDO.setStatus( param.getStatus() );
        virtualWarehouseStockChangeRecordDO.setMerchantCode( param.getMerchantCode() );
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockChangeRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setCreator( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockChangeRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setModifier( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockChangeRecordDO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setExtInfo( null );
        }
        virtualWarehouseStockChangeRecordDO.setRecordCode( param.getRecordCode() );
        virtualWarehouseStockChangeRecordDO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordDO.setSkuCode( param.getSkuCode() );
        virtualWarehouseStockChangeRecordDO.setStockType( param.getStockType() );
        virtualWarehouseStockChangeRecordDO.setBeforeChangeQty( param.getBeforeChangeQty() );
        virtualWarehouseStockChangeRecordDO.setAfterChangeQty( param.getAfterChangeQty() );
        virtualWarehouseStockChangeRecordDO.setChangeQty( param.getChangeQty() );

        return virtualWarehouseStockChangeRecordDO;
    }

    /**
     * Builds a DO from a Query with the same null rule and JSON wrapping as the other
     * single-object methods, but over a shorter field list.
     */
    @Override
    public VirtualWarehouseStockChangeRecordDO queryToDO(VirtualWarehouseStockChangeRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO = new VirtualWarehouseStockChangeRecordDO();

        virtualWarehouseStockChangeRecordDO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseStockChangeRecordDO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseStockChangeRecordDO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseStockChangeRecordDO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseStockChangeRecordDO.setId( query.getId() );
        virtualWarehouseStockChangeRecordDO.setStatus( query.getStatus() );
        virtualWarehouseStockChangeRecordDO.setMerchantCode( query.getMerchantCode() );
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockChangeRecordDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setCreator( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockChangeRecordDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setModifier( null );
        }
        virtualWarehouseStockChangeRecordDO.setGmtModified( query.getGmtModified() );
        virtualWarehouseStockChangeRecordDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDO.setExtInfo( null );
        }
        // Only the record, warehouse, SKU and stock-type codes follow; the three quantity fields
        // are not set from the query, so the resulting DO keeps whatever quantity values a new DO
        // starts with.
        virtualWarehouseStockChangeRecordDO.setRecordCode( query.getRecordCode() );
        virtualWarehouseStockChangeRecordDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordDO.setSkuCode( query.getSkuCode() );
        virtualWarehouseStockChangeRecordDO.setStockType( query.getStockType() );

        return virtualWarehouseStockChangeRecordDO;
    }

    /**
     * Turns a stored DO into the outward DTO, copying all fields including the quantities;
     * dosToDTOS depends on this for each element.
     */
    @Override
    public VirtualWarehouseStockChangeRecordDTO doToDTO(VirtualWarehouseStockChangeRecordDO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockChangeRecordDTO virtualWarehouseStockChangeRecordDTO = new VirtualWarehouseStockChangeRecordDTO();

        virtualWarehouseStockChangeRecordDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockChangeRecordDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockChangeRecordDTO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockChangeRecordDTO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockChangeRecordDTO.setId( model.getId() );
        virtualWarehouseStockChangeRecordDTO.setStatus( model.getStatus() );
        virtualWarehouseStockChangeRecordDTO.setMerchantCode( model.getMerchantCode() );
        // JSON fields are wrapped again here, so a returned DTO does not hold the same JSONObject
        // instances as the DO it came from.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockChangeRecordDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockChangeRecordDTO.setCreator( null );
        }
        virtualWarehouseStockChangeRecordDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockChangeRecordDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDTO.setModifier( null );
        }
        virtualWarehouseStockChangeRecordDTO.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockChangeRecordDTO.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockChangeRecordDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockChangeRecordDTO.setExtInfo( null );
        }
        virtualWarehouseStockChangeRecordDTO.setRecordCode( model.getRecordCode() );
        virtualWarehouseStockChangeRecordDTO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockChangeRecordDTO.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockChangeRecordDTO.setStockType( model.getStockType() );
        virtualWarehouseStockChangeRecordDTO.setBeforeChangeQty( model.getBeforeChangeQty() );
        virtualWarehouseStockChangeRecordDTO.setAfterChangeQty( model.getAfterChangeQty() );
        virtualWarehouseStockChangeRecordDTO.setChangeQty( model.getChangeQty() );

        return virtualWarehouseStockChangeRecordDTO;
    }

    /**
     * Maps a list of BOs to DOs in the same order; a null list returns null, and an empty list
     * returns a new empty list.
     */
    @Override
    public List<VirtualWarehouseStockChangeRecordDO> bosToDOS(List<VirtualWarehouseStockChangeRecordBO> models) {
        if ( models == null ) {
            return null;
        }

        // Presized to the input size, since exactly one entry is added per BO.
        List<VirtualWarehouseStockChangeRecordDO> list = new ArrayList<VirtualWarehouseStockChangeRecordDO>( models.size() );
        for ( VirtualWarehouseStockChangeRecordBO virtualWarehouseStockChangeRecordBO : models ) {
            // A null element maps to null through boToDO's guard. A list of three BOs with a null
            // in the middle therefore becomes three entries with null at index 1, not a shorter
            // list or an exception.
            list.add( boToDO( virtualWarehouseStockChangeRecordBO ) );
        }

        return list;
    }

    /**
     * Maps DOs to DTOs in input order, with the same null-list and empty-list rules as bosToDOS.
     */
    @Override
    public List<VirtualWarehouseStockChangeRecordDTO> dosToDTOS(List<VirtualWarehouseStockChangeRecordDO> models) {
        if ( models == null ) {
            return null;
        }

        List<VirtualWarehouseStockChangeRecordDTO> list = new ArrayList<VirtualWarehouseStockChangeRecordDTO>( models.size() );
        for ( VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO : models ) {
            // Each element goes through doToDTO, so null entries stay null in place and the output
            // size always equals the input size.
            list.add( doToDTO( virtualWarehouseStockChangeRecordDO ) );
        }

        return list;
    }
}
