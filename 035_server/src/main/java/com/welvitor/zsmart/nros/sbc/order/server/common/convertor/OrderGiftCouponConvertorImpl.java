/*
 * Copies gift coupon data between param, bean and DO, one field at a time. Each method returns
 * null for a null source, and the list conversion reuses beanToDo for each element. Non-null
 * JSONObject audit values are wrapped in new JSONObject instances. The two param paths fill
 * different halves of the bean: paramToBean sets the coupon details without audit fields, and
 * paramToBeanList sets the audit fields and order numbers without coupon details.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderGiftCouponDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderGiftCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderGiftCoupon 转换器
 */
public class OrderGiftCouponConvertorImpl implements OrderGiftCouponConvertor{


    @Override
    public OrderGiftCouponDO beanToDo(OrderGiftCouponBean bean) {
        if (bean == null) {
            return null;
        }

        // The DO gets the audit fields, id, status, merchant and app id plus every coupon field. A
        // bean from either param path maps here with the other half left null.
        OrderGiftCouponDO orderGiftCouponDO = new OrderGiftCouponDO();

        orderGiftCouponDO.setCreatorUserId(bean.getCreatorUserId());
        orderGiftCouponDO.setCreatorUserName(bean.getCreatorUserName());
        orderGiftCouponDO.setModifyUserId(bean.getModifyUserId());
        orderGiftCouponDO.setModifyUserName(bean.getModifyUserName());
        orderGiftCouponDO.setId(bean.getId());
        orderGiftCouponDO.setStatus(bean.getStatus());
        orderGiftCouponDO.setMerchantCode(bean.getMerchantCode());
        // Creator, modifier and extInfo are JSON values. A non-null one is passed to a new
        // JSONObject so the DO does not hold the bean's instance, and null stays null.
        JSONObject creator = bean.getCreator();
        if (creator != null) {
            orderGiftCouponDO.setCreator(new JSONObject(creator));
        }
        else {
            orderGiftCouponDO.setCreator(null);
        }
        orderGiftCouponDO.setGmtCreate(bean.getGmtCreate());
        JSONObject modifier = bean.getModifier();
        if (modifier != null) {
            orderGiftCouponDO.setModifier(new JSONObject(modifier));
        }
        else {
            orderGiftCouponDO.setModifier(null);
        }
        orderGiftCouponDO.setGmtModified(bean.getGmtModified());
        orderGiftCouponDO.setAppId(bean.getAppId());
        JSONObject extInfo = bean.getExtInfo();
        if (extInfo != null) {
            orderGiftCouponDO.setExtInfo(new JSONObject(extInfo));
        }
        else {
            orderGiftCouponDO.setExtInfo(null);
        }
        orderGiftCouponDO.setOrderNo(bean.getOrderNo());
        orderGiftCouponDO.setCouponCode(bean.getCouponCode());
        orderGiftCouponDO.setCouponName(bean.getCouponName());
        orderGiftCouponDO.setCouponType(bean.getCouponType());
        orderGiftCouponDO.setQuantity(bean.getQuantity());
        orderGiftCouponDO.setActiveType(bean.getActiveType());
        orderGiftCouponDO.setActiveName(bean.getActiveName());
        orderGiftCouponDO.setActiveCode(bean.getActiveCode());
        orderGiftCouponDO.setRootOrderNo(bean.getRootOrderNo());

        return orderGiftCouponDO;
    }

    @Override
    public OrderGiftCouponBean paramToBean(OrderGiftCouponParam param) {
        if (param == null) {
            return null;
        }

        OrderGiftCouponBean orderGiftCouponBean = new OrderGiftCouponBean();

        // Only the coupon fields and the order numbers come from the request param. The id,
        // status, merchant and audit fields stay unset on the new bean.
        orderGiftCouponBean.setOrderNo(param.getOrderNo());
        orderGiftCouponBean.setCouponCode(param.getCouponCode());
        orderGiftCouponBean.setCouponName(param.getCouponName());
        orderGiftCouponBean.setCouponType(param.getCouponType());
        orderGiftCouponBean.setQuantity(param.getQuantity());
        orderGiftCouponBean.setActiveType(param.getActiveType());
        orderGiftCouponBean.setActiveName(param.getActiveName());
        orderGiftCouponBean.setActiveCode(param.getActiveCode());
        orderGiftCouponBean.setRootOrderNo(param.getRootOrderNo());

        return orderGiftCouponBean;
    }

    @Override
    public List<OrderGiftCouponDO> beanListToDo(List<OrderGiftCouponBean> beanList) {
        if (beanList == null) {
            return null;
        }

        // The target list is sized to the source list. Each element goes through beanToDo in
        // order, so a null element becomes a null entry, and an empty list gives an empty list,
        // not null. For example, two beans give a two-entry list in the same order.
        List<OrderGiftCouponDO> list = new ArrayList<OrderGiftCouponDO>(beanList.size());
        for (OrderGiftCouponBean orderGiftCouponBean : beanList) {
            list.add(beanToDo(orderGiftCouponBean));
        }

        return list;
    }

    @Override
    public OrderGiftCouponBean paramToBeanList(OrderOldParam param) {
        if (param == null) {
            return null;
        }

        // Returns one bean, not a list. It copies the id, status, merchant, app id, audit fields
        // and the two order numbers from the old param. The coupon code, name, type, quantity and
        // activity fields stay unset.
        OrderGiftCouponBean orderGiftCouponBean = new OrderGiftCouponBean();

        orderGiftCouponBean.setCreatorUserId(param.getCreatorUserId());
        orderGiftCouponBean.setCreatorUserName(param.getCreatorUserName());
        orderGiftCouponBean.setModifyUserId(param.getModifyUserId());
        orderGiftCouponBean.setModifyUserName(param.getModifyUserName());
        orderGiftCouponBean.setId(param.getId());
        orderGiftCouponBean.setStatus(param.getStatus());
        orderGiftCouponBean.setMerchantCode(param.getMerchantCode());
        // Same JSON handling as in beanToDo: a non-null value is wrapped in a new JSONObject, and
        // null stays null.
        JSONObject creator = param.getCreator();
        if (creator != null) {
            orderGiftCouponBean.setCreator(new JSONObject(creator));
        }
        else {
            orderGiftCouponBean.setCreator(null);
        }
        orderGiftCouponBean.setGmtCreate(param.getGmtCreate());
        JSONObject modifier = param.getModifier();
        if (modifier != null) {
            orderGiftCouponBean.setModifier(new JSONObject(modifier));
        }
        else {
            orderGiftCouponBean.setModifier(null);
        }
        orderGiftCouponBean.setGmtModified(param.getGmtModified());
        orderGiftCouponBean.setAppId(param.getAppId());
        JSONObject extInfo = param.getExtInfo();
        if (extInfo != null) {
            orderGiftCouponBean.setExtInfo(new JSONObject(extInfo));
        }
        else {
            orderGiftCouponBean.setExtInfo(null);
        }
        orderGiftCouponBean.setOrderNo(param.getOrderNo());
        orderGiftCouponBean.setRootOrderNo(param.getRootOrderNo());

        return orderGiftCouponBean;
    }
}
