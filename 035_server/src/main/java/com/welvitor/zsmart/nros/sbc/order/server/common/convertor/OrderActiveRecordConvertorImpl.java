/*
 * Converts order activity records along a chain of representations: the request param or the older
 * order param becomes the domain bean, the bean becomes the data object, and data objects become
 * client DTOs. Each method is stateless and null-in gives null-out, so the list methods simply
 * apply the single-record method per element. Fields are matched by name except in the older-param
 * mapping, which renames several fields and converts the order number and channel identifier
 * between string and numeric forms.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ActivityTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderActiveRecordBean;

import java.util.ArrayList;
import java.util.List;

public class OrderActiveRecordConvertorImpl implements OrderActiveRecordConvertor {

    /**
     * Builds a data object from the bean field by field, including the audit fields, the three
     * JSON fields and the coupon fields. Returns null for a null bean rather than an empty object.
     */
    @Override
    public OrderActiveRecordDO beanToDO(OrderActiveRecordBean orderActiveRecordBean) {
        if ( orderActiveRecordBean == null ) {
            return null;
        }
    
        OrderActiveRecordDO orderActiveRecordDO = new OrderActiveRecordDO();
    
        orderActiveRecordDO.setCreatorUserId( orderActiveRecordBean.getCreatorUserId() );
        orderActiveRecordDO.setCreatorUserName( orderActiveRecordBean.getCreatorUserName() );
        orderActiveRecordDO.setModifyUserId( orderActiveRecordBean.getModifyUserId() );
        orderActiveRecordDO.setModifyUserName( orderActiveRecordBean.getModifyUserName() );
        orderActiveRecordDO.setId( orderActiveRecordBean.getId() );
        orderActiveRecordDO.setStatus( orderActiveRecordBean.getStatus() );
        orderActiveRecordDO.setMerchantCode( orderActiveRecordBean.getMerchantCode() );
        // Each non-null JSON field is wrapped in a new JSONObject; the explicit else keeps an
        // absent value as null instead of passing null to that constructor. The same pattern
        // repeats for modifier and extInfo in every method here.
        JSONObject creator = orderActiveRecordBean.getCreator();
        if ( creator != null ) {
            orderActiveRecordDO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderActiveRecordDO.setCreator( null );
        }
        orderActiveRecordDO.setGmtCreate( orderActiveRecordBean.getGmtCreate() );
        JSONObject modifier = orderActiveRecordBean.getModifier();
        if ( modifier != null ) {
            orderActiveRecordDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderActiveRecordDO.setModifier( null );
        }
        orderActiveRecordDO.setGmtModified( orderActiveRecordBean.getGmtModified() );
        orderActiveRecordDO.setAppId( orderActiveRecordBean.getAppId() );
        JSONObject extInfo = orderActiveRecordBean.getExtInfo();
        if ( extInfo != null ) {
            orderActiveRecordDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderActiveRecordDO.setExtInfo( null );
        }
        orderActiveRecordDO.setActiveName( orderActiveRecordBean.getActiveName() );
        orderActiveRecordDO.setActiveType( orderActiveRecordBean.getActiveType() );
        orderActiveRecordDO.setOrderNo( orderActiveRecordBean.getOrderNo() );
        orderActiveRecordDO.setTotalDiscountAmt( orderActiveRecordBean.getTotalDiscountAmt() );
        orderActiveRecordDO.setStoreCode( orderActiveRecordBean.getStoreCode() );
        orderActiveRecordDO.setChannelCode( orderActiveRecordBean.getChannelCode() );
        orderActiveRecordDO.setMemberId( orderActiveRecordBean.getMemberId() );
        // Activity code, coupon instance code and coupon-used flag are set on the data object
        // here. The two param mappings below leave some of these unset, so a bean built from a
        // param carries its own defaults for them.
        orderActiveRecordDO.setActiveCode( orderActiveRecordBean.getActiveCode() );
        orderActiveRecordDO.setCouponInstanceCode( orderActiveRecordBean.getCouponInstanceCode() );
        orderActiveRecordDO.setCouponIsUse( orderActiveRecordBean.getCouponIsUse() );
    
        return orderActiveRecordDO;
    }

    /**
     * Maps the incoming request param onto a domain bean with the same field names. The one type
     * change is the order number, which arrives as a string and is stored on the bean as a long.
     */
    @Override
    public OrderActiveRecordBean paramToBO(OrderActiveRecordParam orderActiveRecordParam) {
        if ( orderActiveRecordParam == null ) {
            return null;
        }
    
        OrderActiveRecordBean orderActiveRecordBean = new OrderActiveRecordBean();
    
        orderActiveRecordBean.setCreatorUserId( orderActiveRecordParam.getCreatorUserId() );
        orderActiveRecordBean.setCreatorUserName( orderActiveRecordParam.getCreatorUserName() );
        orderActiveRecordBean.setModifyUserId( orderActiveRecordParam.getModifyUserId() );
        orderActiveRecordBean.setModifyUserName( orderActiveRecordParam.getModifyUserName() );
        orderActiveRecordBean.setId( orderActiveRecordParam.getId() );
        orderActiveRecordBean.setStatus( orderActiveRecordParam.getStatus() );
        orderActiveRecordBean.setMerchantCode( orderActiveRecordParam.getMerchantCode() );
        JSONObject creator = orderActiveRecordParam.getCreator();
        if ( creator != null ) {
            orderActiveRecordBean.setCreator( new JSONObject( creator ) );
        }
        else {
            orderActiveRecordBean.setCreator( null );
        }
        orderActiveRecordBean.setGmtCreate( orderActiveRecordParam.getGmtCreate() );
        JSONObject modifier = orderActiveRecordParam.getModifier();
        if ( modifier != null ) {
            orderActiveRecordBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderActiveRecordBean.setModifier( null );
        }
        orderActiveRecordBean.setGmtModified( orderActiveRecordParam.getGmtModified() );
        orderActiveRecordBean.setAppId( orderActiveRecordParam.getAppId() );
        JSONObject extInfo = orderActiveRecordParam.getExtInfo();
        if ( extInfo != null ) {
            orderActiveRecordBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderActiveRecordBean.setExtInfo( null );
        }
        orderActiveRecordBean.setActiveName( orderActiveRecordParam.getActiveName() );
        orderActiveRecordBean.setActiveType( orderActiveRecordParam.getActiveType() );
        // A null order number leaves the bean's orderNo unset. Otherwise parseLong requires a
        // plain decimal string: "1024" becomes 1024L, while "", " 12" or "A1" throw
        // NumberFormatException out of this method.
        if ( orderActiveRecordParam.getOrderNo() != null ) {
            orderActiveRecordBean.setOrderNo( Long.parseLong( orderActiveRecordParam.getOrderNo() ) );
        }
        orderActiveRecordBean.setTotalDiscountAmt( orderActiveRecordParam.getTotalDiscountAmt() );
        orderActiveRecordBean.setStoreCode( orderActiveRecordParam.getStoreCode() );
        orderActiveRecordBean.setChannelCode( orderActiveRecordParam.getChannelCode() );
        orderActiveRecordBean.setMemberId( orderActiveRecordParam.getMemberId() );
    
        return orderActiveRecordBean;
    }

    /**
     * Maps the older order param onto the bean under different names: discountMemo becomes
     * activeName, discountFee becomes totalDiscountAmt, couponId becomes couponInstanceCode,
     * shopCode becomes storeCode and memberCardId becomes memberId. Activity type is not set here.
     */
    @Override
    public OrderActiveRecordBean orderOldParamToBO(OrderOldParam oldParam) {
        if ( oldParam == null ) {
            return null;
        }
    
        OrderActiveRecordBean orderActiveRecordBean = new OrderActiveRecordBean();
    
        orderActiveRecordBean.setActiveName( oldParam.getDiscountMemo() );
        orderActiveRecordBean.setTotalDiscountAmt( oldParam.getDiscountFee() );
        orderActiveRecordBean.setCouponInstanceCode( oldParam.getCouponId() );
        orderActiveRecordBean.setStoreCode( oldParam.getShopCode() );
        // The null check is needed because String.valueOf on a null object returns the text
        // "null". With it, a missing channel stays null, and a channel id of 3 becomes "3".
        if ( oldParam.getChannelId() != null ) {
            orderActiveRecordBean.setChannelCode( String.valueOf( oldParam.getChannelId() ) );
        }
        orderActiveRecordBean.setMemberId( oldParam.getMemberCardId() );
        orderActiveRecordBean.setCreatorUserId( oldParam.getCreatorUserId() );
        orderActiveRecordBean.setCreatorUserName( oldParam.getCreatorUserName() );
        orderActiveRecordBean.setModifyUserId( oldParam.getModifyUserId() );
        orderActiveRecordBean.setModifyUserName( oldParam.getModifyUserName() );
        orderActiveRecordBean.setId( oldParam.getId() );
        orderActiveRecordBean.setStatus( oldParam.getStatus() );
        orderActiveRecordBean.setMerchantCode( oldParam.getMerchantCode() );
        JSONObject creator = oldParam.getCreator();
        if ( creator != null ) {
            orderActiveRecordBean.setCreator( new JSONObject( creator ) );
        }
        else {
            orderActiveRecordBean.setCreator( null );
        }
        orderActiveRecordBean.setGmtCreate( oldParam.getGmtCreate() );
        JSONObject modifier = oldParam.getModifier();
        if ( modifier != null ) {
            orderActiveRecordBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderActiveRecordBean.setModifier( null );
        }
        orderActiveRecordBean.setGmtModified( oldParam.getGmtModified() );
        orderActiveRecordBean.setAppId( oldParam.getAppId() );
        JSONObject extInfo = oldParam.getExtInfo();
        if ( extInfo != null ) {
            orderActiveRecordBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderActiveRecordBean.setExtInfo( null );
        }
        // Unlike paramToBO, the order number is copied directly with no parsing.
        orderActiveRecordBean.setOrderNo( oldParam.getOrderNo() );
    
        return orderActiveRecordBean;
    }

    /**
     * Null list gives null and an empty list gives an empty list. The result is presized to the
     * input and keeps its order. A null element becomes a null entry, because beanToDO returns
     * null for it.
     */
    @Override
    public List<OrderActiveRecordDO> beanListToDO(List<OrderActiveRecordBean> orderActiveRecordBeanList) {
        if ( orderActiveRecordBeanList == null ) {
            return null;
        }
    
        List<OrderActiveRecordDO> list = new ArrayList<OrderActiveRecordDO>( orderActiveRecordBeanList.size() );
        for ( OrderActiveRecordBean orderActiveRecordBean : orderActiveRecordBeanList ) {
            list.add( beanToDO( orderActiveRecordBean ) );
        }
    
        return list;
    }

    /**
     * Same contract as beanListToDO: null gives null, order is kept, and null elements map to null
     * entries through doToDTO.
     */
    @Override
    public List<OrderActiveRecordDTO> doListToDTO(List<OrderActiveRecordDO> orderActiveRecordDOList) {
        if ( orderActiveRecordDOList == null ) {
            return null;
        }
    
        List<OrderActiveRecordDTO> list = new ArrayList<OrderActiveRecordDTO>( orderActiveRecordDOList.size() );
        for ( OrderActiveRecordDO orderActiveRecordDO : orderActiveRecordDOList ) {
            list.add( doToDTO( orderActiveRecordDO ) );
        }
    
        return list;
    }

    /**
     * Copies only the business fields to the DTO; id, status, merchant, audit, coupon and JSON
     * fields are not exposed.
     */
    @Override
    public OrderActiveRecordDTO doToDTO(OrderActiveRecordDO orderActiveRecordDO) {
        if ( orderActiveRecordDO == null ) {
            return null;
        }
    
        OrderActiveRecordDTO orderActiveRecordDTO = new OrderActiveRecordDTO();
    
        orderActiveRecordDTO.setActiveName( orderActiveRecordDO.getActiveName() );
        orderActiveRecordDTO.setActiveType( orderActiveRecordDO.getActiveType() );
        orderActiveRecordDTO.setOrderNo( orderActiveRecordDO.getOrderNo() );
        orderActiveRecordDTO.setTotalDiscountAmt( orderActiveRecordDO.getTotalDiscountAmt() );
        orderActiveRecordDTO.setStoreCode( orderActiveRecordDO.getStoreCode() );
        orderActiveRecordDTO.setChannelCode( orderActiveRecordDO.getChannelCode() );
        orderActiveRecordDTO.setMemberId( orderActiveRecordDO.getMemberId() );
        // The display name is looked up from the stored activity type, so it is derived on every
        // conversion and not persisted.
        orderActiveRecordDTO.setActiveTypeName( ActivityTypeEnum.getName(orderActiveRecordDO.getActiveType()) );
    
        return orderActiveRecordDTO;
    }
}
