/*
 * Implements the order extension conversions by copying each field in turn. Each method returns
 * null for a null source and otherwise builds a fresh target object. No JSONObject property is
 * assigned as the same instance: a non-null value is wrapped in a new JSONObject, and null stays
 * null. The address path runs through paramToBean, which reads address fields from the flat old
 * param, and then beanToDo, which keeps a subset of them for the OrderExtAddress object.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderExtDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtBean;

/**
 * OrderExt 转换器
 */
public class OrderExtConvertorImpl implements OrderExtConvertor {


    @Override
    public OrderExtDO boToDO(OrderExtBean orderExtBean) {
        // A null bean gives a null DO, so callers must check the result before use.
        if (orderExtBean == null) {
            return null;
        }

        OrderExtDO orderExtDO = new OrderExtDO();

        orderExtDO.setCreatorUserId(orderExtBean.getCreatorUserId());
        orderExtDO.setCreatorUserName(orderExtBean.getCreatorUserName());
        orderExtDO.setModifyUserId(orderExtBean.getModifyUserId());
        orderExtDO.setModifyUserName(orderExtBean.getModifyUserName());
        orderExtDO.setId(orderExtBean.getId());
        orderExtDO.setStatus(orderExtBean.getStatus());
        orderExtDO.setMerchantCode(orderExtBean.getMerchantCode());
        // Creator, modifier, extInfo, address and courierExt are JSON values. Each non-null one is
        // passed into a new JSONObject so the DO does not hold the bean's own JSONObject instance,
        // and a null stays null.
        JSONObject creator = orderExtBean.getCreator();
        if (creator != null) {
            orderExtDO.setCreator(new JSONObject(creator));
        }
        else {
            orderExtDO.setCreator(null);
        }
        orderExtDO.setGmtCreate(orderExtBean.getGmtCreate());
        JSONObject modifier = orderExtBean.getModifier();
        if (modifier != null) {
            orderExtDO.setModifier(new JSONObject(modifier));
        }
        else {
            orderExtDO.setModifier(null);
        }
        orderExtDO.setGmtModified(orderExtBean.getGmtModified());
        orderExtDO.setAppId(orderExtBean.getAppId());
        JSONObject extInfo = orderExtBean.getExtInfo();
        if (extInfo != null) {
            orderExtDO.setExtInfo(new JSONObject(extInfo));
        }
        else {
            orderExtDO.setExtInfo(null);
        }
        orderExtDO.setOrderNo(orderExtBean.getOrderNo());
        JSONObject address = orderExtBean.getAddress();
        if (address != null) {
            orderExtDO.setAddress(new JSONObject(address));
        }
        else {
            orderExtDO.setAddress(null);
        }
        JSONObject courierExt = orderExtBean.getCourierExt();
        if (courierExt != null) {
            orderExtDO.setCourierExt(new JSONObject(courierExt));
        }
        else {
            orderExtDO.setCourierExt(null);
        }

        return orderExtDO;
    }

    @Override
    public OrderExtAddress beanToDo(OrderAddressBean orderAddressBean) {
        if (orderAddressBean == null) {
            return null;
        }

        // Only the ids, codes, detail, zipcode, consignee, phone and telphone are carried over.
        // The province, city and area names, the mobile and the receiver coordinates that
        // paramToBean fills on the bean are not set on the OrderExtAddress here.
        OrderExtAddress orderExtAddress = new OrderExtAddress();

        orderExtAddress.setNationId(orderAddressBean.getNationId());
        orderExtAddress.setNationCode(orderAddressBean.getNationCode());
        orderExtAddress.setProvinceId(orderAddressBean.getProvinceId());
        orderExtAddress.setProvinceCode(orderAddressBean.getProvinceCode());
        orderExtAddress.setCityId(orderAddressBean.getCityId());
        orderExtAddress.setCityCode(orderAddressBean.getCityCode());
        orderExtAddress.setDistrictId(orderAddressBean.getDistrictId());
        orderExtAddress.setDistrictCode(orderAddressBean.getDistrictCode());
        orderExtAddress.setDetail(orderAddressBean.getDetail());
        orderExtAddress.setZipcode(orderAddressBean.getZipcode());
        orderExtAddress.setConsignee(orderAddressBean.getConsignee());
        orderExtAddress.setPhone(orderAddressBean.getPhone());
        orderExtAddress.setTelphone(orderAddressBean.getTelphone());

        return orderExtAddress;
    }

    @Override
    public OrderAddressBean paramToBean(OrderOldParam param) {
        // A null param gives a null bean, and passing that bean to beanToDo also returns null.
        if (param == null) {
            return null;
        }

        OrderAddressBean orderAddressBean = new OrderAddressBean();

        // Every address field, including the names, mobile and receiver coordinates, is read from
        // the flat old order param, so the param must already carry the address in these
        // properties.
        orderAddressBean.setNationId(param.getNationId());
        orderAddressBean.setNationCode(param.getNationCode());
        orderAddressBean.setProvinceId(param.getProvinceId());
        orderAddressBean.setProvinceCode(param.getProvinceCode());
        orderAddressBean.setProvinceName(param.getProvinceName());
        orderAddressBean.setCityId(param.getCityId());
        orderAddressBean.setCityCode(param.getCityCode());
        orderAddressBean.setCityName(param.getCityName());
        orderAddressBean.setDistrictId(param.getDistrictId());
        orderAddressBean.setDistrictCode(param.getDistrictCode());
        orderAddressBean.setCityAreaName(param.getCityAreaName());
        orderAddressBean.setDetail(param.getDetail());
        orderAddressBean.setZipcode(param.getZipcode());
        orderAddressBean.setConsignee(param.getConsignee());
        orderAddressBean.setPhone(param.getPhone());
        orderAddressBean.setMobile(param.getMobile());
        orderAddressBean.setReceiverLng(param.getReceiverLng());
        orderAddressBean.setReceiverLat(param.getReceiverLat());
        orderAddressBean.setCoordinateType(param.getCoordinateType());

        return orderAddressBean;
    }

    @Override
    public OrderExtDTO doToDTO(OrderExtDO orderExtDO) {
        if (orderExtDO == null) {
            return null;
        }

        OrderExtDTO orderExtDTO = new OrderExtDTO();

        // Only orderNo, address and courierExt reach the DTO. The audit fields, status, merchant
        // and extInfo on the DO are not exposed.
        orderExtDTO.setOrderNo(orderExtDO.getOrderNo());
        JSONObject address = orderExtDO.getAddress();
        if (address != null) {
            orderExtDTO.setAddress(new JSONObject(address));
        }
        else {
            orderExtDTO.setAddress(null);
        }
        JSONObject courierExt = orderExtDO.getCourierExt();
        if (courierExt != null) {
            orderExtDTO.setCourierExt(new JSONObject(courierExt));
        }
        else {
            orderExtDTO.setCourierExt(null);
        }

        return orderExtDTO;
    }
}
