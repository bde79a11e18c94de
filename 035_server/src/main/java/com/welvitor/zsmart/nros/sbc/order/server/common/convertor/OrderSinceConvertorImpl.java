/*
 * Converts OrderSince data between the parameter, bean, data object and DTO forms by copying each
 * property through its getter and setter. The methods form a chain: paramToBean builds an
 * OrderSinceBean from either parameter type, boToDO turns that bean into an OrderSinceDO, and
 * doToDTO or doListToDTO turn data objects into OrderSinceDTO values. The class has no fields, so
 * calls do not affect one another and can come in any order. Every method answers a null input
 * with null instead of throwing.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSinceParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderSinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method creates a new target on every call and assigns every field it maps, nulls included,
 * so nothing carries over from an earlier conversion.
 */
public class OrderSinceConvertorImpl implements OrderSinceConvertor {

    /**
     * Moves the common fields (creator and modifier ids and names, id, status, merchant code, both
     * timestamps, app id) and the eight OrderSince fields onto a new OrderSinceDO. Names match one
     * to one, so a property added to both classes stays unset on the DO until a line is added
     * here.
     */
    public OrderSinceDO boToDO(OrderSinceBean orderSinceBean) {
        // A null bean gives a null DO, so callers must handle a null result.
        if (orderSinceBean == null) {
            return null;
        }

        OrderSinceDO orderSinceDO = new OrderSinceDO();

        orderSinceDO.setCreatorUserId(orderSinceBean.getCreatorUserId());
        orderSinceDO.setCreatorUserName(orderSinceBean.getCreatorUserName());
        orderSinceDO.setModifyUserId(orderSinceBean.getModifyUserId());
        orderSinceDO.setModifyUserName(orderSinceBean.getModifyUserName());
        orderSinceDO.setId(orderSinceBean.getId());
        orderSinceDO.setStatus(orderSinceBean.getStatus());
        orderSinceDO.setMerchantCode(orderSinceBean.getMerchantCode());
        // The three JSONObject fields are not assigned directly. A non-null value is wrapped in a
        // new JSONObject before it is set, and a null value sets the target field to null without
        // reaching the constructor.
        JSONObject orderSinceBeanCreator = orderSinceBean.getCreator();
        if (orderSinceBeanCreator != null) {
            orderSinceDO.setCreator(new JSONObject(orderSinceBeanCreator));
        } else {
            orderSinceDO.setCreator(null);
        }
        orderSinceDO.setGmtCreate(orderSinceBean.getGmtCreate());
        JSONObject orderSinceBeanModifier = orderSinceBean.getModifier();
        if (orderSinceBeanModifier != null) {
            orderSinceDO.setModifier(new JSONObject(orderSinceBeanModifier));
        } else {
            orderSinceDO.setModifier(null);
        }
        orderSinceDO.setGmtModified(orderSinceBean.getGmtModified());
        orderSinceDO.setAppId(orderSinceBean.getAppId());
        JSONObject orderSinceBeanExtInfo = orderSinceBean.getExtInfo();
        if (orderSinceBeanExtInfo != null) {
            orderSinceDO.setExtInfo(new JSONObject(orderSinceBeanExtInfo));
        } else {
            orderSinceDO.setExtInfo(null);
        }
        // The OrderSince fields pass through unchanged with no checks. For example, a bean with an
        // orderNo set and a null sendFlag yields a DO with the same orderNo and a null sendFlag.
        orderSinceDO.setOrderNo(orderSinceBean.getOrderNo());
        orderSinceDO.setSendCode(orderSinceBean.getSendCode());
        orderSinceDO.setSendFlag(orderSinceBean.getSendFlag());
        orderSinceDO.setSendSmsDate(orderSinceBean.getSendSmsDate());
        orderSinceDO.setSinceDate(orderSinceBean.getSinceDate());
        orderSinceDO.setSinceTime(orderSinceBean.getSinceTime());
        orderSinceDO.setTimeLimit(orderSinceBean.getTimeLimit());
        orderSinceDO.setSinceDrugMachine(orderSinceBean.getSinceDrugMachine());

        return orderSinceDO;
    }

    /**
     * Runs each element through doToDTO in list order, so the result has the same size and order
     * as the input. An empty list gives a new empty list rather than null.
     */
    public List<OrderSinceDTO> doListToDTO(List<OrderSinceDO> orderSinceDOList) {
        // Only a null list yields null. A null element becomes a null entry, so [a, null, b]
        // yields [dto(a), null, dto(b)].
        if (orderSinceDOList == null) {
            return null;
        }

        // The ArrayList is sized to the input because the loop adds exactly one entry per element.
        List<OrderSinceDTO> list = new ArrayList<OrderSinceDTO>(orderSinceDOList.size());
        for (OrderSinceDO orderSinceDO : orderSinceDOList) {
            list.add(doToDTO(orderSinceDO));
        }

        return list;
    }

    /**
     * Copies the same common and OrderSince fields that boToDO and doToDTO carry. A bean built
     * here therefore keeps its id, status and creator data all the way to the DTO.
     */
    public OrderSinceBean paramToBean(OrderOldParam orderOldParam) {
        if (orderOldParam == null) {
            return null;
        }

        OrderSinceBean orderSinceBean = new OrderSinceBean();

        orderSinceBean.setCreatorUserId(orderOldParam.getCreatorUserId());
        orderSinceBean.setCreatorUserName(orderOldParam.getCreatorUserName());
        orderSinceBean.setModifyUserId(orderOldParam.getModifyUserId());
        orderSinceBean.setModifyUserName(orderOldParam.getModifyUserName());
        orderSinceBean.setId(orderOldParam.getId());
        orderSinceBean.setStatus(orderOldParam.getStatus());
        orderSinceBean.setMerchantCode(orderOldParam.getMerchantCode());
        JSONObject orderOldParamCreator = orderOldParam.getCreator();
        if (orderOldParamCreator != null) {
            orderSinceBean.setCreator(new JSONObject(orderOldParamCreator));
        } else {
            orderSinceBean.setCreator(null);
        }
        orderSinceBean.setGmtCreate(orderOldParam.getGmtCreate());
        JSONObject orderOldParamModifier = orderOldParam.getModifier();
        if (orderOldParamModifier != null) {
            orderSinceBean.setModifier(new JSONObject(orderOldParamModifier));
        } else {
            orderSinceBean.setModifier(null);
        }
        orderSinceBean.setGmtModified(orderOldParam.getGmtModified());
        orderSinceBean.setAppId(orderOldParam.getAppId());
        JSONObject orderOldParamExtInfo = orderOldParam.getExtInfo();
        if (orderOldParamExtInfo != null) {
            orderSinceBean.setExtInfo(new JSONObject(orderOldParamExtInfo));
        } else {
            orderSinceBean.setExtInfo(null);
        }
        orderSinceBean.setOrderNo(orderOldParam.getOrderNo());
        orderSinceBean.setSendCode(orderOldParam.getSendCode());
        orderSinceBean.setSendFlag(orderOldParam.getSendFlag());
        orderSinceBean.setSendSmsDate(orderOldParam.getSendSmsDate());
        orderSinceBean.setSinceDate(orderOldParam.getSinceDate());
        orderSinceBean.setSinceTime(orderOldParam.getSinceTime());
        orderSinceBean.setTimeLimit(orderOldParam.getTimeLimit());
        orderSinceBean.setSinceDrugMachine(orderOldParam.getSinceDrugMachine());

        return orderSinceBean;
    }

    /**
     * Unlike the OrderOldParam overload, this copies only the eight OrderSince fields. Id, status,
     * merchant code, creator, modifier, timestamps, app id and extInfo are not set here and keep
     * the new bean's defaults, so a caller that needs them on the DO has to set them on the bean
     * before boToDO.
     */
    public OrderSinceBean paramToBean(OrderSinceParam orderSinceParam) {
        // Which overload runs is decided from the argument's declared type at compile time, not
        // from its runtime class.
        if (orderSinceParam == null) {
            return null;
        }

        OrderSinceBean orderSinceBean = new OrderSinceBean();

        orderSinceBean.setOrderNo(orderSinceParam.getOrderNo());
        orderSinceBean.setSendCode(orderSinceParam.getSendCode());
        orderSinceBean.setSendFlag(orderSinceParam.getSendFlag());
        orderSinceBean.setSendSmsDate(orderSinceParam.getSendSmsDate());
        orderSinceBean.setSinceDate(orderSinceParam.getSinceDate());
        orderSinceBean.setSinceTime(orderSinceParam.getSinceTime());
        orderSinceBean.setTimeLimit(orderSinceParam.getTimeLimit());
        orderSinceBean.setSinceDrugMachine(orderSinceParam.getSinceDrugMachine());

        return orderSinceBean;
    }

    /**
     * Mirrors boToDO field for field, reading from the DO. Nothing is derived or looked up, so the
     * DTO carries only what the DO already holds.
     */
    public OrderSinceDTO doToDTO(OrderSinceDO orderSinceDO) {
        if (orderSinceDO == null) {
            return null;
        }

        OrderSinceDTO orderSinceDTO = new OrderSinceDTO();

        orderSinceDTO.setCreatorUserId(orderSinceDO.getCreatorUserId());
        orderSinceDTO.setCreatorUserName(orderSinceDO.getCreatorUserName());
        orderSinceDTO.setModifyUserId(orderSinceDO.getModifyUserId());
        orderSinceDTO.setModifyUserName(orderSinceDO.getModifyUserName());
        orderSinceDTO.setId(orderSinceDO.getId());
        orderSinceDTO.setStatus(orderSinceDO.getStatus());
        orderSinceDTO.setMerchantCode(orderSinceDO.getMerchantCode());
        JSONObject orderSinceDOCreator = orderSinceDO.getCreator();
        if (orderSinceDOCreator != null) {
            orderSinceDTO.setCreator(new JSONObject(orderSinceDOCreator));
        } else {
            orderSinceDTO.setCreator(null);
        }
        orderSinceDTO.setGmtCreate(orderSinceDO.getGmtCreate());
        JSONObject orderSinceDOModifier = orderSinceDO.getModifier();
        if (orderSinceDOModifier != null) {
            orderSinceDTO.setModifier(new JSONObject(orderSinceDOModifier));
        } else {
            orderSinceDTO.setModifier(null);
        }
        orderSinceDTO.setGmtModified(orderSinceDO.getGmtModified());
        orderSinceDTO.setAppId(orderSinceDO.getAppId());
        JSONObject orderSinceDOExtInfo = orderSinceDO.getExtInfo();
        if (orderSinceDOExtInfo != null) {
            orderSinceDTO.setExtInfo(new JSONObject(orderSinceDOExtInfo));
        } else {
            orderSinceDTO.setExtInfo(null);
        }
        orderSinceDTO.setOrderNo(orderSinceDO.getOrderNo());
        orderSinceDTO.setSendCode(orderSinceDO.getSendCode());
        orderSinceDTO.setSendFlag(orderSinceDO.getSendFlag());
        orderSinceDTO.setSendSmsDate(orderSinceDO.getSendSmsDate());
        orderSinceDTO.setSinceDate(orderSinceDO.getSinceDate());
        orderSinceDTO.setSinceTime(orderSinceDO.getSinceTime());
        orderSinceDTO.setTimeLimit(orderSinceDO.getTimeLimit());
        orderSinceDTO.setSinceDrugMachine(orderSinceDO.getSinceDrugMachine());

        return orderSinceDTO;
    }
}
