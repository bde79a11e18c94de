/*
 * Converts virtual-warehouse stock records between the request parameter, query, DTO, business
 * object and data object shapes, one field at a time through getters and setters. Each
 * single-object method returns null for a null source and otherwise fills a freshly created
 * target. The two list methods loop over doToDTO and boToDO. The methods carry different field
 * sets: only boToDO sets version, and only boToDO and queryToDO carry the two code lists. No state
 * is kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean. The class has no fields, so one instance can serve every caller at
 * the same time.
 */
@Component
public class VirtualWarehouseStockConvertorImpl implements VirtualWarehouseStockConvertor {

    /**
     * Copies the audit, identity, JSON, code and quantity fields from the parameter into a new BO.
     * The parameter's code lists and version are never read, so those BO fields keep whatever
     * value a new BO starts with.
     */
    @Override
    public VirtualWarehouseStockBO paramToBO(VirtualWarehouseStockParam param) {
        // A null parameter yields null rather than an empty BO, so callers must check the result
        // before using it.
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockBO virtualWarehouseStockBO = new VirtualWarehouseStockBO();

        virtualWarehouseStockBO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockBO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockBO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockBO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockBO.setId( param.getId() );
        virtualWarehouseStockBO.setStatus( param.getStatus() );
        virtualWarehouseStockBO.setMerchantCode( param.getMerchantCode() );
        // Each JSON field is read once. A non-null value goes into a new JSONObject built from it,
        // so the BO does not hold the parameter's own JSONObject reference. A null value is set
        // explicitly as null.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockBO.setCreator( null );
        }
        // Timestamps are passed by reference as they are, with no conversion or defaulting.
        virtualWarehouseStockBO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockBO.setModifier( null );
        }
        virtualWarehouseStockBO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockBO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockBO.setExtInfo( null );
        }
        virtualWarehouseStockBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseStockBO.setSkuCode( param.getSkuCode() );
        // The four quantity fields are copied independently, with no arithmetic or consistency
        // check between them. For example, availableQty 10 and lockQty 3 arrive in the BO as 10
        // and 3.
        virtualWarehouseStockBO.setAvailableQty( param.getAvailableQty() );
        virtualWarehouseStockBO.setLockQty( param.getLockQty() );
        virtualWarehouseStockBO.setUsedQty( param.getUsedQty() );
        virtualWarehouseStockBO.setSoldQty( param.getSoldQty() );

        return virtualWarehouseStockBO;
    }

    /**
     * This is the fullest of the mappings. Besides the fields that paramToBO handles, it also
     * carries both code lists and version from the BO into the new DO.
     */
    @Override
    public VirtualWarehouseStockDO boToDO(VirtualWarehouseStockBO bo) {
        if ( bo == null ) {
            return null;
        }

        VirtualWarehouseStockDO virtualWarehouseStockDO = new VirtualWarehouseStockDO();

        virtualWarehouseStockDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualWarehouseStockDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualWarehouseStockDO.setModifyUserId( bo.getModifyUserId() );
        virtualWarehouseStockDO.setModifyUserName( bo.getModifyUserName() );
        virtualWarehouseStockDO.setId( bo.getId() );
        virtualWarehouseStockDO.setStatus( bo.getStatus() );
        virtualWarehouseStockDO.setMerchantCode( bo.getMerchantCode() );
        // The JSON fields get the same treatment as in paramToBO: a new JSONObject when the source
        // is non-null, otherwise an explicit null.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockDO.setCreator( null );
        }
        virtualWarehouseStockDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockDO.setModifier( null );
        }
        virtualWarehouseStockDO.setGmtModified( bo.getGmtModified() );
        virtualWarehouseStockDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockDO.setExtInfo( null );
        }
        virtualWarehouseStockDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );
        virtualWarehouseStockDO.setSkuCode( bo.getSkuCode() );
        virtualWarehouseStockDO.setAvailableQty( bo.getAvailableQty() );
        virtualWarehouseStockDO.setLockQty( bo.getLockQty() );
        virtualWarehouseStockDO.setUsedQty( bo.getUsedQty() );
        virtualWarehouseStockDO.setSoldQty( bo.getSoldQty() );
        // new ArrayList copies the element references into a list owned by the DO. Adding or
        // removing codes on the BO's list afterwards does not change the DO's list. For example, a
        // BO list [A, B] becomes a separate DO list [A, B]. A null list stays null rather than
        // turning into an empty list.
        List<String> list = bo.getVirtualWarehouseCodes();
        if ( list != null ) {
            virtualWarehouseStockDO.setVirtualWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualWarehouseStockDO.setVirtualWarehouseCodes( null );
        }
        List<String> list1 = bo.getSkuCodes();
        if ( list1 != null ) {
            virtualWarehouseStockDO.setSkuCodes( new ArrayList<String>( list1 ) );
        }
        else {
            virtualWarehouseStockDO.setSkuCodes( null );
        }
        // Version is set only here. A DO built by paramToDO or queryToDO never receives one from
        // its source, so code that depends on version must go through a BO.
        virtualWarehouseStockDO.setVersion( bo.getVersion() );

        return virtualWarehouseStockDO;
    }

    /**
     * Uses the same field set as paramToBO but writes straight into a DO without an intermediate
     * BO. Code lists and version are not set, so this DO carries only single codes and quantities.
     */
    @Override
    public VirtualWarehouseStockDO paramToDO(VirtualWarehouseStockParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseStockDO virtualWarehouseStockDO = new VirtualWarehouseStockDO();

        virtualWarehouseStockDO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseStockDO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseStockDO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseStockDO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseStockDO.setId( param.getId() );
        virtualWarehouseStockDO.setStatus( param.getStatus() );
        virtualWarehouseStockDO.setMerchantCode( param.getMerchantCode() );
        // Same null-or-new-JSONObject pattern for creator, modifier and extInfo.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockDO.setCreator( null );
        }
        virtualWarehouseStockDO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockDO.setModifier( null );
        }
        virtualWarehouseStockDO.setGmtModified( param.getGmtModified() );
        virtualWarehouseStockDO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockDO.setExtInfo( null );
        }
        virtualWarehouseStockDO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseStockDO.setSkuCode( param.getSkuCode() );
        // Quantities are copied unchecked here as well. A negative or null value reaches the DO
        // unchanged.
        virtualWarehouseStockDO.setAvailableQty( param.getAvailableQty() );
        virtualWarehouseStockDO.setLockQty( param.getLockQty() );
        virtualWarehouseStockDO.setUsedQty( param.getUsedQty() );
        virtualWarehouseStockDO.setSoldQty( param.getSoldQty() );

        return virtualWarehouseStockDO;
    }

    /**
     * Builds a DO from a query. It copies identity, audit, JSON, the single codes and both code
     * lists. It sets no quantity field and no version, so those DO fields keep their initial
     * value.
     */
    @Override
    public VirtualWarehouseStockDO queryToDO(VirtualWarehouseStockQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualWarehouseStockDO virtualWarehouseStockDO = new VirtualWarehouseStockDO();

        virtualWarehouseStockDO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseStockDO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseStockDO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseStockDO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseStockDO.setId( query.getId() );
        virtualWarehouseStockDO.setStatus( query.getStatus() );
        virtualWarehouseStockDO.setMerchantCode( query.getMerchantCode() );
        // Creator, modifier and extInfo follow the same null-or-new-JSONObject rule as in the
        // other mappings.
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockDO.setCreator( null );
        }
        virtualWarehouseStockDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockDO.setModifier( null );
        }
        virtualWarehouseStockDO.setGmtModified( query.getGmtModified() );
        virtualWarehouseStockDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockDO.setExtInfo( null );
        }
        virtualWarehouseStockDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualWarehouseStockDO.setSkuCode( query.getSkuCode() );
        // Both code lists are copied into new ArrayLists, so the DO's lists can be changed without
        // touching the query's. A null list stays null and does not become empty.
        List<String> list = query.getVirtualWarehouseCodes();
        if ( list != null ) {
            virtualWarehouseStockDO.setVirtualWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualWarehouseStockDO.setVirtualWarehouseCodes( null );
        }
        List<String> list1 = query.getSkuCodes();
        if ( list1 != null ) {
            virtualWarehouseStockDO.setSkuCodes( new ArrayList<String>( list1 ) );
        }
        else {
            virtualWarehouseStockDO.setSkuCodes( null );
        }

        return virtualWarehouseStockDO;
    }

    /**
     * Converts a stored DO into the DTO returned to callers. The DO's code lists and version are
     * not copied, so the DTO carries only single-record fields and quantities.
     */
    @Override
    public VirtualWarehouseStockDTO doToDTO(VirtualWarehouseStockDO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockDTO virtualWarehouseStockDTO = new VirtualWarehouseStockDTO();

        virtualWarehouseStockDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockDTO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockDTO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockDTO.setId( model.getId() );
        virtualWarehouseStockDTO.setStatus( model.getStatus() );
        virtualWarehouseStockDTO.setMerchantCode( model.getMerchantCode() );
        // The DTO receives a new JSONObject for each non-null JSON field and null otherwise.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockDTO.setCreator( null );
        }
        virtualWarehouseStockDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockDTO.setModifier( null );
        }
        virtualWarehouseStockDTO.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockDTO.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockDTO.setExtInfo( null );
        }
        virtualWarehouseStockDTO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockDTO.setSkuCode( model.getSkuCode() );
        // All four quantities pass through unchanged. No derived total is computed.
        virtualWarehouseStockDTO.setAvailableQty( model.getAvailableQty() );
        virtualWarehouseStockDTO.setLockQty( model.getLockQty() );
        virtualWarehouseStockDTO.setUsedQty( model.getUsedQty() );
        virtualWarehouseStockDTO.setSoldQty( model.getSoldQty() );

        return virtualWarehouseStockDTO;
    }

    /**
     * Converts each DO through doToDTO, keeping the input order. A null list returns null, and an
     * empty list returns an empty list. A null element becomes a null entry, because doToDTO
     * returns null for it. For example, [do1, null] gives [dto1, null].
     */
    @Override
    public List<VirtualWarehouseStockDTO> dosToDTOs(List<VirtualWarehouseStockDO> models) {
        if ( models == null ) {
            return null;
        }

        // The result list is sized to the input length up front, so adding one entry per element
        // needs no regrowth.
        List<VirtualWarehouseStockDTO> list = new ArrayList<VirtualWarehouseStockDTO>( models.size() );
        for ( VirtualWarehouseStockDO virtualWarehouseStockDO : models ) {
            list.add( doToDTO( virtualWarehouseStockDO ) );
        }

        return list;
    }

    /**
     * Turns a DTO back into a BO with the same field set as paramToBO. The BO's code lists and
     * version are not set, because the DTO path does not carry them.
     */
    @Override
    public VirtualWarehouseStockBO dtoToBO(VirtualWarehouseStockDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockBO virtualWarehouseStockBO = new VirtualWarehouseStockBO();

        virtualWarehouseStockBO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockBO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockBO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockBO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockBO.setId( model.getId() );
        virtualWarehouseStockBO.setStatus( model.getStatus() );
        virtualWarehouseStockBO.setMerchantCode( model.getMerchantCode() );
        // The three JSON fields again get new JSONObject instances when they are non-null and
        // explicit nulls otherwise.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockBO.setCreator( null );
        }
        virtualWarehouseStockBO.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockBO.setModifier( null );
        }
        virtualWarehouseStockBO.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockBO.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockBO.setExtInfo( null );
        }
        virtualWarehouseStockBO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockBO.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockBO.setAvailableQty( model.getAvailableQty() );
        virtualWarehouseStockBO.setLockQty( model.getLockQty() );
        virtualWarehouseStockBO.setUsedQty( model.getUsedQty() );
        virtualWarehouseStockBO.setSoldQty( model.getSoldQty() );

        return virtualWarehouseStockBO;
    }

    /**
     * Rebuilds a parameter from a DTO field by field. Combined with paramToBO, a DTO can travel
     * through DTO to parameter to BO with the same set of fields at every step.
     */
    @Override
    public VirtualWarehouseStockParam dtoToParam(VirtualWarehouseStockDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseStockParam virtualWarehouseStockParam = new VirtualWarehouseStockParam();

        virtualWarehouseStockParam.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseStockParam.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseStockParam.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseStockParam.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseStockParam.setId( model.getId() );
        virtualWarehouseStockParam.setStatus( model.getStatus() );
        virtualWarehouseStockParam.setMerchantCode( model.getMerchantCode() );
        // The JSON fields follow the same null-or-new-JSONObject rule as the other mappings.
        JSONObject jSONObject = model.getCreator();
        if ( jSONObject != null ) {
            virtualWarehouseStockParam.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            virtualWarehouseStockParam.setCreator( null );
        }
        virtualWarehouseStockParam.setGmtCreate( model.getGmtCreate() );
        JSONObject jSONObject1 = model.getModifier();
        if ( jSONObject1 != null ) {
            virtualWarehouseStockParam.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            virtualWarehouseStockParam.setModifier( null );
        }
        virtualWarehouseStockParam.setGmtModified( model.getGmtModified() );
        virtualWarehouseStockParam.setAppId( model.getAppId() );
        JSONObject jSONObject2 = model.getExtInfo();
        if ( jSONObject2 != null ) {
            virtualWarehouseStockParam.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            virtualWarehouseStockParam.setExtInfo( null );
        }
        virtualWarehouseStockParam.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseStockParam.setSkuCode( model.getSkuCode() );
        virtualWarehouseStockParam.setAvailableQty( model.getAvailableQty() );
        virtualWarehouseStockParam.setLockQty( model.getLockQty() );
        virtualWarehouseStockParam.setUsedQty( model.getUsedQty() );
        virtualWarehouseStockParam.setSoldQty( model.getSoldQty() );

        return virtualWarehouseStockParam;
    }

    /**
     * Converts each BO through boToDO, so every DO in the result gets version and its own copies
     * of the code lists. A null input list returns null, and null elements become null entries in
     * the same positions.
     */
    @Override
    public List<VirtualWarehouseStockDO> bosToDos(List<VirtualWarehouseStockBO> bos) {
        if ( bos == null ) {
            return null;
        }

        // The output is sized to the input so that each element is added once without the list
        // growing.
        List<VirtualWarehouseStockDO> list = new ArrayList<VirtualWarehouseStockDO>( bos.size() );
        for ( VirtualWarehouseStockBO virtualWarehouseStockBO : bos ) {
            list.add( boToDO( virtualWarehouseStockBO ) );
        }

        return list;
    }
}
