/*
 * Converts coupon instance DTOs into two domain shapes: CouponBO for the coupon itself and
 * CouponReceiveRecordsBean for a member's receive record. Each list method walks its input in
 * order and hands every element to the matching single-object method, so null handling for each
 * target type lives in one place. instanceToBO also converts the nested goods-range list through
 * the two protected helpers at the end of the class. The class keeps no fields, so calls do not
 * affect one another, and every call builds new target objects.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class CouponInstanceConvertorImpl implements CouponInstanceConvertor {

    /**
     * A null input list returns null, not an empty list. A null element yields a null entry in the
     * same position because instanceToBO returns null for it, so [a, null] becomes [boA, null].
     */
    @Override
    public List<CouponBO> instanceListToBOList(List<CouponInstanceDTO> couponInstanceList) {
        if ( couponInstanceList == null ) {
            return null;
        }

        // The list is presized to the source size because exactly one entry is added per input
        // element, and source order is kept.
        List<CouponBO> list = new ArrayList<CouponBO>( couponInstanceList.size() );
        for ( CouponInstanceDTO couponInstanceDTO : couponInstanceList ) {
            list.add( instanceToBO( couponInstanceDTO ) );
        }

        return list;
    }

    /**
     * Same contract as instanceListToBOList, but each element goes through instanceToReceive. A
     * null list gives null, and null elements stay null in place.
     */
    @Override
    public List<CouponReceiveRecordsBean> instanceListToReceiveList(List<CouponInstanceDTO> couponInstanceList) {
        if ( couponInstanceList == null ) {
            return null;
        }

        List<CouponReceiveRecordsBean> list = new ArrayList<CouponReceiveRecordsBean>( couponInstanceList.size() );
        for ( CouponInstanceDTO couponInstanceDTO : couponInstanceList ) {
            list.add( instanceToReceive( couponInstanceDTO ) );
        }

        return list;
    }

    /**
     * Copies the shared audit fields first, then the receive-record fields, each by the same-named
     * getter and setter with no conversion or validation. A null instance returns null instead of
     * an empty bean.
     */
    @Override
    public CouponReceiveRecordsBean instanceToReceive(CouponInstanceDTO couponInstance) {
        if ( couponInstance == null ) {
            return null;
        }

        CouponReceiveRecordsBean couponReceiveRecordsBean = new CouponReceiveRecordsBean();

        couponReceiveRecordsBean.setCreatorUserId( couponInstance.getCreatorUserId() );
        couponReceiveRecordsBean.setCreatorUserName( couponInstance.getCreatorUserName() );
        couponReceiveRecordsBean.setModifyUserId( couponInstance.getModifyUserId() );
        couponReceiveRecordsBean.setModifyUserName( couponInstance.getModifyUserName() );
        couponReceiveRecordsBean.setId( couponInstance.getId() );
        couponReceiveRecordsBean.setStatus( couponInstance.getStatus() );
        couponReceiveRecordsBean.setMerchantCode( couponInstance.getMerchantCode() );
        // Creator, modifier and extInfo are wrapped in a new JSONObject only when present. A null
        // source leaves the target field null, because the constructor is never called with null.
        com.alibaba.fastjson.JSONObject creator = couponInstance.getCreator();
        if ( creator != null ) {
            couponReceiveRecordsBean.setCreator( new com.alibaba.fastjson.JSONObject(creator) );
        }
        else {
            couponReceiveRecordsBean.setCreator( null );
        }
        couponReceiveRecordsBean.setGmtCreate( couponInstance.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = couponInstance.getModifier();
        if ( modifier != null ) {
            couponReceiveRecordsBean.setModifier( new com.alibaba.fastjson.JSONObject(modifier) );
        }
        else {
            couponReceiveRecordsBean.setModifier( null );
        }
        couponReceiveRecordsBean.setGmtModified( couponInstance.getGmtModified() );
        couponReceiveRecordsBean.setAppId( couponInstance.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = couponInstance.getExtInfo();
        if ( extInfo != null ) {
            couponReceiveRecordsBean.setExtInfo( new com.alibaba.fastjson.JSONObject(extInfo) );
        }
        else {
            couponReceiveRecordsBean.setExtInfo( null );
        }
        // From here on come the receive-specific fields: sender, holding member, validity window,
        // receive type, time and channel, lock and use flags, and the order that used the coupon.
        couponReceiveRecordsBean.setInstanceCode( couponInstance.getInstanceCode() );
        couponReceiveRecordsBean.setCouponCode( couponInstance.getCouponCode() );
        couponReceiveRecordsBean.setSendUserName( couponInstance.getSendUserName() );
        couponReceiveRecordsBean.setMemberId( couponInstance.getMemberId() );
        couponReceiveRecordsBean.setMemberName( couponInstance.getMemberName() );
        couponReceiveRecordsBean.setCouponType( couponInstance.getCouponType() );
        couponReceiveRecordsBean.setUseStartTime( couponInstance.getUseStartTime() );
        couponReceiveRecordsBean.setUseEndTime( couponInstance.getUseEndTime() );
        couponReceiveRecordsBean.setReceiveType( couponInstance.getReceiveType() );
        couponReceiveRecordsBean.setReceiveTime( couponInstance.getReceiveTime() );
        couponReceiveRecordsBean.setReceiveChannel( couponInstance.getReceiveChannel() );
        couponReceiveRecordsBean.setActiveCode( couponInstance.getActiveCode() );
        couponReceiveRecordsBean.setIsLock( couponInstance.getIsLock() );
        couponReceiveRecordsBean.setStoreName( couponInstance.getStoreName() );
        couponReceiveRecordsBean.setVerifyCode( couponInstance.getVerifyCode() );
        couponReceiveRecordsBean.setIsUse( couponInstance.getIsUse() );
        couponReceiveRecordsBean.setUseTime( couponInstance.getUseTime() );
        couponReceiveRecordsBean.setOrderCode( couponInstance.getOrderCode() );
        couponReceiveRecordsBean.setRuleId( couponInstance.getRuleId() );

        return couponReceiveRecordsBean;
    }

    /**
     * Builds the coupon-level view. It uses the same audit-field block as instanceToReceive, then
     * coupon name, type, detail, status and location settings, then the goods ranges. A null
     * instance returns null.
     */
    @Override
    public CouponBO instanceToBO(CouponInstanceDTO couponInstance) {
        if ( couponInstance == null ) {
            return null;
        }

        CouponBO couponBO = new CouponBO();

        couponBO.setCreatorUserId( couponInstance.getCreatorUserId() );
        couponBO.setCreatorUserName( couponInstance.getCreatorUserName() );
        couponBO.setModifyUserId( couponInstance.getModifyUserId() );
        couponBO.setModifyUserName( couponInstance.getModifyUserName() );
        couponBO.setId( couponInstance.getId() );
        couponBO.setStatus( couponInstance.getStatus() );
        couponBO.setMerchantCode( couponInstance.getMerchantCode() );
        com.alibaba.fastjson.JSONObject creator = couponInstance.getCreator();
        if ( creator != null ) {
            couponBO.setCreator( new com.alibaba.fastjson.JSONObject(creator) );
        }
        else {
            couponBO.setCreator( null );
        }
        couponBO.setGmtCreate( couponInstance.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = couponInstance.getModifier();
        if ( modifier != null ) {
            couponBO.setModifier( new com.alibaba.fastjson.JSONObject(modifier) );
        }
        else {
            couponBO.setModifier( null );
        }
        couponBO.setGmtModified( couponInstance.getGmtModified() );
        couponBO.setAppId( couponInstance.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = couponInstance.getExtInfo();
        if ( extInfo != null ) {
            couponBO.setExtInfo( new com.alibaba.fastjson.JSONObject(extInfo) );
        }
        else {
            couponBO.setExtInfo( null );
        }
        couponBO.setActiveCode( couponInstance.getActiveCode() );
        couponBO.setCouponCode( couponInstance.getCouponCode() );
        couponBO.setCouponName( couponInstance.getCouponName() );
        couponBO.setCouponType( couponInstance.getCouponType() );
        couponBO.setCouponDetail( couponInstance.getCouponDetail() );
        couponBO.setCouponStatus( couponInstance.getCouponStatus() );
        couponBO.setUseAllLocations( couponInstance.getUseAllLocations() );
        // Store codes and channels are JSON arrays. Like the JSON objects above, they are
        // rewrapped only when non-null, and otherwise left null.
        com.alibaba.fastjson.JSONArray storeCode = couponInstance.getStoreCode();
        if ( storeCode != null ) {
            couponBO.setStoreCode( new com.alibaba.fastjson.JSONArray(storeCode) );
        }
        else {
            couponBO.setStoreCode( null );
        }
        couponBO.setUseEndTime( couponInstance.getUseEndTime() );
        com.alibaba.fastjson.JSONArray channel = couponInstance.getChannel();
        if ( channel != null ) {
            couponBO.setChannel( new com.alibaba.fastjson.JSONArray(channel) );
        }
        else {
            couponBO.setChannel( null );
        }
        couponBO.setGoodsRangeLimitType( couponInstance.getGoodsRangeLimitType() );
        couponBO.setRuleId( couponInstance.getRuleId() );
        // Nested goods ranges go through the protected list helper. A null range list stays null,
        // and each range DTO becomes a CouponGoodsRangeBean in the same order.
        couponBO.setCouponGoodsRangeList( couponGoodsRangeDTOListToCouponGoodsRangeBeanList( couponInstance.getCouponGoodsRangeList() ) );

        return couponBO;
    }

    /**
     * Maps one goods range: the same audit fields as the coupon, then range code, range name and
     * the owning coupon code. A null range DTO returns null.
     */
    protected CouponGoodsRangeBean couponGoodsRangeDTOToCouponGoodsRangeBean(CouponGoodsRangeDTO couponGoodsRangeDTO) {
        if ( couponGoodsRangeDTO == null ) {
            return null;
        }

        CouponGoodsRangeBean couponGoodsRangeBean = new CouponGoodsRangeBean();

        couponGoodsRangeBean.setCreatorUserId( couponGoodsRangeDTO.getCreatorUserId() );
        couponGoodsRangeBean.setCreatorUserName( couponGoodsRangeDTO.getCreatorUserName() );
        couponGoodsRangeBean.setModifyUserId( couponGoodsRangeDTO.getModifyUserId() );
        couponGoodsRangeBean.setModifyUserName( couponGoodsRangeDTO.getModifyUserName() );
        couponGoodsRangeBean.setId( couponGoodsRangeDTO.getId() );
        couponGoodsRangeBean.setStatus( couponGoodsRangeDTO.getStatus() );
        couponGoodsRangeBean.setMerchantCode( couponGoodsRangeDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject creator = couponGoodsRangeDTO.getCreator();
        if ( creator != null ) {
            couponGoodsRangeBean.setCreator( new com.alibaba.fastjson.JSONObject(creator) );
        }
        else {
            couponGoodsRangeBean.setCreator( null );
        }
        couponGoodsRangeBean.setGmtCreate( couponGoodsRangeDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = couponGoodsRangeDTO.getModifier();
        if ( modifier != null ) {
            couponGoodsRangeBean.setModifier( new com.alibaba.fastjson.JSONObject(modifier) );
        }
        else {
            couponGoodsRangeBean.setModifier( null );
        }
        couponGoodsRangeBean.setGmtModified( couponGoodsRangeDTO.getGmtModified() );
        couponGoodsRangeBean.setAppId( couponGoodsRangeDTO.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = couponGoodsRangeDTO.getExtInfo();
        if ( extInfo != null ) {
            couponGoodsRangeBean.setExtInfo( new com.alibaba.fastjson.JSONObject(extInfo) );
        }
        else {
            couponGoodsRangeBean.setExtInfo( null );
        }
        couponGoodsRangeBean.setRangeCode( couponGoodsRangeDTO.getRangeCode() );
        couponGoodsRangeBean.setRangeName( couponGoodsRangeDTO.getRangeName() );
        couponGoodsRangeBean.setCouponCode( couponGoodsRangeDTO.getCouponCode() );

        return couponGoodsRangeBean;
    }

    /**
     * Used by instanceToBO. Like the public list methods, it returns null for a null list, maps
     * elements in order and keeps null elements as null entries.
     */
    protected List<CouponGoodsRangeBean> couponGoodsRangeDTOListToCouponGoodsRangeBeanList(List<CouponGoodsRangeDTO> couponGoodsRangeDTOList) {
        if ( couponGoodsRangeDTOList == null ) {
            return null;
        }

        List<CouponGoodsRangeBean> list = new ArrayList<CouponGoodsRangeBean>( couponGoodsRangeDTOList.size() );
        for ( CouponGoodsRangeDTO couponGoodsRangeDTO : couponGoodsRangeDTOList ) {
            list.add( couponGoodsRangeDTOToCouponGoodsRangeBean( couponGoodsRangeDTO ) );
        }

        return list;
    }
}
