/*
 * Converts order data from the order and member client models into the admin view objects, and
 * turns order request parameters into reverse-order request objects. The public entry points
 * delegate to protected per-type helpers: the list, paged-response, single-order and order-info
 * conversions, plus the two parameter conversions. Each helper builds a fresh target and copies
 * fields one by one. Every converter returns null for null input, and every list helper keeps the
 * size and order of its input, mapping null elements to null. Nested orders are handled by
 * recursion, so parents, children and nested response results all pass back through the same order
 * converters. The class holds no fields, so no call depends on an earlier one.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.model.dto.OrderInfoDTO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.ActionVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.AddressVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.GiftVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.MemberDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderActiveRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderInvoiceVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderLineVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderOpLogVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderPaymentVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderPromotionVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderShipmentVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.PurchaseVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.ReverseOrderLineVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.ReverseOrderVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ActionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OrderConvertor without any instance fields, so each method's result depends only on
 * its argument and the helpers it calls. Calls can be made in any order and repeated without side
 * effects on this object.
 */
public class OrderConvertorImpl implements OrderConvertor {
    /**
     * Converts a list of orders one element at a time through orderDTOToOrderVO, so the result has
     * the same length and order as the input. For example, three DTOs with a null second element
     * give three VOs with null in the second slot. A null list gives null rather than an empty
     * list, while an empty list gives a new empty list. The method is also used for every order's
     * child list, which makes it part of the recursive order conversion.
     */
    @Override
    public List<OrderVO> orderdtolistToVo(List<OrderDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        // Presizing to the source size avoids regrowth while filling. The list is new, so later
        // changes to it never reach the caller's list.
        List<OrderVO> list = new ArrayList<OrderVO>( dto.size() );
        for ( OrderDTO orderDTO : dto ) {
            list.add( orderDTOToOrderVO( orderDTO ) );
        }

        return list;
    }

    /**
     * Rebuilds a paged response. Status, paging, code, message and total are copied as they are,
     * the order payload goes through orderdtolistToVo, and the nested result is converted by
     * calling this same method again. For example, an outer response whose result holds an inner
     * response with a null result produces two new ResponseMsg levels and then stops at the null.
     */
    @Override
    public ResponseMsg<List<OrderVO>> orderDtoListToVO(ResponseMsg<List<OrderDTO>> orderDtoList) {
        // A null response maps to null, not to an empty response with success unset.
        if ( orderDtoList == null ) {
            return null;
        }

        ResponseMsg<List<OrderVO>> responseMsg = new ResponseMsg<List<OrderVO>>();

        responseMsg.setSuccess( orderDtoList.getSuccess() );
        // A null data list stays null here and is not replaced by an empty list, so callers
        // reading the data must still check for null.
        responseMsg.setData( orderdtolistToVo( orderDtoList.getData() ) );
        responseMsg.setPageIndex( orderDtoList.getPageIndex() );
        responseMsg.setPageSize( orderDtoList.getPageSize() );
        responseMsg.setPages( orderDtoList.getPages() );
        responseMsg.setCode( orderDtoList.getCode() );
        responseMsg.setMessage( orderDtoList.getMessage() );
        responseMsg.setTotal( orderDtoList.getTotal() );
        // Each level of nested result becomes its own new ResponseMsg, so this recursion returns
        // only when following the result chain reaches a null result.
        responseMsg.setResult( orderDtoListToVO( orderDtoList.getResult() ) );
        // The extension map is copied into a new HashMap, which is a shallow copy: adding or
        // removing keys on the response's map does not touch the source, but the values themselves
        // are the same objects. A null map stays null instead of becoming an empty one.
        Map<String, Object> map = orderDtoList.getExtInfo();
        if ( map != null ) {
            responseMsg.setExtInfo( new HashMap<String, Object>( map ) );
        }
        else {
            responseMsg.setExtInfo( null );
        }

        return responseMsg;
    }

    /**
     * Builds an OrderVO from an OrderDTO. Each nested collection or object goes through its
     * matching helper, and scalar fields are copied directly, including the delivery type name
     * exactly as the DTO provides it. Member detail and the active-record list are not set here,
     * so they keep whatever the OrderVO constructor gives them; orderInfoDTOToOrderVO is the
     * conversion that fills them.
     */
    @Override
    public OrderVO orderDTOToOrderVO(OrderDTO dto) {
        // Returning null for a null DTO is what ends the parent recursion further down, since the
        // top order's parent is usually absent.
        if ( dto == null ) {
            return null;
        }

        OrderVO orderVO = new OrderVO();

        // The four attached collections (reverse orders, payments, invoices and shipments) each go
        // through a list helper. A null collection stays null, and an empty one becomes a new
        // empty list.
        orderVO.setReverseOrders( reverseOrderDTOListToReverseOrderVOList( dto.getReverseOrderDTOS() ) );
        orderVO.setOrderPayments( orderPaymentDTOListToOrderPaymentVOList( dto.getOrderPaymentDTOS() ) );
        orderVO.setOrderInvoices( orderInvoiceDTOListToOrderInvoiceVOList( dto.getOrderInvoiceDTOS() ) );
        orderVO.setOrderShipments( orderShipmentDTOListToOrderShipmentVOList( dto.getOrderShipmentDTOS() ) );
        orderVO.setCreatorUserId( dto.getCreatorUserId() );
        orderVO.setCreatorUserName( dto.getCreatorUserName() );
        orderVO.setModifyUserId( dto.getModifyUserId() );
        orderVO.setModifyUserName( dto.getModifyUserName() );
        orderVO.setId( dto.getId() );
        orderVO.setStatus( dto.getStatus() );
        orderVO.setMerchantCode( dto.getMerchantCode() );
        // The creator, modifier, extension and restaurant JSON values are each wrapped in a new
        // fastjson JSONObject built from the source value. A null source leaves the target field
        // null rather than an empty JSON object, so readers of the VO must still handle null.
        com.alibaba.fastjson.JSONObject jSONObject = dto.getCreator();
        if ( jSONObject != null ) {
            orderVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderVO.setCreator( null );
        }
        orderVO.setGmtCreate( dto.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = dto.getModifier();
        if ( jSONObject1 != null ) {
            orderVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderVO.setModifier( null );
        }
        orderVO.setGmtModified( dto.getGmtModified() );
        com.alibaba.fastjson.JSONObject jSONObject2 = dto.getExtInfo();
        if ( jSONObject2 != null ) {
            orderVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderVO.setExtInfo( null );
        }
        orderVO.setRootOrderNo( dto.getRootOrderNo() );
        orderVO.setParentOrderNo( dto.getParentOrderNo() );
        orderVO.setOrderNo( dto.getOrderNo() );
        orderVO.setOrderIdOut( dto.getOrderIdOut() );
        orderVO.setSellerId( dto.getSellerId() );
        orderVO.setMemberCardId( dto.getMemberCardId() );
        orderVO.setBuyerShopCode( dto.getBuyerShopCode() );
        orderVO.setBuyerId( dto.getBuyerId() );
        orderVO.setComment( dto.getComment() );
        orderVO.setRemark( dto.getRemark() );
        orderVO.setTradeType( dto.getTradeType() );
        orderVO.setTradeTypeName( dto.getTradeTypeName() );
        orderVO.setOrderType( dto.getOrderType() );
        orderVO.setOrderTypeName( dto.getOrderTypeName() );
        orderVO.setTradeStatus( dto.getTradeStatus() );
        orderVO.setTradeStatusName( dto.getTradeStatusName() );
        orderVO.setOrderSource( dto.getOrderSource() );
        orderVO.setOrderSourceName( dto.getOrderSourceName() );
        // Here the delivery type name is taken from the DTO as it is. The order-info conversion
        // instead looks the name up from DeliveryTypeEnum, so the same delivery code can show a
        // different name depending on which entry point was used.
        orderVO.setDeliveryType( dto.getDeliveryType() );
        orderVO.setDeliveryTypeName( dto.getDeliveryTypeName() );
        orderVO.setPaymentOption( dto.getPaymentOption() );
        orderVO.setPayStatus( dto.getPayStatus() );
        orderVO.setPaymentNo( dto.getPaymentNo() );
        orderVO.setPaymentTime( dto.getPaymentTime() );
        // The amounts and fees below are copied without recomputation, so the actual amount is
        // whatever the DTO carries, not a value derived here from amount, fee or discounts.
        orderVO.setAmount( dto.getAmount() );
        orderVO.setShipmentFee( dto.getShipmentFee() );
        orderVO.setActualAmount( dto.getActualAmount() );
        orderVO.setOrderStatus( dto.getOrderStatus() );
        orderVO.setOrderSupportReverse( dto.getOrderSupportReverse() );
        orderVO.setOrderPromotion( dto.getOrderPromotion() );
        orderVO.setShopCode( dto.getShopCode() );
        orderVO.setDeviceId( dto.getDeviceId() );
        orderVO.setOperatorId( dto.getOperatorId() );
        orderVO.setOutRecordCode( dto.getOutRecordCode() );
        orderVO.setShipmentTime( dto.getShipmentTime() );
        orderVO.setShipmentNo( dto.getShipmentNo() );
        orderVO.setPayTicket( dto.getPayTicket() );
        orderVO.setIsReverse( dto.getIsReverse() );
        orderVO.setWarehouseCode( dto.getWarehouseCode() );
        com.alibaba.fastjson.JSONObject jSONObject3 = dto.getRestaurantData();
        if ( jSONObject3 != null ) {
            orderVO.setRestaurantData( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
        }
        else {
            orderVO.setRestaurantData( null );
        }
        orderVO.setOrderClassify( dto.getOrderClassify() );
        orderVO.setSaleType( dto.getSaleType() );
        orderVO.setSaleTypeName( dto.getSaleTypeName() );
        orderVO.setAuditLabel( dto.getAuditLabel() );
        orderVO.setChannelId( dto.getChannelId() );
        orderVO.setOrderDateEnd( dto.getOrderDateEnd() );
        orderVO.setOrderDate( dto.getOrderDate() );
        orderVO.setLostAmount( dto.getLostAmount() );
        orderVO.setFulfillOrderNo( dto.getFulfillOrderNo() );
        orderVO.setDeductionPoint( dto.getDeductionPoint() );
        orderVO.setDeductionPointAmount( dto.getDeductionPointAmount() );
        orderVO.setAddPoint( dto.getAddPoint() );
        orderVO.setReceiveOrderTime( dto.getReceiveOrderTime() );
        orderVO.setReceiveGoodsTime( dto.getReceiveGoodsTime() );
        // The address is converted into its view type, and a null address stays null. The order
        // lines go through the line helper, which keeps the line count and order.
        orderVO.setAddress( addressDTOToAddressVO( dto.getAddress() ) );
        orderVO.setOrderLineList( orderLineDTOListToOrderLineVOList( dto.getOrderLineList() ) );
        // The parent is converted by calling this same method, and the children go through
        // orderdtolistToVo, which calls back here for each child. Each parent or child copy is a
        // separate new object, so the recursion finishes only when following parent and child
        // links ends in nulls.
        orderVO.setParent( orderDTOToOrderVO( dto.getParent() ) );
        orderVO.setChildOrders( orderdtolistToVo( dto.getChildOrders() ) );
        orderVO.setNextAction( actionDTOListToActionVOList( dto.getNextAction() ) );
        orderVO.setMemberLevel( dto.getMemberLevel() );
        orderVO.setAppId( dto.getAppId() );
        // The cart id list is copied into a new ArrayList, so the VO's list can be changed without
        // affecting the DTO's list. A null list stays null.
        List<Long> list = dto.getCartIds();
        if ( list != null ) {
            orderVO.setCartIds( new ArrayList<Long>( list ) );
        }
        else {
            orderVO.setCartIds( null );
        }
        // Promotions, gifts and purchases each go through their own list helpers, and purchase
        // elements are produced by the public purchaseDTOToVO method.
        orderVO.setOrderPromotionDoList( orderPromotionDTOListToOrderPromotionVOList( dto.getOrderPromotionDoList() ) );
        orderVO.setGiftList( giftDTOListToGiftVOList( dto.getGiftList() ) );
        orderVO.setPurchaseList( purchaseDTOListToPurchaseVOList( dto.getPurchaseList() ) );
        // The summary figures below (quantities, counts, averages, reverse totals and discount)
        // are copied as given. They are not recomputed from the converted order lines, so the two
        // can differ if the DTO's totals are stale.
        orderVO.setSumQuantity( dto.getSumQuantity() );
        orderVO.setTotalCount( dto.getTotalCount() );
        orderVO.setTotalActAmout( dto.getTotalActAmout() );
        orderVO.setTotalQuantity( dto.getTotalQuantity() );
        orderVO.setAveDiscount( dto.getAveDiscount() );
        orderVO.setAveAmount( dto.getAveAmount() );
        orderVO.setTotalRevCount( dto.getTotalRevCount() );
        orderVO.setTotalRevAmount( dto.getTotalRevAmount() );
        orderVO.setDiscountAmount( dto.getDiscountAmount() );
        orderVO.setWarehouseName( dto.getWarehouseName() );
        orderVO.setShopName( dto.getShopName() );
        orderVO.setAuditLabelName( dto.getAuditLabelName() );
        orderVO.setMemberMobileNum( dto.getMemberMobileNum() );

        return orderVO;
    }

    /**
     * Builds an OrderVO from the richer OrderInfoDTO. It copies the same scalar fields as
     * orderDTOToOrderVO and additionally fills the active-record list and the member detail. The
     * nested parent and children are still converted with orderDTOToOrderVO and orderdtolistToVo,
     * so only the top-level order carries member detail and active records.
     */
    @Override
    public OrderVO orderInfoDTOToOrderVO(OrderInfoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        OrderVO orderVO = new OrderVO();

        // Active records and the member are the two inputs specific to this conversion, and each
        // result is null when its source is null.
        orderVO.setOrderActiveRecordVOList( orderActiveRecordDTOListToOrderActiveRecordVOList( dto.getOrderActiveRecordDTOList() ) );
        orderVO.setOrderPayments( orderPaymentDTOListToOrderPaymentVOList( dto.getOrderPaymentDTOS() ) );
        orderVO.setOrderInvoices( orderInvoiceDTOListToOrderInvoiceVOList( dto.getOrderInvoiceDTOS() ) );
        orderVO.setOrderShipments( orderShipmentDTOListToOrderShipmentVOList( dto.getOrderShipmentDTOS() ) );
        orderVO.setReverseOrders( reverseOrderDTOListToReverseOrderVOList( dto.getReverseOrderDTOS() ) );
        orderVO.setMemberDetail( memberDTOToMemberDetailVO( dto.getMember() ) );
        orderVO.setCreatorUserId( dto.getCreatorUserId() );
        orderVO.setCreatorUserName( dto.getCreatorUserName() );
        orderVO.setModifyUserId( dto.getModifyUserId() );
        orderVO.setModifyUserName( dto.getModifyUserName() );
        orderVO.setId( dto.getId() );
        orderVO.setStatus( dto.getStatus() );
        orderVO.setMerchantCode( dto.getMerchantCode() );
        // The JSON values follow the same rule as in orderDTOToOrderVO: wrapped in a new
        // JSONObject when present, and left null when absent.
        com.alibaba.fastjson.JSONObject jSONObject = dto.getCreator();
        if ( jSONObject != null ) {
            orderVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderVO.setCreator( null );
        }
        orderVO.setGmtCreate( dto.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = dto.getModifier();
        if ( jSONObject1 != null ) {
            orderVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderVO.setModifier( null );
        }
        orderVO.setGmtModified( dto.getGmtModified() );
        com.alibaba.fastjson.JSONObject jSONObject2 = dto.getExtInfo();
        if ( jSONObject2 != null ) {
            orderVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderVO.setExtInfo( null );
        }
        orderVO.setRootOrderNo( dto.getRootOrderNo() );
        orderVO.setParentOrderNo( dto.getParentOrderNo() );
        orderVO.setOrderNo( dto.getOrderNo() );
        orderVO.setOrderIdOut( dto.getOrderIdOut() );
        orderVO.setSellerId( dto.getSellerId() );
        orderVO.setMemberCardId( dto.getMemberCardId() );
        orderVO.setBuyerShopCode( dto.getBuyerShopCode() );
        orderVO.setBuyerId( dto.getBuyerId() );
        orderVO.setComment( dto.getComment() );
        orderVO.setRemark( dto.getRemark() );
        orderVO.setTradeType( dto.getTradeType() );
        orderVO.setTradeTypeName( dto.getTradeTypeName() );
        orderVO.setOrderType( dto.getOrderType() );
        orderVO.setOrderTypeName( dto.getOrderTypeName() );
        orderVO.setTradeStatus( dto.getTradeStatus() );
        orderVO.setTradeStatusName( dto.getTradeStatusName() );
        orderVO.setOrderSource( dto.getOrderSource() );
        orderVO.setOrderSourceName( dto.getOrderSourceName() );
        // The delivery type name is deliberately not copied at this point; it is filled in last
        // from the delivery type code.
        orderVO.setDeliveryType( dto.getDeliveryType() );
        orderVO.setPaymentOption( dto.getPaymentOption() );
        orderVO.setPayStatus( dto.getPayStatus() );
        orderVO.setPaymentNo( dto.getPaymentNo() );
        orderVO.setPaymentTime( dto.getPaymentTime() );
        orderVO.setAmount( dto.getAmount() );
        orderVO.setShipmentFee( dto.getShipmentFee() );
        orderVO.setActualAmount( dto.getActualAmount() );
        orderVO.setOrderStatus( dto.getOrderStatus() );
        orderVO.setOrderSupportReverse( dto.getOrderSupportReverse() );
        orderVO.setOrderPromotion( dto.getOrderPromotion() );
        orderVO.setShopCode( dto.getShopCode() );
        orderVO.setDeviceId( dto.getDeviceId() );
        orderVO.setOperatorId( dto.getOperatorId() );
        orderVO.setOutRecordCode( dto.getOutRecordCode() );
        orderVO.setShipmentTime( dto.getShipmentTime() );
        orderVO.setShipmentNo( dto.getShipmentNo() );
        orderVO.setPayTicket( dto.getPayTicket() );
        orderVO.setIsReverse( dto.getIsReverse() );
        orderVO.setWarehouseCode( dto.getWarehouseCode() );
        com.alibaba.fastjson.JSONObject jSONObject3 = dto.getRestaurantData();
        if ( jSONObject3 != null ) {
            orderVO.setRestaurantData( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
        }
        else {
            orderVO.setRestaurantData( null );
        }
        orderVO.setOrderClassify( dto.getOrderClassify() );
        orderVO.setSaleType( dto.getSaleType() );
        orderVO.setSaleTypeName( dto.getSaleTypeName() );
        orderVO.setAuditLabel( dto.getAuditLabel() );
        orderVO.setChannelId( dto.getChannelId() );
        orderVO.setOrderDateEnd( dto.getOrderDateEnd() );
        orderVO.setOrderDate( dto.getOrderDate() );
        orderVO.setLostAmount( dto.getLostAmount() );
        orderVO.setFulfillOrderNo( dto.getFulfillOrderNo() );
        orderVO.setDeductionPoint( dto.getDeductionPoint() );
        orderVO.setDeductionPointAmount( dto.getDeductionPointAmount() );
        orderVO.setAddPoint( dto.getAddPoint() );
        orderVO.setReceiveOrderTime( dto.getReceiveOrderTime() );
        orderVO.setReceiveGoodsTime( dto.getReceiveGoodsTime() );
        orderVO.setAddress( addressDTOToAddressVO( dto.getAddress() ) );
        orderVO.setOrderLineList( orderLineDTOListToOrderLineVOList( dto.getOrderLineList() ) );
        // Nested orders use the plain OrderDTO conversion, so a parent or child never gets member
        // detail, active records or an enum-derived delivery type name, even when the top-level
        // order does.
        orderVO.setParent( orderDTOToOrderVO( dto.getParent() ) );
        orderVO.setChildOrders( orderdtolistToVo( dto.getChildOrders() ) );
        orderVO.setNextAction( actionDTOListToActionVOList( dto.getNextAction() ) );
        orderVO.setMemberLevel( dto.getMemberLevel() );
        orderVO.setAppId( dto.getAppId() );
        List<Long> list = dto.getCartIds();
        if ( list != null ) {
            orderVO.setCartIds( new ArrayList<Long>( list ) );
        }
        else {
            orderVO.setCartIds( null );
        }
        orderVO.setOrderPromotionDoList( orderPromotionDTOListToOrderPromotionVOList( dto.getOrderPromotionDoList() ) );
        orderVO.setGiftList( giftDTOListToGiftVOList( dto.getGiftList() ) );
        orderVO.setPurchaseList( purchaseDTOListToPurchaseVOList( dto.getPurchaseList() ) );
        orderVO.setSumQuantity( dto.getSumQuantity() );
        orderVO.setTotalCount( dto.getTotalCount() );
        orderVO.setTotalActAmout( dto.getTotalActAmout() );
        orderVO.setTotalQuantity( dto.getTotalQuantity() );
        orderVO.setAveDiscount( dto.getAveDiscount() );
        orderVO.setAveAmount( dto.getAveAmount() );
        orderVO.setTotalRevCount( dto.getTotalRevCount() );
        orderVO.setTotalRevAmount( dto.getTotalRevAmount() );
        orderVO.setDiscountAmount( dto.getDiscountAmount() );
        orderVO.setWarehouseName( dto.getWarehouseName() );
        orderVO.setShopName( dto.getShopName() );
        orderVO.setAuditLabelName( dto.getAuditLabelName() );
        orderVO.setMemberMobileNum( dto.getMemberMobileNum() );
        // The display name is derived from the delivery type code through DeliveryTypeEnum.getName
        // rather than copied, so any name the DTO carries is ignored. What a null or unknown code
        // produces is decided by that enum's getName.
        orderVO.setDeliveryTypeName(DeliveryTypeEnum.getName(dto.getDeliveryType()));
        return orderVO;
    }

    @Override
    public PurchaseVO purchaseDTOToVO(PurchaseDTO purchaseDTO) {
        if ( purchaseDTO == null ) {
            return null;
        }

        PurchaseVO purchaseVO = new PurchaseVO();

        return purchaseVO;
    }

    /**
     * Builds a reverse-order request from an order request. Most fields keep their names, but the
     * trade type is taken from the order's retrade type, and the description and reverse cause
     * come from the order param. Fields of ReverseOrderParam that are not set below keep their
     * defaults, so nothing such as line data or totals beyond amount and actual amount is carried
     * over.
     */
    @Override
    public ReverseOrderParam orderBOToReverseBo(OrderParam orderBO) {
        if ( orderBO == null ) {
            return null;
        }

        ReverseOrderParam reverseOrderParam = new ReverseOrderParam();

        reverseOrderParam.setDescription( orderBO.getDescription() );
        // The reverse trade type is read from getRetradeType, not getTradeType. A caller wanting a
        // particular reverse trade type must therefore set the retrade type on the OrderParam,
        // because the order's own trade type is never copied.
        reverseOrderParam.setTradeType( orderBO.getRetradeType() );
        reverseOrderParam.setCreatorUserId( orderBO.getCreatorUserId() );
        reverseOrderParam.setCreatorUserName( orderBO.getCreatorUserName() );
        reverseOrderParam.setModifyUserId( orderBO.getModifyUserId() );
        reverseOrderParam.setModifyUserName( orderBO.getModifyUserName() );
        reverseOrderParam.setStatus( orderBO.getStatus() );
        reverseOrderParam.setMerchantCode( orderBO.getMerchantCode() );
        // The JSON values are wrapped the same way as in the order conversions, and a null value
        // stays null.
        com.alibaba.fastjson.JSONObject jSONObject = orderBO.getCreator();
        if ( jSONObject != null ) {
            reverseOrderParam.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            reverseOrderParam.setCreator( null );
        }
        com.alibaba.fastjson.JSONObject jSONObject1 = orderBO.getModifier();
        if ( jSONObject1 != null ) {
            reverseOrderParam.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            reverseOrderParam.setModifier( null );
        }
        com.alibaba.fastjson.JSONObject jSONObject2 = orderBO.getExtInfo();
        if ( jSONObject2 != null ) {
            reverseOrderParam.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            reverseOrderParam.setExtInfo( null );
        }
        reverseOrderParam.setId( orderBO.getId() );
        reverseOrderParam.setOrderNo( orderBO.getOrderNo() );
        reverseOrderParam.setAmount( orderBO.getAmount() );
        reverseOrderParam.setActualAmount( orderBO.getActualAmount() );
        reverseOrderParam.setTradeStatus( orderBO.getTradeStatus() );
        // The address is assigned as the same value the order param holds, with no conversion
        // step, unlike the order conversions, which map AddressDTO to AddressVO.
        reverseOrderParam.setAddress( orderBO.getAddress() );
        reverseOrderParam.setShipmentNo( orderBO.getShipmentNo() );
        reverseOrderParam.setReverseCause( orderBO.getReverseCause() );
        reverseOrderParam.setGmtCreate( orderBO.getGmtCreate() );
        reverseOrderParam.setGmtModified( orderBO.getGmtModified() );
        reverseOrderParam.setShopCode( orderBO.getShopCode() );
        reverseOrderParam.setBuyerId( orderBO.getBuyerId() );
        reverseOrderParam.setSellerId( orderBO.getSellerId() );
        reverseOrderParam.setPaymentNo( orderBO.getPaymentNo() );
        reverseOrderParam.setPayTicket( orderBO.getPayTicket() );
        reverseOrderParam.setOperatorId( orderBO.getOperatorId() );
        reverseOrderParam.setBuyerShopCode( orderBO.getBuyerShopCode() );
        reverseOrderParam.setAppId( orderBO.getAppId() );

        return reverseOrderParam;
    }

    /**
     * Turns one order-line request into a reverse-order line. The refund figures become the line's
     * quantity and actual amount, while price, discount, packing, item and SKU fields are copied
     * under their own names. Neither the reverse order number nor the link back to the original
     * order line is set here, so the caller has to fill those in if they are needed.
     */
    @Override
    public ReverseOrderLineDTO orderlineBOToReverselineBo(OrderLineParam orderLineBean) {
        if ( orderLineBean == null ) {
            return null;
        }

        ReverseOrderLineDTO reverseOrderLineDTO = new ReverseOrderLineDTO();

        // The reverse line's quantity is the refund count, and its actual amount is the value from
        // getRefundAccunt, not the original line's quantity or actual amount. For example, a line
        // bought as 5 units with 2 refunded yields a reverse line with a quantity of 2, while the
        // original line amount is still copied into amount below.
        reverseOrderLineDTO.setSkuQuantity( orderLineBean.getRefundCount() );
        reverseOrderLineDTO.setActualAmount( orderLineBean.getRefundAccunt() );
        reverseOrderLineDTO.setCreatorUserId( orderLineBean.getCreatorUserId() );
        reverseOrderLineDTO.setCreatorUserName( orderLineBean.getCreatorUserName() );
        reverseOrderLineDTO.setModifyUserId( orderLineBean.getModifyUserId() );
        reverseOrderLineDTO.setModifyUserName( orderLineBean.getModifyUserName() );
        reverseOrderLineDTO.setId( orderLineBean.getId() );
        reverseOrderLineDTO.setStatus( orderLineBean.getStatus() );
        reverseOrderLineDTO.setMerchantCode( orderLineBean.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderLineBean.getCreator();
        if ( jSONObject != null ) {
            reverseOrderLineDTO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            reverseOrderLineDTO.setCreator( null );
        }
        reverseOrderLineDTO.setGmtCreate( orderLineBean.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = orderLineBean.getModifier();
        if ( jSONObject1 != null ) {
            reverseOrderLineDTO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            reverseOrderLineDTO.setModifier( null );
        }
        reverseOrderLineDTO.setGmtModified( orderLineBean.getGmtModified() );
        reverseOrderLineDTO.setAppId( orderLineBean.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderLineBean.getExtInfo();
        if ( jSONObject2 != null ) {
            reverseOrderLineDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            reverseOrderLineDTO.setExtInfo( null );
        }
        reverseOrderLineDTO.setSkuPrice( orderLineBean.getSkuPrice() );
        reverseOrderLineDTO.setActualPrice( orderLineBean.getActualPrice() );
        reverseOrderLineDTO.setAmount( orderLineBean.getAmount() );
        reverseOrderLineDTO.setItemName( orderLineBean.getItemName() );
        reverseOrderLineDTO.setItemId( orderLineBean.getItemId() );
        reverseOrderLineDTO.setSellerId( orderLineBean.getSellerId() );
        reverseOrderLineDTO.setBuyerId( orderLineBean.getBuyerId() );
        reverseOrderLineDTO.setPayTicket( orderLineBean.getPayTicket() );
        reverseOrderLineDTO.setTotalPayTicket( orderLineBean.getTotalPayTicket() );
        reverseOrderLineDTO.setPackingUnit( orderLineBean.getPackingUnit() );
        // The class id is set only when present, via longValue. A null class id leaves the target
        // field at its default instead of throwing on unboxing.
        if ( orderLineBean.getClassId() != null ) {
            reverseOrderLineDTO.setClassId( orderLineBean.getClassId().longValue() );
        }
        reverseOrderLineDTO.setSkuUnitQuantity( orderLineBean.getSkuUnitQuantity() );
        reverseOrderLineDTO.setTotalDiscountAmt( orderLineBean.getTotalDiscountAmt() );
        reverseOrderLineDTO.setDiscount( orderLineBean.getDiscount() );
        reverseOrderLineDTO.setItemType( orderLineBean.getItemType() );
        reverseOrderLineDTO.setSkuCode( orderLineBean.getSkuCode() );
        reverseOrderLineDTO.setUnitId( orderLineBean.getUnitId() );

        return reverseOrderLineDTO;
    }

    /**
     * Converts one reverse order line for display, including its refund status and status name and
     * its link back to the original order line. The item extension JSON is wrapped the same way as
     * the other JSON fields.
     */
    protected ReverseOrderLineVO reverseOrderLineDTOToReverseOrderLineVO(ReverseOrderLineDTO reverseOrderLineDTO) {
        if ( reverseOrderLineDTO == null ) {
            return null;
        }

        ReverseOrderLineVO reverseOrderLineVO = new ReverseOrderLineVO();

        reverseOrderLineVO.setCreatorUserId( reverseOrderLineDTO.getCreatorUserId() );
        reverseOrderLineVO.setCreatorUserName( reverseOrderLineDTO.getCreatorUserName() );
        reverseOrderLineVO.setModifyUserId( reverseOrderLineDTO.getModifyUserId() );
        reverseOrderLineVO.setModifyUserName( reverseOrderLineDTO.getModifyUserName() );
        reverseOrderLineVO.setId( reverseOrderLineDTO.getId() );
        reverseOrderLineVO.setStatus( reverseOrderLineDTO.getStatus() );
        reverseOrderLineVO.setMerchantCode( reverseOrderLineDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = reverseOrderLineDTO.getCreator();
        if ( jSONObject != null ) {
            reverseOrderLineVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            reverseOrderLineVO.setCreator( null );
        }
        reverseOrderLineVO.setGmtCreate( reverseOrderLineDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = reverseOrderLineDTO.getModifier();
        if ( jSONObject1 != null ) {
            reverseOrderLineVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            reverseOrderLineVO.setModifier( null );
        }
        reverseOrderLineVO.setGmtModified( reverseOrderLineDTO.getGmtModified() );
        reverseOrderLineVO.setAppId( reverseOrderLineDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = reverseOrderLineDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            reverseOrderLineVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            reverseOrderLineVO.setExtInfo( null );
        }
        reverseOrderLineVO.setReverseOrderNo( reverseOrderLineDTO.getReverseOrderNo() );
        reverseOrderLineVO.setSkuCode( reverseOrderLineDTO.getSkuCode() );
        reverseOrderLineVO.setSkuQuantity( reverseOrderLineDTO.getSkuQuantity() );
        reverseOrderLineVO.setSkuPrice( reverseOrderLineDTO.getSkuPrice() );
        reverseOrderLineVO.setActualPrice( reverseOrderLineDTO.getActualPrice() );
        reverseOrderLineVO.setAmount( reverseOrderLineDTO.getAmount() );
        reverseOrderLineVO.setActualAmount( reverseOrderLineDTO.getActualAmount() );
        reverseOrderLineVO.setItemName( reverseOrderLineDTO.getItemName() );
        reverseOrderLineVO.setItemId( reverseOrderLineDTO.getItemId() );
        reverseOrderLineVO.setSellerId( reverseOrderLineDTO.getSellerId() );
        reverseOrderLineVO.setBuyerId( reverseOrderLineDTO.getBuyerId() );
        reverseOrderLineVO.setPayTicket( reverseOrderLineDTO.getPayTicket() );
        reverseOrderLineVO.setTotalPayTicket( reverseOrderLineDTO.getTotalPayTicket() );
        reverseOrderLineVO.setPackingUnit( reverseOrderLineDTO.getPackingUnit() );
        reverseOrderLineVO.setClassId( reverseOrderLineDTO.getClassId() );
        reverseOrderLineVO.setSkuUnitQuantity( reverseOrderLineDTO.getSkuUnitQuantity() );
        reverseOrderLineVO.setTotalDiscountAmt( reverseOrderLineDTO.getTotalDiscountAmt() );
        reverseOrderLineVO.setDiscount( reverseOrderLineDTO.getDiscount() );
        reverseOrderLineVO.setItemType( reverseOrderLineDTO.getItemType() );
        reverseOrderLineVO.setItemTypeName( reverseOrderLineDTO.getItemTypeName() );
        reverseOrderLineVO.setRefundStatus( reverseOrderLineDTO.getRefundStatus() );
        reverseOrderLineVO.setRefundStatusName( reverseOrderLineDTO.getRefundStatusName() );
        reverseOrderLineVO.setOrderLineId( reverseOrderLineDTO.getOrderLineId() );
        // The item extension follows the same rule as the other JSON fields: a new JSONObject when
        // present, and null when absent.
        com.alibaba.fastjson.JSONObject jSONObject3 = reverseOrderLineDTO.getExtItem();
        if ( jSONObject3 != null ) {
            reverseOrderLineVO.setExtItem( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
        }
        else {
            reverseOrderLineVO.setExtItem( null );
        }

        return reverseOrderLineVO;
    }

    /**
     * Helper for the lines of each reverse order. It keeps size and order, and a null element
     * becomes a null VO rather than being dropped.
     */
    protected List<ReverseOrderLineVO> reverseOrderLineDTOListToReverseOrderLineVOList(List<ReverseOrderLineDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ReverseOrderLineVO> list1 = new ArrayList<ReverseOrderLineVO>( list.size() );
        for ( ReverseOrderLineDTO reverseOrderLineDTO : list ) {
            list1.add( reverseOrderLineDTOToReverseOrderLineVO( reverseOrderLineDTO ) );
        }

        return list1;
    }

    /**
     * Converts one operation log entry, keeping the operation code, its name and content, the
     * operator, and the detail and extra data fields. Log detail and extra data are assigned
     * directly without any JSON wrapping.
     */
    protected OrderOpLogVO orderOpLogDTOToOrderOpLogVO(OrderOpLogDTO orderOpLogDTO) {
        if ( orderOpLogDTO == null ) {
            return null;
        }

        OrderOpLogVO orderOpLogVO = new OrderOpLogVO();

        orderOpLogVO.setCreatorUserId( orderOpLogDTO.getCreatorUserId() );
        orderOpLogVO.setCreatorUserName( orderOpLogDTO.getCreatorUserName() );
        orderOpLogVO.setModifyUserId( orderOpLogDTO.getModifyUserId() );
        orderOpLogVO.setModifyUserName( orderOpLogDTO.getModifyUserName() );
        orderOpLogVO.setId( orderOpLogDTO.getId() );
        orderOpLogVO.setStatus( orderOpLogDTO.getStatus() );
        orderOpLogVO.setMerchantCode( orderOpLogDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderOpLogDTO.getCreator();
        if ( jSONObject != null ) {
            orderOpLogVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderOpLogVO.setCreator( null );
        }
        com.alibaba.fastjson.JSONObject jSONObject1 = orderOpLogDTO.getModifier();
        if ( jSONObject1 != null ) {
            orderOpLogVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderOpLogVO.setModifier( null );
        }
        orderOpLogVO.setAppId( orderOpLogDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderOpLogDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            orderOpLogVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderOpLogVO.setExtInfo( null );
        }
        orderOpLogVO.setOrderNo( orderOpLogDTO.getOrderNo() );
        orderOpLogVO.setOperation( orderOpLogDTO.getOperation() );
        orderOpLogVO.setOperationContent( orderOpLogDTO.getOperationContent() );
        orderOpLogVO.setOperatorId( orderOpLogDTO.getOperatorId() );
        orderOpLogVO.setGmtCreate( orderOpLogDTO.getGmtCreate() );
        orderOpLogVO.setGmtModified( orderOpLogDTO.getGmtModified() );
        orderOpLogVO.setLogDetail( orderOpLogDTO.getLogDetail() );
        orderOpLogVO.setExtData( orderOpLogDTO.getExtData() );
        orderOpLogVO.setOperationName( orderOpLogDTO.getOperationName() );

        return orderOpLogVO;
    }

    /**
     * Used for each reverse order's log list. A null list stays null, and the entries keep their
     * original order, so any chronological ordering from the source survives.
     */
    protected List<OrderOpLogVO> orderOpLogDTOListToOrderOpLogVOList(List<OrderOpLogDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderOpLogVO> list1 = new ArrayList<OrderOpLogVO>( list.size() );
        for ( OrderOpLogDTO orderOpLogDTO : list ) {
            list1.add( orderOpLogDTOToOrderOpLogVO( orderOpLogDTO ) );
        }

        return list1;
    }

    /**
     * Converts one reverse order, handing its lines and operation logs to their own list helpers.
     * The payment number is the only field whose type changes on the way, from text to a long.
     */
    protected ReverseOrderVO reverseOrderDTOToReverseOrderVO(ReverseOrderDTO reverseOrderDTO) {
        if ( reverseOrderDTO == null ) {
            return null;
        }

        ReverseOrderVO reverseOrderVO = new ReverseOrderVO();

        reverseOrderVO.setCreatorUserId( reverseOrderDTO.getCreatorUserId() );
        reverseOrderVO.setCreatorUserName( reverseOrderDTO.getCreatorUserName() );
        reverseOrderVO.setModifyUserId( reverseOrderDTO.getModifyUserId() );
        reverseOrderVO.setModifyUserName( reverseOrderDTO.getModifyUserName() );
        reverseOrderVO.setStatus( reverseOrderDTO.getStatus() );
        reverseOrderVO.setMerchantCode( reverseOrderDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = reverseOrderDTO.getCreator();
        if ( jSONObject != null ) {
            reverseOrderVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            reverseOrderVO.setCreator( null );
        }
        com.alibaba.fastjson.JSONObject jSONObject1 = reverseOrderDTO.getModifier();
        if ( jSONObject1 != null ) {
            reverseOrderVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            reverseOrderVO.setModifier( null );
        }
        com.alibaba.fastjson.JSONObject jSONObject2 = reverseOrderDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            reverseOrderVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            reverseOrderVO.setExtInfo( null );
        }
        reverseOrderVO.setId( reverseOrderDTO.getId() );
        reverseOrderVO.setReverseType( reverseOrderDTO.getReverseType() );
        reverseOrderVO.setTradeType( reverseOrderDTO.getTradeType() );
        reverseOrderVO.setReverseOrderNo( reverseOrderDTO.getReverseOrderNo() );
        reverseOrderVO.setOrderNo( reverseOrderDTO.getOrderNo() );
        reverseOrderVO.setAmount( reverseOrderDTO.getAmount() );
        reverseOrderVO.setActualAmount( reverseOrderDTO.getActualAmount() );
        // Reverse order lines are converted in full through their helper, so each line gets its
        // own new VO with its own wrapped JSON fields.
        reverseOrderVO.setReverseOrderLineList( reverseOrderLineDTOListToReverseOrderLineVOList( reverseOrderDTO.getReverseOrderLineList() ) );
        reverseOrderVO.setTradeStatus( reverseOrderDTO.getTradeStatus() );
        reverseOrderVO.setAddress( reverseOrderDTO.getAddress() );
        reverseOrderVO.setShipmentNo( reverseOrderDTO.getShipmentNo() );
        reverseOrderVO.setReverseCause( reverseOrderDTO.getReverseCause() );
        reverseOrderVO.setGmtCreate( reverseOrderDTO.getGmtCreate() );
        reverseOrderVO.setGmtModified( reverseOrderDTO.getGmtModified() );
        reverseOrderVO.setReverseOrderSource( reverseOrderDTO.getReverseOrderSource() );
        reverseOrderVO.setShopCode( reverseOrderDTO.getShopCode() );
        reverseOrderVO.setBuyerId( reverseOrderDTO.getBuyerId() );
        reverseOrderVO.setSellerId( reverseOrderDTO.getSellerId() );
        // The payment number arrives as text and is parsed with Long.parseLong when present, so
        // "1024" becomes 1024L. Text that is not a base-10 long, for example "abc" or a number
        // above Long.MAX_VALUE, throws NumberFormatException, which aborts the whole order
        // conversion that called this. A null payment number leaves the VO field unset.
        if ( reverseOrderDTO.getPaymentNo() != null ) {
            reverseOrderVO.setPaymentNo( Long.parseLong( reverseOrderDTO.getPaymentNo() ) );
        }
        reverseOrderVO.setPayTicket( reverseOrderDTO.getPayTicket() );
        reverseOrderVO.setPaymentTime( reverseOrderDTO.getPaymentTime() );
        reverseOrderVO.setPaymentAmount( reverseOrderDTO.getPaymentAmount() );
        reverseOrderVO.setOperatorId( reverseOrderDTO.getOperatorId() );
        reverseOrderVO.setBuyerShopCode( reverseOrderDTO.getBuyerShopCode() );
        reverseOrderVO.setAppId( reverseOrderDTO.getAppId() );
        reverseOrderVO.setRefundStatus( reverseOrderDTO.getRefundStatus() );
        // The reverse-order extension info is assigned directly, unlike the extInfo JSON above,
        // which is wrapped in a new JSONObject.
        reverseOrderVO.setReverseOrderExtInfo( reverseOrderDTO.getReverseOrderExtInfo() );
        reverseOrderVO.setOrderIdOut( reverseOrderDTO.getOrderIdOut() );
        reverseOrderVO.setTradeTypeName( reverseOrderDTO.getTradeTypeName() );
        reverseOrderVO.setReverseOrderSourceName( reverseOrderDTO.getReverseOrderSourceName() );
        reverseOrderVO.setTradeStatusName( reverseOrderDTO.getTradeStatusName() );
        reverseOrderVO.setSaleType( reverseOrderDTO.getSaleType() );
        reverseOrderVO.setSaleTypeName( reverseOrderDTO.getSaleTypeName() );
        reverseOrderVO.setReverseTypeName( reverseOrderDTO.getReverseTypeName() );
        reverseOrderVO.setShipmentFee( reverseOrderDTO.getShipmentFee() );
        reverseOrderVO.setDescription( reverseOrderDTO.getDescription() );
        reverseOrderVO.setMemberCardId( reverseOrderDTO.getMemberCardId() );
        reverseOrderVO.setApplyTime( reverseOrderDTO.getApplyTime() );
        // The operation log list goes through its helper, so a null log list stays null on the VO.
        reverseOrderVO.setOrderOpLogList( orderOpLogDTOListToOrderOpLogVOList( reverseOrderDTO.getOrderOpLogList() ) );

        return reverseOrderVO;
    }

    /**
     * List helper for the reverse orders attached to an order, called by both order converters.
     * Size, order and null elements are kept.
     */
    protected List<ReverseOrderVO> reverseOrderDTOListToReverseOrderVOList(List<ReverseOrderDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ReverseOrderVO> list1 = new ArrayList<ReverseOrderVO>( list.size() );
        for ( ReverseOrderDTO reverseOrderDTO : list ) {
            list1.add( reverseOrderDTOToReverseOrderVO( reverseOrderDTO ) );
        }

        return list1;
    }

    /**
     * Converts one payment record: the payment type and vendor with their names, the amount and
     * the account, along with the audit and JSON fields. Amounts are copied without rounding or
     * sign changes.
     */
    protected OrderPaymentVO orderPaymentDTOToOrderPaymentVO(OrderPaymentDTO orderPaymentDTO) {
        if ( orderPaymentDTO == null ) {
            return null;
        }

        OrderPaymentVO orderPaymentVO = new OrderPaymentVO();

        orderPaymentVO.setCreatorUserId( orderPaymentDTO.getCreatorUserId() );
        orderPaymentVO.setCreatorUserName( orderPaymentDTO.getCreatorUserName() );
        orderPaymentVO.setModifyUserId( orderPaymentDTO.getModifyUserId() );
        orderPaymentVO.setModifyUserName( orderPaymentDTO.getModifyUserName() );
        orderPaymentVO.setId( orderPaymentDTO.getId() );
        orderPaymentVO.setStatus( orderPaymentDTO.getStatus() );
        orderPaymentVO.setMerchantCode( orderPaymentDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderPaymentDTO.getCreator();
        if ( jSONObject != null ) {
            orderPaymentVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderPaymentVO.setCreator( null );
        }
        orderPaymentVO.setGmtCreate( orderPaymentDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = orderPaymentDTO.getModifier();
        if ( jSONObject1 != null ) {
            orderPaymentVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderPaymentVO.setModifier( null );
        }
        orderPaymentVO.setGmtModified( orderPaymentDTO.getGmtModified() );
        orderPaymentVO.setAppId( orderPaymentDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderPaymentDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            orderPaymentVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderPaymentVO.setExtInfo( null );
        }
        orderPaymentVO.setOrderNo( orderPaymentDTO.getOrderNo() );
        orderPaymentVO.setPaymentType( orderPaymentDTO.getPaymentType() );
        orderPaymentVO.setPaymentTypeName( orderPaymentDTO.getPaymentTypeName() );
        orderPaymentVO.setPaymentNo( orderPaymentDTO.getPaymentNo() );
        orderPaymentVO.setPaymentVendor( orderPaymentDTO.getPaymentVendor() );
        orderPaymentVO.setPaymentVendorName( orderPaymentDTO.getPaymentVendorName() );
        orderPaymentVO.setPaymentAmount( orderPaymentDTO.getPaymentAmount() );
        orderPaymentVO.setPaymentAccount( orderPaymentDTO.getPaymentAccount() );

        return orderPaymentVO;
    }

    /**
     * Used for each order's payment list, keeping one VO per DTO in the same order.
     */
    protected List<OrderPaymentVO> orderPaymentDTOListToOrderPaymentVOList(List<OrderPaymentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPaymentVO> list1 = new ArrayList<OrderPaymentVO>( list.size() );
        for ( OrderPaymentDTO orderPaymentDTO : list ) {
            list1.add( orderPaymentDTOToOrderPaymentVO( orderPaymentDTO ) );
        }

        return list1;
    }

    /**
     * Converts one invoice record. The invoice title, content, amount, tax number, type, tax, code
     * and date, and the company name, address, phone and bank details are copied as given, with no
     * validation or formatting here.
     */
    protected OrderInvoiceVO orderInvoiceDTOToOrderInvoiceVO(OrderInvoiceDTO orderInvoiceDTO) {
        if ( orderInvoiceDTO == null ) {
            return null;
        }

        OrderInvoiceVO orderInvoiceVO = new OrderInvoiceVO();

        orderInvoiceVO.setCreatorUserId( orderInvoiceDTO.getCreatorUserId() );
        orderInvoiceVO.setCreatorUserName( orderInvoiceDTO.getCreatorUserName() );
        orderInvoiceVO.setModifyUserId( orderInvoiceDTO.getModifyUserId() );
        orderInvoiceVO.setModifyUserName( orderInvoiceDTO.getModifyUserName() );
        orderInvoiceVO.setId( orderInvoiceDTO.getId() );
        orderInvoiceVO.setStatus( orderInvoiceDTO.getStatus() );
        orderInvoiceVO.setMerchantCode( orderInvoiceDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderInvoiceDTO.getCreator();
        if ( jSONObject != null ) {
            orderInvoiceVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderInvoiceVO.setCreator( null );
        }
        orderInvoiceVO.setGmtCreate( orderInvoiceDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = orderInvoiceDTO.getModifier();
        if ( jSONObject1 != null ) {
            orderInvoiceVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderInvoiceVO.setModifier( null );
        }
        orderInvoiceVO.setGmtModified( orderInvoiceDTO.getGmtModified() );
        orderInvoiceVO.setAppId( orderInvoiceDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderInvoiceDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            orderInvoiceVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderInvoiceVO.setExtInfo( null );
        }
        orderInvoiceVO.setInvoiceId( orderInvoiceDTO.getInvoiceId() );
        orderInvoiceVO.setOrderNo( orderInvoiceDTO.getOrderNo() );
        orderInvoiceVO.setSellerId( orderInvoiceDTO.getSellerId() );
        orderInvoiceVO.setRemark( orderInvoiceDTO.getRemark() );
        orderInvoiceVO.setInvoiceStatus( orderInvoiceDTO.getInvoiceStatus() );
        orderInvoiceVO.setInvoiceTitle( orderInvoiceDTO.getInvoiceTitle() );
        orderInvoiceVO.setInvoiceContent( orderInvoiceDTO.getInvoiceContent() );
        orderInvoiceVO.setInvoiceAmount( orderInvoiceDTO.getInvoiceAmount() );
        orderInvoiceVO.setInvoiceTaxNo( orderInvoiceDTO.getInvoiceTaxNo() );
        orderInvoiceVO.setInvoiceType( orderInvoiceDTO.getInvoiceType() );
        orderInvoiceVO.setInvoiceTypeName( orderInvoiceDTO.getInvoiceTypeName() );
        orderInvoiceVO.setInvoiceTax( orderInvoiceDTO.getInvoiceTax() );
        orderInvoiceVO.setVatCompanyName( orderInvoiceDTO.getVatCompanyName() );
        orderInvoiceVO.setVatCompanyAddress( orderInvoiceDTO.getVatCompanyAddress() );
        orderInvoiceVO.setVatTelephone( orderInvoiceDTO.getVatTelephone() );
        orderInvoiceVO.setVatBankName( orderInvoiceDTO.getVatBankName() );
        orderInvoiceVO.setVatBankAccount( orderInvoiceDTO.getVatBankAccount() );
        orderInvoiceVO.setInvoiceCode( orderInvoiceDTO.getInvoiceCode() );
        orderInvoiceVO.setInvoiceDate( orderInvoiceDTO.getInvoiceDate() );

        return orderInvoiceVO;
    }

    /**
     * Used for each order's invoice list; a null list stays null and an empty one becomes an empty
     * list.
     */
    protected List<OrderInvoiceVO> orderInvoiceDTOListToOrderInvoiceVOList(List<OrderInvoiceDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderInvoiceVO> list1 = new ArrayList<OrderInvoiceVO>( list.size() );
        for ( OrderInvoiceDTO orderInvoiceDTO : list ) {
            list1.add( orderInvoiceDTOToOrderInvoiceVO( orderInvoiceDTO ) );
        }

        return list1;
    }

    /**
     * Converts one shipment record: shipment number, fee, vendor, name, type and type name, and
     * preform type, plus the audit and JSON fields. The fee here is per shipment and is separate
     * from the order-level shipment fee copied in the order converters.
     */
    protected OrderShipmentVO orderShipmentDTOToOrderShipmentVO(OrderShipmentDTO orderShipmentDTO) {
        if ( orderShipmentDTO == null ) {
            return null;
        }

        OrderShipmentVO orderShipmentVO = new OrderShipmentVO();

        orderShipmentVO.setCreatorUserId( orderShipmentDTO.getCreatorUserId() );
        orderShipmentVO.setCreatorUserName( orderShipmentDTO.getCreatorUserName() );
        orderShipmentVO.setModifyUserId( orderShipmentDTO.getModifyUserId() );
        orderShipmentVO.setModifyUserName( orderShipmentDTO.getModifyUserName() );
        orderShipmentVO.setId( orderShipmentDTO.getId() );
        orderShipmentVO.setStatus( orderShipmentDTO.getStatus() );
        orderShipmentVO.setMerchantCode( orderShipmentDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderShipmentDTO.getCreator();
        if ( jSONObject != null ) {
            orderShipmentVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderShipmentVO.setCreator( null );
        }
        orderShipmentVO.setGmtCreate( orderShipmentDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = orderShipmentDTO.getModifier();
        if ( jSONObject1 != null ) {
            orderShipmentVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderShipmentVO.setModifier( null );
        }
        orderShipmentVO.setGmtModified( orderShipmentDTO.getGmtModified() );
        orderShipmentVO.setAppId( orderShipmentDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderShipmentDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            orderShipmentVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderShipmentVO.setExtInfo( null );
        }
        orderShipmentVO.setShipmentNo( orderShipmentDTO.getShipmentNo() );
        orderShipmentVO.setOrderNo( orderShipmentDTO.getOrderNo() );
        orderShipmentVO.setShipmentFee( orderShipmentDTO.getShipmentFee() );
        orderShipmentVO.setShipmentVendor( orderShipmentDTO.getShipmentVendor() );
        orderShipmentVO.setPreformType( orderShipmentDTO.getPreformType() );
        orderShipmentVO.setShipmentName( orderShipmentDTO.getShipmentName() );
        orderShipmentVO.setShipmentType( orderShipmentDTO.getShipmentType() );
        orderShipmentVO.setShipmentTypeName( orderShipmentDTO.getShipmentTypeName() );

        return orderShipmentVO;
    }

    /**
     * Used for each order's shipment list, keeping size and order.
     */
    protected List<OrderShipmentVO> orderShipmentDTOListToOrderShipmentVOList(List<OrderShipmentDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderShipmentVO> list1 = new ArrayList<OrderShipmentVO>( list.size() );
        for ( OrderShipmentDTO orderShipmentDTO : list ) {
            list1.add( orderShipmentDTOToOrderShipmentVO( orderShipmentDTO ) );
        }

        return list1;
    }

    /**
     * Copies region ids, codes and names at province, city and district level, the detail line,
     * zip code and the consignee's contact fields. For the nation only the id and code are copied,
     * and there are no audit or JSON fields, so every assignment is direct.
     */
    protected AddressVO addressDTOToAddressVO(AddressDTO addressDTO) {
        if ( addressDTO == null ) {
            return null;
        }

        AddressVO addressVO = new AddressVO();

        addressVO.setNationId( addressDTO.getNationId() );
        addressVO.setNationCode( addressDTO.getNationCode() );
        addressVO.setProvinceId( addressDTO.getProvinceId() );
        addressVO.setProvinceCode( addressDTO.getProvinceCode() );
        addressVO.setProvinceName( addressDTO.getProvinceName() );
        addressVO.setCityId( addressDTO.getCityId() );
        addressVO.setCityCode( addressDTO.getCityCode() );
        addressVO.setCityName( addressDTO.getCityName() );
        addressVO.setDistrictId( addressDTO.getDistrictId() );
        addressVO.setDistrictCode( addressDTO.getDistrictCode() );
        addressVO.setDistrictName( addressDTO.getDistrictName() );
        addressVO.setDetail( addressDTO.getDetail() );
        addressVO.setZipcode( addressDTO.getZipcode() );
        addressVO.setConsignee( addressDTO.getConsignee() );
        addressVO.setPhone( addressDTO.getPhone() );
        addressVO.setMobile( addressDTO.getMobile() );

        return addressVO;
    }

    /**
     * Converts one order line with its status and status name, prices, quantities and amounts,
     * reverse support flag, limits, discounts and item type. Retired quantity and storage quantity
     * are copied as given, not derived from other fields. The audit JSON fields and the item
     * extension are wrapped the same way as elsewhere.
     */
    protected OrderLineVO orderLineDTOToOrderLineVO(OrderLineDTO orderLineDTO) {
        if ( orderLineDTO == null ) {
            return null;
        }

        OrderLineVO orderLineVO = new OrderLineVO();

        orderLineVO.setCreatorUserId( orderLineDTO.getCreatorUserId() );
        orderLineVO.setCreatorUserName( orderLineDTO.getCreatorUserName() );
        orderLineVO.setModifyUserId( orderLineDTO.getModifyUserId() );
        orderLineVO.setModifyUserName( orderLineDTO.getModifyUserName() );
        orderLineVO.setId( orderLineDTO.getId() );
        orderLineVO.setStatus( orderLineDTO.getStatus() );
        orderLineVO.setMerchantCode( orderLineDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = orderLineDTO.getCreator();
        if ( jSONObject != null ) {
            orderLineVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            orderLineVO.setCreator( null );
        }
        orderLineVO.setGmtCreate( orderLineDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = orderLineDTO.getModifier();
        if ( jSONObject1 != null ) {
            orderLineVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            orderLineVO.setModifier( null );
        }
        orderLineVO.setGmtModified( orderLineDTO.getGmtModified() );
        orderLineVO.setAppId( orderLineDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = orderLineDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            orderLineVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            orderLineVO.setExtInfo( null );
        }
        orderLineVO.setOrderLineId( orderLineDTO.getOrderLineId() );
        orderLineVO.setOrderNo( orderLineDTO.getOrderNo() );
        orderLineVO.setSkuCode( orderLineDTO.getSkuCode() );
        orderLineVO.setItemId( orderLineDTO.getItemId() );
        orderLineVO.setItemName( orderLineDTO.getItemName() );
        orderLineVO.setSellerId( orderLineDTO.getSellerId() );
        orderLineVO.setBuyerId( orderLineDTO.getBuyerId() );
        orderLineVO.setOrderLineStatus( orderLineDTO.getOrderLineStatus() );
        orderLineVO.setOrderLineStatusName( orderLineDTO.getOrderLineStatusName() );
        orderLineVO.setSkuPrice( orderLineDTO.getSkuPrice() );
        orderLineVO.setActualPrice( orderLineDTO.getActualPrice() );
        orderLineVO.setSkuQuantity( orderLineDTO.getSkuQuantity() );
        orderLineVO.setAmount( orderLineDTO.getAmount() );
        orderLineVO.setActualAmount( orderLineDTO.getActualAmount() );
        orderLineVO.setClassId( orderLineDTO.getClassId() );
        orderLineVO.setIsSupportReverse( orderLineDTO.getIsSupportReverse() );
        orderLineVO.setPackingUnit( orderLineDTO.getPackingUnit() );
        // The item extension JSON is wrapped in a new JSONObject when present, and left null when
        // absent.
        com.alibaba.fastjson.JSONObject jSONObject3 = orderLineDTO.getExtItem();
        if ( jSONObject3 != null ) {
            orderLineVO.setExtItem( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
        }
        else {
            orderLineVO.setExtItem( null );
        }
        orderLineVO.setShopCode( orderLineDTO.getShopCode() );
        orderLineVO.setStorageQuantity( orderLineDTO.getStorageQuantity() );
        orderLineVO.setPayTicket( orderLineDTO.getPayTicket() );
        orderLineVO.setSkuUnitQuantity( orderLineDTO.getSkuUnitQuantity() );
        orderLineVO.setQuantityLimit( orderLineDTO.getQuantityLimit() );
        orderLineVO.setOriginPrice( orderLineDTO.getOriginPrice() );
        orderLineVO.setTotalPayTicket( orderLineDTO.getTotalPayTicket() );
        orderLineVO.setRetiredSkuQuantity( orderLineDTO.getRetiredSkuQuantity() );
        orderLineVO.setTotalDiscountAmt( orderLineDTO.getTotalDiscountAmt() );
        orderLineVO.setDiscount( orderLineDTO.getDiscount() );
        orderLineVO.setItemType( orderLineDTO.getItemType() );
        orderLineVO.setItemTypeName( orderLineDTO.getItemTypeName() );

        return orderLineVO;
    }

    /**
     * Used for each order's line list. The VO lines keep the DTO order, so positions can be
     * matched one to one.
     */
    protected List<OrderLineVO> orderLineDTOListToOrderLineVOList(List<OrderLineDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderLineVO> list1 = new ArrayList<OrderLineVO>( list.size() );
        for ( OrderLineDTO orderLineDTO : list ) {
            list1.add( orderLineDTOToOrderLineVO( orderLineDTO ) );
        }

        return list1;
    }

    /**
     * Converts one next-action entry: action id and name, description, target service and the
     * value from getServicURI. The audit and JSON fields are handled like those of the other
     * entities.
     */
    protected ActionVO actionDTOToActionVO(ActionDTO actionDTO) {
        if ( actionDTO == null ) {
            return null;
        }

        ActionVO actionVO = new ActionVO();

        actionVO.setCreatorUserId( actionDTO.getCreatorUserId() );
        actionVO.setCreatorUserName( actionDTO.getCreatorUserName() );
        actionVO.setModifyUserId( actionDTO.getModifyUserId() );
        actionVO.setModifyUserName( actionDTO.getModifyUserName() );
        actionVO.setId( actionDTO.getId() );
        actionVO.setStatus( actionDTO.getStatus() );
        actionVO.setMerchantCode( actionDTO.getMerchantCode() );
        com.alibaba.fastjson.JSONObject jSONObject = actionDTO.getCreator();
        if ( jSONObject != null ) {
            actionVO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject ) );
        }
        else {
            actionVO.setCreator( null );
        }
        actionVO.setGmtCreate( actionDTO.getGmtCreate() );
        com.alibaba.fastjson.JSONObject jSONObject1 = actionDTO.getModifier();
        if ( jSONObject1 != null ) {
            actionVO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
        }
        else {
            actionVO.setModifier( null );
        }
        actionVO.setGmtModified( actionDTO.getGmtModified() );
        actionVO.setAppId( actionDTO.getAppId() );
        com.alibaba.fastjson.JSONObject jSONObject2 = actionDTO.getExtInfo();
        if ( jSONObject2 != null ) {
            actionVO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
        }
        else {
            actionVO.setExtInfo( null );
        }
        actionVO.setActionId( actionDTO.getActionId() );
        actionVO.setActionName( actionDTO.getActionName() );
        actionVO.setDesc( actionDTO.getDesc() );
        actionVO.setTargetService( actionDTO.getTargetService() );
        actionVO.setServicURI( actionDTO.getServicURI() );

        return actionVO;
    }

    /**
     * Used for each order's next actions. A null list stays null, so a VO with no actions may
     * carry either null or an empty list, depending on the DTO.
     */
    protected List<ActionVO> actionDTOListToActionVOList(List<ActionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ActionVO> list1 = new ArrayList<ActionVO>( list.size() );
        for ( ActionDTO actionDTO : list ) {
            list1.add( actionDTOToActionVO( actionDTO ) );
        }

        return list1;
    }

    /**
     * Converts one promotion record, which has no audit or JSON fields. It copies the line and
     * store it applies to, the discount amount and quantity, the original amount and SKU price,
     * and the activity type, name, code and discount name.
     */
    protected OrderPromotionVO orderPromotionDTOToOrderPromotionVO(OrderPromotionDTO orderPromotionDTO) {
        if ( orderPromotionDTO == null ) {
            return null;
        }

        OrderPromotionVO orderPromotionVO = new OrderPromotionVO();

        orderPromotionVO.setOrderLineId( orderPromotionDTO.getOrderLineId() );
        orderPromotionVO.setOrderNo( orderPromotionDTO.getOrderNo() );
        orderPromotionVO.setStoreCode( orderPromotionDTO.getStoreCode() );
        orderPromotionVO.setSkuCode( orderPromotionDTO.getSkuCode() );
        orderPromotionVO.setDiscountAmt( orderPromotionDTO.getDiscountAmt() );
        orderPromotionVO.setActiveType( orderPromotionDTO.getActiveType() );
        orderPromotionVO.setActiveTypeName( orderPromotionDTO.getActiveTypeName() );
        orderPromotionVO.setActiveName( orderPromotionDTO.getActiveName() );
        orderPromotionVO.setActiveCode( orderPromotionDTO.getActiveCode() );
        orderPromotionVO.setDiscountName( orderPromotionDTO.getDiscountName() );
        orderPromotionVO.setDiscountQuantity( orderPromotionDTO.getDiscountQuantity() );
        orderPromotionVO.setOriginalAmt( orderPromotionDTO.getOriginalAmt() );
        orderPromotionVO.setOriginalSkuPrice( orderPromotionDTO.getOriginalSkuPrice() );

        return orderPromotionVO;
    }

    /**
     * Used for each order's promotion list, keeping one VO per DTO in the same order.
     */
    protected List<OrderPromotionVO> orderPromotionDTOListToOrderPromotionVOList(List<OrderPromotionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderPromotionVO> list1 = new ArrayList<OrderPromotionVO>( list.size() );
        for ( OrderPromotionDTO orderPromotionDTO : list ) {
            list1.add( orderPromotionDTOToOrderPromotionVO( orderPromotionDTO ) );
        }

        return list1;
    }

    /**
     * Converts one gift entry: the SKU, original price, name and quantity, the cost-sharing mode
     * and value, the condition id, and the activity fields. There are no audit or JSON fields to
     * wrap.
     */
    protected GiftVO giftDTOToGiftVO(GiftDTO giftDTO) {
        if ( giftDTO == null ) {
            return null;
        }

        GiftVO giftVO = new GiftVO();

        giftVO.setSkuCode( giftDTO.getSkuCode() );
        giftVO.setOriginalPrice( giftDTO.getOriginalPrice() );
        giftVO.setName( giftDTO.getName() );
        giftVO.setQuantity( giftDTO.getQuantity() );
        giftVO.setCostSharingMode( giftDTO.getCostSharingMode() );
        giftVO.setCostSharingValue( giftDTO.getCostSharingValue() );
        giftVO.setConditionId( giftDTO.getConditionId() );
        giftVO.setActiveType( giftDTO.getActiveType() );
        giftVO.setActiveName( giftDTO.getActiveName() );
        giftVO.setActiveCode( giftDTO.getActiveCode() );
        giftVO.setDiscountName( giftDTO.getDiscountName() );

        return giftVO;
    }

    /**
     * Used for each order's gift list; null elements become null VOs.
     */
    protected List<GiftVO> giftDTOListToGiftVOList(List<GiftDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftVO> list1 = new ArrayList<GiftVO>( list.size() );
        for ( GiftDTO giftDTO : list ) {
            list1.add( giftDTOToGiftVO( giftDTO ) );
        }

        return list1;
    }

    /**
     * Each purchase element goes through the public purchaseDTOToVO, so each VO carries only what
     * that method fills. Size and order are kept, and a null element becomes a null VO.
     */
    protected List<PurchaseVO> purchaseDTOListToPurchaseVOList(List<PurchaseDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<PurchaseVO> list1 = new ArrayList<PurchaseVO>( list.size() );
        for ( PurchaseDTO purchaseDTO : list ) {
            list1.add( purchaseDTOToVO( purchaseDTO ) );
        }

        return list1;
    }

    /**
     * Converts one activity record with its name, type and type name, order number, total
     * discount, store, channel and member id. It is used only by the order-info conversion.
     */
    protected OrderActiveRecordVO orderActiveRecordDTOToOrderActiveRecordVO(OrderActiveRecordDTO orderActiveRecordDTO) {
        if ( orderActiveRecordDTO == null ) {
            return null;
        }

        OrderActiveRecordVO orderActiveRecordVO = new OrderActiveRecordVO();

        orderActiveRecordVO.setActiveName( orderActiveRecordDTO.getActiveName() );
        orderActiveRecordVO.setActiveType( orderActiveRecordDTO.getActiveType() );
        orderActiveRecordVO.setActiveTypeName( orderActiveRecordDTO.getActiveTypeName() );
        orderActiveRecordVO.setOrderNo( orderActiveRecordDTO.getOrderNo() );
        orderActiveRecordVO.setTotalDiscountAmt( orderActiveRecordDTO.getTotalDiscountAmt() );
        orderActiveRecordVO.setStoreCode( orderActiveRecordDTO.getStoreCode() );
        orderActiveRecordVO.setChannelCode( orderActiveRecordDTO.getChannelCode() );
        orderActiveRecordVO.setMemberId( orderActiveRecordDTO.getMemberId() );

        return orderActiveRecordVO;
    }

    /**
     * Used only by orderInfoDTOToOrderVO, so OrderVOs built from a plain OrderDTO never get this
     * list.
     */
    protected List<OrderActiveRecordVO> orderActiveRecordDTOListToOrderActiveRecordVOList(List<OrderActiveRecordDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderActiveRecordVO> list1 = new ArrayList<OrderActiveRecordVO>( list.size() );
        for ( OrderActiveRecordDTO orderActiveRecordDTO : list ) {
            list1.add( orderActiveRecordDTOToOrderActiveRecordVO( orderActiveRecordDTO ) );
        }

        return list1;
    }

    /**
     * Builds the member detail shown with an order from the member client's MemberDTO. Personal,
     * contact, status, level, growth, point and identity-image fields are copied directly, and the
     * category id is the only field converted.
     */
    protected MemberDetailVO memberDTOToMemberDetailVO(MemberDTO memberDTO) {
        if ( memberDTO == null ) {
            return null;
        }

        MemberDetailVO memberDetailVO = new MemberDetailVO();

        memberDetailVO.setName( memberDTO.getName() );
        memberDetailVO.setMemberStatus( memberDTO.getMemberStatus() );
        memberDetailVO.setMemberType( memberDTO.getMemberType() );
        memberDetailVO.setLevel( memberDTO.getLevel() );
        memberDetailVO.setChannel( memberDTO.getChannel() );
        memberDetailVO.setGrowth( memberDTO.getGrowth() );
        memberDetailVO.setPoint( memberDTO.getPoint() );
        memberDetailVO.setProvince( memberDTO.getProvince() );
        memberDetailVO.setCity( memberDTO.getCity() );
        memberDetailVO.setCounty( memberDTO.getCounty() );
        memberDetailVO.setAddress( memberDTO.getAddress() );
        memberDetailVO.setPhone( memberDTO.getPhone() );
        memberDetailVO.setGender( memberDTO.getGender() );
        memberDetailVO.setBirthday( memberDTO.getBirthday() );
        memberDetailVO.setMailbox( memberDTO.getMailbox() );
        memberDetailVO.setIdentity( memberDTO.getIdentity() );
        memberDetailVO.setPosName( memberDTO.getPosName() );
        memberDetailVO.setPosAddress( memberDTO.getPosAddress() );
        memberDetailVO.setPosDateTime( memberDTO.getPosDateTime() );
        memberDetailVO.setQq( memberDTO.getQq() );
        memberDetailVO.setHeadUrl( memberDTO.getHeadUrl() );
        memberDetailVO.setIdentityFrontUrl( memberDTO.getIdentityFrontUrl() );
        memberDetailVO.setIdentityBackUrl( memberDTO.getIdentityBackUrl() );
        // The category id is converted with intValue only when present. A null category id leaves
        // the VO field at its default instead of failing on unboxing.
        if ( memberDTO.getCategoryId() != null ) {
            memberDetailVO.setCategoryId( memberDTO.getCategoryId().intValue() );
        }

        return memberDetailVO;
    }
}
