/*
 * Converts real-warehouse records between the four shapes the inventory server uses: request
 * parameters become domain objects, domain objects and query criteria become persistence objects,
 * and persistence objects become outbound transfer objects. Each method is an independent
 * field-by-field copy, so the class keeps no state and its methods can be called in any order.
 * Every method returns null for a null source, wraps the creator, modifier and extension JSON
 * values in new JSONObject instances only when they are present, and gives list fields a new
 * ArrayList. The methods differ in which list fields and enable flag they carry, as noted at each
 * one.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so callers can inject it through the RealWarehouseConvertor
 * interface it implements; it has no fields, so a single shared instance holds nothing between
 * calls.
 */
@Component
public class RealWarehouseConvertorImpl implements RealWarehouseConvertor {

    /**
     * Builds a domain object from request parameters by copying the audit fields, id, status,
     * merchant code, app id and every warehouse attribute one to one; the BO's list of warehouse
     * codes is not set here and keeps whatever RealWarehouseBO's constructor gives it.
     */
    @Override
    public RealWarehouseBO paramToBO(RealWarehouseParam realWarehouseParam) {
        // Null in, null out: a caller chaining paramToBO into boToDO gets null all the way through
        // instead of an exception, so the result has to be checked before use.
        if ( realWarehouseParam == null ) {
            return null;
        }

        // A new BO is created on each call, and only getters are called on the param, so the
        // source object is never modified.
        RealWarehouseBO realWarehouseBO = new RealWarehouseBO();

        realWarehouseBO.setCreatorUserId( realWarehouseParam.getCreatorUserId() );
        realWarehouseBO.setCreatorUserName( realWarehouseParam.getCreatorUserName() );
        realWarehouseBO.setModifyUserId( realWarehouseParam.getModifyUserId() );
        realWarehouseBO.setModifyUserName( realWarehouseParam.getModifyUserName() );
        realWarehouseBO.setId( realWarehouseParam.getId() );
        realWarehouseBO.setStatus( realWarehouseParam.getStatus() );
        realWarehouseBO.setMerchantCode( realWarehouseParam.getMerchantCode() );
        // The creator, modifier and extension JSON values are each handed on inside a new
        // JSONObject built from the source value; the separate null branch keeps a missing value
        // null rather than passing null to the JSONObject constructor.
        JSONObject jsonObject = realWarehouseParam.getCreator();
        if ( jsonObject != null ) {
            realWarehouseBO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            realWarehouseBO.setCreator( null );
        }
        realWarehouseBO.setGmtCreate( realWarehouseParam.getGmtCreate() );
        JSONObject jsonObject1 = realWarehouseParam.getModifier();
        if ( jsonObject1 != null ) {
            realWarehouseBO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            realWarehouseBO.setModifier( null );
        }
        realWarehouseBO.setGmtModified( realWarehouseParam.getGmtModified() );
        realWarehouseBO.setAppId( realWarehouseParam.getAppId() );
        JSONObject jsonObject2 = realWarehouseParam.getExtInfo();
        if ( jsonObject2 != null ) {
            realWarehouseBO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            realWarehouseBO.setExtInfo( null );
        }
        // The warehouse attributes from code through remark are plain getter-to-setter copies, so
        // every value, null included, passes through unchanged with no trimming, defaulting or
        // validation.
        realWarehouseBO.setRealWarehouseCode( realWarehouseParam.getRealWarehouseCode() );
        realWarehouseBO.setRealWarehouseName( realWarehouseParam.getRealWarehouseName() );
        realWarehouseBO.setRealWarehouseType( realWarehouseParam.getRealWarehouseType() );
        realWarehouseBO.setShopCode( realWarehouseParam.getShopCode() );
        realWarehouseBO.setRealWarehouseStatus( realWarehouseParam.getRealWarehouseStatus() );
        // realWarehouseIsNegative is copied as given; when the param leaves it null, the BO gets
        // null too and no default is filled in.
        realWarehouseBO.setRealWarehouseIsNegative( realWarehouseParam.getRealWarehouseIsNegative() );
        realWarehouseBO.setRealWarehouseCountry( realWarehouseParam.getRealWarehouseCountry() );
        realWarehouseBO.setRealWarehouseProvince( realWarehouseParam.getRealWarehouseProvince() );
        realWarehouseBO.setRealWarehouseCity( realWarehouseParam.getRealWarehouseCity() );
        realWarehouseBO.setRealWarehouseDistrict( realWarehouseParam.getRealWarehouseDistrict() );
        realWarehouseBO.setRealWarehouseAddress( realWarehouseParam.getRealWarehouseAddress() );
        realWarehouseBO.setRealWarehouseContact( realWarehouseParam.getRealWarehouseContact() );
        realWarehouseBO.setRealWarehouseTel( realWarehouseParam.getRealWarehouseTel() );
        realWarehouseBO.setRealWarehouseMobile( realWarehouseParam.getRealWarehouseMobile() );
        realWarehouseBO.setRealWarehouseZipcode( realWarehouseParam.getRealWarehouseZipcode() );
        realWarehouseBO.setRealWarehouseRemark( realWarehouseParam.getRealWarehouseRemark() );

        return realWarehouseBO;
    }

    /**
     * Turns a domain object into a persistence object, carrying the same fields as paramToBO plus
     * the list of warehouse codes; it sets neither isEnable nor shopCodes, which in this class
     * only queryToDO fills.
     */
    @Override
    public RealWarehouseDO boToDO(RealWarehouseBO realWarehouseBO) {
        if ( realWarehouseBO == null ) {
            return null;
        }

        RealWarehouseDO realWarehouseDO = new RealWarehouseDO();

        realWarehouseDO.setCreatorUserId( realWarehouseBO.getCreatorUserId() );
        realWarehouseDO.setCreatorUserName( realWarehouseBO.getCreatorUserName() );
        realWarehouseDO.setModifyUserId( realWarehouseBO.getModifyUserId() );
        realWarehouseDO.setModifyUserName( realWarehouseBO.getModifyUserName() );
        realWarehouseDO.setId( realWarehouseBO.getId() );
        realWarehouseDO.setStatus( realWarehouseBO.getStatus() );
        realWarehouseDO.setMerchantCode( realWarehouseBO.getMerchantCode() );
        JSONObject jsonObject = realWarehouseBO.getCreator();
        if ( jsonObject != null ) {
            realWarehouseDO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            realWarehouseDO.setCreator( null );
        }
        realWarehouseDO.setGmtCreate( realWarehouseBO.getGmtCreate() );
        JSONObject jsonObject1 = realWarehouseBO.getModifier();
        if ( jsonObject1 != null ) {
            realWarehouseDO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            realWarehouseDO.setModifier( null );
        }
        realWarehouseDO.setGmtModified( realWarehouseBO.getGmtModified() );
        realWarehouseDO.setAppId( realWarehouseBO.getAppId() );
        JSONObject jsonObject2 = realWarehouseBO.getExtInfo();
        if ( jsonObject2 != null ) {
            realWarehouseDO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            realWarehouseDO.setExtInfo( null );
        }
        realWarehouseDO.setRealWarehouseCode( realWarehouseBO.getRealWarehouseCode() );
        realWarehouseDO.setRealWarehouseName( realWarehouseBO.getRealWarehouseName() );
        realWarehouseDO.setRealWarehouseType( realWarehouseBO.getRealWarehouseType() );
        realWarehouseDO.setShopCode( realWarehouseBO.getShopCode() );
        realWarehouseDO.setRealWarehouseStatus( realWarehouseBO.getRealWarehouseStatus() );
        realWarehouseDO.setRealWarehouseIsNegative( realWarehouseBO.getRealWarehouseIsNegative() );
        realWarehouseDO.setRealWarehouseCountry( realWarehouseBO.getRealWarehouseCountry() );
        realWarehouseDO.setRealWarehouseProvince( realWarehouseBO.getRealWarehouseProvince() );
        realWarehouseDO.setRealWarehouseCity( realWarehouseBO.getRealWarehouseCity() );
        realWarehouseDO.setRealWarehouseDistrict( realWarehouseBO.getRealWarehouseDistrict() );
        realWarehouseDO.setRealWarehouseAddress( realWarehouseBO.getRealWarehouseAddress() );
        realWarehouseDO.setRealWarehouseContact( realWarehouseBO.getRealWarehouseContact() );
        realWarehouseDO.setRealWarehouseTel( realWarehouseBO.getRealWarehouseTel() );
        realWarehouseDO.setRealWarehouseMobile( realWarehouseBO.getRealWarehouseMobile() );
        realWarehouseDO.setRealWarehouseZipcode( realWarehouseBO.getRealWarehouseZipcode() );
        realWarehouseDO.setRealWarehouseRemark( realWarehouseBO.getRealWarehouseRemark() );
        // The code list gets its own ArrayList, a shallow copy: for a BO list holding "W01" and
        // "W02", the DO receives a new two-element list with the same strings, so adding or
        // removing entries on the BO list afterwards does not change the DO list. A null list
        // stays null rather than becoming an empty list.
        List<String> list = realWarehouseBO.getRealWarehouseCodes();
        if ( list != null ) {
            realWarehouseDO.setRealWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            realWarehouseDO.setRealWarehouseCodes( null );
        }

        return realWarehouseDO;
    }

    /**
     * Maps query criteria onto a persistence object; it copies everything boToDO does and also
     * isEnable and the list of shop codes, which makes it the only method here that sets those two
     * fields on a DO.
     */
    @Override
    public RealWarehouseDO queryToDO(RealWarehouseQuery realWarehouseQuery) {
        if ( realWarehouseQuery == null ) {
            return null;
        }

        RealWarehouseDO realWarehouseDO = new RealWarehouseDO();

        realWarehouseDO.setCreatorUserId( realWarehouseQuery.getCreatorUserId() );
        realWarehouseDO.setCreatorUserName( realWarehouseQuery.getCreatorUserName() );
        realWarehouseDO.setModifyUserId( realWarehouseQuery.getModifyUserId() );
        realWarehouseDO.setModifyUserName( realWarehouseQuery.getModifyUserName() );
        realWarehouseDO.setId( realWarehouseQuery.getId() );
        realWarehouseDO.setStatus( realWarehouseQuery.getStatus() );
        realWarehouseDO.setMerchantCode( realWarehouseQuery.getMerchantCode() );
        JSONObject jsonObject = realWarehouseQuery.getCreator();
        if ( jsonObject != null ) {
            realWarehouseDO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            realWarehouseDO.setCreator( null );
        }
        // The creation and modification timestamps are copied as given, so whatever the query
        // holds reaches the DO without any conversion.
        realWarehouseDO.setGmtCreate( realWarehouseQuery.getGmtCreate() );
        JSONObject jsonObject1 = realWarehouseQuery.getModifier();
        if ( jsonObject1 != null ) {
            realWarehouseDO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            realWarehouseDO.setModifier( null );
        }
        realWarehouseDO.setGmtModified( realWarehouseQuery.getGmtModified() );
        realWarehouseDO.setAppId( realWarehouseQuery.getAppId() );
        JSONObject jsonObject2 = realWarehouseQuery.getExtInfo();
        if ( jsonObject2 != null ) {
            realWarehouseDO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            realWarehouseDO.setExtInfo( null );
        }
        realWarehouseDO.setRealWarehouseCode( realWarehouseQuery.getRealWarehouseCode() );
        realWarehouseDO.setRealWarehouseName( realWarehouseQuery.getRealWarehouseName() );
        realWarehouseDO.setRealWarehouseType( realWarehouseQuery.getRealWarehouseType() );
        realWarehouseDO.setShopCode( realWarehouseQuery.getShopCode() );
        realWarehouseDO.setRealWarehouseStatus( realWarehouseQuery.getRealWarehouseStatus() );
        realWarehouseDO.setRealWarehouseIsNegative( realWarehouseQuery.getRealWarehouseIsNegative() );
        realWarehouseDO.setRealWarehouseCountry( realWarehouseQuery.getRealWarehouseCountry() );
        realWarehouseDO.setRealWarehouseProvince( realWarehouseQuery.getRealWarehouseProvince() );
        realWarehouseDO.setRealWarehouseCity( realWarehouseQuery.getRealWarehouseCity() );
        realWarehouseDO.setRealWarehouseDistrict( realWarehouseQuery.getRealWarehouseDistrict() );
        realWarehouseDO.setRealWarehouseAddress( realWarehouseQuery.getRealWarehouseAddress() );
        realWarehouseDO.setRealWarehouseContact( realWarehouseQuery.getRealWarehouseContact() );
        realWarehouseDO.setRealWarehouseTel( realWarehouseQuery.getRealWarehouseTel() );
        realWarehouseDO.setRealWarehouseMobile( realWarehouseQuery.getRealWarehouseMobile() );
        realWarehouseDO.setRealWarehouseZipcode( realWarehouseQuery.getRealWarehouseZipcode() );
        realWarehouseDO.setRealWarehouseRemark( realWarehouseQuery.getRealWarehouseRemark() );
        // isEnable exists on both the query and the DO but is copied only on this path; a DO built
        // by boToDO leaves it at whatever the DO starts with.
        realWarehouseDO.setIsEnable( realWarehouseQuery.getIsEnable() );
        List<String> list = realWarehouseQuery.getRealWarehouseCodes();
        if ( list != null ) {
            realWarehouseDO.setRealWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            realWarehouseDO.setRealWarehouseCodes( null );
        }
        // Shop codes follow the same rule as warehouse codes: a new ArrayList when present and
        // null when absent; for example, a query with shop codes S1, S2 and S3 yields a
        // three-element DO list that does not follow later changes to the query's list.
        List<String> list1 = realWarehouseQuery.getShopCodes();
        if ( list1 != null ) {
            realWarehouseDO.setShopCodes( new ArrayList<String>( list1 ) );
        }
        else {
            realWarehouseDO.setShopCodes( null );
        }

        return realWarehouseDO;
    }

    /**
     * Builds the outbound transfer object from a persistence object by copying the audit, JSON and
     * warehouse attribute fields; the DO's isEnable value and both code lists are never read here,
     * so none of them reaches the DTO through this method.
     */
    @Override
    public RealWarehouseDTO doToDTO(RealWarehouseDO realWarehouseDO) {
        if ( realWarehouseDO == null ) {
            return null;
        }

        RealWarehouseDTO realWarehouseDTO = new RealWarehouseDTO();

        realWarehouseDTO.setCreatorUserId( realWarehouseDO.getCreatorUserId() );
        realWarehouseDTO.setCreatorUserName( realWarehouseDO.getCreatorUserName() );
        realWarehouseDTO.setModifyUserId( realWarehouseDO.getModifyUserId() );
        realWarehouseDTO.setModifyUserName( realWarehouseDO.getModifyUserName() );
        realWarehouseDTO.setId( realWarehouseDO.getId() );
        realWarehouseDTO.setStatus( realWarehouseDO.getStatus() );
        realWarehouseDTO.setMerchantCode( realWarehouseDO.getMerchantCode() );
        JSONObject jsonObject = realWarehouseDO.getCreator();
        if ( jsonObject != null ) {
            realWarehouseDTO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            realWarehouseDTO.setCreator( null );
        }
        realWarehouseDTO.setGmtCreate( realWarehouseDO.getGmtCreate() );
        JSONObject jsonObject1 = realWarehouseDO.getModifier();
        if ( jsonObject1 != null ) {
            realWarehouseDTO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            realWarehouseDTO.setModifier( null );
        }
        realWarehouseDTO.setGmtModified( realWarehouseDO.getGmtModified() );
        realWarehouseDTO.setAppId( realWarehouseDO.getAppId() );
        JSONObject jsonObject2 = realWarehouseDO.getExtInfo();
        // Extension info follows the same present-or-null handling as creator and modifier above,
        // so a DO without extension data produces a DTO whose extension info is null rather than
        // an empty object.
        if ( jsonObject2 != null ) {
            realWarehouseDTO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            realWarehouseDTO.setExtInfo( null );
        }
        realWarehouseDTO.setRealWarehouseCode( realWarehouseDO.getRealWarehouseCode() );
        realWarehouseDTO.setRealWarehouseName( realWarehouseDO.getRealWarehouseName() );
        realWarehouseDTO.setRealWarehouseType( realWarehouseDO.getRealWarehouseType() );
        realWarehouseDTO.setShopCode( realWarehouseDO.getShopCode() );
        realWarehouseDTO.setRealWarehouseStatus( realWarehouseDO.getRealWarehouseStatus() );
        realWarehouseDTO.setRealWarehouseIsNegative( realWarehouseDO.getRealWarehouseIsNegative() );
        realWarehouseDTO.setRealWarehouseCountry( realWarehouseDO.getRealWarehouseCountry() );
        realWarehouseDTO.setRealWarehouseProvince( realWarehouseDO.getRealWarehouseProvince() );
        realWarehouseDTO.setRealWarehouseCity( realWarehouseDO.getRealWarehouseCity() );
        realWarehouseDTO.setRealWarehouseDistrict( realWarehouseDO.getRealWarehouseDistrict() );
        realWarehouseDTO.setRealWarehouseAddress( realWarehouseDO.getRealWarehouseAddress() );
        realWarehouseDTO.setRealWarehouseContact( realWarehouseDO.getRealWarehouseContact() );
        realWarehouseDTO.setRealWarehouseTel( realWarehouseDO.getRealWarehouseTel() );
        realWarehouseDTO.setRealWarehouseMobile( realWarehouseDO.getRealWarehouseMobile() );
        realWarehouseDTO.setRealWarehouseZipcode( realWarehouseDO.getRealWarehouseZipcode() );
        realWarehouseDTO.setRealWarehouseRemark( realWarehouseDO.getRealWarehouseRemark() );

        // The DTO is a new object on every call, and the DO passed in is only read, so converting
        // a DO for output leaves the persisted-side object as it was.
        return realWarehouseDTO;
    }
}
