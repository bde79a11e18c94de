/*
 * Implements the error-order mappings field by field, each method returning null for a null input
 * and otherwise building a new target object from the source's getters. The class holds no fields,
 * so calls do not affect one another. Query-side codes for tender and sale type are narrowed to
 * short and shop codes turned into text. The record-to-DTO path comes in two forms: doToDTO copies
 * values only, and doTodto also adds display names looked up from the code enums.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ErrorOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.ErrorOrderBO;

public class ErrorOrderConvertorImpl implements ErrorOrderConvertor {

    /**
     * Carries the audit fields (creator, modifier, timestamps, appId, merchant) and the core order
     * codes from the request param; orderTender, startTime and endTime are not set, so they keep
     * whatever a new ErrorOrderBO holds.
     */
    @Override
    public ErrorOrderBO paramToBO(OrderParam orderParam) {
        if (orderParam == null) {
            return null;
        }

        ErrorOrderBO errorOrderBO = new ErrorOrderBO();

        errorOrderBO.setCreatorUserId(orderParam.getCreatorUserId());
        errorOrderBO.setCreatorUserName(orderParam.getCreatorUserName());
        errorOrderBO.setModifyUserId(orderParam.getModifyUserId());
        errorOrderBO.setModifyUserName(orderParam.getModifyUserName());
        errorOrderBO.setId(orderParam.getId());
        errorOrderBO.setStatus(orderParam.getStatus());
        errorOrderBO.setMerchantCode(orderParam.getMerchantCode());
        // Each JSON field is set to a new JSONObject built from the source's, so the BO does not
        // hold the very same object the param does; a null source leaves the target null.
        JSONObject jsonObjectCreator = orderParam.getCreator();
        if (jsonObjectCreator != null) {
            errorOrderBO.setCreator(new JSONObject(jsonObjectCreator));
        }
        else {
            errorOrderBO.setCreator(null);
        }
        errorOrderBO.setGmtCreate(orderParam.getGmtCreate());
        JSONObject jsonObjectModifier = orderParam.getModifier();
        if (jsonObjectModifier != null) {
            errorOrderBO.setModifier(new JSONObject(jsonObjectModifier));
        }
        else {
            errorOrderBO.setModifier(null);
        }
        errorOrderBO.setGmtModified(orderParam.getGmtModified());
        errorOrderBO.setAppId(orderParam.getAppId());
        JSONObject jsonObjectExtInfo = orderParam.getExtInfo();
        if (jsonObjectExtInfo != null) {
            errorOrderBO.setExtInfo(new JSONObject(jsonObjectExtInfo));
        }
        else {
            errorOrderBO.setExtInfo(null);
        }
        errorOrderBO.setOrderNo(orderParam.getOrderNo());
        errorOrderBO.setShopCode(orderParam.getShopCode());
        errorOrderBO.setTradeStatus(orderParam.getTradeStatus());
        errorOrderBO.setOrderSource(orderParam.getOrderSource());
        errorOrderBO.setOrderIdOut(orderParam.getOrderIdOut());
        errorOrderBO.setTradeType(orderParam.getTradeType());
        errorOrderBO.setSaleType(orderParam.getSaleType());

        return errorOrderBO;
    }

    /**
     * Turns a query into an ErrorOrder carrying its codes and its startTime/endTime window; the
     * query's audit and JSON fields are not copied.
     */
    @Override
    public ErrorOrder queryToDO(ErrorOrderQuery errorOrderQuery) {
        if (errorOrderQuery == null) {
            return null;
        }

        ErrorOrder errorOrder = new ErrorOrder();

        // If the query keeps the code in a wider type, shortValue keeps only the low 16 bits, so
        // 40000 becomes 40000 - 65536 = -25536; codes must stay within -32768 to 32767 to arrive
        // unchanged.
        if (errorOrderQuery.getOrderTender() != null) {
            errorOrder.setOrderTender(errorOrderQuery.getOrderTender().shortValue());
        }
        errorOrder.setOrderNo(errorOrderQuery.getOrderNo());
        // The null check matters because String.valueOf on a null object returns the text "null",
        // which would otherwise be stored as a shop code.
        if (errorOrderQuery.getShopCode() != null) {
            errorOrder.setShopCode(String.valueOf(errorOrderQuery.getShopCode()));
        }
        errorOrder.setTradeStatus(errorOrderQuery.getTradeStatus());
        errorOrder.setOrderSource(errorOrderQuery.getOrderSource());
        errorOrder.setOrderIdOut(errorOrderQuery.getOrderIdOut());
        errorOrder.setTradeType(errorOrderQuery.getTradeType());
        // saleType is narrowed with shortValue in the same way as orderTender.
        if (errorOrderQuery.getSaleType() != null) {
            errorOrder.setSaleType(errorOrderQuery.getSaleType().shortValue());
        }
        errorOrder.setStartTime(errorOrderQuery.getStartTime());
        errorOrder.setEndTime(errorOrderQuery.getEndTime());

        return errorOrder;
    }

    /**
     * Copies the record's values to the DTO without any display names; doTodto is the variant that
     * also fills tradeTypeName and the other name fields.
     */
    @Override
    public ErrorOrderDTO doToDTO(ErrorOrder errorOrder) {
        if (errorOrder == null) {
            return null;
        }

        ErrorOrderDTO errorOrderDTO = new ErrorOrderDTO();

        // A null orderTender is skipped rather than set, leaving the DTO's field as the DTO itself
        // initialised it.
        if (errorOrder.getOrderTender() != null) {
            errorOrderDTO.setOrderTender(errorOrder.getOrderTender());
        }
        errorOrderDTO.setOrderNo(errorOrder.getOrderNo());
        errorOrderDTO.setOrderIdOut(errorOrder.getOrderIdOut());
        errorOrderDTO.setShopCode(errorOrder.getShopCode());
        errorOrderDTO.setTradeType(errorOrder.getTradeType());
        errorOrderDTO.setTradeStatus(errorOrder.getTradeStatus());
        errorOrderDTO.setOrderSource(errorOrder.getOrderSource());
        errorOrderDTO.setActualAmount(errorOrder.getActualAmount());
        errorOrderDTO.setSaleType(errorOrder.getSaleType());
        errorOrderDTO.setOrderDate(errorOrder.getOrderDate());

        return errorOrderDTO;
    }

    /**
     * Maps only the order codes and the startTime/endTime window; the BO's audit and JSON fields
     * are not set here, so a record built this way carries none of them.
     */
    @Override
    public ErrorOrder boToDO(ErrorOrderBO errorOrderBO) {
        if (errorOrderBO == null) {
            return null;
        }

        ErrorOrder errorOrder = new ErrorOrder();

        errorOrder.setOrderTender(errorOrderBO.getOrderTender());
        errorOrder.setOrderNo(errorOrderBO.getOrderNo());
        errorOrder.setShopCode(errorOrderBO.getShopCode());
        errorOrder.setTradeStatus(errorOrderBO.getTradeStatus());
        errorOrder.setOrderSource(errorOrderBO.getOrderSource());
        errorOrder.setOrderIdOut(errorOrderBO.getOrderIdOut());
        errorOrder.setTradeType(errorOrderBO.getTradeType());
        errorOrder.setSaleType(errorOrderBO.getSaleType());
        errorOrder.setStartTime(errorOrderBO.getStartTime());
        errorOrder.setEndTime(errorOrderBO.getEndTime());

        return errorOrder;
    }

    /**
     * Combines the audit part of paramToBO with the code handling of queryToDO: JSON fields are
     * rewrapped, orderTender and saleType narrowed with shortValue, and shopCode turned into text
     * only when present.
     */
    @Override
    public ErrorOrderBO queryToBO(ErrorOrderQuery errorOrderQuery) {
        if (errorOrderQuery == null) {
            return null;
        }

        ErrorOrderBO errorOrderBO = new ErrorOrderBO();

        errorOrderBO.setCreatorUserId(errorOrderQuery.getCreatorUserId());
        errorOrderBO.setCreatorUserName(errorOrderQuery.getCreatorUserName());
        errorOrderBO.setModifyUserId(errorOrderQuery.getModifyUserId());
        errorOrderBO.setModifyUserName(errorOrderQuery.getModifyUserName());
        errorOrderBO.setId(errorOrderQuery.getId());
        errorOrderBO.setStatus(errorOrderQuery.getStatus());
        errorOrderBO.setMerchantCode(errorOrderQuery.getMerchantCode());
        JSONObject jsonObjectCreator = errorOrderQuery.getCreator();
        if (jsonObjectCreator != null) {
            errorOrderBO.setCreator(new JSONObject(jsonObjectCreator));
        }
        else {
            errorOrderBO.setCreator(null);
        }
        errorOrderBO.setGmtCreate(errorOrderQuery.getGmtCreate());
        JSONObject jsonObjectModifier = errorOrderQuery.getModifier();
        if (jsonObjectModifier != null) {
            errorOrderBO.setModifier(new JSONObject(jsonObjectModifier));
        }
        else {
            errorOrderBO.setModifier(null);
        }
        errorOrderBO.setGmtModified(errorOrderQuery.getGmtModified());
        errorOrderBO.setAppId(errorOrderQuery.getAppId());
        JSONObject jsonObjectExtInfo = errorOrderQuery.getExtInfo();
        if (jsonObjectExtInfo != null) {
            errorOrderBO.setExtInfo(new JSONObject(jsonObjectExtInfo));
        }
        else {
            errorOrderBO.setExtInfo(null);
        }
        if (errorOrderQuery.getOrderTender() != null) {
            errorOrderBO.setOrderTender(errorOrderQuery.getOrderTender().shortValue());
        }
        errorOrderBO.setOrderNo(errorOrderQuery.getOrderNo());
        if (errorOrderQuery.getShopCode() != null) {
            errorOrderBO.setShopCode(String.valueOf(errorOrderQuery.getShopCode()));
        }
        errorOrderBO.setTradeStatus(errorOrderQuery.getTradeStatus());
        errorOrderBO.setStartTime(errorOrderQuery.getStartTime());
        errorOrderBO.setEndTime(errorOrderQuery.getEndTime());
        errorOrderBO.setOrderSource(errorOrderQuery.getOrderSource());
        errorOrderBO.setOrderIdOut(errorOrderQuery.getOrderIdOut());
        errorOrderBO.setTradeType(errorOrderQuery.getTradeType());
        if (errorOrderQuery.getSaleType() != null) {
            errorOrderBO.setSaleType(errorOrderQuery.getSaleType().shortValue());
        }

        return errorOrderBO;
    }

    /**
     * Fills the same value fields as doToDTO, then adds a name for each of five codes from its
     * enum; the names are read from the record, so they match the codes just copied.
     */
    @Override
    public ErrorOrderDTO doTodto(ErrorOrder errorOrder) {
        if (errorOrder == null) {
            return null;
        }

        ErrorOrderDTO errorOrderDTO = new ErrorOrderDTO();

        if (errorOrder.getOrderTender() != null) {
            errorOrderDTO.setOrderTender(errorOrder.getOrderTender());
        }
        errorOrderDTO.setOrderNo(errorOrder.getOrderNo());
        errorOrderDTO.setOrderIdOut(errorOrder.getOrderIdOut());
        errorOrderDTO.setShopCode(errorOrder.getShopCode());
        errorOrderDTO.setTradeType(errorOrder.getTradeType());
        errorOrderDTO.setTradeStatus(errorOrder.getTradeStatus());
        errorOrderDTO.setOrderSource(errorOrder.getOrderSource());
        errorOrderDTO.setActualAmount(errorOrder.getActualAmount());
        errorOrderDTO.setSaleType(errorOrder.getSaleType());
        errorOrderDTO.setOrderDate(errorOrder.getOrderDate());

        // Every lookup tests for null first, because intValue on a null wrapper would throw; a
        // record with tradeStatus null and saleType 1 gets tradeStatusName null and saleTypeName
        // from SaleTypeEnum.getName(1).
        errorOrderDTO.setTradeStatusName(errorOrder.getTradeStatus() == null ? null : TradeStatusEnum.getName(errorOrder.getTradeStatus().intValue()));
        errorOrderDTO.setTradeTypeName(errorOrder.getTradeType() == null ? null : TradeTypeEnum.getName(errorOrder.getTradeType()));
        errorOrderDTO.setSaleTypeName(errorOrder.getSaleType() == null ? null : SaleTypeEnum.getName(errorOrder.getSaleType().intValue()));
        errorOrderDTO.setOrderTenderName(errorOrder.getOrderTender() == null ? null : PaymentTypeEnum.getName(errorOrder.getOrderTender().intValue()));
        errorOrderDTO.setOrderSourceName(errorOrder.getOrderSource() == null ? null : OrderSourceEnum.getName(errorOrder.getOrderSource().intValue()));

        return errorOrderDTO;
    }

    /**
     * Moves an error record to an Order with its codes, date, amount, shop and time window;
     * orderTender is not copied.
     */
    @Override
    public Order errroToOrder(ErrorOrder errorOrder) {
        if (errorOrder == null) {
            return null;
        }

        Order order = new Order();

        order.setOrderNo(errorOrder.getOrderNo());
        order.setOrderIdOut(errorOrder.getOrderIdOut());
        order.setTradeType(errorOrder.getTradeType());
        order.setSaleType(errorOrder.getSaleType());
        order.setOrderSource(errorOrder.getOrderSource());
        order.setTradeStatus(errorOrder.getTradeStatus());
        order.setOrderDate(errorOrder.getOrderDate());
        order.setActualAmount(errorOrder.getActualAmount());
        order.setShopCode(errorOrder.getShopCode());
        order.setStartTime(errorOrder.getStartTime());
        order.setEndTime(errorOrder.getEndTime());

        return order;
    }

    /**
     * Takes an OrderDO's codes, date, amount and identifiers into an error record; the record's
     * orderTender, startTime and endTime are left unset.
     */
    @Override
    public ErrorOrder orderToError(OrderDO orderDO) {
        if (orderDO == null) {
            return null;
        }

        ErrorOrder errorOrder = new ErrorOrder();

        errorOrder.setOrderNo(orderDO.getOrderNo());
        errorOrder.setShopCode(orderDO.getShopCode());
        errorOrder.setTradeStatus(orderDO.getTradeStatus());
        errorOrder.setOrderDate(orderDO.getOrderDate());
        errorOrder.setOrderSource(orderDO.getOrderSource());
        errorOrder.setOrderIdOut(orderDO.getOrderIdOut());
        errorOrder.setTradeType(orderDO.getTradeType());
        errorOrder.setSaleType(orderDO.getSaleType());
        errorOrder.setActualAmount(orderDO.getActualAmount());

        return errorOrder;
    }

    /**
     * Builds a ReverseOrder from an error record with codes, shop, amount and time window;
     * orderDate and orderSource are not passed on, so the routing done in reverseDOToError has no
     * inverse here.
     */
    @Override
    public ReverseOrder errorToReverseDO(ErrorOrder errorOrder) {
        if (errorOrder == null) {
            return null;
        }

        ReverseOrder reverseOrder = new ReverseOrder();

        reverseOrder.setOrderNo(errorOrder.getOrderNo());
        reverseOrder.setTradeType(errorOrder.getTradeType());
        reverseOrder.setTradeStatus(errorOrder.getTradeStatus());
        reverseOrder.setShopCode(errorOrder.getShopCode());
        reverseOrder.setActualAmount(errorOrder.getActualAmount());
        reverseOrder.setOrderIdOut(errorOrder.getOrderIdOut());
        reverseOrder.setSaleType(errorOrder.getSaleType());
        reverseOrder.setStartTime(errorOrder.getStartTime());
        reverseOrder.setEndTime(errorOrder.getEndTime());

        return reverseOrder;
    }

    @Override
    public ErrorOrder reverseDOToError(ReverseOrderDO reverseOrderDO) {
        if (reverseOrderDO == null) {
            return null;
        }

        ErrorOrder errorOrder = new ErrorOrder();

        errorOrder.setOrderDate(reverseOrderDO.getApplyTime());
        errorOrder.setOrderSource(reverseOrderDO.getReverseOrderSource());
        errorOrder.setOrderNo(reverseOrderDO.getOrderNo());
        errorOrder.setShopCode(reverseOrderDO.getShopCode());
        errorOrder.setTradeStatus(reverseOrderDO.getTradeStatus());
        errorOrder.setOrderIdOut(reverseOrderDO.getOrderIdOut());
        errorOrder.setTradeType(reverseOrderDO.getTradeType());
        errorOrder.setSaleType(reverseOrderDO.getSaleType());
        errorOrder.setActualAmount(reverseOrderDO.getActualAmount());

        return errorOrder;
    }
}
