/*
 * Converts order and payment records between the request, domain, data and response types used
 * around order payments, one method per source and target pair. Each method returns null for a
 * null argument; otherwise it builds a fresh target and sets fields one by one from the source's
 * getters, so any field a method does not name stays at the target's default. The creator,
 * modifier and extInfo JSON values are passed through new JSONObject(...) when present and set to
 * null when absent. The types chain: a legacy OrderOldParam becomes an OrderPaymentBean, the bean
 * becomes an OrderPaymentDO, and the DO becomes an OrderPaymentDTO that also carries vendor and
 * type display names. The list method reuses the single-record DTO mapping for each element.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentVendorEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtInfoPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and keeps no state between calls, so one instance can serve any number of callers
 * at once.
 */
public class OrderPaymentConvertorImpl implements OrderPaymentConvertor {

    /**
     * Maps a payment bean onto an OrderQuery using only the shared audit fields plus orderNo and
     * appId; payment values such as the amount or vendor held by the bean are not carried over.
     */
    @Override
    public OrderQuery paramToBO(OrderPaymentBean param) {
        if ( param == null ) {
            return null;
        }

        OrderQuery orderQuery = new OrderQuery();

        orderQuery.setCreatorUserId( param.getCreatorUserId() );
        orderQuery.setCreatorUserName( param.getCreatorUserName() );
        orderQuery.setModifyUserId( param.getModifyUserId() );
        orderQuery.setModifyUserName( param.getModifyUserName() );
        orderQuery.setId( param.getId() );
        orderQuery.setStatus( param.getStatus() );
        orderQuery.setMerchantCode( param.getMerchantCode() );
        // The three JSON fields get the same treatment in every method here: a non-null source
        // value is given to the JSONObject constructor to make the value set on the target, and a
        // null source value is set as null.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            orderQuery.setCreator( new JSONObject( creator ) );
        }
        else {
            orderQuery.setCreator( null );
        }
        orderQuery.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            orderQuery.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderQuery.setModifier( null );
        }
        orderQuery.setGmtModified( param.getGmtModified() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            orderQuery.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderQuery.setExtInfo( null );
        }
        // orderNo and appId are the only non-audit fields this method reads from the bean.
        orderQuery.setOrderNo( param.getOrderNo() );
        orderQuery.setAppId( param.getAppId() );

        return orderQuery;
    }

    /**
     * Maps a query onto an OrderParam, carrying the audit fields and the order header fields
     * (parent order, external id, buyer, seller, member card, shop, device, operator, trade and
     * pay status, sale and delivery type); no payment number or time is set.
     */
    @Override
    public OrderParam boToDO(OrderQuery bo) {
        if ( bo == null ) {
            return null;
        }

        OrderParam orderParam = new OrderParam();

        orderParam.setCreatorUserId( bo.getCreatorUserId() );
        orderParam.setCreatorUserName( bo.getCreatorUserName() );
        orderParam.setModifyUserId( bo.getModifyUserId() );
        orderParam.setModifyUserName( bo.getModifyUserName() );
        orderParam.setId( bo.getId() );
        orderParam.setStatus( bo.getStatus() );
        orderParam.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            orderParam.setCreator( new JSONObject( creator ) );
        }
        else {
            orderParam.setCreator( null );
        }
        orderParam.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            orderParam.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderParam.setModifier( null );
        }
        orderParam.setGmtModified( bo.getGmtModified() );
        orderParam.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            orderParam.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderParam.setExtInfo( null );
        }
        // parentOrderNo and the fields after it are read only in this method among the OrderQuery
        // and OrderPaymentBean mappings.
        orderParam.setOrderNo( bo.getOrderNo() );
        orderParam.setParentOrderNo( bo.getParentOrderNo() );
        orderParam.setOrderIdOut( bo.getOrderIdOut() );
        orderParam.setSellerId( bo.getSellerId() );
        orderParam.setMemberCardId( bo.getMemberCardId() );
        orderParam.setBuyerId( bo.getBuyerId() );
        orderParam.setTradeType( bo.getTradeType() );
        orderParam.setOrderType( bo.getOrderType() );
        orderParam.setTradeStatus( bo.getTradeStatus() );
        orderParam.setOrderSource( bo.getOrderSource() );
        orderParam.setPayStatus( bo.getPayStatus() );
        orderParam.setShopCode( bo.getShopCode() );
        orderParam.setDeviceId( bo.getDeviceId() );
        orderParam.setOperatorId( bo.getOperatorId() );
        orderParam.setSaleType( bo.getSaleType() );
        orderParam.setDeliveryType( bo.getDeliveryType() );

        return orderParam;
    }

    /**
     * Takes a payment data object and produces an OrderParam; besides the audit and JSON fields it
     * carries orderNo, paymentNo and paymentTime, while the DO's amount, vendor, type, account and
     * serial number are not read.
     */
    @Override
    public OrderParam queryToDO(OrderPaymentDO query) {
        if ( query == null ) {
            return null;
        }

        OrderParam orderParam = new OrderParam();

        orderParam.setCreatorUserId( query.getCreatorUserId() );
        orderParam.setCreatorUserName( query.getCreatorUserName() );
        orderParam.setModifyUserId( query.getModifyUserId() );
        orderParam.setModifyUserName( query.getModifyUserName() );
        orderParam.setId( query.getId() );
        orderParam.setStatus( query.getStatus() );
        orderParam.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            orderParam.setCreator( new JSONObject( creator ) );
        }
        else {
            orderParam.setCreator( null );
        }
        orderParam.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            orderParam.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderParam.setModifier( null );
        }
        orderParam.setGmtModified( query.getGmtModified() );
        orderParam.setAppId( query.getAppId() );
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            orderParam.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderParam.setExtInfo( null );
        }
        // These three fields are what link the OrderParam back to its payment record.
        orderParam.setOrderNo( query.getOrderNo() );
        orderParam.setPaymentNo( query.getPaymentNo() );
        orderParam.setPaymentTime( query.getPaymentTime() );

        return orderParam;
    }

    /**
     * Builds a payment DTO from an OrderParam with paymentNo as its only payment field;
     * paymentTime, which queryToDO does set on OrderParam, is not read here, so after queryToDO
     * followed by doToDTO the DTO holds no payment time from the source.
     */
    @Override
    public OrderPaymentDTO doToDTO(OrderParam dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        OrderPaymentDTO orderPaymentDTO = new OrderPaymentDTO();

        orderPaymentDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        orderPaymentDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        orderPaymentDTO.setModifyUserId( dataobject.getModifyUserId() );
        orderPaymentDTO.setModifyUserName( dataobject.getModifyUserName() );
        orderPaymentDTO.setId( dataobject.getId() );
        orderPaymentDTO.setStatus( dataobject.getStatus() );
        orderPaymentDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            orderPaymentDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderPaymentDTO.setCreator( null );
        }
        orderPaymentDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            orderPaymentDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderPaymentDTO.setModifier( null );
        }
        orderPaymentDTO.setGmtModified( dataobject.getGmtModified() );
        orderPaymentDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            orderPaymentDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderPaymentDTO.setExtInfo( null );
        }
        orderPaymentDTO.setOrderNo( dataobject.getOrderNo() );
        orderPaymentDTO.setPaymentNo( dataobject.getPaymentNo() );

        return orderPaymentDTO;
    }

    /**
     * Reads a legacy order parameter as a payment record, renaming fields on the way rather than
     * copying them by name.
     */
    @Override
    public OrderPaymentBean boToPaymentBean(OrderOldParam bo) {
        if ( bo == null ) {
            return null;
        }

        OrderPaymentBean orderPaymentBean = new OrderPaymentBean();

        // The external order id serves as the payment number, the pay tunnel as the payment vendor
        // and the actual amount as the payment amount.
        orderPaymentBean.setPaymentNo( bo.getOrderIdOut() );
        orderPaymentBean.setPaymentVendor( bo.getPayTunnel() );
        orderPaymentBean.setPaymentAmount( bo.getActualAmount() );
        // Pay status becomes text through String.valueOf, for example 2 becomes "2"; when it is
        // null the status is left unset instead of becoming the four-letter string "null" that
        // String.valueOf(Object) gives for null. The bean's status comes only from payStatus, and
        // the parameter's own status is not read.
        if ( bo.getPayStatus() != null ) {
            orderPaymentBean.setStatus( String.valueOf( bo.getPayStatus() ) );
        }
        orderPaymentBean.setCreatorUserId( bo.getCreatorUserId() );
        orderPaymentBean.setCreatorUserName( bo.getCreatorUserName() );
        orderPaymentBean.setModifyUserId( bo.getModifyUserId() );
        orderPaymentBean.setModifyUserName( bo.getModifyUserName() );
        orderPaymentBean.setId( bo.getId() );
        orderPaymentBean.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            orderPaymentBean.setCreator( new JSONObject( creator ) );
        }
        else {
            orderPaymentBean.setCreator( null );
        }
        orderPaymentBean.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            orderPaymentBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderPaymentBean.setModifier( null );
        }
        orderPaymentBean.setGmtModified( bo.getGmtModified() );
        orderPaymentBean.setAppId( bo.getAppId() );
        orderPaymentBean.setOrderNo( bo.getOrderNo() );
        orderPaymentBean.setSerialNumber( bo.getSerialNumber() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            orderPaymentBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderPaymentBean.setExtInfo( null );
        }
        // paymentTime is carried across unchanged, so later steps see the time the legacy
        // parameter held.
        orderPaymentBean.setPaymentTime( bo.getPaymentTime() );

        return orderPaymentBean;
    }

    /**
     * Turns a payment bean into the data object, carrying the audit and JSON fields together with
     * orderNo and the payment type, number, vendor, amount, account, serial number and time.
     */
    @Override
    public OrderPaymentDO boToDo(OrderPaymentBean orderPaymentBean) {
        if ( orderPaymentBean == null ) {
            return null;
        }

        OrderPaymentDO orderPaymentDO = new OrderPaymentDO();

        orderPaymentDO.setCreatorUserId( orderPaymentBean.getCreatorUserId() );
        orderPaymentDO.setCreatorUserName( orderPaymentBean.getCreatorUserName() );
        orderPaymentDO.setModifyUserId( orderPaymentBean.getModifyUserId() );
        orderPaymentDO.setModifyUserName( orderPaymentBean.getModifyUserName() );
        orderPaymentDO.setId( orderPaymentBean.getId() );
        orderPaymentDO.setStatus( orderPaymentBean.getStatus() );
        orderPaymentDO.setMerchantCode( orderPaymentBean.getMerchantCode() );
        JSONObject creator = orderPaymentBean.getCreator();
        if ( creator != null ) {
            orderPaymentDO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderPaymentDO.setCreator( null );
        }
        orderPaymentDO.setGmtCreate( orderPaymentBean.getGmtCreate() );
        JSONObject modifier = orderPaymentBean.getModifier();
        if ( modifier != null ) {
            orderPaymentDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderPaymentDO.setModifier( null );
        }
        orderPaymentDO.setGmtModified( orderPaymentBean.getGmtModified() );
        orderPaymentDO.setAppId( orderPaymentBean.getAppId() );
        JSONObject extInfo = orderPaymentBean.getExtInfo();
        if ( extInfo != null ) {
            orderPaymentDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderPaymentDO.setExtInfo( null );
        }
        orderPaymentDO.setOrderNo( orderPaymentBean.getOrderNo() );
        // The payment fields from here down are set in the order the DTO mapping later reads them
        // back.
        orderPaymentDO.setPaymentType( orderPaymentBean.getPaymentType() );
        orderPaymentDO.setPaymentNo( orderPaymentBean.getPaymentNo() );
        orderPaymentDO.setPaymentVendor( orderPaymentBean.getPaymentVendor() );
        orderPaymentDO.setPaymentAmount( orderPaymentBean.getPaymentAmount() );
        orderPaymentDO.setPaymentAccount( orderPaymentBean.getPaymentAccount() );
        orderPaymentDO.setSerialNumber( orderPaymentBean.getSerialNumber() );
        orderPaymentDO.setPaymentTime( orderPaymentBean.getPaymentTime() );

        return orderPaymentDO;
    }

    /**
     * Builds the response DTO from a payment data object with the same payment fields that boToDo
     * writes, except paymentTime, which is not set, plus two display names looked up from the
     * vendor and type codes.
     */
    @Override
    public OrderPaymentDTO doToPaymentDTO(OrderPaymentDO orderPaymentDO) {
        if ( orderPaymentDO == null ) {
            return null;
        }

        OrderPaymentDTO orderPaymentDTO = new OrderPaymentDTO();

        orderPaymentDTO.setCreatorUserId( orderPaymentDO.getCreatorUserId() );
        orderPaymentDTO.setCreatorUserName( orderPaymentDO.getCreatorUserName() );
        orderPaymentDTO.setModifyUserId( orderPaymentDO.getModifyUserId() );
        orderPaymentDTO.setModifyUserName( orderPaymentDO.getModifyUserName() );
        orderPaymentDTO.setId( orderPaymentDO.getId() );
        orderPaymentDTO.setStatus( orderPaymentDO.getStatus() );
        orderPaymentDTO.setMerchantCode( orderPaymentDO.getMerchantCode() );
        JSONObject creator = orderPaymentDO.getCreator();
        if ( creator != null ) {
            orderPaymentDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderPaymentDTO.setCreator( null );
        }
        orderPaymentDTO.setGmtCreate( orderPaymentDO.getGmtCreate() );
        JSONObject modifier = orderPaymentDO.getModifier();
        if ( modifier != null ) {
            orderPaymentDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderPaymentDTO.setModifier( null );
        }
        orderPaymentDTO.setGmtModified( orderPaymentDO.getGmtModified() );
        orderPaymentDTO.setAppId( orderPaymentDO.getAppId() );
        JSONObject extInfo = orderPaymentDO.getExtInfo();
        if ( extInfo != null ) {
            orderPaymentDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderPaymentDTO.setExtInfo( null );
        }
        orderPaymentDTO.setOrderNo( orderPaymentDO.getOrderNo() );
        orderPaymentDTO.setPaymentType( orderPaymentDO.getPaymentType() );
        orderPaymentDTO.setPaymentNo( orderPaymentDO.getPaymentNo() );
        orderPaymentDTO.setPaymentVendor( orderPaymentDO.getPaymentVendor() );
        orderPaymentDTO.setPaymentAmount( orderPaymentDO.getPaymentAmount() );
        orderPaymentDTO.setPaymentAccount( orderPaymentDO.getPaymentAccount() );
        orderPaymentDTO.setSerialNumber( orderPaymentDO.getSerialNumber() );
        // Both name lookups are skipped for a null code, leaving that name null; for paymentType
        // the null test also keeps the intValue() call from throwing a NullPointerException.
        orderPaymentDTO.setPaymentVendorName( orderPaymentDO.getPaymentVendor() == null? null:PaymentVendorEnum.getName( orderPaymentDO.getPaymentVendor()) );
        orderPaymentDTO.setPaymentTypeName(orderPaymentDO.getPaymentType() == null? null:PaymentTypeEnum.getName( orderPaymentDO.getPaymentType().intValue()));


        return orderPaymentDTO;
    }

    /**
     * Collects payment option, external order id and shop code from the legacy parameter into a
     * separate bean; no other field of the parameter is read.
     */
    @Override
    public OrderExtInfoPaymentBean paramToExt(OrderOldParam orderOldParam) {
        if ( orderOldParam == null ) {
            return null;
        }

        OrderExtInfoPaymentBean orderExtInfoPaymentBean = new OrderExtInfoPaymentBean();

        orderExtInfoPaymentBean.setPaymentOption( orderOldParam.getPaymentOption() );
        orderExtInfoPaymentBean.setOrderIdOut( orderOldParam.getOrderIdOut() );
        orderExtInfoPaymentBean.setShopCode( orderOldParam.getShopCode() );

        return orderExtInfoPaymentBean;
    }

    /**
     * A null list gives null and an empty list gives an empty list; each element goes through
     * doToPaymentDTO in order, so the result has the same size and order, and a null element
     * yields a null entry rather than being skipped.
     */
    @Override
    public List<OrderPaymentDTO> doListToDTO(List<OrderPaymentDO> orderPaymentDOList) {
        if ( orderPaymentDOList == null ) {
            return null;
        }

        // Sized to the input length because exactly one entry is added per element.
        List<OrderPaymentDTO> list = new ArrayList<OrderPaymentDTO>( orderPaymentDOList.size() );
        for ( OrderPaymentDO orderPaymentDO : orderPaymentDOList ) {
            list.add( doToPaymentDTO( orderPaymentDO ) );
        }

        return list;
    }

    /**
     * Builds a payment data object from a reverse-order DTO with the audit and JSON fields,
     * orderNo, paymentNo, the amount and paymentTime; payment type, vendor, account and serial
     * number stay unset.
     */
    @Override
    public OrderPaymentDO reverseOrderToDO(ReverseOrderDTO reverseOrderDTO) {
        if ( reverseOrderDTO == null ) {
            return null;
        }

        OrderPaymentDO orderPaymentDO = new OrderPaymentDO();

        orderPaymentDO.setCreatorUserId( reverseOrderDTO.getCreatorUserId() );
        orderPaymentDO.setCreatorUserName( reverseOrderDTO.getCreatorUserName() );
        orderPaymentDO.setModifyUserId( reverseOrderDTO.getModifyUserId() );
        orderPaymentDO.setModifyUserName( reverseOrderDTO.getModifyUserName() );
        orderPaymentDO.setId( reverseOrderDTO.getId() );
        orderPaymentDO.setStatus( reverseOrderDTO.getStatus() );
        orderPaymentDO.setMerchantCode( reverseOrderDTO.getMerchantCode() );
        JSONObject creator = reverseOrderDTO.getCreator();
        if ( creator != null ) {
            orderPaymentDO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderPaymentDO.setCreator( null );
        }
        orderPaymentDO.setGmtCreate( reverseOrderDTO.getGmtCreate() );
        JSONObject modifier = reverseOrderDTO.getModifier();
        if ( modifier != null ) {
            orderPaymentDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderPaymentDO.setModifier( null );
        }
        orderPaymentDO.setGmtModified( reverseOrderDTO.getGmtModified() );
        orderPaymentDO.setAppId( reverseOrderDTO.getAppId() );
        JSONObject extInfo = reverseOrderDTO.getExtInfo();
        if ( extInfo != null ) {
            orderPaymentDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderPaymentDO.setExtInfo( null );
        }
        orderPaymentDO.setOrderNo( reverseOrderDTO.getOrderNo() );
        orderPaymentDO.setPaymentNo( reverseOrderDTO.getPaymentNo() );
        // The amount goes through the BigDecimal constructor only when present, so a null amount
        // leaves the DO's amount unset instead of making that conversion throw.
        if ( reverseOrderDTO.getPaymentAmount() != null ) {
            orderPaymentDO.setPaymentAmount( new BigDecimal( reverseOrderDTO.getPaymentAmount() ) );
        }
        orderPaymentDO.setPaymentTime( reverseOrderDTO.getPaymentTime() );

        return orderPaymentDO;
    }
}
