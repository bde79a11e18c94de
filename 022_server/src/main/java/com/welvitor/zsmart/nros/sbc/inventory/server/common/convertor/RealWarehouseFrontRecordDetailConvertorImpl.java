/*
 * Copies one record-detail's fields between the parameter, query, business object, data object and
 * DTO shapes, one direction per method. Every single-object method follows the same pattern:
 * return null for a null source, create an empty target, then assign the same field set through
 * getters and setters, giving the three JSONObject fields (creator, modifier, extInfo) a new
 * wrapper object when present. Data flows from param or query toward the BO or DO, and from the DO
 * out to the DTO, with dosToDTOs looping over doToDTO for lists. The class keeps no fields, so its
 * methods share no state and need no call order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordDetailBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so callers can inject it through the
 * RealWarehouseFrontRecordDetailConvertor interface it implements.
 */
@Component
public class RealWarehouseFrontRecordDetailConvertorImpl implements RealWarehouseFrontRecordDetailConvertor
{

    /**
     * Builds a business object from an incoming parameter with no defaults filled in: each setter
     * receives exactly what the matching getter returned. Example: a parameter carrying only
     * recordCode and skuCode yields a BO with those two values, and every other field is left as
     * the parameter held it.
     */
    @Override
    public RealWarehouseFrontRecordDetailBO paramToBO(RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetailParam) {
        // Null input gives null output instead of an empty object, so callers must check the
        // result before using it.
        if ( realWarehouseFrontRecordDetailParam == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailBO realWarehouseFrontRecordDetailBO = new RealWarehouseFrontRecordDetailBO();

        realWarehouseFrontRecordDetailBO.setCreatorUserId( realWarehouseFrontRecordDetailParam.getCreatorUserId() );
        realWarehouseFrontRecordDetailBO.setCreatorUserName( realWarehouseFrontRecordDetailParam.getCreatorUserName() );
        realWarehouseFrontRecordDetailBO.setModifyUserId( realWarehouseFrontRecordDetailParam.getModifyUserId() );
        realWarehouseFrontRecordDetailBO.setModifyUserName( realWarehouseFrontRecordDetailParam.getModifyUserName() );
        realWarehouseFrontRecordDetailBO.setId( realWarehouseFrontRecordDetailParam.getId() );
        realWarehouseFrontRecordDetailBO.setStatus( realWarehouseFrontRecordDetailParam.getStatus() );
        realWarehouseFrontRecordDetailBO.setMerchantCode( realWarehouseFrontRecordDetailParam.getMerchantCode() );
        // The JSON fields are handled apart from the rest. A present value is wrapped in a newly
        // constructed JSONObject, so the target never receives the very same JSONObject instance
        // as the source. A null value is set as null without reaching the constructor.
        JSONObject creator =  realWarehouseFrontRecordDetailParam.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailBO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailBO.setCreator( null );
        }
        realWarehouseFrontRecordDetailBO.setGmtCreate( realWarehouseFrontRecordDetailParam.getGmtCreate() );
        JSONObject modifier =  realWarehouseFrontRecordDetailParam.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailBO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailBO.setModifier( null );
        }
        realWarehouseFrontRecordDetailBO.setGmtModified( realWarehouseFrontRecordDetailParam.getGmtModified() );
        realWarehouseFrontRecordDetailBO.setAppId( realWarehouseFrontRecordDetailParam.getAppId() );
        JSONObject extInfo =  realWarehouseFrontRecordDetailParam.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailBO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailBO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailBO.setRecordCode( realWarehouseFrontRecordDetailParam.getRecordCode() );
        realWarehouseFrontRecordDetailBO.setSkuCode( realWarehouseFrontRecordDetailParam.getSkuCode() );
        realWarehouseFrontRecordDetailBO.setSkuQty( realWarehouseFrontRecordDetailParam.getSkuQty() );
        realWarehouseFrontRecordDetailBO.setPrice( realWarehouseFrontRecordDetailParam.getPrice() );
        realWarehouseFrontRecordDetailBO.setExtQty( realWarehouseFrontRecordDetailParam.getExtQty() );
        realWarehouseFrontRecordDetailBO.setSaleUnitNo( realWarehouseFrontRecordDetailParam.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailBO;
    }

    /**
     * Maps a business object to the storage data object using the same field list as paramToBO, so
     * a BO built by paramToBO and then passed here carries every parameter value into the DO.
     */
    @Override
    public RealWarehouseFrontRecordDetailDO boToDO(RealWarehouseFrontRecordDetailBO bo) {
        if ( bo == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO = new RealWarehouseFrontRecordDetailDO();

        realWarehouseFrontRecordDetailDO.setCreatorUserId( bo.getCreatorUserId() );
        realWarehouseFrontRecordDetailDO.setCreatorUserName( bo.getCreatorUserName() );
        realWarehouseFrontRecordDetailDO.setModifyUserId( bo.getModifyUserId() );
        realWarehouseFrontRecordDetailDO.setModifyUserName( bo.getModifyUserName() );
        realWarehouseFrontRecordDetailDO.setId( bo.getId() );
        realWarehouseFrontRecordDetailDO.setStatus( bo.getStatus() );
        realWarehouseFrontRecordDetailDO.setMerchantCode( bo.getMerchantCode() );
        // Same null-guarded JSONObject wrapping as in paramToBO, applied to creator, modifier and
        // extInfo in turn.
        JSONObject creator =  bo.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailDO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailDO.setCreator( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier =  bo.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailDO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailDO.setModifier( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtModified( bo.getGmtModified() );
        realWarehouseFrontRecordDetailDO.setAppId( bo.getAppId() );
        JSONObject extInfo =  bo.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailDO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailDO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailDO.setRecordCode( bo.getRecordCode() );
        realWarehouseFrontRecordDetailDO.setSkuCode( bo.getSkuCode() );
        realWarehouseFrontRecordDetailDO.setSkuQty( bo.getSkuQty() );
        realWarehouseFrontRecordDetailDO.setPrice( bo.getPrice() );
        realWarehouseFrontRecordDetailDO.setExtQty( bo.getExtQty() );
        realWarehouseFrontRecordDetailDO.setSaleUnitNo( bo.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailDO;
    }

    /**
     * Goes straight from parameter to data object without an intermediate BO. Its result holds the
     * same field values as boToDO(paramToBO(param)), so either path gives an equivalent DO.
     */
    @Override
    public RealWarehouseFrontRecordDetailDO paramToDO(RealWarehouseFrontRecordDetailParam param) {
        if ( param == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO = new RealWarehouseFrontRecordDetailDO();

        realWarehouseFrontRecordDetailDO.setCreatorUserId( param.getCreatorUserId() );
        realWarehouseFrontRecordDetailDO.setCreatorUserName( param.getCreatorUserName() );
        realWarehouseFrontRecordDetailDO.setModifyUserId( param.getModifyUserId() );
        realWarehouseFrontRecordDetailDO.setModifyUserName( param.getModifyUserName() );
        realWarehouseFrontRecordDetailDO.setId( param.getId() );
        realWarehouseFrontRecordDetailDO.setStatus( param.getStatus() );
        realWarehouseFrontRecordDetailDO.setMerchantCode( param.getMerchantCode() );
        JSONObject creator =  param.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailDO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailDO.setCreator( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier =  param.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailDO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailDO.setModifier( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtModified( param.getGmtModified() );
        realWarehouseFrontRecordDetailDO.setAppId( param.getAppId() );
        JSONObject extInfo =  param.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailDO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailDO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailDO.setRecordCode( param.getRecordCode() );
        realWarehouseFrontRecordDetailDO.setSkuCode( param.getSkuCode() );
        realWarehouseFrontRecordDetailDO.setSkuQty( param.getSkuQty() );
        realWarehouseFrontRecordDetailDO.setPrice( param.getPrice() );
        realWarehouseFrontRecordDetailDO.setExtQty( param.getExtQty() );
        realWarehouseFrontRecordDetailDO.setSaleUnitNo( param.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailDO;
    }

    /**
     * Fills a data object from a query that has the same field set, including id, audit fields and
     * timestamps. Every field the query leaves null stays null on the DO, so only the fields the
     * caller set carry values.
     */
    @Override
    public RealWarehouseFrontRecordDetailDO queryToDO(RealWarehouseFrontRecordDetailQuery query) {
        if ( query == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO = new RealWarehouseFrontRecordDetailDO();

        realWarehouseFrontRecordDetailDO.setCreatorUserId( query.getCreatorUserId() );
        realWarehouseFrontRecordDetailDO.setCreatorUserName( query.getCreatorUserName() );
        realWarehouseFrontRecordDetailDO.setModifyUserId( query.getModifyUserId() );
        realWarehouseFrontRecordDetailDO.setModifyUserName( query.getModifyUserName() );
        realWarehouseFrontRecordDetailDO.setId( query.getId() );
        realWarehouseFrontRecordDetailDO.setStatus( query.getStatus() );
        realWarehouseFrontRecordDetailDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator =  query.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailDO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailDO.setCreator( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier =  query.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailDO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailDO.setModifier( null );
        }
        realWarehouseFrontRecordDetailDO.setGmtModified( query.getGmtModified() );
        realWarehouseFrontRecordDetailDO.setAppId( query.getAppId() );
        JSONObject extInfo =  query.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailDO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailDO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailDO.setRecordCode( query.getRecordCode() );
        realWarehouseFrontRecordDetailDO.setSkuCode( query.getSkuCode() );
        realWarehouseFrontRecordDetailDO.setSkuQty( query.getSkuQty() );
        realWarehouseFrontRecordDetailDO.setPrice( query.getPrice() );
        realWarehouseFrontRecordDetailDO.setExtQty( query.getExtQty() );
        realWarehouseFrontRecordDetailDO.setSaleUnitNo( query.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailDO;
    }

    /**
     * Turns a stored data object into the DTO type from the client model package. It is the only
     * method here that takes a single DO as input, and dosToDTOs relies on it for each list
     * element.
     */
    @Override
    public RealWarehouseFrontRecordDetailDTO doToDTO(RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO) {
        if ( realWarehouseFrontRecordDetailDO == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO = new RealWarehouseFrontRecordDetailDTO();

        realWarehouseFrontRecordDetailDTO.setCreatorUserId( realWarehouseFrontRecordDetailDO.getCreatorUserId() );
        realWarehouseFrontRecordDetailDTO.setCreatorUserName( realWarehouseFrontRecordDetailDO.getCreatorUserName() );
        realWarehouseFrontRecordDetailDTO.setModifyUserId( realWarehouseFrontRecordDetailDO.getModifyUserId() );
        realWarehouseFrontRecordDetailDTO.setModifyUserName( realWarehouseFrontRecordDetailDO.getModifyUserName() );
        realWarehouseFrontRecordDetailDTO.setId( realWarehouseFrontRecordDetailDO.getId() );
        realWarehouseFrontRecordDetailDTO.setStatus( realWarehouseFrontRecordDetailDO.getStatus() );
        realWarehouseFrontRecordDetailDTO.setMerchantCode( realWarehouseFrontRecordDetailDO.getMerchantCode() );
        JSONObject creator =  realWarehouseFrontRecordDetailDO.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailDTO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailDTO.setCreator( null );
        }
        realWarehouseFrontRecordDetailDTO.setGmtCreate( realWarehouseFrontRecordDetailDO.getGmtCreate() );
        JSONObject modifier =  realWarehouseFrontRecordDetailDO.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailDTO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailDTO.setModifier( null );
        }
        realWarehouseFrontRecordDetailDTO.setGmtModified( realWarehouseFrontRecordDetailDO.getGmtModified() );
        realWarehouseFrontRecordDetailDTO.setAppId( realWarehouseFrontRecordDetailDO.getAppId() );
        JSONObject extInfo =  realWarehouseFrontRecordDetailDO.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailDTO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailDTO.setRecordCode( realWarehouseFrontRecordDetailDO.getRecordCode() );
        realWarehouseFrontRecordDetailDTO.setSkuCode( realWarehouseFrontRecordDetailDO.getSkuCode() );
        realWarehouseFrontRecordDetailDTO.setSkuQty( realWarehouseFrontRecordDetailDO.getSkuQty() );
        realWarehouseFrontRecordDetailDTO.setPrice( realWarehouseFrontRecordDetailDO.getPrice() );
        realWarehouseFrontRecordDetailDTO.setExtQty( realWarehouseFrontRecordDetailDO.getExtQty() );
        realWarehouseFrontRecordDetailDTO.setSaleUnitNo( realWarehouseFrontRecordDetailDO.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailDTO;
    }

    /**
     * Builds a DTO directly from a parameter, skipping both the BO and the DO. Fields such as id
     * and the timestamps therefore hold only what the parameter carried, not anything read from
     * storage.
     */
    @Override
    public RealWarehouseFrontRecordDetailDTO paramToDTO(RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetailParam) {
        if ( realWarehouseFrontRecordDetailParam == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO = new RealWarehouseFrontRecordDetailDTO();

        realWarehouseFrontRecordDetailDTO.setCreatorUserId( realWarehouseFrontRecordDetailParam.getCreatorUserId() );
        realWarehouseFrontRecordDetailDTO.setCreatorUserName( realWarehouseFrontRecordDetailParam.getCreatorUserName() );
        realWarehouseFrontRecordDetailDTO.setModifyUserId( realWarehouseFrontRecordDetailParam.getModifyUserId() );
        realWarehouseFrontRecordDetailDTO.setModifyUserName( realWarehouseFrontRecordDetailParam.getModifyUserName() );
        realWarehouseFrontRecordDetailDTO.setId( realWarehouseFrontRecordDetailParam.getId() );
        realWarehouseFrontRecordDetailDTO.setStatus( realWarehouseFrontRecordDetailParam.getStatus() );
        realWarehouseFrontRecordDetailDTO.setMerchantCode( realWarehouseFrontRecordDetailParam.getMerchantCode() );
        JSONObject creator =  realWarehouseFrontRecordDetailParam.getCreator();
        if(creator!=null){
            realWarehouseFrontRecordDetailDTO.setCreator(new JSONObject(creator));
        } else {
            realWarehouseFrontRecordDetailDTO.setCreator( null );
        }
        realWarehouseFrontRecordDetailDTO.setGmtCreate( realWarehouseFrontRecordDetailParam.getGmtCreate() );
        JSONObject modifier =  realWarehouseFrontRecordDetailParam.getModifier();
        if(modifier!=null){
            realWarehouseFrontRecordDetailDTO.setModifier(new JSONObject(modifier));
        } else {
            realWarehouseFrontRecordDetailDTO.setModifier( null );
        }
        realWarehouseFrontRecordDetailDTO.setGmtModified( realWarehouseFrontRecordDetailParam.getGmtModified() );
        realWarehouseFrontRecordDetailDTO.setAppId( realWarehouseFrontRecordDetailParam.getAppId() );
        JSONObject extInfo =  realWarehouseFrontRecordDetailParam.getExtInfo();
        if(extInfo!=null){
            realWarehouseFrontRecordDetailDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            realWarehouseFrontRecordDetailDTO.setExtInfo( null );
        }
        realWarehouseFrontRecordDetailDTO.setRecordCode( realWarehouseFrontRecordDetailParam.getRecordCode() );
        realWarehouseFrontRecordDetailDTO.setSkuCode( realWarehouseFrontRecordDetailParam.getSkuCode() );
        realWarehouseFrontRecordDetailDTO.setSkuQty( realWarehouseFrontRecordDetailParam.getSkuQty() );
        realWarehouseFrontRecordDetailDTO.setPrice( realWarehouseFrontRecordDetailParam.getPrice() );
        realWarehouseFrontRecordDetailDTO.setExtQty( realWarehouseFrontRecordDetailParam.getExtQty() );
        realWarehouseFrontRecordDetailDTO.setSaleUnitNo( realWarehouseFrontRecordDetailParam.getSaleUnitNo() );

        return realWarehouseFrontRecordDetailDTO;
    }

    /**
     * Converts a list by calling doToDTO on each element in iteration order. A null list returns
     * null, and an empty list returns a new empty list. A null element becomes a null entry at the
     * same position, because doToDTO returns null for it. Example: [do1, null, do2] gives [dto1,
     * null, dto2], still of size 3.
     */
    @Override
    public List<RealWarehouseFrontRecordDetailDTO> dosToDTOs(List<RealWarehouseFrontRecordDetailDO> realWarehouseFrontRecordDetailDOS) {
        if ( realWarehouseFrontRecordDetailDOS == null ) {
            return null;
        }

        // Sized to the source list up front, since the output always has exactly one entry per
        // input element.
        List<RealWarehouseFrontRecordDetailDTO> list = new ArrayList<RealWarehouseFrontRecordDetailDTO>( realWarehouseFrontRecordDetailDOS.size() );
        for ( RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO : realWarehouseFrontRecordDetailDOS ) {
            list.add( doToDTO( realWarehouseFrontRecordDetailDO ) );
        }

        return list;
    }
}
