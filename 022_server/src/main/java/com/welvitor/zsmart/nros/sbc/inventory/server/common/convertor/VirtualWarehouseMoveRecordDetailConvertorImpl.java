/*
 * Converts virtual warehouse move record details between the request parameter, query, business,
 * persistence and transfer shapes, one property at a time. Each single-object method builds a
 * fresh target and copies the same sixteen properties. The three list methods call paramToBO,
 * boToDO and doToDTO once per element, so a change to one of those methods also changes its list
 * counterpart. Every method returns null for null input rather than an empty object or list. The
 * class holds no fields, so calls need no particular order, and one shared instance can serve all
 * callers.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordDetailBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so services get this one instance by injection instead of
 * constructing their own.
 */
@Component
public class VirtualWarehouseMoveRecordDetailConvertorImpl implements VirtualWarehouseMoveRecordDetailConvertor {
    /**
     * Copies the param into a new BO. Only the sixteen properties below are set, and any other BO
     * property keeps whatever the BO constructor gives it. A property added to both classes is
     * therefore not carried across until a line is added here and in the other single-object
     * methods.
     */
    @Override
    public VirtualWarehouseMoveRecordDetailBO paramToBO(VirtualWarehouseMoveRecordDetailParam param) {
        // A null param yields null, not an empty BO, so callers that go on to use the result must
        // check it first.
        if ( param == null ) {
            return null;
        }
        VirtualWarehouseMoveRecordDetailBO virtualWarehouseMoveRecordDetailBO = new VirtualWarehouseMoveRecordDetailBO();
        virtualWarehouseMoveRecordDetailBO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseMoveRecordDetailBO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseMoveRecordDetailBO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseMoveRecordDetailBO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseMoveRecordDetailBO.setId( param.getId() );
        virtualWarehouseMoveRecordDetailBO.setStatus( param.getStatus() );
        virtualWarehouseMoveRecordDetailBO.setMerchantCode( param.getMerchantCode() );
        // The three JSONObject properties are not assigned directly. A non-null value is wrapped
        // in a new JSONObject instance, while null is set as null and never handed to the
        // constructor. The same handling applies to creator, modifier and extInfo in every method
        // here.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            virtualWarehouseMoveRecordDetailBO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseMoveRecordDetailBO.setCreator( null );
        }
        virtualWarehouseMoveRecordDetailBO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            virtualWarehouseMoveRecordDetailBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseMoveRecordDetailBO.setModifier( null );
        }
        virtualWarehouseMoveRecordDetailBO.setGmtModified( param.getGmtModified() );
        virtualWarehouseMoveRecordDetailBO.setAppId( param.getAppId() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseMoveRecordDetailBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseMoveRecordDetailBO.setExtInfo( null );
        }
        virtualWarehouseMoveRecordDetailBO.setRecordCode( param.getRecordCode() );
        virtualWarehouseMoveRecordDetailBO.setSkuCode( param.getSkuCode() );
        // skuQty passes across unchecked, so a zero, negative or null quantity reaches the BO
        // exactly as it arrived.
        virtualWarehouseMoveRecordDetailBO.setSkuQty( param.getSkuQty() );
        return virtualWarehouseMoveRecordDetailBO;
    }
    /**
     * Maps a BO to its persistence form with the same sixteen properties and the same JSON
     * handling. bosToDOS relies on this method, so a null BO in a list becomes a null DO entry
     * there.
     */
    @Override
    public VirtualWarehouseMoveRecordDetailDO boToDO(VirtualWarehouseMoveRecordDetailBO bo) {
        if ( bo == null ) {
            return null;
        }
        VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO = new VirtualWarehouseMoveRecordDetailDO();
        virtualWarehouseMoveRecordDetailDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualWarehouseMoveRecordDetailDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserId( bo.getModifyUserId() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserName( bo.getModifyUserName() );
        virtualWarehouseMoveRecordDetailDO.setId( bo.getId() );
        virtualWarehouseMoveRecordDetailDO.setStatus( bo.getStatus() );
        virtualWarehouseMoveRecordDetailDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            virtualWarehouseMoveRecordDetailDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setCreator( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            virtualWarehouseMoveRecordDetailDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setModifier( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtModified( bo.getGmtModified() );
        virtualWarehouseMoveRecordDetailDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( null );
        }
        virtualWarehouseMoveRecordDetailDO.setRecordCode( bo.getRecordCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuCode( bo.getSkuCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuQty( bo.getSkuQty() );
        return virtualWarehouseMoveRecordDetailDO;
    }
    /**
     * Goes straight from param to DO with no BO step. The result carries the same property values
     * as boToDO(paramToBO(param)). The two paths stay interchangeable only while both keep the
     * same property list.
     */
    @Override
    public VirtualWarehouseMoveRecordDetailDO paramToDO(VirtualWarehouseMoveRecordDetailParam param) {
        if ( param == null ) {
            return null;
        }
        VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO = new VirtualWarehouseMoveRecordDetailDO();
        virtualWarehouseMoveRecordDetailDO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseMoveRecordDetailDO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseMoveRecordDetailDO.setId( param.getId() );
        virtualWarehouseMoveRecordDetailDO.setStatus( param.getStatus() );
        virtualWarehouseMoveRecordDetailDO.setMerchantCode( param.getMerchantCode() );
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            virtualWarehouseMoveRecordDetailDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setCreator( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            virtualWarehouseMoveRecordDetailDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setModifier( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtModified( param.getGmtModified() );
        virtualWarehouseMoveRecordDetailDO.setAppId( param.getAppId() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( null );
        }
        virtualWarehouseMoveRecordDetailDO.setRecordCode( param.getRecordCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuCode( param.getSkuCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuQty( param.getSkuQty() );
        return virtualWarehouseMoveRecordDetailDO;
    }
    /**
     * Every query property is copied as it stands, including id, the audit user fields and both
     * timestamps, so a null in the query stays null in the DO. Nothing here drops, trims or
     * defaults unset criteria; a caller that relies on null meaning "any value" must handle that
     * wherever the DO is used.
     */
    @Override
    public VirtualWarehouseMoveRecordDetailDO queryToDO(VirtualWarehouseMoveRecordDetailQuery query) {
        if ( query == null ) {
            return null;
        }
        VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO = new VirtualWarehouseMoveRecordDetailDO();
        virtualWarehouseMoveRecordDetailDO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseMoveRecordDetailDO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseMoveRecordDetailDO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseMoveRecordDetailDO.setId( query.getId() );
        virtualWarehouseMoveRecordDetailDO.setStatus( query.getStatus() );
        virtualWarehouseMoveRecordDetailDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            virtualWarehouseMoveRecordDetailDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setCreator( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            virtualWarehouseMoveRecordDetailDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setModifier( null );
        }
        virtualWarehouseMoveRecordDetailDO.setGmtModified( query.getGmtModified() );
        virtualWarehouseMoveRecordDetailDO.setAppId( query.getAppId() );
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDO.setExtInfo( null );
        }
        virtualWarehouseMoveRecordDetailDO.setRecordCode( query.getRecordCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuCode( query.getSkuCode() );
        virtualWarehouseMoveRecordDetailDO.setSkuQty( query.getSkuQty() );
        return virtualWarehouseMoveRecordDetailDO;
    }
    /**
     * Builds the outward-facing DTO and exposes every property copied here. That includes the
     * creator, modifier and extInfo JSON and the audit user ids and names, so anything placed in
     * those fields reaches whoever receives the DTO.
     */
    @Override
    public VirtualWarehouseMoveRecordDetailDTO doToDTO(VirtualWarehouseMoveRecordDetailDO model) {
        if ( model == null ) {
            return null;
        }
        VirtualWarehouseMoveRecordDetailDTO virtualWarehouseMoveRecordDetailDTO = new VirtualWarehouseMoveRecordDetailDTO();
        virtualWarehouseMoveRecordDetailDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseMoveRecordDetailDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseMoveRecordDetailDTO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseMoveRecordDetailDTO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseMoveRecordDetailDTO.setId( model.getId() );
        virtualWarehouseMoveRecordDetailDTO.setStatus( model.getStatus() );
        virtualWarehouseMoveRecordDetailDTO.setMerchantCode( model.getMerchantCode() );
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            virtualWarehouseMoveRecordDetailDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDTO.setCreator( null );
        }
        virtualWarehouseMoveRecordDetailDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            virtualWarehouseMoveRecordDetailDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDTO.setModifier( null );
        }
        virtualWarehouseMoveRecordDetailDTO.setGmtModified( model.getGmtModified() );
        virtualWarehouseMoveRecordDetailDTO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseMoveRecordDetailDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseMoveRecordDetailDTO.setExtInfo( null );
        }
        virtualWarehouseMoveRecordDetailDTO.setRecordCode( model.getRecordCode() );
        virtualWarehouseMoveRecordDetailDTO.setSkuCode( model.getSkuCode() );
        virtualWarehouseMoveRecordDetailDTO.setSkuQty( model.getSkuQty() );
        return virtualWarehouseMoveRecordDetailDTO;
    }
    /**
     * Applies boToDO to each element in iteration order, so the output has the input's size and
     * order. A null element becomes a null entry: a list of three BOs with null in the middle
     * gives three entries with null in the middle. An empty list gives a new empty list; a null
     * list gives null.
     */
    @Override
    public List<VirtualWarehouseMoveRecordDetailDO> bosToDOS(List<VirtualWarehouseMoveRecordDetailBO> models) {
        if ( models == null ) {
            return null;
        }
        // Pre-sized to models.size() because exactly one entry is added for each input element, so
        // the backing array never has to grow.
        List<VirtualWarehouseMoveRecordDetailDO> list = new ArrayList<VirtualWarehouseMoveRecordDetailDO>( models.size() );
        for ( VirtualWarehouseMoveRecordDetailBO virtualWarehouseMoveRecordDetailBO : models ) {
            list.add( boToDO( virtualWarehouseMoveRecordDetailBO ) );
        }
        return list;
    }
    /**
     * Uses the same per-element rule as bosToDOS, with doToDTO. For example, two DOs give two DTOs
     * in the same order, and a null DO gives a null DTO at that position.
     */
    @Override
    public List<VirtualWarehouseMoveRecordDetailDTO> dosToDTOS(List<VirtualWarehouseMoveRecordDetailDO> models) {
        if ( models == null ) {
            return null;
        }
        List<VirtualWarehouseMoveRecordDetailDTO> list = new ArrayList<VirtualWarehouseMoveRecordDetailDTO>( models.size() );
        for ( VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO : models ) {
            list.add( doToDTO( virtualWarehouseMoveRecordDetailDO ) );
        }
        return list;
    }
    /**
     * Uses the same per-element rule with paramToBO, so a null param in the list becomes a null BO
     * at the same index.
     */
    @Override
    public List<VirtualWarehouseMoveRecordDetailBO> paramsToBos(List<VirtualWarehouseMoveRecordDetailParam> models) {
        if ( models == null ) {
            return null;
        }
        List<VirtualWarehouseMoveRecordDetailBO> list = new ArrayList<VirtualWarehouseMoveRecordDetailBO>( models.size() );
        for ( VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam : models ) {
            list.add( paramToBO( virtualWarehouseMoveRecordDetailParam ) );
        }
        return list;
    }
}
