/*
 * Builds a CouponQueryDO from a CouponQuery field by field, returning null for a null query and
 * copying each list filter into a new list.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponQueryDO;

import java.util.ArrayList;
import java.util.List;

public class CouponQueryConvertorImpl implements CouponQueryConvertor {

    @Override
    public CouponQueryDO queryToDO(CouponQuery query) {
        if ( query == null ) {
            return null;
        }

        // Every field is copied unchanged. Page index, page size, dates and codes are not checked
        // or defaulted here, so a null page size reaches the DO as null.
        CouponQueryDO couponQueryDO = new CouponQueryDO();

        couponQueryDO.setCreatorUserId( query.getCreatorUserId() );
        couponQueryDO.setCreatorUserName( query.getCreatorUserName() );
        couponQueryDO.setModifyUserId( query.getModifyUserId() );
        couponQueryDO.setModifyUserName( query.getModifyUserName() );
        couponQueryDO.setId( query.getId() );
        couponQueryDO.setStatus( query.getStatus() );
        couponQueryDO.setMerchantCode( query.getMerchantCode() );
        // The JSON audit objects are wrapped in a new JSONObject only when non-null, and otherwise
        // set to null.
        com.alibaba.fastjson.JSONObject creator = query.getCreator();
        if ( creator != null ) {
            couponQueryDO.setCreator( new com.alibaba.fastjson.JSONObject(creator) );
        }
        else {
            couponQueryDO.setCreator( null );
        }
        couponQueryDO.setGmtCreate( query.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            couponQueryDO.setModifier( new com.alibaba.fastjson.JSONObject(modifier) );
        }
        else {
            couponQueryDO.setModifier( null );
        }
        couponQueryDO.setGmtModified( query.getGmtModified() );
        couponQueryDO.setAppId( query.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            couponQueryDO.setExtInfo( new com.alibaba.fastjson.JSONObject(extInfo) );
        }
        else {
            couponQueryDO.setExtInfo( null );
        }
        // startDate/endDate and, further down, startTime/endTime are copied as separate pairs with
        // no range check. An end value before its start reaches the DO unchanged.
        couponQueryDO.setStartDate( query.getStartDate() );
        couponQueryDO.setEndDate( query.getEndDate() );
        couponQueryDO.setPageIndex( query.getPageIndex() );
        couponQueryDO.setPageSize( query.getPageSize() );
        couponQueryDO.setCouponName( query.getCouponName() );
        couponQueryDO.setCouponType( query.getCouponType() );
        couponQueryDO.setCouponStatus( query.getCouponStatus() );
        // Channel, store-code and coupon-type filters are copied into new ArrayLists. Adding to or
        // removing from the query's list afterwards does not change the DO's list, though the
        // String elements are shared. A null filter stays null rather than becoming an empty list.
        List<String> channel = query.getChannel();
        if ( channel != null ) {
            couponQueryDO.setChannel( new ArrayList<String>( channel ) );
        }
        else {
            couponQueryDO.setChannel( null );
        }
        List<String> storeCode = query.getStoreCode();
        if ( storeCode != null ) {
            couponQueryDO.setStoreCode( new ArrayList<String>( storeCode ) );
        }
        else {
            couponQueryDO.setStoreCode( null );
        }
        couponQueryDO.setCouponCode( query.getCouponCode() );
        // The single couponType above and this couponTypes list are both carried over. The mapper
        // does not merge one into the other.
        List<String> couponTypes = query.getCouponTypes();
        if ( couponTypes != null ) {
            couponQueryDO.setCouponTypes( new ArrayList<String>( couponTypes ) );
        }
        else {
            couponQueryDO.setCouponTypes( null );
        }
        couponQueryDO.setStartTime( query.getStartTime() );
        couponQueryDO.setEndTime( query.getEndTime() );

        return couponQueryDO;
    }
}
