/*
 * Maps order promotion records between three shapes. beanToDO turns the domain bean into a stored
 * data object. Data objects become client DTOs one at a time, or as a list that hands each element
 * to the single-item method. Each method returns null for a null source; otherwise it builds a
 * fresh target and copies fields one by one through getters and setters. The two directions carry
 * different field sets: beanToDO copies audit and JSON fields but no amounts, while the DTO
 * mapping copies amounts and prices but no audit fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;

import java.util.ArrayList;
import java.util.List;

public class OrderPromotionConvertorImpl implements OrderPromotionConvertor {

  /**
   * Copies the audit, status and merchant fields, the three JSON fields and the order-line and
   * activity identifiers from the bean. Discount amounts, quantities, prices and channelId are not
   * set, so they stay as the new data object leaves them.
   */
  @Override
  public OrderPromotionDO beanToDO(OrderPromotionBean orderPromotionBean) {
    if (orderPromotionBean == null) {
      return null;
    }

    OrderPromotionDO orderPromotionDO = new OrderPromotionDO();

    orderPromotionDO.setCreatorUserId(orderPromotionBean.getCreatorUserId());
    orderPromotionDO.setCreatorUserName(orderPromotionBean.getCreatorUserName());
    orderPromotionDO.setModifyUserId(orderPromotionBean.getModifyUserId());
    orderPromotionDO.setModifyUserName(orderPromotionBean.getModifyUserName());
    orderPromotionDO.setId(orderPromotionBean.getId());
    orderPromotionDO.setStatus(orderPromotionBean.getStatus());
    orderPromotionDO.setMerchantCode(orderPromotionBean.getMerchantCode());
    // Each JSON field goes to the target as a new JSONObject built from the source value. A null
    // source is passed on as null rather than reaching the constructor, and the same pattern
    // follows for modifier and extInfo.
    JSONObject creator = orderPromotionBean.getCreator();
    if (creator != null) {
      orderPromotionDO.setCreator(new JSONObject(creator));
    } else {
      orderPromotionDO.setCreator(null);
    }
    orderPromotionDO.setGmtCreate(orderPromotionBean.getGmtCreate());
    JSONObject modifier = orderPromotionBean.getModifier();
    if (modifier != null) {
      orderPromotionDO.setModifier(new JSONObject(modifier));
    } else {
      orderPromotionDO.setModifier(null);
    }
    orderPromotionDO.setGmtModified(orderPromotionBean.getGmtModified());
    orderPromotionDO.setAppId(orderPromotionBean.getAppId());
    JSONObject extInfo = orderPromotionBean.getExtInfo();
    if (extInfo != null) {
      orderPromotionDO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderPromotionDO.setExtInfo(null);
    }
    orderPromotionDO.setOrderLineId(orderPromotionBean.getOrderLineId());
    orderPromotionDO.setOrderNo(orderPromotionBean.getOrderNo());
    orderPromotionDO.setStoreCode(orderPromotionBean.getStoreCode());
    orderPromotionDO.setSkuCode(orderPromotionBean.getSkuCode());
    orderPromotionDO.setActiveType(orderPromotionBean.getActiveType());
    orderPromotionDO.setActiveName(orderPromotionBean.getActiveName());
    orderPromotionDO.setActiveCode(orderPromotionBean.getActiveCode());
    orderPromotionDO.setDiscountType(orderPromotionBean.getDiscountType());
    orderPromotionDO.setRootOrderNo(orderPromotionBean.getRootOrderNo());

    return orderPromotionDO;
  }

  /**
   * A null list gives null and an empty list gives an empty list; the result is presized to the
   * input and keeps its order. A null element becomes a null entry because the single-item method
   * returns null for it, so a list of three with one null yields three entries.
   */
  @Override
  public List<OrderPromotionDTO> doToDTO(List<OrderPromotionDO> orderPromotionDO) {
    if (orderPromotionDO == null) {
      return null;
    }

    List<OrderPromotionDTO> list = new ArrayList<OrderPromotionDTO>(orderPromotionDO.size());
    for (OrderPromotionDO orderPromotion : orderPromotionDO) {
      list.add(orderPromotionDOToOrderPromotionDTO(orderPromotion));
    }

    return list;
  }

  /**
   * Copies identifiers, channel, the activity fields and the money and quantity fields straight
   * across with no conversion. The audit and JSON fields of the data object are not carried into
   * the DTO.
   */
  @Override
  public OrderPromotionDTO orderPromotionDOToOrderPromotionDTO(OrderPromotionDO orderPromotionDO) {
    if (orderPromotionDO == null) {
      return null;
    }

    OrderPromotionDTO orderPromotionDTO = new OrderPromotionDTO();

    orderPromotionDTO.setOrderLineId(orderPromotionDO.getOrderLineId());
    orderPromotionDTO.setOrderNo(orderPromotionDO.getOrderNo());
    orderPromotionDTO.setChannelId(orderPromotionDO.getChannelId());
    orderPromotionDTO.setStoreCode(orderPromotionDO.getStoreCode());
    orderPromotionDTO.setSkuCode(orderPromotionDO.getSkuCode());

    orderPromotionDTO.setDiscountAmt(orderPromotionDO.getDiscountAmt());
    orderPromotionDTO.setActiveType(orderPromotionDO.getActiveType());
    orderPromotionDTO.setActiveName(orderPromotionDO.getActiveName());
    orderPromotionDTO.setActiveCode(orderPromotionDO.getActiveCode());
    orderPromotionDTO.setDiscountName(orderPromotionDO.getDiscountName());
    orderPromotionDTO.setDiscountQuantity(orderPromotionDO.getDiscountQuantity());
    orderPromotionDTO.setOriginalAmt(orderPromotionDO.getOriginalAmt());
    orderPromotionDTO.setOriginalSkuPrice(orderPromotionDO.getOriginalSkuPrice());

    orderPromotionDTO.setDiscountType(orderPromotionDO.getDiscountType());
    orderPromotionDTO.setRootOrderNo(orderPromotionDO.getRootOrderNo());

    return orderPromotionDTO;
  }
}
