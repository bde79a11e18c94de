/*
 * Converts store order data between five shapes: an incoming order parameter, the order business
 * object, the order data object, a store order detail query and the detail DTO returned to
 * callers. Each method returns null for a null input and otherwise fills a new target by copying
 * fields one by one. Map-valued JSON fields such as creator, modifier and extInfo are wrapped in a
 * new JSONObject when present and left null otherwise. The parameter feeds paramToBO, whose result
 * feeds boToDO. Queries become data objects, and loaded data objects become DTOs singly or by
 * list. The two-argument queryToDO alone updates an existing data object in place rather than
 * building a new one.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so its methods depend only on their arguments.
 */
public class StoreOrderConvertorImpl implements StoreOrderConvertor {

  /**
   * Type changes happen in only four places here: orderClassify, channelId, shipmentFee and
   * deliveryType. Each is written only when the source value is non-null, so otherwise the OrderBO
   * keeps its default for that field.
   */
  @Override
  public OrderBO paramToBO(OrderOldParam param) {
    if (param == null) {
      return null;
    }

    OrderBO orderBO = new OrderBO();

    orderBO.setCreatorUserId(param.getCreatorUserId());
    orderBO.setCreatorUserName(param.getCreatorUserName());
    orderBO.setModifyUserId(param.getModifyUserId());
    orderBO.setModifyUserName(param.getModifyUserName());
    orderBO.setId(param.getId());
    orderBO.setStatus(param.getStatus());
    orderBO.setMerchantCode(param.getMerchantCode());
    if (param.getCreator() != null) {
      // Each JSON field is handled the same way: a non-null map is wrapped in a JSONObject, and a
      // null is set explicitly as null.
      orderBO.setCreator(new JSONObject(param.getCreator()));
    } else {
      orderBO.setCreator(null);
    }
    orderBO.setGmtCreate(param.getGmtCreate());
    if (param.getModifier() != null) {
      orderBO.setModifier(new JSONObject(param.getModifier()));
    } else {
      orderBO.setModifier(null);
    }
    orderBO.setGmtModified(param.getGmtModified());
    orderBO.setAppId(param.getAppId());
    if (param.getExtInfo() != null) {
      orderBO.setExtInfo(new JSONObject(param.getExtInfo()));
    } else {
      orderBO.setExtInfo(null);
    }
    orderBO.setRootOrderNo(param.getRootOrderNo());
    orderBO.setParentOrderNo(param.getParentOrderNo());
    orderBO.setOrderNo(param.getOrderNo());
    orderBO.setOrderIdOut(param.getOrderIdOut());
    orderBO.setSellerId(param.getSellerId());
    orderBO.setMemberCardId(param.getMemberCardId());
    orderBO.setBuyerShopCode(param.getBuyerShopCode());
    orderBO.setBuyerId(param.getBuyerId());
    orderBO.setComment(param.getComment());
    orderBO.setTradeType(param.getTradeType());
    orderBO.setOrderType(param.getOrderType());
    orderBO.setOrderStatus(param.getOrderStatus());
    orderBO.setTradeStatus(param.getTradeStatus());
    if (param.getOrderClassify() != null) {
      // shortValue narrows the number, so an integer outside -32768..32767 wraps; for example
      // 32768 becomes -32768.
      orderBO.setOrderClassify(param.getOrderClassify().shortValue());
    }
    orderBO.setOrderSource(param.getOrderSource());
    if (param.getChannelId() != null) {
      // String concatenation gives the decimal text of the id, for example 15 becomes "15".
      orderBO.setChannelId("" + param.getChannelId());
    }
    orderBO.setPaymentOption(param.getPaymentOption());
    orderBO.setPayStatus(param.getPayStatus());
    orderBO.setPaymentNo(param.getPaymentNo());
    orderBO.setPaymentTime(param.getPaymentTime());
    orderBO.setOrderDate(param.getOrderDate());
    orderBO.setAmount(param.getAmount());
    if (param.getShipmentFee() != null) {
      // The fee becomes a BigDecimal only when present, so a null fee leaves shipmentFee unset
      // rather than zero.
      orderBO.setShipmentFee(new java.math.BigDecimal(param.getShipmentFee()));
    }
    orderBO.setActualAmount(param.getActualAmount());
    orderBO.setOrderSupportReverse(param.getOrderSupportReverse());
    orderBO.setOrderPromotion(param.getOrderPromotion());
    orderBO.setShopCode(param.getShopCode());
    orderBO.setDeviceId(param.getDeviceId());
    orderBO.setOperatorId(param.getOperatorId());
    orderBO.setOutRecordCode(param.getOutRecordCode());
    orderBO.setShipmentTime(param.getShipmentTime());
    orderBO.setShipmentNo(param.getShipmentNo());
    orderBO.setPayTicket(param.getPayTicket());
    orderBO.setIsReverse(param.getIsReverse());
    orderBO.setWarehouseCode(param.getWarehouseCode());
    if (param.getDeliveryType() != null) {
      // parseInt needs plain decimal text: "2" gives 2, while "", " 2" or "A1" throw
      // NumberFormatException and abort the whole conversion.
      orderBO.setDeliveryType(Integer.parseInt(param.getDeliveryType()));
    }

    if (param.getExtDistributionPlatform() != null) {
      orderBO.setExtDistributionPlatform(new JSONObject(param.getExtDistributionPlatform()));
    } else {
      orderBO.setExtDistributionPlatform(null);
    }

    return orderBO;
  }

  /**
   * Copies many more fields than paramToBO fills, so values set on the BO elsewhere still reach
   * the DO. Examples are saleType, orderDateEnd, lostAmount, restaurantData, the point fields and
   * the receive times. Every field except the JSON maps is passed through without any type change.
   */
  @Override
  public OrderDO boToDO(OrderBO bo) {
    if (bo == null) {
      return null;
    }

    OrderDO orderDO = new OrderDO();

    orderDO.setCreatorUserId(bo.getCreatorUserId());
    orderDO.setCreatorUserName(bo.getCreatorUserName());
    orderDO.setModifyUserId(bo.getModifyUserId());
    orderDO.setModifyUserName(bo.getModifyUserName());
    orderDO.setId(bo.getId());
    orderDO.setStatus(bo.getStatus());
    orderDO.setMerchantCode(bo.getMerchantCode());
    if (bo.getCreator() != null) {
      orderDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
      orderDO.setCreator(null);
    }
    orderDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
      orderDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
      orderDO.setModifier(null);
    }
    orderDO.setGmtModified(bo.getGmtModified());
    orderDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
      orderDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
      orderDO.setExtInfo(null);
    }
    orderDO.setRootOrderNo(bo.getRootOrderNo());
    orderDO.setParentOrderNo(bo.getParentOrderNo());
    orderDO.setOrderNo(bo.getOrderNo());
    orderDO.setOrderIdOut(bo.getOrderIdOut());
    orderDO.setSellerId(bo.getSellerId());
    orderDO.setMemberCardId(bo.getMemberCardId());
    orderDO.setBuyerShopCode(bo.getBuyerShopCode());
    orderDO.setBuyerId(bo.getBuyerId());
    orderDO.setComment(bo.getComment());
    orderDO.setTradeType(bo.getTradeType());
    orderDO.setOrderType(bo.getOrderType());
    orderDO.setOrderStatus(bo.getOrderStatus());
    orderDO.setOrderClassify(bo.getOrderClassify());
    orderDO.setSaleType(bo.getSaleType());
    orderDO.setOrderSource(bo.getOrderSource());
    orderDO.setChannelId(bo.getChannelId());
    orderDO.setTradeStatus(bo.getTradeStatus());
    orderDO.setPaymentOption(bo.getPaymentOption());
    orderDO.setPayStatus(bo.getPayStatus());
    orderDO.setPaymentNo(bo.getPaymentNo());
    orderDO.setPaymentTime(bo.getPaymentTime());
    orderDO.setOrderDate(bo.getOrderDate());
    orderDO.setOrderDateEnd(bo.getOrderDateEnd());
    orderDO.setAmount(bo.getAmount());
    orderDO.setShipmentFee(bo.getShipmentFee());
    orderDO.setLostAmount(bo.getLostAmount());
    orderDO.setActualAmount(bo.getActualAmount());
    orderDO.setOrderSupportReverse(bo.getOrderSupportReverse());
    orderDO.setOrderPromotion(bo.getOrderPromotion());
    orderDO.setShopCode(bo.getShopCode());
    orderDO.setDeviceId(bo.getDeviceId());
    orderDO.setOperatorId(bo.getOperatorId());
    orderDO.setOutRecordCode(bo.getOutRecordCode());
    orderDO.setShipmentTime(bo.getShipmentTime());
    orderDO.setShipmentNo(bo.getShipmentNo());
    orderDO.setPayTicket(bo.getPayTicket());
    orderDO.setIsReverse(bo.getIsReverse());
    orderDO.setWarehouseCode(bo.getWarehouseCode());
    if (bo.getRestaurantData() != null) {
      // restaurantData follows the same wrap-or-null handling as the other JSON fields.
      orderDO.setRestaurantData(new JSONObject(bo.getRestaurantData()));
    } else {
      orderDO.setRestaurantData(null);
    }
    orderDO.setAuditLabel(bo.getAuditLabel());
    orderDO.setFulfillOrderNo(bo.getFulfillOrderNo());
    orderDO.setDeductionPoint(bo.getDeductionPoint());
    orderDO.setDeductionPointAmount(bo.getDeductionPointAmount());
    orderDO.setAddPoint(bo.getAddPoint());
    orderDO.setRemark(bo.getRemark());
    orderDO.setReceiveOrderTime(bo.getReceiveOrderTime());
    orderDO.setReceiveGoodsTime(bo.getReceiveGoodsTime());
    orderDO.setDeliveryType(bo.getDeliveryType());

    if (bo.getExtDistributionPlatform() != null) {
      orderDO.setExtDistributionPlatform(new JSONObject(bo.getExtDistributionPlatform()));
    } else {
      orderDO.setExtDistributionPlatform(null);
    }

    return orderDO;
  }

  /**
   * Copies only the common audit and identity fields plus the JSON maps. Store number, store id
   * and customer phone are ignored here; only the two-argument overload maps them.
   */
  @Override
  public OrderDO queryToDO(StoreOrderDetailQuery query) {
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
    if (query.getCreator() != null) {
      orderDO.setCreator(new JSONObject(query.getCreator()));
    } else {
      orderDO.setCreator(null);
    }
    orderDO.setGmtCreate(query.getGmtCreate());
    if (query.getModifier() != null) {
      orderDO.setModifier(new JSONObject(query.getModifier()));
    } else {
      orderDO.setModifier(null);
    }
    orderDO.setGmtModified(query.getGmtModified());
    orderDO.setAppId(query.getAppId());
    if (query.getExtInfo() != null) {
      orderDO.setExtInfo(new JSONObject(query.getExtInfo()));
    } else {
      orderDO.setExtInfo(null);
    }

    return orderDO;
  }

  /**
   * Fills only the base fields, amount and order source; the DTO receives no other order columns
   * from the DO.
   */
  @Override
  public StoreOrderDetailDTO doToDTO(OrderDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    StoreOrderDetailDTO storeOrderDetailDTO = new StoreOrderDetailDTO();

    storeOrderDetailDTO.setCreatorUserId(dataobject.getCreatorUserId());
    storeOrderDetailDTO.setCreatorUserName(dataobject.getCreatorUserName());
    storeOrderDetailDTO.setModifyUserId(dataobject.getModifyUserId());
    storeOrderDetailDTO.setModifyUserName(dataobject.getModifyUserName());
    storeOrderDetailDTO.setId(dataobject.getId());
    storeOrderDetailDTO.setStatus(dataobject.getStatus());
    storeOrderDetailDTO.setMerchantCode(dataobject.getMerchantCode());
    if (dataobject.getCreator() != null) {
      storeOrderDetailDTO.setCreator(new JSONObject(dataobject.getCreator()));
    } else {
      storeOrderDetailDTO.setCreator(null);
    }
    storeOrderDetailDTO.setGmtCreate(dataobject.getGmtCreate());
    if (dataobject.getModifier() != null) {
      storeOrderDetailDTO.setModifier(new JSONObject(dataobject.getModifier()));
    } else {
      storeOrderDetailDTO.setModifier(null);
    }
    storeOrderDetailDTO.setGmtModified(dataobject.getGmtModified());
    storeOrderDetailDTO.setAppId(dataobject.getAppId());
    if (dataobject.getExtInfo() != null) {
      storeOrderDetailDTO.setExtInfo(new JSONObject(dataobject.getExtInfo()));
    } else {
      storeOrderDetailDTO.setExtInfo(null);
    }
    if (dataobject.getAmount() != null) {
      // longValue drops any fractional part, so an amount of 12.75 becomes 12; a null amount
      // leaves the DTO field unset.
      storeOrderDetailDTO.setAmount(dataobject.getAmount().longValue());
    }
    if (dataobject.getOrderSource() != null) {
      // A null order source is skipped, so the DTO keeps its default instead of failing on
      // unboxing.
      storeOrderDetailDTO.setOrderSource(dataobject.getOrderSource().intValue());
    }

    return storeOrderDetailDTO;
  }

  /**
   * Returns null for a null list, otherwise a list of the same size and order. A null element maps
   * to a null entry because doToDTO returns null for it.
   */
  @Override
  public List<StoreOrderDetailDTO> doListToDTO(List<OrderDO> orderDOS) {
    if (orderDOS == null) {
      return null;
    }

    List<StoreOrderDetailDTO> list = new ArrayList<StoreOrderDetailDTO>(orderDOS.size());
    for (OrderDO orderDO : orderDOS) {
      list.add(doToDTO(orderDO));
    }

    return list;
  }

  /**
   * A null query returns null and leaves the target untouched. When the query is non-null,
   * mappingTarget must not be null, because its setters are called directly.
   */
  @Override
  public OrderDO queryToDO(StoreOrderDetailQuery query, OrderDO mappingTarget) {
    if (query == null) {
      return null;
    }

    // shopCode is overwritten even with null, but buyerShopCode and memberCardId are written only
    // when the query has a value. Earlier values in those two fields therefore survive.
    mappingTarget.setShopCode(query.getStoreNumber());
    if (query.getStoreId() != null) {
      mappingTarget.setBuyerShopCode("" + query.getStoreId());
    }
    if (query.getCustomerPhone() != null) {
      // parseLong accepts only an optional sign and digits: "12345" gives 12345, while text with
      // spaces, dashes or brackets throws NumberFormatException.
      mappingTarget.setMemberCardId(Long.parseLong(query.getCustomerPhone()));
    }
    mappingTarget.setCreatorUserId(query.getCreatorUserId());
    mappingTarget.setCreatorUserName(query.getCreatorUserName());
    mappingTarget.setModifyUserId(query.getModifyUserId());
    mappingTarget.setModifyUserName(query.getModifyUserName());
    mappingTarget.setId(query.getId());
    mappingTarget.setStatus(query.getStatus());
    mappingTarget.setMerchantCode(query.getMerchantCode());
    // When both sides have a map, the target's existing JSONObject is cleared and refilled, so
    // other holders of that same object see the new contents. A null in the query sets the field
    // to null, and a query value with no target map gets a new JSONObject.
    if (mappingTarget.getCreator() != null) {
      if (query.getCreator() != null) {
        mappingTarget.getCreator().clear();
        mappingTarget.getCreator().putAll(query.getCreator());
      } else {
        mappingTarget.setCreator(null);
      }
    } else {
      if (query.getCreator() != null) {
        mappingTarget.setCreator(new JSONObject(query.getCreator()));
      }
    }
    mappingTarget.setGmtCreate(query.getGmtCreate());
    if (mappingTarget.getModifier() != null) {
      if (query.getModifier() != null) {
        mappingTarget.getModifier().clear();
        mappingTarget.getModifier().putAll(query.getModifier());
      } else {
        mappingTarget.setModifier(null);
      }
    } else {
      if (query.getModifier() != null) {
        mappingTarget.setModifier(new JSONObject(query.getModifier()));
      }
    }
    mappingTarget.setGmtModified(query.getGmtModified());
    mappingTarget.setAppId(query.getAppId());
    if (mappingTarget.getExtInfo() != null) {
      if (query.getExtInfo() != null) {
        mappingTarget.getExtInfo().clear();
        mappingTarget.getExtInfo().putAll(query.getExtInfo());
      } else {
        mappingTarget.setExtInfo(null);
      }
    } else {
      if (query.getExtInfo() != null) {
        mappingTarget.setExtInfo(new JSONObject(query.getExtInfo()));
      }
    }

    // Returns the same instance that was passed in, now updated.
    return mappingTarget;
  }
}
