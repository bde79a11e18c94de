/*
 * Converts order data between the shapes used by callers, by the domain layer and by persistence:
 * params, queries and DTOs on one side, BOs and beans in the middle, and OrderDO, Order and
 * OrderExtAddress rows on the other, with extra targets for reverse orders and a points request.
 * Each public method builds a fresh target and copies matching properties one at a time. Nested
 * lists and addresses go to protected helpers, which come in pairs: a per-element mapper and a
 * loop that applies it to a list. Invoice data and the OrderSinceConvertor data are handed to two
 * MapStruct mappers kept in fields. Those mappers are the only state, so calls need no particular
 * order. A null argument yields null throughout.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ActivityParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderAddressParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderInvoiceParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSyncParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.PaymentOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderGiftCouponBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements OrderConvertor with explicit property copies instead of reflection. A property that
 * is not named in a method is not touched by that method. When a field is added to one of the
 * models, each method that should carry it must be edited by hand. The protected helpers near the
 * end serve only the methods of this class.
 */
public class OrderConvertorImpl implements OrderConvertor {

    /**
     * The invoice mapper is obtained once per converter instance through MapStruct's Mappers
     * lookup and is shared by every call. paramToBO and syncParamToBO use it for param-to-bean
     * conversion. boToDTO uses it for a two-step bean-to-DO-to-DTO conversion.
     */
    private final OrderInvoiceConvertor orderInvoiceConvertor = Mappers
            .getMapper(OrderInvoiceConvertor.class);

    /**
     * The OrderSinceConvertor mapper is also resolved once at construction. Only paramToBO and
     * syncParamToBO use it, each passing the param's nested OrderSince object to paramToBean.
     */
    private final OrderSinceConvertor orderSinceConvertor = Mappers
            .getMapper(OrderSinceConvertor.class);

    /**
     * Maps a domain order onto the persistence row. Only scalar and JSON-valued properties are
     * read. The BO's line, promotion, shipment, invoice, payment and address collections are not
     * read here, so the resulting OrderDO carries the order header alone.
     */
    @Override
    public OrderDO boToDO(OrderBO orderBO) {
        // The same null guard opens every method in this class. A null argument returns null
        // instead of an empty target, so callers must null-check the result.
        if (orderBO == null) {
            return null;
        }

        OrderDO orderDO = new OrderDO();

        orderDO.setCreatorUserId(orderBO.getCreatorUserId());
        orderDO.setCreatorUserName(orderBO.getCreatorUserName());
        orderDO.setModifyUserId(orderBO.getModifyUserId());
        orderDO.setModifyUserName(orderBO.getModifyUserName());
        orderDO.setId(orderBO.getId());
        orderDO.setStatus(orderBO.getStatus());
        orderDO.setMerchantCode(orderBO.getMerchantCode());
        // JSON-valued properties follow one pattern across the class. A null source explicitly
        // sets null. A non-null source is passed to the fastjson JSONObject(Map) constructor, so
        // the target receives a new JSONObject built from the value, not the source reference
        // itself.
        JSONObject jsonCreator = orderBO.getCreator();
        if (jsonCreator != null) {
            orderDO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderDO.setCreator(null);
        }
        orderDO.setGmtCreate(orderBO.getGmtCreate());
        JSONObject jsonModifier = orderBO.getModifier();
        if (jsonModifier != null) {
            orderDO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderDO.setModifier(null);
        }
        orderDO.setGmtModified(orderBO.getGmtModified());
        orderDO.setAppId(orderBO.getAppId());
        JSONObject jsonExtInfo = orderBO.getExtInfo();
        if (jsonExtInfo != null) {
            orderDO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderDO.setExtInfo(null);
        }
        orderDO.setRootOrderNo(orderBO.getRootOrderNo());
        orderDO.setParentOrderNo(orderBO.getParentOrderNo());
        orderDO.setOrderNo(orderBO.getOrderNo());
        orderDO.setOrderIdOut(orderBO.getOrderIdOut());
        orderDO.setSellerId(orderBO.getSellerId());
        orderDO.setMemberCardId(orderBO.getMemberCardId());
        orderDO.setBuyerShopCode(orderBO.getBuyerShopCode());
        orderDO.setBuyerId(orderBO.getBuyerId());
        orderDO.setComment(orderBO.getComment());
        orderDO.setTradeType(orderBO.getTradeType());
        orderDO.setOrderType(orderBO.getOrderType());
        orderDO.setOrderStatus(orderBO.getOrderStatus());
        orderDO.setOrderClassify(orderBO.getOrderClassify());
        orderDO.setSaleType(orderBO.getSaleType());
        orderDO.setOrderSource(orderBO.getOrderSource());
        orderDO.setChannelId(orderBO.getChannelId());
        orderDO.setTradeStatus(orderBO.getTradeStatus());
        orderDO.setPaymentOption(orderBO.getPaymentOption());
        orderDO.setPayStatus(orderBO.getPayStatus());
        orderDO.setPaymentNo(orderBO.getPaymentNo());
        orderDO.setPaymentTime(orderBO.getPaymentTime());
        orderDO.setOrderDate(orderBO.getOrderDate());
        orderDO.setOrderDateEnd(orderBO.getOrderDateEnd());
        orderDO.setAmount(orderBO.getAmount());
        orderDO.setShipmentFee(orderBO.getShipmentFee());
        orderDO.setLostAmount(orderBO.getLostAmount());
        orderDO.setActualAmount(orderBO.getActualAmount());
        orderDO.setOrderSupportReverse(orderBO.getOrderSupportReverse());
        // orderPromotion is the scalar promotion property of the header. The BO's
        // orderPromotionBeanList is a separate list and is not read by this method.
        orderDO.setOrderPromotion(orderBO.getOrderPromotion());
        orderDO.setShopCode(orderBO.getShopCode());
        orderDO.setDeviceId(orderBO.getDeviceId());
        orderDO.setOperatorId(orderBO.getOperatorId());
        orderDO.setOutRecordCode(orderBO.getOutRecordCode());
        orderDO.setShipmentTime(orderBO.getShipmentTime());
        orderDO.setShipmentNo(orderBO.getShipmentNo());
        orderDO.setPayTicket(orderBO.getPayTicket());
        orderDO.setIsReverse(orderBO.getIsReverse());
        orderDO.setWarehouseCode(orderBO.getWarehouseCode());
        JSONObject jsonRestaurantData = orderBO.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderDO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderDO.setRestaurantData(null);
        }
        orderDO.setAuditLabel(orderBO.getAuditLabel());
        orderDO.setFulfillOrderNo(orderBO.getFulfillOrderNo());
        orderDO.setDeductionPoint(orderBO.getDeductionPoint());
        orderDO.setDeductionPointAmount(orderBO.getDeductionPointAmount());
        orderDO.setAddPoint(orderBO.getAddPoint());
        orderDO.setRemark(orderBO.getRemark());
        orderDO.setReceiveOrderTime(orderBO.getReceiveOrderTime());
        orderDO.setReceiveGoodsTime(orderBO.getReceiveGoodsTime());
        orderDO.setDeliveryType(orderBO.getDeliveryType());
        // extDistributionPlatform is the last JSON property copied. It follows the same
        // null-or-new-JSONObject rule as creator, modifier, extInfo and restaurantData above.
        JSONObject jsonExtDistributionPlatform = orderBO.getExtDistributionPlatform();
        if (jsonExtDistributionPlatform != null) {
            orderDO.setExtDistributionPlatform(new JSONObject(jsonExtDistributionPlatform));
        } else {
            orderDO.setExtDistributionPlatform(null);
        }

        return orderDO;
    }



    /**
     * Turns a search query into an OrderDO, presumably for use as a criteria object. Only the
     * subset of fields that OrderQuery exposes is copied. rootOrderNo, amounts, times and the
     * other header values stay unset by this method, so they add no conditions of their own.
     */
    @Override
    public OrderDO queryToDO(OrderQuery query) {
        if (query == null) {
            return null;
        }

        OrderDO orderDO = new OrderDO();

        orderDO.setCreatorUserId(query.getCreatorUserId());
        orderDO.setCreatorUserName(query.getCreatorUserName());
        orderDO.setModifyUserId(query.getModifyUserId());
        orderDO.setModifyUserName(query.getModifyUserName());
        orderDO.setId(query.getId());
        orderDO.setStatus(query.getStatus());
        orderDO.setMerchantCode(query.getMerchantCode());
        JSONObject jsonCreator = query.getCreator();
        if (jsonCreator != null) {
            orderDO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderDO.setCreator(null);
        }
        orderDO.setGmtCreate(query.getGmtCreate());
        JSONObject jsonModifier = query.getModifier();
        if (jsonModifier != null) {
            orderDO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderDO.setModifier(null);
        }
        orderDO.setGmtModified(query.getGmtModified());
        orderDO.setAppId(query.getAppId());
        JSONObject jsonExtInfo = query.getExtInfo();
        if (jsonExtInfo != null) {
            orderDO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderDO.setExtInfo(null);
        }
        // parentOrderNo is copied but rootOrderNo is not. A query object therefore cannot narrow
        // results by root order number through this path.
        orderDO.setParentOrderNo(query.getParentOrderNo());
        orderDO.setOrderNo(query.getOrderNo());
        orderDO.setOrderIdOut(query.getOrderIdOut());
        orderDO.setSellerId(query.getSellerId());
        orderDO.setMemberCardId(query.getMemberCardId());
        orderDO.setBuyerId(query.getBuyerId());
        orderDO.setTradeType(query.getTradeType());
        orderDO.setOrderType(query.getOrderType());
        orderDO.setSaleType(query.getSaleType());
        orderDO.setOrderSource(query.getOrderSource());
        orderDO.setTradeStatus(query.getTradeStatus());
        orderDO.setPayStatus(query.getPayStatus());
        orderDO.setShopCode(query.getShopCode());
        orderDO.setDeviceId(query.getDeviceId());
        orderDO.setOperatorId(query.getOperatorId());

        orderDO.setDeliveryType(query.getDeliveryType());
        // memberMobileNum is converted with String.valueOf only when it is non-null. For a null
        // value the setter is skipped entirely, which avoids storing the literal text "null". A
        // value such as 12345 becomes the string "12345".
        if (query.getMemberMobileNum() != null) {
            orderDO.setMemberMobileNum(String.valueOf(query.getMemberMobileNum()));
        }
        return orderDO;
    }

    /**
     * Builds the outward DTO from a persisted row. First the stored fields are copied one by one,
     * including memberMobileNum, which is already a String on OrderDO. Then five display names are
     * derived from the numeric codes. Nested collections are not filled here, because OrderDO
     * carries none.
     */
    @Override
    public OrderDTO doToDTO(OrderDO orderDO) {
        if (orderDO == null) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        orderDTO.setCreatorUserId(orderDO.getCreatorUserId());
        orderDTO.setCreatorUserName(orderDO.getCreatorUserName());
        orderDTO.setModifyUserId(orderDO.getModifyUserId());
        orderDTO.setModifyUserName(orderDO.getModifyUserName());
        orderDTO.setId(orderDO.getId());
        orderDTO.setStatus(orderDO.getStatus());
        orderDTO.setMerchantCode(orderDO.getMerchantCode());
        JSONObject jsonCreator = orderDO.getCreator();
        if (jsonCreator != null) {
            orderDTO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderDTO.setCreator(null);
        }
        orderDTO.setGmtCreate(orderDO.getGmtCreate());
        JSONObject jsonModifier = orderDO.getModifier();
        if (jsonModifier != null) {
            orderDTO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderDTO.setModifier(null);
        }
        orderDTO.setGmtModified(orderDO.getGmtModified());
        JSONObject jsonExtInfo = orderDO.getExtInfo();
        if (jsonExtInfo != null) {
            orderDTO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderDTO.setExtInfo(null);
        }
        orderDTO.setRootOrderNo(orderDO.getRootOrderNo());
        orderDTO.setParentOrderNo(orderDO.getParentOrderNo());
        orderDTO.setOrderNo(orderDO.getOrderNo());
        orderDTO.setOrderIdOut(orderDO.getOrderIdOut());
        orderDTO.setSellerId(orderDO.getSellerId());
        orderDTO.setMemberCardId(orderDO.getMemberCardId());
        // memberMobileNum is passed through unchanged here. Only the query conversions stringify
        // it, because on the query side it is not typed as a String.
        orderDTO.setMemberMobileNum(orderDO.getMemberMobileNum());
        orderDTO.setBuyerShopCode(orderDO.getBuyerShopCode());
        orderDTO.setBuyerId(orderDO.getBuyerId());
        orderDTO.setComment(orderDO.getComment());
        orderDTO.setRemark(orderDO.getRemark());
        orderDTO.setTradeType(orderDO.getTradeType());
        orderDTO.setOrderType(orderDO.getOrderType());
        orderDTO.setTradeStatus(orderDO.getTradeStatus());
        orderDTO.setOrderSource(orderDO.getOrderSource());
        orderDTO.setPaymentOption(orderDO.getPaymentOption());
        orderDTO.setPayStatus(orderDO.getPayStatus());
        orderDTO.setPaymentNo(orderDO.getPaymentNo());
        orderDTO.setPaymentTime(orderDO.getPaymentTime());
        orderDTO.setAmount(orderDO.getAmount());
        orderDTO.setShipmentFee(orderDO.getShipmentFee());
        orderDTO.setActualAmount(orderDO.getActualAmount());
        orderDTO.setOrderStatus(orderDO.getOrderStatus());
        orderDTO.setOrderSupportReverse(orderDO.getOrderSupportReverse());
        orderDTO.setOrderPromotion(orderDO.getOrderPromotion());
        orderDTO.setShopCode(orderDO.getShopCode());
        orderDTO.setDeviceId(orderDO.getDeviceId());
        orderDTO.setOperatorId(orderDO.getOperatorId());
        orderDTO.setOutRecordCode(orderDO.getOutRecordCode());
        orderDTO.setShipmentTime(orderDO.getShipmentTime());
        orderDTO.setShipmentNo(orderDO.getShipmentNo());
        orderDTO.setPayTicket(orderDO.getPayTicket());
        orderDTO.setIsReverse(orderDO.getIsReverse());
        orderDTO.setWarehouseCode(orderDO.getWarehouseCode());
        JSONObject jsonRestaurantData = orderDO.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderDTO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderDTO.setRestaurantData(null);
        }
        orderDTO.setOrderClassify(orderDO.getOrderClassify());
        orderDTO.setSaleType(orderDO.getSaleType());
        orderDTO.setAuditLabel(orderDO.getAuditLabel());
        orderDTO.setChannelId(orderDO.getChannelId());
        orderDTO.setOrderDateEnd(orderDO.getOrderDateEnd());
        orderDTO.setOrderDate(orderDO.getOrderDate());
        orderDTO.setLostAmount(orderDO.getLostAmount());
        orderDTO.setFulfillOrderNo(orderDO.getFulfillOrderNo());
        orderDTO.setDeductionPoint(orderDO.getDeductionPoint());
        orderDTO.setDeductionPointAmount(orderDO.getDeductionPointAmount());
        orderDTO.setAddPoint(orderDO.getAddPoint());
        orderDTO.setReceiveOrderTime(orderDO.getReceiveOrderTime());
        orderDTO.setReceiveGoodsTime(orderDO.getReceiveGoodsTime());
        orderDTO.setDeliveryType(orderDO.getDeliveryType());
        orderDTO.setAppId(orderDO.getAppId());
        JSONObject jsonExtDistributionPlatform = orderDO.getExtDistributionPlatform();
        if (jsonExtDistributionPlatform != null) {
            orderDTO.setExtDistributionPlatform(new JSONObject(jsonExtDistributionPlatform));
        } else {
            orderDTO.setExtDistributionPlatform(null);
        }

        // Each display name is looked up only when its code is non-null; otherwise the name is
        // null. The code is unboxed with intValue() before the getName call. For example, a
        // deliveryType of 1 calls DeliveryTypeEnum.getName(1). What an unmatched code returns is
        // decided inside the enum, not here.
        orderDTO.setDeliveryTypeName(orderDO.getDeliveryType() == null ? null
                : DeliveryTypeEnum.getName(orderDO.getDeliveryType().intValue()));
        // tradeStatus, saleType, orderSource and orderType each take the same null-guarded path,
        // through TradeStatusEnum, SaleTypeEnum, OrderSourceEnum and OrderTypeEnum respectively.
        orderDTO.setTradeStatusName(orderDO.getTradeStatus() == null ? null
                : TradeStatusEnum.getName(orderDO.getTradeStatus().intValue()));
        orderDTO.setSaleTypeName(orderDO.getSaleType() == null ? null
                : SaleTypeEnum.getName(orderDO.getSaleType().intValue()));
        orderDTO.setOrderSourceName(orderDO.getOrderSource() == null ? null
                : OrderSourceEnum.getName(orderDO.getOrderSource().intValue()));
        orderDTO.setOrderTypeName(orderDO.getOrderType() == null ? null
                : OrderTypeEnum.getName(orderDO.getOrderType().intValue()));
        return orderDTO;
    }

    /**
     * Converts an incoming DTO into a domain BO. Unlike the header-only methods, this one also
     * converts the four nested DTO lists, the order lines and the address, so the BO arrives fully
     * populated. Of the derived names, only tradeStatusName and orderSourceName are carried over.
     * The other three names that doToDTO computes are not read here.
     */
    @Override
    public OrderBO dtoToBO(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }

        OrderBO orderBO = new OrderBO();

        // Every nested list goes through a list helper. That helper returns null for a null list
        // and otherwise returns a new ArrayList of the same size, with one converted element per
        // source element, in the same order.
        orderBO.setOrderPromotionBeanList(
                orderPromotionDTOListToOrderPromotionBeanList(orderDTO.getOrderPromotionDoList()));
        orderBO.setOrderShipmentBOList(
                orderShipmentDTOListToOrderShipmentBOList(orderDTO.getOrderShipmentDTOS()));
        orderBO.setOrderInvoiceBeanList(
                orderInvoiceDTOListToOrderInvoiceBeanList(orderDTO.getOrderInvoiceDTOS()));
        orderBO.setOrderPaymentBeanList(
                orderPaymentDTOListToOrderPaymentBeanList(orderDTO.getOrderPaymentDTOS()));
        orderBO.setCreatorUserId(orderDTO.getCreatorUserId());
        orderBO.setCreatorUserName(orderDTO.getCreatorUserName());
        orderBO.setModifyUserId(orderDTO.getModifyUserId());
        orderBO.setModifyUserName(orderDTO.getModifyUserName());
        orderBO.setId(orderDTO.getId());
        orderBO.setStatus(orderDTO.getStatus());
        orderBO.setMerchantCode(orderDTO.getMerchantCode());
        JSONObject jsonCreator = orderDTO.getCreator();
        if (jsonCreator != null) {
            orderBO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderBO.setCreator(null);
        }
        orderBO.setGmtCreate(orderDTO.getGmtCreate());
        JSONObject jsonModifier = orderDTO.getModifier();
        if (jsonModifier != null) {
            orderBO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderBO.setModifier(null);
        }
        orderBO.setGmtModified(orderDTO.getGmtModified());
        orderBO.setAppId(orderDTO.getAppId());
        JSONObject jsonExtInfo = orderDTO.getExtInfo();
        if (jsonExtInfo != null) {
            orderBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderBO.setExtInfo(null);
        }
        orderBO.setRootOrderNo(orderDTO.getRootOrderNo());
        orderBO.setParentOrderNo(orderDTO.getParentOrderNo());
        orderBO.setOrderNo(orderDTO.getOrderNo());
        orderBO.setOrderIdOut(orderDTO.getOrderIdOut());
        orderBO.setSellerId(orderDTO.getSellerId());
        orderBO.setMemberCardId(orderDTO.getMemberCardId());
        orderBO.setBuyerShopCode(orderDTO.getBuyerShopCode());
        orderBO.setBuyerId(orderDTO.getBuyerId());
        orderBO.setComment(orderDTO.getComment());
        orderBO.setTradeType(orderDTO.getTradeType());
        orderBO.setOrderType(orderDTO.getOrderType());
        orderBO.setOrderStatus(orderDTO.getOrderStatus());
        orderBO.setTradeStatus(orderDTO.getTradeStatus());
        // The names are copied as the DTO holds them and are not recomputed from the codes. If a
        // caller changed tradeStatus without updating tradeStatusName, the BO keeps the mismatch.
        orderBO.setTradeStatusName(orderDTO.getTradeStatusName());
        orderBO.setOrderClassify(orderDTO.getOrderClassify());
        orderBO.setSaleType(orderDTO.getSaleType());
        orderBO.setOrderSource(orderDTO.getOrderSource());
        orderBO.setOrderSourceName(orderDTO.getOrderSourceName());
        orderBO.setChannelId(orderDTO.getChannelId());
        orderBO.setPaymentOption(orderDTO.getPaymentOption());
        orderBO.setPayStatus(orderDTO.getPayStatus());
        orderBO.setPaymentNo(orderDTO.getPaymentNo());
        orderBO.setPaymentTime(orderDTO.getPaymentTime());
        orderBO.setOrderDate(orderDTO.getOrderDate());
        orderBO.setOrderDateEnd(orderDTO.getOrderDateEnd());
        orderBO.setAmount(orderDTO.getAmount());
        orderBO.setShipmentFee(orderDTO.getShipmentFee());
        orderBO.setLostAmount(orderDTO.getLostAmount());
        orderBO.setActualAmount(orderDTO.getActualAmount());
        orderBO.setOrderSupportReverse(orderDTO.getOrderSupportReverse());
        orderBO.setOrderPromotion(orderDTO.getOrderPromotion());
        orderBO.setShopCode(orderDTO.getShopCode());
        orderBO.setDeviceId(orderDTO.getDeviceId());
        orderBO.setOperatorId(orderDTO.getOperatorId());
        orderBO.setOutRecordCode(orderDTO.getOutRecordCode());
        orderBO.setShipmentTime(orderDTO.getShipmentTime());
        orderBO.setShipmentNo(orderDTO.getShipmentNo());
        orderBO.setPayTicket(orderDTO.getPayTicket());
        orderBO.setIsReverse(orderDTO.getIsReverse());
        orderBO.setWarehouseCode(orderDTO.getWarehouseCode());
        JSONObject jsonRestaurantData = orderDTO.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderBO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderBO.setRestaurantData(null);
        }
        orderBO.setAuditLabel(orderDTO.getAuditLabel());
        orderBO.setFulfillOrderNo(orderDTO.getFulfillOrderNo());
        orderBO.setDeductionPoint(orderDTO.getDeductionPoint());
        orderBO.setDeductionPointAmount(orderDTO.getDeductionPointAmount());
        orderBO.setAddPoint(orderDTO.getAddPoint());
        orderBO.setRemark(orderDTO.getRemark());
        orderBO.setReceiveOrderTime(orderDTO.getReceiveOrderTime());
        orderBO.setReceiveGoodsTime(orderDTO.getReceiveGoodsTime());
        // The lines are converted through orderLineDTOToOrderLineBean. In that mapper the
        // BigDecimal storage quantity becomes an int, so any fraction is lost.
        orderBO.setOrderLineList(orderLineDTOListToOrderLineBeanList(orderDTO.getOrderLineList()));
        // The address goes through addressDTOToOrderAddressBean. That helper maps the eighteen
        // AddressDTO fields but not cityAreaName or telphone, which only the OrderAddressParam
        // path sets.
        orderBO.setAddress(addressDTOToOrderAddressBean(orderDTO.getAddress()));
        orderBO.setMemberLevel(orderDTO.getMemberLevel());
        // cartIds is copied into a new ArrayList when present. Adding ids to or removing ids from
        // the BO's list later does not change the DTO's list. The Long elements themselves are
        // shared.
        List<Long> listCartIds = orderDTO.getCartIds();
        if (listCartIds != null) {
            orderBO.setCartIds(new ArrayList<Long>(listCartIds));
        } else {
            orderBO.setCartIds(null);
        }
        orderBO.setDeliveryType(orderDTO.getDeliveryType());

        JSONObject jsonExtDistributionPlatform = orderDTO.getExtDistributionPlatform();
        if (jsonExtDistributionPlatform != null) {
            orderBO.setExtDistributionPlatform(new JSONObject(jsonExtDistributionPlatform));
        } else {
            orderBO.setExtDistributionPlatform(null);
        }

        return orderBO;
    }

    /**
     * Converts each row with doToDTO, so every element also gets its five derived display names. A
     * null list returns null. An empty list returns an empty list. A null row becomes a null entry
     * at the same position.
     */
    @Override
    public List<OrderDTO> doListToDTO(List<OrderDO> list) {
        if (list == null) {
            return null;
        }

        // The result is pre-sized to the input length. The loop adds exactly one entry per row, so
        // sizes and indexes match: row i maps to DTO i.
        List<OrderDTO> list1 = new ArrayList<OrderDTO>(list.size());
        for (OrderDO orderDO : list) {
            list1.add(doToDTO(orderDO));
        }

        return list1;
    }

    /**
     * Carries the same query subset as queryToDO into a BO. Unlike queryToDO, this method does not
     * set memberMobileNum, and it leaves every list property of the BO unset.
     */
    @Override
    public OrderBO queryToBO(OrderQuery orderQuery) {
        if (orderQuery == null) {
            return null;
        }

        OrderBO orderBO = new OrderBO();

        orderBO.setCreatorUserId(orderQuery.getCreatorUserId());
        orderBO.setCreatorUserName(orderQuery.getCreatorUserName());
        orderBO.setModifyUserId(orderQuery.getModifyUserId());
        orderBO.setModifyUserName(orderQuery.getModifyUserName());
        orderBO.setId(orderQuery.getId());
        orderBO.setStatus(orderQuery.getStatus());
        orderBO.setMerchantCode(orderQuery.getMerchantCode());
        JSONObject jsonCreator = orderQuery.getCreator();
        if (jsonCreator != null) {
            orderBO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderBO.setCreator(null);
        }
        orderBO.setGmtCreate(orderQuery.getGmtCreate());
        JSONObject jsonModifier = orderQuery.getModifier();
        if (jsonModifier != null) {
            orderBO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderBO.setModifier(null);
        }
        orderBO.setGmtModified(orderQuery.getGmtModified());
        orderBO.setAppId(orderQuery.getAppId());
        JSONObject jsonExtInfo = orderQuery.getExtInfo();
        if (jsonExtInfo != null) {
            orderBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderBO.setExtInfo(null);
        }
        orderBO.setParentOrderNo(orderQuery.getParentOrderNo());
        orderBO.setOrderNo(orderQuery.getOrderNo());
        orderBO.setOrderIdOut(orderQuery.getOrderIdOut());
        orderBO.setSellerId(orderQuery.getSellerId());
        orderBO.setMemberCardId(orderQuery.getMemberCardId());
        orderBO.setBuyerId(orderQuery.getBuyerId());
        orderBO.setTradeType(orderQuery.getTradeType());
        orderBO.setOrderType(orderQuery.getOrderType());
        orderBO.setTradeStatus(orderQuery.getTradeStatus());
        orderBO.setSaleType(orderQuery.getSaleType());
        orderBO.setOrderSource(orderQuery.getOrderSource());
        orderBO.setPayStatus(orderQuery.getPayStatus());
        orderBO.setShopCode(orderQuery.getShopCode());
        orderBO.setDeviceId(orderQuery.getDeviceId());
        orderBO.setOperatorId(orderQuery.getOperatorId());
        orderBO.setDeliveryType(orderQuery.getDeliveryType());

        return orderBO;
    }

    /**
     * Builds the Order row used for searching. It takes the same identifier and code fields as
     * queryToDO. It then adds the range, list and "like" filters that only Order supports: start
     * and end times, a shipment time window, trade status and order source lists, phone, and three
     * partial-match texts.
     */
    @Override
    public Order queryToOrder(OrderQuery orderQuery) {
        if (orderQuery == null) {
            return null;
        }

        Order order = new Order();

        order.setCreatorUserId(orderQuery.getCreatorUserId());
        order.setCreatorUserName(orderQuery.getCreatorUserName());
        order.setModifyUserId(orderQuery.getModifyUserId());
        order.setModifyUserName(orderQuery.getModifyUserName());
        order.setId(orderQuery.getId());
        order.setStatus(orderQuery.getStatus());
        order.setMerchantCode(orderQuery.getMerchantCode());
        JSONObject jsonCreator = orderQuery.getCreator();
        if (jsonCreator != null) {
            order.setCreator(new JSONObject(jsonCreator));
        } else {
            order.setCreator(null);
        }
        order.setGmtCreate(orderQuery.getGmtCreate());
        JSONObject jsonModifier = orderQuery.getModifier();
        if (jsonModifier != null) {
            order.setModifier(new JSONObject(jsonModifier));
        } else {
            order.setModifier(null);
        }
        order.setGmtModified(orderQuery.getGmtModified());
        order.setAppId(orderQuery.getAppId());
        JSONObject jsonExtInfo = orderQuery.getExtInfo();
        if (jsonExtInfo != null) {
            order.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            order.setExtInfo(null);
        }
        order.setParentOrderNo(orderQuery.getParentOrderNo());
        order.setOrderNo(orderQuery.getOrderNo());
        order.setOrderIdOut(orderQuery.getOrderIdOut());
        order.setSellerId(orderQuery.getSellerId());
        order.setMemberCardId(orderQuery.getMemberCardId());
        order.setBuyerId(orderQuery.getBuyerId());
        order.setTradeType(orderQuery.getTradeType());
        order.setOrderType(orderQuery.getOrderType());
        order.setSaleType(orderQuery.getSaleType());
        order.setOrderSource(orderQuery.getOrderSource());
        order.setTradeStatus(orderQuery.getTradeStatus());
        order.setPayStatus(orderQuery.getPayStatus());
        order.setShopCode(orderQuery.getShopCode());
        order.setDeviceId(orderQuery.getDeviceId());
        order.setOperatorId(orderQuery.getOperatorId());
        order.setDeliveryType(orderQuery.getDeliveryType());
        // The mobile number is stringified only when it is present, matching queryToDO. A null
        // value leaves Order.memberMobileNum unset.
        if (orderQuery.getMemberMobileNum() != null) {
            order.setMemberMobileNum(String.valueOf(orderQuery.getMemberMobileNum()));
        }
        // startTime and endTime are copied as given. This method does not check that start
        // precedes end, and it does not fill in one bound when the other is missing.
        order.setStartTime(orderQuery.getStartTime());
        order.setEndTime(orderQuery.getEndTime());
        // The trade status list is copied into a new ArrayList when present, so adding or removing
        // entries on the query later does not affect the Order. A null list stays null rather than
        // becoming empty, which keeps a "no filter" meaning apart from "match nothing".
        List<Short> listTradeStatusList = orderQuery.getTradeStatusList();
        if (listTradeStatusList != null) {
            order.setTradeStatusList(new ArrayList<Short>(listTradeStatusList));
        } else {
            order.setTradeStatusList(null);
        }
        order.setPhone(orderQuery.getPhone());
        order.setShipmentTimeFore(orderQuery.getShipmentTimeFore());
        order.setShipmentTimeAfter(orderQuery.getShipmentTimeAfter());
        // The order source list follows the same rule: a new ArrayList when present, null
        // otherwise.
        List<Integer> orderSourceList = orderQuery.getOrderSourceList();
        if (orderSourceList != null) {
            order.setOrderSourceList(new ArrayList<Integer>(orderSourceList));
        } else {
            order.setOrderSourceList(null);
        }
        // The three "like" values are passed through as given. No wildcard characters are added
        // here.
        order.setOrderIdOutLike(orderQuery.getOrderIdOutLike());
        order.setOrderNoLike(orderQuery.getOrderNoLike());
        order.setMemberMobileNumLike(orderQuery.getMemberMobileNumLike());

        return order;
    }

    /**
     * Produces the same header-only copy as boToDO, but targets the Order type. Field for field it
     * matches boToDO, including every JSON-valued property, and it ignores the BO's nested
     * collections.
     */
    @Override
    public Order boToOrder(OrderBO orderBO) {
        if (orderBO == null) {
            return null;
        }

        Order order = new Order();

        order.setCreatorUserId(orderBO.getCreatorUserId());
        order.setCreatorUserName(orderBO.getCreatorUserName());
        order.setModifyUserId(orderBO.getModifyUserId());
        order.setModifyUserName(orderBO.getModifyUserName());
        order.setId(orderBO.getId());
        order.setStatus(orderBO.getStatus());
        order.setMerchantCode(orderBO.getMerchantCode());
        JSONObject jsonCreator = orderBO.getCreator();
        if (jsonCreator != null) {
            order.setCreator(new JSONObject(jsonCreator));
        } else {
            order.setCreator(null);
        }
        order.setGmtCreate(orderBO.getGmtCreate());
        JSONObject jsonModifier = orderBO.getModifier();
        if (jsonModifier != null) {
            order.setModifier(new JSONObject(jsonModifier));
        } else {
            order.setModifier(null);
        }
        order.setGmtModified(orderBO.getGmtModified());
        order.setAppId(orderBO.getAppId());
        JSONObject jsonExtInfo = orderBO.getExtInfo();
        if (jsonExtInfo != null) {
            order.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            order.setExtInfo(null);
        }
        order.setRootOrderNo(orderBO.getRootOrderNo());
        order.setParentOrderNo(orderBO.getParentOrderNo());
        order.setOrderNo(orderBO.getOrderNo());
        order.setOrderIdOut(orderBO.getOrderIdOut());
        order.setSellerId(orderBO.getSellerId());
        order.setMemberCardId(orderBO.getMemberCardId());
        order.setBuyerShopCode(orderBO.getBuyerShopCode());
        order.setBuyerId(orderBO.getBuyerId());
        order.setComment(orderBO.getComment());
        order.setTradeType(orderBO.getTradeType());
        order.setOrderType(orderBO.getOrderType());
        order.setOrderStatus(orderBO.getOrderStatus());
        order.setOrderClassify(orderBO.getOrderClassify());
        order.setSaleType(orderBO.getSaleType());
        order.setOrderSource(orderBO.getOrderSource());
        order.setChannelId(orderBO.getChannelId());
        order.setTradeStatus(orderBO.getTradeStatus());
        order.setPaymentOption(orderBO.getPaymentOption());
        order.setPayStatus(orderBO.getPayStatus());
        order.setPaymentNo(orderBO.getPaymentNo());
        order.setPaymentTime(orderBO.getPaymentTime());
        order.setOrderDate(orderBO.getOrderDate());
        order.setOrderDateEnd(orderBO.getOrderDateEnd());
        order.setAmount(orderBO.getAmount());
        order.setShipmentFee(orderBO.getShipmentFee());
        order.setLostAmount(orderBO.getLostAmount());
        order.setActualAmount(orderBO.getActualAmount());
        order.setOrderSupportReverse(orderBO.getOrderSupportReverse());
        order.setOrderPromotion(orderBO.getOrderPromotion());
        order.setShopCode(orderBO.getShopCode());
        order.setDeviceId(orderBO.getDeviceId());
        order.setOperatorId(orderBO.getOperatorId());
        order.setOutRecordCode(orderBO.getOutRecordCode());
        order.setShipmentTime(orderBO.getShipmentTime());
        order.setShipmentNo(orderBO.getShipmentNo());
        order.setPayTicket(orderBO.getPayTicket());
        order.setIsReverse(orderBO.getIsReverse());
        order.setWarehouseCode(orderBO.getWarehouseCode());
        JSONObject jsonRestaurantData = orderBO.getRestaurantData();
        if (jsonRestaurantData != null) {
            order.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            order.setRestaurantData(null);
        }
        order.setAuditLabel(orderBO.getAuditLabel());
        order.setFulfillOrderNo(orderBO.getFulfillOrderNo());
        order.setDeductionPoint(orderBO.getDeductionPoint());
        order.setDeductionPointAmount(orderBO.getDeductionPointAmount());
        order.setAddPoint(orderBO.getAddPoint());
        order.setRemark(orderBO.getRemark());
        order.setReceiveOrderTime(orderBO.getReceiveOrderTime());
        order.setReceiveGoodsTime(orderBO.getReceiveGoodsTime());
        order.setDeliveryType(orderBO.getDeliveryType());
        JSONObject jsonExtDistributionPlatform = orderBO.getExtDistributionPlatform();
        if (jsonExtDistributionPlatform != null) {
            order.setExtDistributionPlatform(new JSONObject(jsonExtDistributionPlatform));
        } else {
            order.setExtDistributionPlatform(null);
        }

        return order;
    }

    /**
     * Builds an OrderExtAddress from a query. Only the common audit fields, the JSON properties
     * and phone are filled, so this address object can narrow a search only by phone.
     */
    @Override
    public OrderExtAddress queryToAddressDO(OrderQuery orderQuery) {
        if (orderQuery == null) {
            return null;
        }

        OrderExtAddress orderExtAddress = new OrderExtAddress();

        orderExtAddress.setCreatorUserId(orderQuery.getCreatorUserId());
        orderExtAddress.setCreatorUserName(orderQuery.getCreatorUserName());
        orderExtAddress.setModifyUserId(orderQuery.getModifyUserId());
        orderExtAddress.setModifyUserName(orderQuery.getModifyUserName());
        orderExtAddress.setId(orderQuery.getId());
        orderExtAddress.setStatus(orderQuery.getStatus());
        orderExtAddress.setMerchantCode(orderQuery.getMerchantCode());
        JSONObject jsonCreator = orderQuery.getCreator();
        if (jsonCreator != null) {
            orderExtAddress.setCreator(new JSONObject(jsonCreator));
        } else {
            orderExtAddress.setCreator(null);
        }
        orderExtAddress.setGmtCreate(orderQuery.getGmtCreate());
        JSONObject jsonModifier = orderQuery.getModifier();
        if (jsonModifier != null) {
            orderExtAddress.setModifier(new JSONObject(jsonModifier));
        } else {
            orderExtAddress.setModifier(null);
        }
        orderExtAddress.setGmtModified(orderQuery.getGmtModified());
        orderExtAddress.setAppId(orderQuery.getAppId());
        JSONObject jsonExtInfo = orderQuery.getExtInfo();
        if (jsonExtInfo != null) {
            orderExtAddress.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderExtAddress.setExtInfo(null);
        }
        // phone is the single address-specific property carried over. The query's other filters
        // are not copied into the address object.
        orderExtAddress.setPhone(orderQuery.getPhone());

        return orderExtAddress;
    }

    /**
     * Starts a reverse-order BO from a forward order. It copies the audit fields and a chosen set
     * of header values: numbers, status, payment, shipment, parties, amounts and channel. Order
     * lines are not included; convert them one at a time with orderlineBOToReverselineBo.
     */
    @Override
    public ReverseOrderBO orderBOToReverseBo(OrderBO orderBO) {
        if (orderBO == null) {
            return null;
        }

        ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

        reverseOrderBO.setCreatorUserId(orderBO.getCreatorUserId());
        reverseOrderBO.setCreatorUserName(orderBO.getCreatorUserName());
        reverseOrderBO.setModifyUserId(orderBO.getModifyUserId());
        reverseOrderBO.setModifyUserName(orderBO.getModifyUserName());
        reverseOrderBO.setId(orderBO.getId());
        reverseOrderBO.setStatus(orderBO.getStatus());
        reverseOrderBO.setMerchantCode(orderBO.getMerchantCode());
        JSONObject jsonCreator = orderBO.getCreator();
        if (jsonCreator != null) {
            reverseOrderBO.setCreator(new JSONObject(jsonCreator));
        } else {
            reverseOrderBO.setCreator(null);
        }
        reverseOrderBO.setGmtCreate(orderBO.getGmtCreate());
        JSONObject jsonModifier = orderBO.getModifier();
        if (jsonModifier != null) {
            reverseOrderBO.setModifier(new JSONObject(jsonModifier));
        } else {
            reverseOrderBO.setModifier(null);
        }
        reverseOrderBO.setGmtModified(orderBO.getGmtModified());
        reverseOrderBO.setAppId(orderBO.getAppId());
        JSONObject jsonExtInfo = orderBO.getExtInfo();
        if (jsonExtInfo != null) {
            reverseOrderBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            reverseOrderBO.setExtInfo(null);
        }
        // The forward orderNo lands in the reverse BO's orderNo property. Nothing here assigns a
        // separate reverse number.
        reverseOrderBO.setOrderNo(orderBO.getOrderNo());
        reverseOrderBO.setTradeType(orderBO.getTradeType());
        reverseOrderBO.setTradeStatus(orderBO.getTradeStatus());
        reverseOrderBO.setPaymentNo(orderBO.getPaymentNo());
        reverseOrderBO.setShipmentNo(orderBO.getShipmentNo());
        reverseOrderBO.setPaymentTime(orderBO.getPaymentTime());
        reverseOrderBO.setSellerId(orderBO.getSellerId());
        reverseOrderBO.setBuyerId(orderBO.getBuyerId());
        reverseOrderBO.setShopCode(orderBO.getShopCode());
        reverseOrderBO.setAmount(orderBO.getAmount());
        reverseOrderBO.setActualAmount(orderBO.getActualAmount());
        reverseOrderBO.setPayTicket(orderBO.getPayTicket());
        reverseOrderBO.setBuyerShopCode(orderBO.getBuyerShopCode());
        reverseOrderBO.setMemberCardId(orderBO.getMemberCardId());
        reverseOrderBO.setChannelId(orderBO.getChannelId());
        reverseOrderBO.setOrderIdOut(orderBO.getOrderIdOut());
        reverseOrderBO.setSaleType(orderBO.getSaleType());
        reverseOrderBO.setShipmentFee(orderBO.getShipmentFee());
        // oldTradeStatus and toTradeStatus are carried over as the forward BO holds them.
        // paramToBO is the only method in this class that fills oldTradeStatus, which it does from
        // the param's trade status.
        reverseOrderBO.setOldTradeStatus(orderBO.getOldTradeStatus());
        reverseOrderBO.setToTradeStatus(orderBO.getToTradeStatus());
        reverseOrderBO.setOperatorId(orderBO.getOperatorId());

        return reverseOrderBO;
    }

    /**
     * Converts one forward order line into a reverse line. It copies identifiers, quantities,
     * prices, amounts and item descriptors. It then converts the line's batch list to reverse
     * batch beans, so stock batches travel with the line.
     */
    @Override
    public ReverseOrderLineBean orderlineBOToReverselineBo(OrderLineBean orderLineBean) {
        if (orderLineBean == null) {
            return null;
        }

        ReverseOrderLineBean reverseOrderLineBean = new ReverseOrderLineBean();

        reverseOrderLineBean.setCreatorUserId(orderLineBean.getCreatorUserId());
        reverseOrderLineBean.setCreatorUserName(orderLineBean.getCreatorUserName());
        reverseOrderLineBean.setModifyUserId(orderLineBean.getModifyUserId());
        reverseOrderLineBean.setModifyUserName(orderLineBean.getModifyUserName());
        reverseOrderLineBean.setId(orderLineBean.getId());
        reverseOrderLineBean.setStatus(orderLineBean.getStatus());
        reverseOrderLineBean.setMerchantCode(orderLineBean.getMerchantCode());
        JSONObject jsonCreator = orderLineBean.getCreator();
        if (jsonCreator != null) {
            reverseOrderLineBean.setCreator(new JSONObject(jsonCreator));
        } else {
            reverseOrderLineBean.setCreator(null);
        }
        reverseOrderLineBean.setGmtCreate(orderLineBean.getGmtCreate());
        JSONObject jsonModifier = orderLineBean.getModifier();
        if (jsonModifier != null) {
            reverseOrderLineBean.setModifier(new JSONObject(jsonModifier));
        } else {
            reverseOrderLineBean.setModifier(null);
        }
        reverseOrderLineBean.setGmtModified(orderLineBean.getGmtModified());
        reverseOrderLineBean.setAppId(orderLineBean.getAppId());
        JSONObject jsonExtInfo = orderLineBean.getExtInfo();
        if (jsonExtInfo != null) {
            reverseOrderLineBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            reverseOrderLineBean.setExtInfo(null);
        }
        reverseOrderLineBean.setOrderLineId(orderLineBean.getOrderLineId());
        reverseOrderLineBean.setItemId(orderLineBean.getItemId());
        reverseOrderLineBean.setSkuQuantity(orderLineBean.getSkuQuantity());
        reverseOrderLineBean.setSellerId(orderLineBean.getSellerId());
        reverseOrderLineBean.setBuyerId(orderLineBean.getBuyerId());
        reverseOrderLineBean.setSkuPrice(orderLineBean.getSkuPrice());
        reverseOrderLineBean.setAmount(orderLineBean.getAmount());
        reverseOrderLineBean.setActualPrice(orderLineBean.getActualPrice());
        reverseOrderLineBean.setActualAmount(orderLineBean.getActualAmount());
        reverseOrderLineBean.setPayTicket(orderLineBean.getPayTicket());
        reverseOrderLineBean.setTotalPayTicket(orderLineBean.getTotalPayTicket());
        reverseOrderLineBean.setPackingUnit(orderLineBean.getPackingUnit());
        reverseOrderLineBean.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity());
        reverseOrderLineBean.setItemName(orderLineBean.getItemName());
        reverseOrderLineBean.setBrandId(orderLineBean.getBrandId());
        reverseOrderLineBean.setCategoryId(orderLineBean.getCategoryId());
        reverseOrderLineBean.setUnitId(orderLineBean.getUnitId());
        reverseOrderLineBean.setTotalDiscountAmt(orderLineBean.getTotalDiscountAmt());
        reverseOrderLineBean.setDiscount(orderLineBean.getDiscount());
        reverseOrderLineBean.setItemType(orderLineBean.getItemType());
        reverseOrderLineBean.setSkuCode(orderLineBean.getSkuCode());
        // The batch conversion keeps list order and size. A null batch list stays null, and a null
        // batch entry stays null.
        reverseOrderLineBean.setBatchList(
                orderBatchBeanListToReverseOrderBatchBeanList(orderLineBean.getBatchList()));

        return reverseOrderLineBean;
    }

    /**
     * Converts a client's order creation param into a BO. It pulls in the OrderSinceConvertor
     * data, invoices, lines, address, cart ids and activity lists. It then overwrites orderType
     * and orderStatus with fixed values, whatever the param held. Several properties are read
     * under different names, so the field pairing is not one-to-one.
     */
    @Override
    public OrderBO paramToBO(OrderParam orderParam) {
        if (orderParam == null) {
            return null;
        }

        OrderBO orderBO = new OrderBO();

        // orderSinceConvertor maps the nested param. What it returns for a null param is
        // determined by that MapStruct mapper, not by this class.
        orderBO.setOrderSinceBean(orderSinceConvertor.paramToBean(orderParam.getOrderSinceParam()));
        orderBO.setOrderInvoiceBeanList(
                orderInvoiceParamListToOrderInvoiceBeanList(orderParam.getOrderInvoiceParamList()));
        // The BO's orderDateEnd is taken from the param's orderTime, not from an orderDateEnd
        // property. orderDate is set separately below from getOrderDate.
        orderBO.setOrderDateEnd(orderParam.getOrderTime());
        // The incoming trade status is written twice: once here as oldTradeStatus, and again as
        // tradeStatus further down. Both start with the same value, so later code can compare them
        // once tradeStatus changes.
        orderBO.setOldTradeStatus(orderParam.getTradeStatus());
        orderBO.setCreatorUserId(orderParam.getCreatorUserId());
        orderBO.setCreatorUserName(orderParam.getCreatorUserName());
        orderBO.setModifyUserId(orderParam.getModifyUserId());
        orderBO.setModifyUserName(orderParam.getModifyUserName());
        orderBO.setId(orderParam.getId());
        orderBO.setStatus(orderParam.getStatus());
        orderBO.setMerchantCode(orderParam.getMerchantCode());
        JSONObject jsonCreator = orderParam.getCreator();
        if (jsonCreator != null) {
            orderBO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderBO.setCreator(null);
        }
        orderBO.setGmtCreate(orderParam.getGmtCreate());
        JSONObject jsonModifier = orderParam.getModifier();
        if (jsonModifier != null) {
            orderBO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderBO.setModifier(null);
        }
        orderBO.setGmtModified(orderParam.getGmtModified());
        orderBO.setAppId(orderParam.getAppId());
        JSONObject jsonExtInfo = orderParam.getExtInfo();
        if (jsonExtInfo != null) {
            orderBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderBO.setExtInfo(null);
        }
        orderBO.setRootOrderNo(orderParam.getRootOrderNo());
        orderBO.setParentOrderNo(orderParam.getParentOrderNo());
        orderBO.setOrderNo(orderParam.getOrderNo());
        orderBO.setOrderIdOut(orderParam.getOrderIdOut());
        orderBO.setSellerId(orderParam.getSellerId());
        orderBO.setMemberCardId(orderParam.getMemberCardId());
        orderBO.setBuyerShopCode(orderParam.getBuyerShopCode());
        orderBO.setBuyerId(orderParam.getBuyerId());
        orderBO.setComment(orderParam.getComment());
        orderBO.setTradeType(orderParam.getTradeType());
        // This is the second write of the param's trade status. oldTradeStatus has already been
        // set from the same getter.
        orderBO.setTradeStatus(orderParam.getTradeStatus());
        orderBO.setOrderClassify(orderParam.getOrderClassify());
        orderBO.setSaleType(orderParam.getSaleType());
        orderBO.setOrderSource(orderParam.getOrderSource());
        orderBO.setChannelId(orderParam.getChannelId());
        orderBO.setPaymentOption(orderParam.getPaymentOption());
        orderBO.setPayStatus(orderParam.getPayStatus());
        orderBO.setPaymentNo(orderParam.getPaymentNo());
        orderBO.setPaymentTime(orderParam.getPaymentTime());
        orderBO.setOrderDate(orderParam.getOrderDate());
        orderBO.setAmount(orderParam.getAmount());
        orderBO.setShipmentFee(orderParam.getShipmentFee());
        orderBO.setLostAmount(orderParam.getLostAmount());
        orderBO.setActualAmount(orderParam.getActualAmount());
        orderBO.setOrderSupportReverse(orderParam.getOrderSupportReverse());
        orderBO.setOrderPromotion(orderParam.getOrderPromotion());
        orderBO.setShopCode(orderParam.getShopCode());
        orderBO.setDeviceId(orderParam.getDeviceId());
        orderBO.setOperatorId(orderParam.getOperatorId());
        orderBO.setOutRecordCode(orderParam.getOutRecordCode());
        orderBO.setShipmentTime(orderParam.getShipmentTime());
        orderBO.setShipmentNo(orderParam.getShipmentNo());
        orderBO.setPayTicket(orderParam.getPayTicket());
        orderBO.setIsReverse(orderParam.getIsReverse());
        orderBO.setWarehouseCode(orderParam.getWarehouseCode());
        JSONObject jsonRestaurantData = orderParam.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderBO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderBO.setRestaurantData(null);
        }
        orderBO.setAuditLabel(orderParam.getAuditLabel());
        orderBO.setFulfillOrderNo(orderParam.getFulfillOrderNo());
        orderBO.setDeductionPoint(orderParam.getDeductionPoint());
        orderBO.setDeductionPointAmount(orderParam.getDeductionPointAmount());
        orderBO.setAddPoint(orderParam.getAddPoint());
        orderBO.setRemark(orderParam.getRemark());
        orderBO.setOrderLineList(orderLineParamListToOrderLineBeanList(orderParam.getOrderLineList()));
        // The param's address is passed to the AddressDTO helper, which shows it is typed as
        // AddressDTO. Only the eighteen properties that helper copies reach the BO.
        orderBO.setAddress(addressDTOToOrderAddressBean(orderParam.getAddress()));
        orderBO.setMemberLevel(orderParam.getMemberLevel());
        List<Long> listCartIds = orderParam.getCartIds();
        if (listCartIds != null) {
            orderBO.setCartIds(new ArrayList<Long>(listCartIds));
        } else {
            orderBO.setCartIds(null);
        }
        // The selected activities are copied into a new ArrayList. The ActivityParam elements
        // themselves are the same objects the param holds, so changing an element changes it on
        // both sides.
        List<ActivityParam> selectedActivityParamList = orderParam.getSelectedActivityList();
        if (selectedActivityParamList != null) {
            orderBO.setSelectedActivityList(new ArrayList<ActivityParam>(selectedActivityParamList));
        } else {
            orderBO.setSelectedActivityList(null);
        }
        // The applied activity list follows the same rule as the selected list: a new list holding
        // the same elements, or null.
        List<ActivityParam> appliedActivityParamList = orderParam.getAppliedActivityList();
        if (appliedActivityParamList != null) {
            orderBO.setAppliedActivityList(new ArrayList<ActivityParam>(appliedActivityParamList));
        } else {
            orderBO.setAppliedActivityList(null);
        }
        orderBO.setFreightCouponCode(orderParam.getFreightCouponCode());
        orderBO.setDeliveryType(orderParam.getDeliveryType());
        // orderType is fixed by parsing the literal "2". The param is not consulted for orderType,
        // and any value it carried is ignored.
        orderBO.setOrderType(Short.parseShort("2"));
        // orderStatus is likewise fixed from the literal "0". Because these two assignments come
        // last, nothing earlier in the method can override them.
        orderBO.setOrderStatus(Short.parseShort("0"));
        return orderBO;
    }

    /**
     * Builds a BO from a sync payload. It covers most header fields plus every nested collection
     * the BO supports: lines, batches, invoices, shipments, OrderSinceConvertor data, shipment
     * numbers, address, cart ids, payments, activity records and gift coupons. The audit fields
     * and the JSON properties other than restaurantData are not read from OrderSyncParam.
     */
    @Override
    public OrderBO syncParamToBO(OrderSyncParam orderParam) {
        if (orderParam == null) {
            return null;
        }

        OrderBO orderBO = new OrderBO();

        // The copying starts at rootOrderNo. creatorUserId, id, status, appId, creator, modifier
        // and extInfo are not set by this method.
        orderBO.setRootOrderNo(orderParam.getRootOrderNo());
        orderBO.setParentOrderNo(orderParam.getParentOrderNo());
        orderBO.setOrderNo(orderParam.getOrderNo());
        orderBO.setOrderIdOut(orderParam.getOrderIdOut());
        orderBO.setSellerId(orderParam.getSellerId());
        orderBO.setMemberCardId(orderParam.getMemberCardId());
        orderBO.setBuyerShopCode(orderParam.getBuyerShopCode());
        orderBO.setBuyerId(orderParam.getBuyerId());
        orderBO.setComment(orderParam.getComment());
        orderBO.setTradeType(orderParam.getTradeType());
        orderBO.setOrderType(orderParam.getOrderType());
        orderBO.setOrderStatus(orderParam.getOrderStatus());
        orderBO.setTradeStatus(orderParam.getTradeStatus());
        orderBO.setOrderClassify(orderParam.getOrderClassify());
        orderBO.setSaleType(orderParam.getSaleType());
        orderBO.setOrderSource(orderParam.getOrderSource());
        orderBO.setChannelId(orderParam.getChannelId());
        orderBO.setPaymentOption(orderParam.getPaymentOption());
        orderBO.setPayStatus(orderParam.getPayStatus());
        orderBO.setPaymentNo(orderParam.getPaymentNo());
        orderBO.setPaymentTime(orderParam.getPaymentTime());
        orderBO.setOrderDate(orderParam.getOrderDate());
        orderBO.setOrderDateEnd(orderParam.getOrderDateEnd());
        orderBO.setAmount(orderParam.getAmount());
        orderBO.setShipmentFee(orderParam.getShipmentFee());
        orderBO.setLostAmount(orderParam.getLostAmount());
        orderBO.setActualAmount(orderParam.getActualAmount());
        orderBO.setOrderSupportReverse(orderParam.getOrderSupportReverse());
        orderBO.setOrderPromotion(orderParam.getOrderPromotion());
        orderBO.setShopCode(orderParam.getShopCode());
        orderBO.setDeviceId(orderParam.getDeviceId());
        orderBO.setOperatorId(orderParam.getOperatorId());
        orderBO.setOutRecordCode(orderParam.getOutRecordCode());
        orderBO.setShipmentTime(orderParam.getShipmentTime());
        orderBO.setShipmentNo(orderParam.getShipmentNo());
        orderBO.setPayTicket(orderParam.getPayTicket());
        orderBO.setIsReverse(orderParam.getIsReverse());
        orderBO.setWarehouseCode(orderParam.getWarehouseCode());
        JSONObject jsonRestaurantData = orderParam.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderBO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderBO.setRestaurantData(null);
        }
        orderBO.setAuditLabel(orderParam.getAuditLabel());
        orderBO.setFulfillOrderNo(orderParam.getFulfillOrderNo());
        orderBO.setDeductionPoint(orderParam.getDeductionPoint());
        orderBO.setDeductionPointAmount(orderParam.getDeductionPointAmount());
        orderBO.setAddPoint(orderParam.getAddPoint());
        orderBO.setRemark(orderParam.getRemark());
        orderBO.setReceiveOrderTime(orderParam.getReceiveOrderTime());
        orderBO.setReceiveGoodsTime(orderParam.getReceiveGoodsTime());
        orderBO.setOrderLineList(orderLineParamListToOrderLineBeanList(orderParam.getOrderLineList()));
        // The param's getOrderBatchBeanList is assumed here to return OrderBatchParam items, each
        // converted by orderBatchParamToOrderBatchBean. That converter parses the orderNo string
        // into a Long.
        orderBO.setOrderBatchBeanList(
                orderBatchParamListToOrderBatchBeanList(orderParam.getOrderBatchBeanList()));
        // Invoices go through the suffixed list helper, which has the same per-element call to
        // orderInvoiceConvertor.paramToBean as the helper paramToBO uses.
        orderBO.setOrderInvoiceBeanList(
                orderInvoiceParamListToOrderInvoiceBeanList1(orderParam.getOrderInvoiceBeanList()));
        // The shipment params are converted one by one by orderShipmentParamToOrderShipmentBO,
        // keeping their order.
        orderBO.setOrderShipmentBOList(
                orderShipmentParamListToOrderShipmentBOList(orderParam.getOrderShipmentBOList()));
        orderBO.setOrderSinceBean(orderSinceConvertor.paramToBean(orderParam.getOrderSinceBean()));
        // The shipment number list is copied into a new ArrayList when present and is null
        // otherwise.
        List<String> listShipmentNoList = orderParam.getShipmentNoList();
        if (listShipmentNoList != null) {
            orderBO.setShipmentNoList(new ArrayList<String>(listShipmentNoList));
        } else {
            orderBO.setShipmentNoList(null);
        }
        // The address uses the OrderAddressParam helper. That helper sets cityAreaName and
        // telphone, but not mobile, coordinates or coordinateType.
        orderBO.setAddress(orderAddressParamToOrderAddressBean(orderParam.getAddress()));
        orderBO.setMemberLevel(orderParam.getMemberLevel());
        // templateId and reverseSize are set only on this path. Neither paramToBO nor dtoToBO
        // reads them.
        orderBO.setTemplateId(orderParam.getTemplateId());
        orderBO.setReverseSize(orderParam.getReverseSize());
        List<Long> listCartIds = orderParam.getCartIds();
        if (listCartIds != null) {
            orderBO.setCartIds(new ArrayList<Long>(listCartIds));
        } else {
            orderBO.setCartIds(null);
        }
        // The payment params go through paymentOrderParamToOrderPaymentBean. That mapper fills
        // only the audit fields, status and extInfo, so the payment-specific fields of each bean
        // are not set here.
        orderBO.setOrderPaymentBeanList(
                paymentOrderParamListToOrderPaymentBeanList(orderParam.getOrderPaymentBeanList()));
        // Activity records are converted element by element. Each record's orderNo string is
        // parsed to a Long, and a non-numeric value throws NumberFormatException, which ends the
        // whole sync conversion.
        orderBO.setOrderActiveRecordBeanList(orderActiveRecordParamListToOrderActiveRecordBeanList(
                orderParam.getOrderActiveRecordBeanList()));
        // Gift coupons map one to one, with no audit fields and no type conversion.
        orderBO.setOrderGiftCouponBeanList(orderGiftCouponParamListToOrderGiftCouponBeanList(
                orderParam.getOrderGiftCouponBeanList()));
        orderBO.setDeliveryType(orderParam.getDeliveryType());
        return orderBO;
    }

    /**
     * Builds the outward DTO from a domain BO, including shipments, invoices, payments,
     * promotions, lines and address. tradeStatusName and orderSourceName are copied from the BO.
     * Unlike doToDTO, this method computes none of the five display names, so the other three
     * names stay unset unless other code fills them.
     */
    @Override
    public OrderDTO boToDTO(OrderBO orderBO) {
        if (orderBO == null) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        orderDTO.setOrderShipmentDTOS(
                orderShipmentBOListToOrderShipmentDTOList(orderBO.getOrderShipmentBOList()));
        // Invoices take two hops through the MapStruct mapper: beans become DOs with beanListToDO,
        // then DOs become DTOs with doListToDTO. How a null list behaves at each hop depends on
        // that mapper.
        orderDTO.setOrderInvoiceDTOS(orderInvoiceConvertor.doListToDTO(
                orderInvoiceConvertor.beanListToDO(orderBO.getOrderInvoiceBeanList())));
        orderDTO.setOrderPaymentDTOS(
                orderPaymentBeanListToOrderPaymentDTOList(orderBO.getOrderPaymentBeanList()));
        orderDTO.setOrderPromotionDoList(
                orderPromotionBeanListToOrderPromotionDTOList(orderBO.getOrderPromotionBeanList()));
        orderDTO.setCreatorUserId(orderBO.getCreatorUserId());
        orderDTO.setCreatorUserName(orderBO.getCreatorUserName());
        orderDTO.setModifyUserId(orderBO.getModifyUserId());
        orderDTO.setModifyUserName(orderBO.getModifyUserName());
        orderDTO.setId(orderBO.getId());
        orderDTO.setStatus(orderBO.getStatus());
        orderDTO.setMerchantCode(orderBO.getMerchantCode());
        JSONObject jsonCreator = orderBO.getCreator();
        if (jsonCreator != null) {
            orderDTO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderDTO.setCreator(null);
        }
        orderDTO.setGmtCreate(orderBO.getGmtCreate());
        JSONObject jsonModifier = orderBO.getModifier();
        if (jsonModifier != null) {
            orderDTO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderDTO.setModifier(null);
        }
        orderDTO.setGmtModified(orderBO.getGmtModified());
        JSONObject jsonExtInfo = orderBO.getExtInfo();
        if (jsonExtInfo != null) {
            orderDTO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderDTO.setExtInfo(null);
        }
        orderDTO.setRootOrderNo(orderBO.getRootOrderNo());
        orderDTO.setParentOrderNo(orderBO.getParentOrderNo());
        orderDTO.setOrderNo(orderBO.getOrderNo());
        orderDTO.setOrderIdOut(orderBO.getOrderIdOut());
        orderDTO.setSellerId(orderBO.getSellerId());
        orderDTO.setMemberCardId(orderBO.getMemberCardId());
        orderDTO.setBuyerShopCode(orderBO.getBuyerShopCode());
        orderDTO.setBuyerId(orderBO.getBuyerId());
        orderDTO.setComment(orderBO.getComment());
        orderDTO.setRemark(orderBO.getRemark());
        orderDTO.setTradeType(orderBO.getTradeType());
        orderDTO.setTradeStatus(orderBO.getTradeStatus());
        // The names are taken from the BO, not derived from the codes. Their values depend on
        // whoever filled the BO, for example dtoToBO copying them from a DTO.
        orderDTO.setTradeStatusName(orderBO.getTradeStatusName());
        orderDTO.setOrderSource(orderBO.getOrderSource());
        orderDTO.setOrderSourceName(orderBO.getOrderSourceName());
        orderDTO.setPaymentOption(orderBO.getPaymentOption());
        orderDTO.setPayStatus(orderBO.getPayStatus());
        orderDTO.setPaymentNo(orderBO.getPaymentNo());
        orderDTO.setPaymentTime(orderBO.getPaymentTime());
        orderDTO.setAmount(orderBO.getAmount());
        orderDTO.setShipmentFee(orderBO.getShipmentFee());
        orderDTO.setActualAmount(orderBO.getActualAmount());
        orderDTO.setOrderSupportReverse(orderBO.getOrderSupportReverse());
        orderDTO.setOrderPromotion(orderBO.getOrderPromotion());
        orderDTO.setShopCode(orderBO.getShopCode());
        orderDTO.setDeviceId(orderBO.getDeviceId());
        orderDTO.setOperatorId(orderBO.getOperatorId());
        orderDTO.setOutRecordCode(orderBO.getOutRecordCode());
        orderDTO.setShipmentTime(orderBO.getShipmentTime());
        orderDTO.setShipmentNo(orderBO.getShipmentNo());
        orderDTO.setPayTicket(orderBO.getPayTicket());
        orderDTO.setIsReverse(orderBO.getIsReverse());
        orderDTO.setWarehouseCode(orderBO.getWarehouseCode());
        JSONObject jsonRestaurantData = orderBO.getRestaurantData();
        if (jsonRestaurantData != null) {
            orderDTO.setRestaurantData(new JSONObject(jsonRestaurantData));
        } else {
            orderDTO.setRestaurantData(null);
        }
        orderDTO.setOrderClassify(orderBO.getOrderClassify());
        orderDTO.setSaleType(orderBO.getSaleType());
        orderDTO.setAuditLabel(orderBO.getAuditLabel());
        orderDTO.setChannelId(orderBO.getChannelId());
        orderDTO.setOrderDateEnd(orderBO.getOrderDateEnd());
        orderDTO.setOrderDate(orderBO.getOrderDate());
        orderDTO.setLostAmount(orderBO.getLostAmount());
        orderDTO.setFulfillOrderNo(orderBO.getFulfillOrderNo());
        orderDTO.setDeductionPoint(orderBO.getDeductionPoint());
        orderDTO.setDeductionPointAmount(orderBO.getDeductionPointAmount());
        orderDTO.setAddPoint(orderBO.getAddPoint());
        orderDTO.setReceiveOrderTime(orderBO.getReceiveOrderTime());
        orderDTO.setReceiveGoodsTime(orderBO.getReceiveGoodsTime());
        orderDTO.setDeliveryType(orderBO.getDeliveryType());

        // orderAddressBeanToDto copies the same eighteen properties that
        // addressDTOToOrderAddressBean reads. cityAreaName and telphone on the bean do not reach
        // the DTO.
        orderDTO.setAddress(orderAddressBeanToDto(orderBO.getAddress()));
        // In the line conversion, the integer storage quantity is widened back to BigDecimal, and
        // several bean-only fields, such as the activity names, are left behind.
        orderDTO.setOrderLineList(orderLineBeanListToOrderLineDTOList(orderBO.getOrderLineList()));
        orderDTO.setMemberLevel(orderBO.getMemberLevel());

        orderDTO.setAppId(orderBO.getAppId());
        List<Long> listCartIds = orderBO.getCartIds();
        if (listCartIds != null) {
            orderDTO.setCartIds(new ArrayList<Long>(listCartIds));
        } else {
            orderDTO.setCartIds(null);
        }
        JSONObject jsonExtDistributionPlatform = orderBO.getExtDistributionPlatform();
        if (jsonExtDistributionPlatform != null) {
            orderDTO.setExtDistributionPlatform(new JSONObject(jsonExtDistributionPlatform));
        } else {
            orderDTO.setExtDistributionPlatform(null);
        }
        // The order type and order status are copied as the BO holds them.
        orderDTO.setOrderType(orderBO.getOrderType());
        orderDTO.setOrderStatus(orderBO.getOrderStatus());
        return orderDTO;
    }

    /**
     * Builds a points request from a legacy order param. Channel and order number are turned into
     * strings, the point deduction is narrowed to int, and the member account is parsed as a long.
     * Each of the four is applied only when non-null. The audit fields and JSON properties are
     * then copied as elsewhere.
     */
    @Override
    public PointParams orderToPoint(OrderOldParam order) {
        if (order == null) {
            return null;
        }

        PointParams point = new PointParams();

        // String.valueOf is reached only for a non-null channel id, so the request never carries
        // the text "null". A channel id of 7 becomes "7".
        if (order.getChannelId() != null) {
            point.setChannel(String.valueOf(order.getChannelId()));
        }
        // The order number is stringified under the same non-null guard and becomes the bizOrder
        // value.
        if (order.getOrderNo() != null) {
            point.setBizOrder(String.valueOf(order.getOrderNo()));
        }
        // intValue() narrows the deduction. If the value is a decimal type such as BigDecimal, the
        // fraction is dropped, so 10.5 points becomes 10.
        if (order.getPointDeduction() != null) {
            point.setPoint(order.getPointDeduction().intValue());
        }
        // The member account must be numeric text. "1001" becomes 1001L, while a non-digit or
        // empty string throws NumberFormatException and no PointParams is returned.
        if (order.getMemberAccount() != null) {
            point.setMemberId(Long.parseLong(order.getMemberAccount()));
        }
        // The audit fields are copied after the derived values. Their order does not matter,
        // because no setter here reads any other.
        point.setCreatorUserId(order.getCreatorUserId());
        point.setCreatorUserName(order.getCreatorUserName());
        point.setModifyUserId(order.getModifyUserId());
        point.setModifyUserName(order.getModifyUserName());
        point.setId(order.getId());
        point.setStatus(order.getStatus());
        point.setMerchantCode(order.getMerchantCode());
        JSONObject jsonCreator = order.getCreator();
        if (jsonCreator != null) {
            point.setCreator(new JSONObject(jsonCreator));
        } else {
            point.setCreator(null);
        }
        point.setGmtCreate(order.getGmtCreate());
        JSONObject jsonModifier = order.getModifier();
        if (jsonModifier != null) {
            point.setModifier(new JSONObject(jsonModifier));
        } else {
            point.setModifier(null);
        }
        point.setGmtModified(order.getGmtModified());
        point.setAppId(order.getAppId());
        JSONObject jsonExtInfo = order.getExtInfo();
        if (jsonExtInfo != null) {
            point.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            point.setExtInfo(null);
        }
        return point;
    }

    /**
     * Exposed through the interface as well as used by boToDTO. It copies the eighteen shared
     * address properties from the bean to the DTO.
     */
    @Override
    public AddressDTO orderAddressBeanToDto(OrderAddressBean addressBean) {
        if (addressBean == null) {
            return null;
        }

        AddressDTO addressDTO = new AddressDTO();

        addressDTO.setNationId(addressBean.getNationId());
        addressDTO.setNationCode(addressBean.getNationCode());
        addressDTO.setProvinceId(addressBean.getProvinceId());
        addressDTO.setProvinceCode(addressBean.getProvinceCode());
        addressDTO.setProvinceName(addressBean.getProvinceName());
        addressDTO.setCityId(addressBean.getCityId());
        addressDTO.setCityCode(addressBean.getCityCode());
        addressDTO.setCityName(addressBean.getCityName());
        addressDTO.setDistrictId(addressBean.getDistrictId());
        addressDTO.setDistrictCode(addressBean.getDistrictCode());
        addressDTO.setDetail(addressBean.getDetail());
        addressDTO.setZipcode(addressBean.getZipcode());
        addressDTO.setConsignee(addressBean.getConsignee());
        addressDTO.setPhone(addressBean.getPhone());
        addressDTO.setMobile(addressBean.getMobile());
        addressDTO.setReceiverLng(addressBean.getReceiverLng());
        addressDTO.setReceiverLat(addressBean.getReceiverLat());
        addressDTO.setCoordinateType(addressBean.getCoordinateType());

        return addressDTO;
    }

    /**
     * Promotion entries carry no audit or JSON fields. The ten business properties are copied
     * directly.
     */
    protected OrderPromotionBean orderPromotionDTOToOrderPromotionBean(
            OrderPromotionDTO orderPromotionDTO) {
        if (orderPromotionDTO == null) {
            return null;
        }

        OrderPromotionBean orderPromotionBean = new OrderPromotionBean();

        orderPromotionBean.setOrderLineId(orderPromotionDTO.getOrderLineId());
        orderPromotionBean.setOrderNo(orderPromotionDTO.getOrderNo());
        orderPromotionBean.setStoreCode(orderPromotionDTO.getStoreCode());
        orderPromotionBean.setSkuCode(orderPromotionDTO.getSkuCode());
        orderPromotionBean.setActiveType(orderPromotionDTO.getActiveType());
        orderPromotionBean.setActiveName(orderPromotionDTO.getActiveName());
        orderPromotionBean.setActiveCode(orderPromotionDTO.getActiveCode());
        orderPromotionBean.setDiscountType(orderPromotionDTO.getDiscountType());
        orderPromotionBean.setRootOrderNo(orderPromotionDTO.getRootOrderNo());
        orderPromotionBean.setCouponInstanceCode(orderPromotionDTO.getCouponInstanceCode());

        return orderPromotionBean;
    }

    /**
     * Applies the promotion element mapper over the list. It keeps size and order, and a null
     * element becomes a null entry.
     */
    protected List<OrderPromotionBean> orderPromotionDTOListToOrderPromotionBeanList(
            List<OrderPromotionDTO> list) {
        if (list == null) {
            return null;
        }

        List<OrderPromotionBean> list1 = new ArrayList<OrderPromotionBean>(list.size());
        for (OrderPromotionDTO orderPromotionDTO : list) {
            list1.add(orderPromotionDTOToOrderPromotionBean(orderPromotionDTO));
        }

        return list1;
    }

    /**
     * Maps a shipment DTO to a BO: the audit fields, the JSON properties, then nine shipment
     * values. orderShipmentParamToOrderShipmentBO and orderShipmentBOToOrderShipmentDTO use the
     * same field list.
     */
    protected OrderShipmentBO orderShipmentDTOToOrderShipmentBO(
            OrderShipmentDTO orderShipmentDTO) {
        if (orderShipmentDTO == null) {
            return null;
        }

        OrderShipmentBO orderShipmentBO = new OrderShipmentBO();

        orderShipmentBO.setCreatorUserId(orderShipmentDTO.getCreatorUserId());
        orderShipmentBO.setCreatorUserName(orderShipmentDTO.getCreatorUserName());
        orderShipmentBO.setModifyUserId(orderShipmentDTO.getModifyUserId());
        orderShipmentBO.setModifyUserName(orderShipmentDTO.getModifyUserName());
        orderShipmentBO.setId(orderShipmentDTO.getId());
        orderShipmentBO.setStatus(orderShipmentDTO.getStatus());
        orderShipmentBO.setMerchantCode(orderShipmentDTO.getMerchantCode());
        JSONObject jsonCreator = orderShipmentDTO.getCreator();
        if (jsonCreator != null) {
            orderShipmentBO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderShipmentBO.setCreator(null);
        }
        orderShipmentBO.setGmtCreate(orderShipmentDTO.getGmtCreate());
        JSONObject jsonModifier = orderShipmentDTO.getModifier();
        if (jsonModifier != null) {
            orderShipmentBO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderShipmentBO.setModifier(null);
        }
        orderShipmentBO.setGmtModified(orderShipmentDTO.getGmtModified());
        orderShipmentBO.setAppId(orderShipmentDTO.getAppId());
        JSONObject jsonExtInfo = orderShipmentDTO.getExtInfo();
        if (jsonExtInfo != null) {
            orderShipmentBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderShipmentBO.setExtInfo(null);
        }
        orderShipmentBO.setShipmentNo(orderShipmentDTO.getShipmentNo());
        orderShipmentBO.setOrderNo(orderShipmentDTO.getOrderNo());
        orderShipmentBO.setShipmentFee(orderShipmentDTO.getShipmentFee());
        orderShipmentBO.setShipmentVendor(orderShipmentDTO.getShipmentVendor());
        orderShipmentBO.setPreformType(orderShipmentDTO.getPreformType());
        orderShipmentBO.setShipmentName(orderShipmentDTO.getShipmentName());
        orderShipmentBO.setShipmentType(orderShipmentDTO.getShipmentType());
        orderShipmentBO.setState(orderShipmentDTO.getState());
        orderShipmentBO.setIsCheck(orderShipmentDTO.getIsCheck());

        return orderShipmentBO;
    }

    /**
     * The loop over shipment DTOs is pre-sized to the input, with one BO per entry.
     */
    protected List<OrderShipmentBO> orderShipmentDTOListToOrderShipmentBOList(
            List<OrderShipmentDTO> list) {
        if (list == null) {
            return null;
        }

        List<OrderShipmentBO> list1 = new ArrayList<OrderShipmentBO>(list.size());
        for (OrderShipmentDTO orderShipmentDTO : list) {
            list1.add(orderShipmentDTOToOrderShipmentBO(orderShipmentDTO));
        }

        return list1;
    }

    /**
     * Maps an invoice DTO to a bean by hand, covering title, tax number, VAT company and bank
     * details, code and date. This is the dtoToBO path. The param and BO paths use the MapStruct
     * invoice mapper instead.
     */
    protected OrderInvoiceBean orderInvoiceDTOToOrderInvoiceBean(
            OrderInvoiceDTO orderInvoiceDTO) {
        if (orderInvoiceDTO == null) {
            return null;
        }

        OrderInvoiceBean orderInvoiceBean = new OrderInvoiceBean();

        orderInvoiceBean.setCreatorUserId(orderInvoiceDTO.getCreatorUserId());
        orderInvoiceBean.setCreatorUserName(orderInvoiceDTO.getCreatorUserName());
        orderInvoiceBean.setModifyUserId(orderInvoiceDTO.getModifyUserId());
        orderInvoiceBean.setModifyUserName(orderInvoiceDTO.getModifyUserName());
        orderInvoiceBean.setId(orderInvoiceDTO.getId());
        orderInvoiceBean.setStatus(orderInvoiceDTO.getStatus());
        orderInvoiceBean.setMerchantCode(orderInvoiceDTO.getMerchantCode());
        JSONObject jsonCreator = orderInvoiceDTO.getCreator();
        if (jsonCreator != null) {
            orderInvoiceBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderInvoiceBean.setCreator(null);
        }
        orderInvoiceBean.setGmtCreate(orderInvoiceDTO.getGmtCreate());
        JSONObject jsonModifier = orderInvoiceDTO.getModifier();
        if (jsonModifier != null) {
            orderInvoiceBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderInvoiceBean.setModifier(null);
        }
        orderInvoiceBean.setGmtModified(orderInvoiceDTO.getGmtModified());
        orderInvoiceBean.setAppId(orderInvoiceDTO.getAppId());
        JSONObject jsonExtInfo = orderInvoiceDTO.getExtInfo();
        if (jsonExtInfo != null) {
            orderInvoiceBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderInvoiceBean.setExtInfo(null);
        }
        orderInvoiceBean.setInvoiceId(orderInvoiceDTO.getInvoiceId());
        orderInvoiceBean.setOrderNo(orderInvoiceDTO.getOrderNo());
        orderInvoiceBean.setSellerId(orderInvoiceDTO.getSellerId());
        orderInvoiceBean.setRemark(orderInvoiceDTO.getRemark());
        orderInvoiceBean.setInvoiceStatus(orderInvoiceDTO.getInvoiceStatus());
        orderInvoiceBean.setInvoiceTitle(orderInvoiceDTO.getInvoiceTitle());
        orderInvoiceBean.setInvoiceContent(orderInvoiceDTO.getInvoiceContent());
        orderInvoiceBean.setInvoiceAmount(orderInvoiceDTO.getInvoiceAmount());
        orderInvoiceBean.setInvoiceTaxNo(orderInvoiceDTO.getInvoiceTaxNo());
        orderInvoiceBean.setInvoiceType(orderInvoiceDTO.getInvoiceType());
        orderInvoiceBean.setInvoiceTax(orderInvoiceDTO.getInvoiceTax());
        orderInvoiceBean.setVatCompanyName(orderInvoiceDTO.getVatCompanyName());
        orderInvoiceBean.setVatCompanyAddress(orderInvoiceDTO.getVatCompanyAddress());
        orderInvoiceBean.setVatTelephone(orderInvoiceDTO.getVatTelephone());
        orderInvoiceBean.setVatBankName(orderInvoiceDTO.getVatBankName());
        orderInvoiceBean.setVatBankAccount(orderInvoiceDTO.getVatBankAccount());
        orderInvoiceBean.setInvoiceCode(orderInvoiceDTO.getInvoiceCode());
        orderInvoiceBean.setInvoiceDate(orderInvoiceDTO.getInvoiceDate());

        return orderInvoiceBean;
    }

    /**
     * Converts each invoice DTO with the hand-written mapper above, keeping list order.
     */
    protected List<OrderInvoiceBean> orderInvoiceDTOListToOrderInvoiceBeanList(
            List<OrderInvoiceDTO> list) {
        if (list == null) {
            return null;
        }

        List<OrderInvoiceBean> list1 = new ArrayList<OrderInvoiceBean>(list.size());
        for (OrderInvoiceDTO orderInvoiceDTO : list) {
            list1.add(orderInvoiceDTOToOrderInvoiceBean(orderInvoiceDTO));
        }

        return list1;
    }

    /**
     * Maps a payment DTO to a bean. Status is set further down, among the payment fields, rather
     * than with the other audit values. Order does not matter, since each setter is independent.
     */
    protected OrderPaymentBean orderPaymentDTOToOrderPaymentBean(
            OrderPaymentDTO orderPaymentDTO) {
        if (orderPaymentDTO == null) {
            return null;
        }

        OrderPaymentBean orderPaymentBean = new OrderPaymentBean();

        orderPaymentBean.setCreatorUserId(orderPaymentDTO.getCreatorUserId());
        orderPaymentBean.setCreatorUserName(orderPaymentDTO.getCreatorUserName());
        orderPaymentBean.setModifyUserId(orderPaymentDTO.getModifyUserId());
        orderPaymentBean.setModifyUserName(orderPaymentDTO.getModifyUserName());
        orderPaymentBean.setId(orderPaymentDTO.getId());
        orderPaymentBean.setMerchantCode(orderPaymentDTO.getMerchantCode());
        JSONObject jsonCreator = orderPaymentDTO.getCreator();
        if (jsonCreator != null) {
            orderPaymentBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderPaymentBean.setCreator(null);
        }
        orderPaymentBean.setGmtCreate(orderPaymentDTO.getGmtCreate());
        JSONObject jsonModifier = orderPaymentDTO.getModifier();
        if (jsonModifier != null) {
            orderPaymentBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderPaymentBean.setModifier(null);
        }
        orderPaymentBean.setGmtModified(orderPaymentDTO.getGmtModified());
        orderPaymentBean.setAppId(orderPaymentDTO.getAppId());
        orderPaymentBean.setOrderNo(orderPaymentDTO.getOrderNo());
        orderPaymentBean.setPaymentType(orderPaymentDTO.getPaymentType());
        orderPaymentBean.setPaymentNo(orderPaymentDTO.getPaymentNo());
        orderPaymentBean.setPaymentVendor(orderPaymentDTO.getPaymentVendor());
        orderPaymentBean.setPaymentAmount(orderPaymentDTO.getPaymentAmount());
        orderPaymentBean.setPaymentAccount(orderPaymentDTO.getPaymentAccount());
        orderPaymentBean.setSerialNumber(orderPaymentDTO.getSerialNumber());
        // Status is the only audit-style field copied after the payment-specific ones. extInfo
        // comes last.
        orderPaymentBean.setStatus(orderPaymentDTO.getStatus());
        JSONObject jsonExtInfo = orderPaymentDTO.getExtInfo();
        if (jsonExtInfo != null) {
            orderPaymentBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderPaymentBean.setExtInfo(null);
        }

        return orderPaymentBean;
    }

    /**
     * Maps the payment DTO list one to one.
     */
    protected List<OrderPaymentBean> orderPaymentDTOListToOrderPaymentBeanList(
            List<OrderPaymentDTO> list) {
        if (list == null) {
            return null;
        }

        List<OrderPaymentBean> list1 = new ArrayList<OrderPaymentBean>(list.size());
        for (OrderPaymentDTO orderPaymentDTO : list) {
            list1.add(orderPaymentDTOToOrderPaymentBean(orderPaymentDTO));
        }

        return list1;
    }

    /**
     * Maps an order line DTO to a bean. Storage quantity needs a type change, and ext item data is
     * JSON-valued. quantityLimit, skuType and parentOrderLineId are carried over, which
     * orderLineParamToOrderLineBean does not do.
     */
    protected OrderLineBean orderLineDTOToOrderLineBean(OrderLineDTO orderLineDTO) {
        if (orderLineDTO == null) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        orderLineBean.setCreatorUserId(orderLineDTO.getCreatorUserId());
        orderLineBean.setCreatorUserName(orderLineDTO.getCreatorUserName());
        orderLineBean.setModifyUserId(orderLineDTO.getModifyUserId());
        orderLineBean.setModifyUserName(orderLineDTO.getModifyUserName());
        orderLineBean.setId(orderLineDTO.getId());
        orderLineBean.setStatus(orderLineDTO.getStatus());
        orderLineBean.setMerchantCode(orderLineDTO.getMerchantCode());
        JSONObject jsonCreator = orderLineDTO.getCreator();
        if (jsonCreator != null) {
            orderLineBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderLineBean.setCreator(null);
        }
        orderLineBean.setGmtCreate(orderLineDTO.getGmtCreate());
        JSONObject jsonModifier = orderLineDTO.getModifier();
        if (jsonModifier != null) {
            orderLineBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderLineBean.setModifier(null);
        }
        orderLineBean.setGmtModified(orderLineDTO.getGmtModified());
        orderLineBean.setAppId(orderLineDTO.getAppId());
        JSONObject jsonExtInfo = orderLineDTO.getExtInfo();
        if (jsonExtInfo != null) {
            orderLineBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderLineBean.setExtInfo(null);
        }
        orderLineBean.setOrderLineId(orderLineDTO.getOrderLineId());
        orderLineBean.setOrderNo(orderLineDTO.getOrderNo());
        orderLineBean.setItemId(orderLineDTO.getItemId());
        orderLineBean.setItemName(orderLineDTO.getItemName());
        orderLineBean.setSellerId(orderLineDTO.getSellerId());
        orderLineBean.setBuyerId(orderLineDTO.getBuyerId());
        orderLineBean.setOrderLineStatus(orderLineDTO.getOrderLineStatus());
        orderLineBean.setSkuUnitQuantity(orderLineDTO.getSkuUnitQuantity());
        orderLineBean.setAmount(orderLineDTO.getAmount());
        orderLineBean.setSkuQuantity(orderLineDTO.getSkuQuantity());
        orderLineBean.setOriginPrice(orderLineDTO.getOriginPrice());
        orderLineBean.setSkuPrice(orderLineDTO.getSkuPrice());
        orderLineBean.setDiscount(orderLineDTO.getDiscount());
        orderLineBean.setActualPrice(orderLineDTO.getActualPrice());
        orderLineBean.setTotalDiscountAmt(orderLineDTO.getTotalDiscountAmt());
        orderLineBean.setActualAmount(orderLineDTO.getActualAmount());
        orderLineBean.setIsSupportReverse(orderLineDTO.getIsSupportReverse());
        orderLineBean.setPackingUnit(orderLineDTO.getPackingUnit());
        orderLineBean.setShopCode(orderLineDTO.getShopCode());
        // Storage quantity is narrowed with intValue() only when present. With a BigDecimal value,
        // the fraction is dropped, so 3.9 becomes 3. A value beyond the int range keeps only its
        // low 32 bits.
        if (orderLineDTO.getStorageQuantity() != null) {
            orderLineBean.setStorageQuantity(orderLineDTO.getStorageQuantity().intValue());
        }
        orderLineBean.setPayTicket(orderLineDTO.getPayTicket());
        orderLineBean.setTotalPayTicket(orderLineDTO.getTotalPayTicket());
        orderLineBean.setItemType(orderLineDTO.getItemType());
        // extItem gets the same null-or-new-JSONObject treatment as the audit JSON fields.
        JSONObject jsonExtItem = orderLineDTO.getExtItem();
        if (jsonExtItem != null) {
            orderLineBean.setExtItem(new JSONObject(jsonExtItem));
        } else {
            orderLineBean.setExtItem(null);
        }
        orderLineBean.setSkuCode(orderLineDTO.getSkuCode());
        // quantityLimit, retiredSkuQuantity, skuType and parentOrderLineId are copied here and
        // returned by orderLineBeanToOrderLineDTO. That lets a bean-to-DTO-to-bean round trip
        // preserve them.
        orderLineBean.setQuantityLimit(orderLineDTO.getQuantityLimit());
        orderLineBean.setRetiredSkuQuantity(orderLineDTO.getRetiredSkuQuantity());
        orderLineBean.setSkuType(orderLineDTO.getSkuType());
        orderLineBean.setParentOrderLineId(orderLineDTO.getParentOrderLineId());

        return orderLineBean;
    }

    /**
     * Converts DTO order lines to beans, keeping size and order.
     */
    protected List<OrderLineBean> orderLineDTOListToOrderLineBeanList(
            List<OrderLineDTO> list) {
        if (list == null) {
            return null;
        }

        List<OrderLineBean> list1 = new ArrayList<OrderLineBean>(list.size());
        for (OrderLineDTO orderLineDTO : list) {
            list1.add(orderLineDTOToOrderLineBean(orderLineDTO));
        }

        return list1;
    }

    /**
     * Maps the eighteen AddressDTO properties to the bean. Both dtoToBO and paramToBO use it.
     */
    protected OrderAddressBean addressDTOToOrderAddressBean(AddressDTO addressDTO) {
        if (addressDTO == null) {
            return null;
        }

        OrderAddressBean orderAddressBean = new OrderAddressBean();

        orderAddressBean.setNationId(addressDTO.getNationId());
        orderAddressBean.setNationCode(addressDTO.getNationCode());
        orderAddressBean.setProvinceId(addressDTO.getProvinceId());
        orderAddressBean.setProvinceCode(addressDTO.getProvinceCode());
        orderAddressBean.setProvinceName(addressDTO.getProvinceName());
        orderAddressBean.setCityId(addressDTO.getCityId());
        orderAddressBean.setCityCode(addressDTO.getCityCode());
        orderAddressBean.setCityName(addressDTO.getCityName());
        orderAddressBean.setDistrictId(addressDTO.getDistrictId());
        orderAddressBean.setDistrictCode(addressDTO.getDistrictCode());
        orderAddressBean.setDetail(addressDTO.getDetail());
        orderAddressBean.setZipcode(addressDTO.getZipcode());
        orderAddressBean.setConsignee(addressDTO.getConsignee());
        orderAddressBean.setPhone(addressDTO.getPhone());
        orderAddressBean.setMobile(addressDTO.getMobile());
        orderAddressBean.setReceiverLng(addressDTO.getReceiverLng());
        orderAddressBean.setReceiverLat(addressDTO.getReceiverLat());
        orderAddressBean.setCoordinateType(addressDTO.getCoordinateType());

        return orderAddressBean;
    }

    /**
     * Converts a forward batch bean to its reverse form. The orderLineId, batch identifiers and
     * num are carried over, after the audit and JSON fields.
     */
    protected ReverseOrderBatchBean orderBatchBeanToReverseOrderBatchBean(
            OrderBatchBean orderBatchBean) {
        if (orderBatchBean == null) {
            return null;
        }

        ReverseOrderBatchBean reverseOrderBatchBean = new ReverseOrderBatchBean();

        reverseOrderBatchBean.setCreatorUserId(orderBatchBean.getCreatorUserId());
        reverseOrderBatchBean.setCreatorUserName(orderBatchBean.getCreatorUserName());
        reverseOrderBatchBean.setModifyUserId(orderBatchBean.getModifyUserId());
        reverseOrderBatchBean.setModifyUserName(orderBatchBean.getModifyUserName());
        reverseOrderBatchBean.setId(orderBatchBean.getId());
        reverseOrderBatchBean.setStatus(orderBatchBean.getStatus());
        reverseOrderBatchBean.setMerchantCode(orderBatchBean.getMerchantCode());
        JSONObject jsonCreator = orderBatchBean.getCreator();
        if (jsonCreator != null) {
            reverseOrderBatchBean.setCreator(new JSONObject(jsonCreator));
        } else {
            reverseOrderBatchBean.setCreator(null);
        }
        reverseOrderBatchBean.setGmtCreate(orderBatchBean.getGmtCreate());
        JSONObject jsonModifier = orderBatchBean.getModifier();
        if (jsonModifier != null) {
            reverseOrderBatchBean.setModifier(new JSONObject(jsonModifier));
        } else {
            reverseOrderBatchBean.setModifier(null);
        }
        reverseOrderBatchBean.setGmtModified(orderBatchBean.getGmtModified());
        reverseOrderBatchBean.setAppId(orderBatchBean.getAppId());
        JSONObject jsonExtInfo = orderBatchBean.getExtInfo();
        if (jsonExtInfo != null) {
            reverseOrderBatchBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            reverseOrderBatchBean.setExtInfo(null);
        }
        // orderNo is not among the copied batch properties. The reverse batch is tied to its line
        // only through orderLineId.
        reverseOrderBatchBean.setOrderLineId(orderBatchBean.getOrderLineId());
        reverseOrderBatchBean.setBatchCode(orderBatchBean.getBatchCode());
        reverseOrderBatchBean.setBatch(orderBatchBean.getBatch());
        reverseOrderBatchBean.setBatchNo(orderBatchBean.getBatchNo());
        reverseOrderBatchBean.setNum(orderBatchBean.getNum());

        return reverseOrderBatchBean;
    }

    /**
     * Maps the batch beans of a line, preserving order so reverse batches line up with the forward
     * ones.
     */
    protected List<ReverseOrderBatchBean> orderBatchBeanListToReverseOrderBatchBeanList(
            List<OrderBatchBean> list) {
        if (list == null) {
            return null;
        }

        List<ReverseOrderBatchBean> list1 = new ArrayList<ReverseOrderBatchBean>(list.size());
        for (OrderBatchBean orderBatchBean : list) {
            list1.add(orderBatchBeanToReverseOrderBatchBean(orderBatchBean));
        }

        return list1;
    }

    /**
     * Converts invoice params with the MapStruct mapper's paramToBean, one element at a time.
     * paramToBO calls this helper.
     */
    protected List<OrderInvoiceBean> orderInvoiceParamListToOrderInvoiceBeanList(
            List<OrderInvoiceParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderInvoiceBean> list1 = new ArrayList<OrderInvoiceBean>(list.size());
        for (OrderInvoiceParam orderInvoiceParam : list) {
            list1.add(orderInvoiceConvertor.paramToBean(orderInvoiceParam));
        }

        return list1;
    }

    /**
     * Maps a line param to a bean. It carries catalog and pricing details along with activity
     * fields such as activeType, activeName, activeCode and discountName, which the DTO line
     * mapper does not set.
     */
    protected OrderLineBean orderLineParamToOrderLineBean(OrderLineParam orderLineParam) {
        if (orderLineParam == null) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        orderLineBean.setCreatorUserId(orderLineParam.getCreatorUserId());
        orderLineBean.setCreatorUserName(orderLineParam.getCreatorUserName());
        orderLineBean.setModifyUserId(orderLineParam.getModifyUserId());
        orderLineBean.setModifyUserName(orderLineParam.getModifyUserName());
        orderLineBean.setId(orderLineParam.getId());
        orderLineBean.setStatus(orderLineParam.getStatus());
        orderLineBean.setMerchantCode(orderLineParam.getMerchantCode());
        JSONObject jsonCreator = orderLineParam.getCreator();
        if (jsonCreator != null) {
            orderLineBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderLineBean.setCreator(null);
        }
        orderLineBean.setGmtCreate(orderLineParam.getGmtCreate());
        JSONObject jsonModifier = orderLineParam.getModifier();
        if (jsonModifier != null) {
            orderLineBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderLineBean.setModifier(null);
        }
        orderLineBean.setGmtModified(orderLineParam.getGmtModified());
        orderLineBean.setAppId(orderLineParam.getAppId());
        JSONObject jsonExtInfo = orderLineParam.getExtInfo();
        if (jsonExtInfo != null) {
            orderLineBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderLineBean.setExtInfo(null);
        }
        // barcode, categoryId, brandId and sellUnit are read only on this param path.
        // orderLineDTOToOrderLineBean does not set them.
        orderLineBean.setBarcode(orderLineParam.getBarcode());
        orderLineBean.setItemId(orderLineParam.getItemId());
        orderLineBean.setItemName(orderLineParam.getItemName());
        orderLineBean.setCategoryId(orderLineParam.getCategoryId());
        orderLineBean.setBrandId(orderLineParam.getBrandId());
        orderLineBean.setSellUnit(orderLineParam.getSellUnit());
        orderLineBean.setSellerId(orderLineParam.getSellerId());
        orderLineBean.setBuyerId(orderLineParam.getBuyerId());
        orderLineBean.setOrderLineStatus(orderLineParam.getOrderLineStatus());
        orderLineBean.setSkuUnitQuantity(orderLineParam.getSkuUnitQuantity());
        orderLineBean.setAmount(orderLineParam.getAmount());
        orderLineBean.setSkuQuantity(orderLineParam.getSkuQuantity());
        orderLineBean.setOriginPrice(orderLineParam.getOriginPrice());
        orderLineBean.setSkuPrice(orderLineParam.getSkuPrice());
        orderLineBean.setDiscount(orderLineParam.getDiscount());
        orderLineBean.setActualPrice(orderLineParam.getActualPrice());
        orderLineBean.setTotalDiscountAmt(orderLineParam.getTotalDiscountAmt());
        orderLineBean.setActualAmount(orderLineParam.getActualAmount());
        orderLineBean.setUnitId(orderLineParam.getUnitId());
        orderLineBean.setIsSupportReverse(orderLineParam.getIsSupportReverse());
        orderLineBean.setPackingUnit(orderLineParam.getPackingUnit());
        orderLineBean.setShopCode(orderLineParam.getShopCode());
        // Storage quantity is assigned directly here, with no narrowing, so the param already
        // holds it in the bean's type.
        orderLineBean.setStorageQuantity(orderLineParam.getStorageQuantity());
        orderLineBean.setPayTicket(orderLineParam.getPayTicket());
        orderLineBean.setTotalPayTicket(orderLineParam.getTotalPayTicket());
        // adjustLable is used with the spelling shown, matching the getter and setter names on
        // both types.
        orderLineBean.setAdjustLable(orderLineParam.getAdjustLable());
        orderLineBean.setItemType(orderLineParam.getItemType());
        orderLineBean.setSkuCode(orderLineParam.getSkuCode());
        orderLineBean.setRetiredSkuQuantity(orderLineParam.getRetiredSkuQuantity());
        orderLineBean.setActiveType(orderLineParam.getActiveType());
        orderLineBean.setActiveName(orderLineParam.getActiveName());
        orderLineBean.setActiveCode(orderLineParam.getActiveCode());
        orderLineBean.setDiscountName(orderLineParam.getDiscountName());

        return orderLineBean;
    }

    /**
     * Converts each line param, keeping list order and size. paramToBO and syncParamToBO both call
     * it.
     */
    protected List<OrderLineBean> orderLineParamListToOrderLineBeanList(
            List<OrderLineParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderLineBean> list1 = new ArrayList<OrderLineBean>(list.size());
        for (OrderLineParam orderLineParam : list) {
            list1.add(orderLineParamToOrderLineBean(orderLineParam));
        }

        return list1;
    }

    /**
     * Maps a batch param to a batch bean. The only conversion is orderNo, which arrives as text
     * and is stored as a Long.
     */
    protected OrderBatchBean orderBatchParamToOrderBatchBean(
            OrderBatchParam orderBatchParam) {
        if (orderBatchParam == null) {
            return null;
        }

        OrderBatchBean orderBatchBean = new OrderBatchBean();

        orderBatchBean.setOrderLineId(orderBatchParam.getOrderLineId());
        // Long.parseLong runs only for a non-null orderNo. "20001" becomes 20001L, while text that
        // is not a number throws NumberFormatException and stops the sync conversion.
        if (orderBatchParam.getOrderNo() != null) {
            orderBatchBean.setOrderNo(Long.parseLong(orderBatchParam.getOrderNo()));
        }
        orderBatchBean.setBatchCode(orderBatchParam.getBatchCode());
        orderBatchBean.setBatch(orderBatchParam.getBatch());
        orderBatchBean.setBatchNo(orderBatchParam.getBatchNo());
        orderBatchBean.setNum(orderBatchParam.getNum());

        return orderBatchBean;
    }

    /**
     * Converts the sync payload's batch params in order, one bean per entry.
     */
    protected List<OrderBatchBean> orderBatchParamListToOrderBatchBeanList(
            List<OrderBatchParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderBatchBean> list1 = new ArrayList<OrderBatchBean>(list.size());
        for (OrderBatchParam orderBatchParam : list) {
            list1.add(orderBatchParamToOrderBatchBean(orderBatchParam));
        }

        return list1;
    }

    /**
     * Has the same per-element call to orderInvoiceConvertor.paramToBean as the unsuffixed helper.
     * syncParamToBO calls this one and paramToBO the other.
     */
    protected List<OrderInvoiceBean> orderInvoiceParamListToOrderInvoiceBeanList1(
            List<OrderInvoiceParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderInvoiceBean> list1 = new ArrayList<OrderInvoiceBean>(list.size());
        for (OrderInvoiceParam orderInvoiceParam : list) {
            list1.add(orderInvoiceConvertor.paramToBean(orderInvoiceParam));
        }

        return list1;
    }

    /**
     * Maps a shipment param to a BO, with the same audit, JSON and nine shipment properties as the
     * DTO shipment mapper.
     */
    protected OrderShipmentBO orderShipmentParamToOrderShipmentBO(
            OrderShipmentParam orderShipmentParam) {
        if (orderShipmentParam == null) {
            return null;
        }

        OrderShipmentBO orderShipmentBO = new OrderShipmentBO();

        orderShipmentBO.setCreatorUserId(orderShipmentParam.getCreatorUserId());
        orderShipmentBO.setCreatorUserName(orderShipmentParam.getCreatorUserName());
        orderShipmentBO.setModifyUserId(orderShipmentParam.getModifyUserId());
        orderShipmentBO.setModifyUserName(orderShipmentParam.getModifyUserName());
        orderShipmentBO.setId(orderShipmentParam.getId());
        orderShipmentBO.setStatus(orderShipmentParam.getStatus());
        orderShipmentBO.setMerchantCode(orderShipmentParam.getMerchantCode());
        JSONObject jsonCreator = orderShipmentParam.getCreator();
        if (jsonCreator != null) {
            orderShipmentBO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderShipmentBO.setCreator(null);
        }
        orderShipmentBO.setGmtCreate(orderShipmentParam.getGmtCreate());
        JSONObject jsonModifier = orderShipmentParam.getModifier();
        if (jsonModifier != null) {
            orderShipmentBO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderShipmentBO.setModifier(null);
        }
        orderShipmentBO.setGmtModified(orderShipmentParam.getGmtModified());
        orderShipmentBO.setAppId(orderShipmentParam.getAppId());
        JSONObject jsonExtInfo = orderShipmentParam.getExtInfo();
        if (jsonExtInfo != null) {
            orderShipmentBO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderShipmentBO.setExtInfo(null);
        }
        orderShipmentBO.setShipmentNo(orderShipmentParam.getShipmentNo());
        orderShipmentBO.setOrderNo(orderShipmentParam.getOrderNo());
        orderShipmentBO.setShipmentFee(orderShipmentParam.getShipmentFee());
        orderShipmentBO.setShipmentVendor(orderShipmentParam.getShipmentVendor());
        orderShipmentBO.setPreformType(orderShipmentParam.getPreformType());
        orderShipmentBO.setShipmentName(orderShipmentParam.getShipmentName());
        orderShipmentBO.setShipmentType(orderShipmentParam.getShipmentType());
        orderShipmentBO.setState(orderShipmentParam.getState());
        orderShipmentBO.setIsCheck(orderShipmentParam.getIsCheck());

        return orderShipmentBO;
    }

    /**
     * Converts the sync payload's shipment params in order.
     */
    protected List<OrderShipmentBO> orderShipmentParamListToOrderShipmentBOList(
            List<OrderShipmentParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderShipmentBO> list1 = new ArrayList<OrderShipmentBO>(list.size());
        for (OrderShipmentParam orderShipmentParam : list) {
            list1.add(orderShipmentParamToOrderShipmentBO(orderShipmentParam));
        }

        return list1;
    }

    /**
     * Maps an OrderAddressParam to the bean. Besides the shared region codes and names, it sets
     * cityAreaName and telphone, but leaves mobile, receiverLng, receiverLat and coordinateType
     * unset.
     */
    protected OrderAddressBean orderAddressParamToOrderAddressBean(
            OrderAddressParam orderAddressParam) {
        if (orderAddressParam == null) {
            return null;
        }

        OrderAddressBean orderAddressBean = new OrderAddressBean();

        orderAddressBean.setNationId(orderAddressParam.getNationId());
        orderAddressBean.setNationCode(orderAddressParam.getNationCode());
        orderAddressBean.setProvinceId(orderAddressParam.getProvinceId());
        orderAddressBean.setProvinceCode(orderAddressParam.getProvinceCode());
        orderAddressBean.setProvinceName(orderAddressParam.getProvinceName());
        orderAddressBean.setCityId(orderAddressParam.getCityId());
        orderAddressBean.setCityCode(orderAddressParam.getCityCode());
        orderAddressBean.setCityName(orderAddressParam.getCityName());
        orderAddressBean.setDistrictId(orderAddressParam.getDistrictId());
        orderAddressBean.setDistrictCode(orderAddressParam.getDistrictCode());
        // cityAreaName and telphone are set only here. Neither address mapper that goes to or from
        // AddressDTO copies them.
        orderAddressBean.setCityAreaName(orderAddressParam.getCityAreaName());
        orderAddressBean.setDetail(orderAddressParam.getDetail());
        orderAddressBean.setZipcode(orderAddressParam.getZipcode());
        orderAddressBean.setConsignee(orderAddressParam.getConsignee());
        orderAddressBean.setPhone(orderAddressParam.getPhone());
        orderAddressBean.setTelphone(orderAddressParam.getTelphone());

        return orderAddressBean;
    }

    /**
     * Maps a payment param to a payment bean using only the common audit fields, status and
     * extInfo. orderNo, payment type, number, vendor, amount, account and serial number are not
     * read from PaymentOrderParam.
     */
    protected OrderPaymentBean paymentOrderParamToOrderPaymentBean(
            PaymentOrderParam paymentOrderParam) {
        if (paymentOrderParam == null) {
            return null;
        }

        OrderPaymentBean orderPaymentBean = new OrderPaymentBean();

        orderPaymentBean.setCreatorUserId(paymentOrderParam.getCreatorUserId());
        orderPaymentBean.setCreatorUserName(paymentOrderParam.getCreatorUserName());
        orderPaymentBean.setModifyUserId(paymentOrderParam.getModifyUserId());
        orderPaymentBean.setModifyUserName(paymentOrderParam.getModifyUserName());
        orderPaymentBean.setId(paymentOrderParam.getId());
        orderPaymentBean.setMerchantCode(paymentOrderParam.getMerchantCode());
        JSONObject jsonCreator = paymentOrderParam.getCreator();
        if (jsonCreator != null) {
            orderPaymentBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderPaymentBean.setCreator(null);
        }
        orderPaymentBean.setGmtCreate(paymentOrderParam.getGmtCreate());
        JSONObject jsonModifier = paymentOrderParam.getModifier();
        if (jsonModifier != null) {
            orderPaymentBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderPaymentBean.setModifier(null);
        }
        orderPaymentBean.setGmtModified(paymentOrderParam.getGmtModified());
        orderPaymentBean.setAppId(paymentOrderParam.getAppId());
        // Status is copied with the audit fields and is one of the few non-audit values taken from
        // the param.
        orderPaymentBean.setStatus(paymentOrderParam.getStatus());
        JSONObject jsonExtInfo = paymentOrderParam.getExtInfo();
        if (jsonExtInfo != null) {
            orderPaymentBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderPaymentBean.setExtInfo(null);
        }

        return orderPaymentBean;
    }

    /**
     * Converts each payment param, keeping list order.
     */
    protected List<OrderPaymentBean> paymentOrderParamListToOrderPaymentBeanList(
            List<PaymentOrderParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderPaymentBean> list1 = new ArrayList<OrderPaymentBean>(list.size());
        for (PaymentOrderParam paymentOrderParam : list) {
            list1.add(paymentOrderParamToOrderPaymentBean(paymentOrderParam));
        }

        return list1;
    }

    /**
     * Maps an activity record param to a bean. orderNo arrives as text and is parsed to a Long;
     * the remaining fields are copied directly.
     */
    protected OrderActiveRecordBean orderActiveRecordParamToOrderActiveRecordBean(
            OrderActiveRecordParam orderActiveRecordParam) {
        if (orderActiveRecordParam == null) {
            return null;
        }

        OrderActiveRecordBean orderActiveRecordBean = new OrderActiveRecordBean();

        orderActiveRecordBean.setCreatorUserId(orderActiveRecordParam.getCreatorUserId());
        orderActiveRecordBean.setCreatorUserName(orderActiveRecordParam.getCreatorUserName());
        orderActiveRecordBean.setModifyUserId(orderActiveRecordParam.getModifyUserId());
        orderActiveRecordBean.setModifyUserName(orderActiveRecordParam.getModifyUserName());
        orderActiveRecordBean.setId(orderActiveRecordParam.getId());
        orderActiveRecordBean.setStatus(orderActiveRecordParam.getStatus());
        orderActiveRecordBean.setMerchantCode(orderActiveRecordParam.getMerchantCode());
        JSONObject jsonCreator = orderActiveRecordParam.getCreator();
        if (jsonCreator != null) {
            orderActiveRecordBean.setCreator(new JSONObject(jsonCreator));
        } else {
            orderActiveRecordBean.setCreator(null);
        }
        orderActiveRecordBean.setGmtCreate(orderActiveRecordParam.getGmtCreate());
        JSONObject jsonModifier = orderActiveRecordParam.getModifier();
        if (jsonModifier != null) {
            orderActiveRecordBean.setModifier(new JSONObject(jsonModifier));
        } else {
            orderActiveRecordBean.setModifier(null);
        }
        orderActiveRecordBean.setGmtModified(orderActiveRecordParam.getGmtModified());
        orderActiveRecordBean.setAppId(orderActiveRecordParam.getAppId());
        JSONObject jsonExtInfo = orderActiveRecordParam.getExtInfo();
        if (jsonExtInfo != null) {
            orderActiveRecordBean.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderActiveRecordBean.setExtInfo(null);
        }
        orderActiveRecordBean.setActiveName(orderActiveRecordParam.getActiveName());
        orderActiveRecordBean.setActiveType(orderActiveRecordParam.getActiveType());
        // Parsing happens only when orderNo is non-null. "30005" becomes 30005L, while non-numeric
        // text throws NumberFormatException and the whole conversion fails.
        if (orderActiveRecordParam.getOrderNo() != null) {
            orderActiveRecordBean.setOrderNo(Long.parseLong(orderActiveRecordParam.getOrderNo()));
        }
        orderActiveRecordBean.setTotalDiscountAmt(orderActiveRecordParam.getTotalDiscountAmt());
        orderActiveRecordBean.setStoreCode(orderActiveRecordParam.getStoreCode());
        orderActiveRecordBean.setChannelCode(orderActiveRecordParam.getChannelCode());
        orderActiveRecordBean.setMemberId(orderActiveRecordParam.getMemberId());

        return orderActiveRecordBean;
    }

    /**
     * Converts the activity record params in order, one bean per entry.
     */
    protected List<OrderActiveRecordBean> orderActiveRecordParamListToOrderActiveRecordBeanList(
            List<OrderActiveRecordParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderActiveRecordBean> list1 = new ArrayList<OrderActiveRecordBean>(list.size());
        for (OrderActiveRecordParam orderActiveRecordParam : list) {
            list1.add(orderActiveRecordParamToOrderActiveRecordBean(orderActiveRecordParam));
        }

        return list1;
    }

    /**
     * Gift coupon params are copied field for field. No audit or JSON values are involved.
     */
    protected OrderGiftCouponBean orderGiftCouponParamToOrderGiftCouponBean(
            OrderGiftCouponParam orderGiftCouponParam) {
        if (orderGiftCouponParam == null) {
            return null;
        }

        OrderGiftCouponBean orderGiftCouponBean = new OrderGiftCouponBean();

        orderGiftCouponBean.setOrderNo(orderGiftCouponParam.getOrderNo());
        orderGiftCouponBean.setCouponCode(orderGiftCouponParam.getCouponCode());
        orderGiftCouponBean.setCouponName(orderGiftCouponParam.getCouponName());
        orderGiftCouponBean.setCouponType(orderGiftCouponParam.getCouponType());
        orderGiftCouponBean.setQuantity(orderGiftCouponParam.getQuantity());
        orderGiftCouponBean.setActiveType(orderGiftCouponParam.getActiveType());
        orderGiftCouponBean.setActiveName(orderGiftCouponParam.getActiveName());
        orderGiftCouponBean.setActiveCode(orderGiftCouponParam.getActiveCode());
        orderGiftCouponBean.setRootOrderNo(orderGiftCouponParam.getRootOrderNo());

        return orderGiftCouponBean;
    }

    /**
     * Converts the gift coupon params, keeping list order.
     */
    protected List<OrderGiftCouponBean> orderGiftCouponParamListToOrderGiftCouponBeanList(
            List<OrderGiftCouponParam> list) {
        if (list == null) {
            return null;
        }

        List<OrderGiftCouponBean> list1 = new ArrayList<OrderGiftCouponBean>(list.size());
        for (OrderGiftCouponParam orderGiftCouponParam : list) {
            list1.add(orderGiftCouponParamToOrderGiftCouponBean(orderGiftCouponParam));
        }

        return list1;
    }

    /**
     * Maps a shipment BO back to a DTO with the same field set used on the way in, so shipments
     * round-trip through dtoToBO and boToDTO.
     */
    protected OrderShipmentDTO orderShipmentBOToOrderShipmentDTO(
            OrderShipmentBO orderShipmentBO) {
        if (orderShipmentBO == null) {
            return null;
        }

        OrderShipmentDTO orderShipmentDTO = new OrderShipmentDTO();

        orderShipmentDTO.setCreatorUserId(orderShipmentBO.getCreatorUserId());
        orderShipmentDTO.setCreatorUserName(orderShipmentBO.getCreatorUserName());
        orderShipmentDTO.setModifyUserId(orderShipmentBO.getModifyUserId());
        orderShipmentDTO.setModifyUserName(orderShipmentBO.getModifyUserName());
        orderShipmentDTO.setId(orderShipmentBO.getId());
        orderShipmentDTO.setStatus(orderShipmentBO.getStatus());
        orderShipmentDTO.setMerchantCode(orderShipmentBO.getMerchantCode());
        JSONObject jsonCreator = orderShipmentBO.getCreator();
        if (jsonCreator != null) {
            orderShipmentDTO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderShipmentDTO.setCreator(null);
        }
        orderShipmentDTO.setGmtCreate(orderShipmentBO.getGmtCreate());
        JSONObject jsonModifier = orderShipmentBO.getModifier();
        if (jsonModifier != null) {
            orderShipmentDTO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderShipmentDTO.setModifier(null);
        }
        orderShipmentDTO.setGmtModified(orderShipmentBO.getGmtModified());
        orderShipmentDTO.setAppId(orderShipmentBO.getAppId());
        JSONObject jsonExtInfo = orderShipmentBO.getExtInfo();
        if (jsonExtInfo != null) {
            orderShipmentDTO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderShipmentDTO.setExtInfo(null);
        }
        orderShipmentDTO.setShipmentNo(orderShipmentBO.getShipmentNo());
        orderShipmentDTO.setOrderNo(orderShipmentBO.getOrderNo());
        orderShipmentDTO.setShipmentFee(orderShipmentBO.getShipmentFee());
        orderShipmentDTO.setShipmentVendor(orderShipmentBO.getShipmentVendor());
        orderShipmentDTO.setPreformType(orderShipmentBO.getPreformType());
        orderShipmentDTO.setShipmentName(orderShipmentBO.getShipmentName());
        orderShipmentDTO.setShipmentType(orderShipmentBO.getShipmentType());
        orderShipmentDTO.setState(orderShipmentBO.getState());
        orderShipmentDTO.setIsCheck(orderShipmentBO.getIsCheck());

        return orderShipmentDTO;
    }

    /**
     * Converts the BO shipment list for boToDTO, keeping order and size.
     */
    protected List<OrderShipmentDTO> orderShipmentBOListToOrderShipmentDTOList(
            List<OrderShipmentBO> list) {
        if (list == null) {
            return null;
        }

        List<OrderShipmentDTO> list1 = new ArrayList<OrderShipmentDTO>(list.size());
        for (OrderShipmentBO orderShipmentBO : list) {
            list1.add(orderShipmentBOToOrderShipmentDTO(orderShipmentBO));
        }

        return list1;
    }

    /**
     * Maps a payment bean to a DTO, including orderNo and the six payment values that the
     * DTO-to-bean direction also copies, along with status.
     */
    protected OrderPaymentDTO orderPaymentBeanToOrderPaymentDTO(
            OrderPaymentBean orderPaymentBean) {
        if (orderPaymentBean == null) {
            return null;
        }

        OrderPaymentDTO orderPaymentDTO = new OrderPaymentDTO();

        orderPaymentDTO.setCreatorUserId(orderPaymentBean.getCreatorUserId());
        orderPaymentDTO.setCreatorUserName(orderPaymentBean.getCreatorUserName());
        orderPaymentDTO.setModifyUserId(orderPaymentBean.getModifyUserId());
        orderPaymentDTO.setModifyUserName(orderPaymentBean.getModifyUserName());
        orderPaymentDTO.setId(orderPaymentBean.getId());
        orderPaymentDTO.setStatus(orderPaymentBean.getStatus());
        orderPaymentDTO.setMerchantCode(orderPaymentBean.getMerchantCode());
        JSONObject jsonCreator = orderPaymentBean.getCreator();
        if (jsonCreator != null) {
            orderPaymentDTO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderPaymentDTO.setCreator(null);
        }
        orderPaymentDTO.setGmtCreate(orderPaymentBean.getGmtCreate());
        JSONObject jsonModifier = orderPaymentBean.getModifier();
        if (jsonModifier != null) {
            orderPaymentDTO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderPaymentDTO.setModifier(null);
        }
        orderPaymentDTO.setGmtModified(orderPaymentBean.getGmtModified());
        orderPaymentDTO.setAppId(orderPaymentBean.getAppId());
        JSONObject jsonExtInfo = orderPaymentBean.getExtInfo();
        if (jsonExtInfo != null) {
            orderPaymentDTO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderPaymentDTO.setExtInfo(null);
        }
        // These payment values mirror the ones orderPaymentDTOToOrderPaymentBean reads, so
        // DTO-to-bean-to-DTO preserves them.
        orderPaymentDTO.setOrderNo(orderPaymentBean.getOrderNo());
        orderPaymentDTO.setPaymentType(orderPaymentBean.getPaymentType());
        orderPaymentDTO.setPaymentNo(orderPaymentBean.getPaymentNo());
        orderPaymentDTO.setPaymentVendor(orderPaymentBean.getPaymentVendor());
        orderPaymentDTO.setPaymentAmount(orderPaymentBean.getPaymentAmount());
        orderPaymentDTO.setPaymentAccount(orderPaymentBean.getPaymentAccount());
        orderPaymentDTO.setSerialNumber(orderPaymentBean.getSerialNumber());

        return orderPaymentDTO;
    }

    /**
     * Converts the bean payment list for boToDTO.
     */
    protected List<OrderPaymentDTO> orderPaymentBeanListToOrderPaymentDTOList(
            List<OrderPaymentBean> list) {
        if (list == null) {
            return null;
        }

        List<OrderPaymentDTO> list1 = new ArrayList<OrderPaymentDTO>(list.size());
        for (OrderPaymentBean orderPaymentBean : list) {
            list1.add(orderPaymentBeanToOrderPaymentDTO(orderPaymentBean));
        }

        return list1;
    }

    /**
     * Copies the ten promotion properties back to a DTO, mirroring
     * orderPromotionDTOToOrderPromotionBean.
     */
    protected OrderPromotionDTO orderPromotionBeanToOrderPromotionDTO(
            OrderPromotionBean orderPromotionBean) {
        if (orderPromotionBean == null) {
            return null;
        }

        OrderPromotionDTO orderPromotionDTO = new OrderPromotionDTO();

        orderPromotionDTO.setOrderLineId(orderPromotionBean.getOrderLineId());
        orderPromotionDTO.setOrderNo(orderPromotionBean.getOrderNo());
        orderPromotionDTO.setStoreCode(orderPromotionBean.getStoreCode());
        orderPromotionDTO.setSkuCode(orderPromotionBean.getSkuCode());
        orderPromotionDTO.setActiveType(orderPromotionBean.getActiveType());
        orderPromotionDTO.setActiveName(orderPromotionBean.getActiveName());
        orderPromotionDTO.setActiveCode(orderPromotionBean.getActiveCode());
        orderPromotionDTO.setDiscountType(orderPromotionBean.getDiscountType());
        orderPromotionDTO.setRootOrderNo(orderPromotionBean.getRootOrderNo());
        orderPromotionDTO.setCouponInstanceCode(orderPromotionBean.getCouponInstanceCode());

        return orderPromotionDTO;
    }

    /**
     * Converts promotion beans for boToDTO, one DTO per bean.
     */
    protected List<OrderPromotionDTO> orderPromotionBeanListToOrderPromotionDTOList(
            List<OrderPromotionBean> list) {
        if (list == null) {
            return null;
        }

        List<OrderPromotionDTO> list1 = new ArrayList<OrderPromotionDTO>(list.size());
        for (OrderPromotionBean orderPromotionBean : list) {
            list1.add(orderPromotionBeanToOrderPromotionDTO(orderPromotionBean));
        }

        return list1;
    }

    /**
     * Maps a line bean to a DTO. Bean-only fields such as barcode, categoryId, brandId and the
     * activity names are not carried over. Storage quantity is widened from its integer form to
     * BigDecimal.
     */
    protected OrderLineDTO orderLineBeanToOrderLineDTO(OrderLineBean orderLineBean) {
        if (orderLineBean == null) {
            return null;
        }

        OrderLineDTO orderLineDTO = new OrderLineDTO();

        orderLineDTO.setCreatorUserId(orderLineBean.getCreatorUserId());
        orderLineDTO.setCreatorUserName(orderLineBean.getCreatorUserName());
        orderLineDTO.setModifyUserId(orderLineBean.getModifyUserId());
        orderLineDTO.setModifyUserName(orderLineBean.getModifyUserName());
        orderLineDTO.setId(orderLineBean.getId());
        orderLineDTO.setStatus(orderLineBean.getStatus());
        orderLineDTO.setMerchantCode(orderLineBean.getMerchantCode());
        JSONObject jsonCreator = orderLineBean.getCreator();
        if (jsonCreator != null) {
            orderLineDTO.setCreator(new JSONObject(jsonCreator));
        } else {
            orderLineDTO.setCreator(null);
        }
        orderLineDTO.setGmtCreate(orderLineBean.getGmtCreate());
        JSONObject jsonModifier = orderLineBean.getModifier();
        if (jsonModifier != null) {
            orderLineDTO.setModifier(new JSONObject(jsonModifier));
        } else {
            orderLineDTO.setModifier(null);
        }
        orderLineDTO.setGmtModified(orderLineBean.getGmtModified());
        orderLineDTO.setAppId(orderLineBean.getAppId());
        JSONObject jsonExtInfo = orderLineBean.getExtInfo();
        if (jsonExtInfo != null) {
            orderLineDTO.setExtInfo(new JSONObject(jsonExtInfo));
        } else {
            orderLineDTO.setExtInfo(null);
        }
        orderLineDTO.setOrderLineId(orderLineBean.getOrderLineId());
        orderLineDTO.setOrderNo(orderLineBean.getOrderNo());
        orderLineDTO.setSkuCode(orderLineBean.getSkuCode());
        orderLineDTO.setItemId(orderLineBean.getItemId());
        orderLineDTO.setItemName(orderLineBean.getItemName());
        orderLineDTO.setSellerId(orderLineBean.getSellerId());
        orderLineDTO.setBuyerId(orderLineBean.getBuyerId());
        orderLineDTO.setOrderLineStatus(orderLineBean.getOrderLineStatus());
        orderLineDTO.setSkuPrice(orderLineBean.getSkuPrice());
        orderLineDTO.setActualPrice(orderLineBean.getActualPrice());
        orderLineDTO.setSkuQuantity(orderLineBean.getSkuQuantity());
        orderLineDTO.setAmount(orderLineBean.getAmount());
        orderLineDTO.setActualAmount(orderLineBean.getActualAmount());
        orderLineDTO.setIsSupportReverse(orderLineBean.getIsSupportReverse());
        orderLineDTO.setPackingUnit(orderLineBean.getPackingUnit());
        // extItem follows the null-or-new-JSONObject rule.
        JSONObject jsonExtItem = orderLineBean.getExtItem();
        if (jsonExtItem != null) {
            orderLineDTO.setExtItem(new JSONObject(jsonExtItem));
        } else {
            orderLineDTO.setExtItem(null);
        }
        orderLineDTO.setShopCode(orderLineBean.getShopCode());
        // Widening happens only when a quantity is present. An int of 5 becomes BigDecimal 5 with
        // scale 0, and a null quantity leaves the DTO value unset.
        if (orderLineBean.getStorageQuantity() != null) {
            orderLineDTO.setStorageQuantity(BigDecimal.valueOf(orderLineBean.getStorageQuantity().intValue()));
        }
        orderLineDTO.setPayTicket(orderLineBean.getPayTicket());
        orderLineDTO.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity());
        // These remaining line values match what orderLineDTOToOrderLineBean reads, so they
        // survive a round trip.
        orderLineDTO.setQuantityLimit(orderLineBean.getQuantityLimit());
        orderLineDTO.setOriginPrice(orderLineBean.getOriginPrice());
        orderLineDTO.setTotalPayTicket(orderLineBean.getTotalPayTicket());
        orderLineDTO.setRetiredSkuQuantity(orderLineBean.getRetiredSkuQuantity());
        orderLineDTO.setTotalDiscountAmt(orderLineBean.getTotalDiscountAmt());
        orderLineDTO.setDiscount(orderLineBean.getDiscount());
        orderLineDTO.setItemType(orderLineBean.getItemType());
        orderLineDTO.setSkuType(orderLineBean.getSkuType());
        orderLineDTO.setParentOrderLineId(orderLineBean.getParentOrderLineId());

        return orderLineDTO;
    }

    /**
     * Converts the bean lines for boToDTO, keeping order and size.
     */
    protected List<OrderLineDTO> orderLineBeanListToOrderLineDTOList(
            List<OrderLineBean> list) {
        if (list == null) {
            return null;
        }

        List<OrderLineDTO> list1 = new ArrayList<OrderLineDTO>(list.size());
        for (OrderLineBean orderLineBean : list) {
            list1.add(orderLineBeanToOrderLineDTO(orderLineBean));
        }

        return list1;
    }
}
