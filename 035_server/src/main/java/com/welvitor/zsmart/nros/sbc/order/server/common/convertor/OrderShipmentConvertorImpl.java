/*
 * Converts shipment data between the request param, the query, the business object, the stored
 * data object and the client DTO, plus a path from a whole order to a shipment row. Each method
 * returns null for a null source; otherwise it creates a new target and copies fields through
 * getters and setters. The class holds no fields, so no state is shared between calls and they can
 * run in any order. The audit, status, merchant and app fields and the three JSON fields are
 * handled the same way in every method, but the shipment fields differ. The query and order
 * mappings copy fewer of them, the order mapping converts the fee, and the DO-to-DTO mapping also
 * derives a delivery type name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;

public class OrderShipmentConvertorImpl implements OrderShipmentConvertor {

  /**
   * Builds the business object from an incoming request parameter. It copies every common field
   * and all nine shipment fields unchanged, including shipmentName, shipmentType, state and
   * isCheck.
   */
  @Override
  public OrderShipmentBO paramToBO(OrderShipmentParam param) {
    if (param == null) {
      return null;
    }

    OrderShipmentBO orderShipmentBO = new OrderShipmentBO();

    orderShipmentBO.setCreatorUserId(param.getCreatorUserId());
    orderShipmentBO.setCreatorUserName(param.getCreatorUserName());
    orderShipmentBO.setModifyUserId(param.getModifyUserId());
    orderShipmentBO.setModifyUserName(param.getModifyUserName());
    orderShipmentBO.setId(param.getId());
    orderShipmentBO.setStatus(param.getStatus());
    orderShipmentBO.setMerchantCode(param.getMerchantCode());
    // A JSON field is handed on as a new JSONObject built from the source value. A null value is
    // set as null instead of being passed to the constructor; every method below repeats this for
    // creator, modifier and extInfo.
    JSONObject creator = param.getCreator();
    if (creator != null) {
      orderShipmentBO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentBO.setCreator(null);
    }
    orderShipmentBO.setGmtCreate(param.getGmtCreate());
    JSONObject modifier = param.getModifier();
    if (modifier != null) {
      orderShipmentBO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentBO.setModifier(null);
    }
    orderShipmentBO.setGmtModified(param.getGmtModified());
    orderShipmentBO.setAppId(param.getAppId());
    JSONObject extInfo = param.getExtInfo();
    if (extInfo != null) {
      orderShipmentBO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderShipmentBO.setExtInfo(null);
    }
    // The shipment fields are assigned as they come, with no type or value conversion between
    // param and BO.
    orderShipmentBO.setShipmentNo(param.getShipmentNo());
    orderShipmentBO.setOrderNo(param.getOrderNo());
    orderShipmentBO.setShipmentFee(param.getShipmentFee());
    orderShipmentBO.setShipmentVendor(param.getShipmentVendor());
    orderShipmentBO.setPreformType(param.getPreformType());
    orderShipmentBO.setShipmentName(param.getShipmentName());
    orderShipmentBO.setShipmentType(param.getShipmentType());
    orderShipmentBO.setState(param.getState());
    orderShipmentBO.setIsCheck(param.getIsCheck());

    return orderShipmentBO;
  }

  /**
   * Turns the business object into the row to store. The field set matches paramToBO, so a param
   * mapped to a BO and then to a DO arrives with the same shipment values.
   */
  @Override
  public OrderShipmentDO boToDO(OrderShipmentBO bo) {
    if (bo == null) {
      return null;
    }

    OrderShipmentDO orderShipmentDO = new OrderShipmentDO();

    orderShipmentDO.setCreatorUserId(bo.getCreatorUserId());
    orderShipmentDO.setCreatorUserName(bo.getCreatorUserName());
    orderShipmentDO.setModifyUserId(bo.getModifyUserId());
    orderShipmentDO.setModifyUserName(bo.getModifyUserName());
    orderShipmentDO.setId(bo.getId());
    orderShipmentDO.setStatus(bo.getStatus());
    orderShipmentDO.setMerchantCode(bo.getMerchantCode());
    JSONObject creator = bo.getCreator();
    if (creator != null) {
      orderShipmentDO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentDO.setCreator(null);
    }
    orderShipmentDO.setGmtCreate(bo.getGmtCreate());
    JSONObject modifier = bo.getModifier();
    if (modifier != null) {
      orderShipmentDO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentDO.setModifier(null);
    }
    orderShipmentDO.setGmtModified(bo.getGmtModified());
    orderShipmentDO.setAppId(bo.getAppId());
    JSONObject extInfo = bo.getExtInfo();
    if (extInfo != null) {
      orderShipmentDO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderShipmentDO.setExtInfo(null);
    }
    orderShipmentDO.setShipmentNo(bo.getShipmentNo());
    orderShipmentDO.setOrderNo(bo.getOrderNo());
    orderShipmentDO.setShipmentFee(bo.getShipmentFee());
    orderShipmentDO.setShipmentVendor(bo.getShipmentVendor());
    orderShipmentDO.setPreformType(bo.getPreformType());
    orderShipmentDO.setShipmentName(bo.getShipmentName());
    orderShipmentDO.setShipmentType(bo.getShipmentType());
    orderShipmentDO.setState(bo.getState());
    orderShipmentDO.setIsCheck(bo.getIsCheck());

    return orderShipmentDO;
  }

  /**
   * Builds a data object from search criteria. shipmentName and shipmentType are not copied here,
   * so those two fields stay as the new OrderShipmentDO leaves them whatever the query holds. The
   * other shipment fields come across as in boToDO.
   */
  @Override
  public OrderShipmentDO queryToDO(OrderShipmentQuery query) {
    if (query == null) {
      return null;
    }

    OrderShipmentDO orderShipmentDO = new OrderShipmentDO();

    orderShipmentDO.setCreatorUserId(query.getCreatorUserId());
    orderShipmentDO.setCreatorUserName(query.getCreatorUserName());
    orderShipmentDO.setModifyUserId(query.getModifyUserId());
    orderShipmentDO.setModifyUserName(query.getModifyUserName());
    orderShipmentDO.setId(query.getId());
    orderShipmentDO.setStatus(query.getStatus());
    orderShipmentDO.setMerchantCode(query.getMerchantCode());
    JSONObject creator = query.getCreator();
    if (creator != null) {
      orderShipmentDO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentDO.setCreator(null);
    }
    orderShipmentDO.setGmtCreate(query.getGmtCreate());
    JSONObject modifier = query.getModifier();
    if (modifier != null) {
      orderShipmentDO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentDO.setModifier(null);
    }
    orderShipmentDO.setGmtModified(query.getGmtModified());
    orderShipmentDO.setAppId(query.getAppId());
    JSONObject extInfo = query.getExtInfo();
    if (extInfo != null) {
      orderShipmentDO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderShipmentDO.setExtInfo(null);
    }
    orderShipmentDO.setShipmentNo(query.getShipmentNo());
    orderShipmentDO.setOrderNo(query.getOrderNo());
    orderShipmentDO.setShipmentFee(query.getShipmentFee());
    orderShipmentDO.setShipmentVendor(query.getShipmentVendor());
    orderShipmentDO.setPreformType(query.getPreformType());

    orderShipmentDO.setState(query.getState());
    orderShipmentDO.setIsCheck(query.getIsCheck());

    return orderShipmentDO;
  }

  /**
   * Derives a shipment row from an order. Only the common audit, status, app and JSON fields plus
   * shipmentNo, orderNo and the fee are taken. Vendor, preformType, name, type, state and isCheck
   * are left unset.
   */
  @Override
  public OrderShipmentDO beanToDo(OrderBO orderBo) {
    if (orderBo == null) {
      return null;
    }

    // The target is a shipment row even though the source is an order; only the fields the two
    // share by name are filled.
    OrderShipmentDO orderShipmentDO = new OrderShipmentDO();

    orderShipmentDO.setCreatorUserId(orderBo.getCreatorUserId());
    orderShipmentDO.setCreatorUserName(orderBo.getCreatorUserName());
    orderShipmentDO.setModifyUserId(orderBo.getModifyUserId());
    orderShipmentDO.setModifyUserName(orderBo.getModifyUserName());
    orderShipmentDO.setId(orderBo.getId());
    orderShipmentDO.setStatus(orderBo.getStatus());
    orderShipmentDO.setMerchantCode(orderBo.getMerchantCode());
    JSONObject creator = orderBo.getCreator();
    if (creator != null) {
      orderShipmentDO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentDO.setCreator(null);
    }
    orderShipmentDO.setGmtCreate(orderBo.getGmtCreate());
    JSONObject modifier = orderBo.getModifier();
    if (modifier != null) {
      orderShipmentDO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentDO.setModifier(null);
    }
    orderShipmentDO.setGmtModified(orderBo.getGmtModified());
    orderShipmentDO.setAppId(orderBo.getAppId());
    JSONObject extInfo = orderBo.getExtInfo();
    if (extInfo != null) {
      orderShipmentDO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderShipmentDO.setExtInfo(null);
    }
    orderShipmentDO.setShipmentNo(orderBo.getShipmentNo());
    orderShipmentDO.setOrderNo(orderBo.getOrderNo());
    // The order's fee is passed on as a long through longValue(), so a fee with a fraction such as
    // 12.9 is stored as 12. When the order has no fee the setter is skipped, and the row's fee
    // keeps its initial value.
    if (orderBo.getShipmentFee() != null) {
      orderShipmentDO.setShipmentFee(orderBo.getShipmentFee().longValue());
    }

    return orderShipmentDO;
  }

  @Override
  public OrderShipmentDTO doToDTO(OrderShipmentDO orderShipmentDO) {
    if (orderShipmentDO == null) {
      return null;
    }

    OrderShipmentDTO orderShipmentDTO = new OrderShipmentDTO();

    orderShipmentDTO.setCreatorUserId(orderShipmentDO.getCreatorUserId());
    orderShipmentDTO.setCreatorUserName(orderShipmentDO.getCreatorUserName());
    orderShipmentDTO.setModifyUserId(orderShipmentDO.getModifyUserId());
    orderShipmentDTO.setModifyUserName(orderShipmentDO.getModifyUserName());
    orderShipmentDTO.setId(orderShipmentDO.getId());
    orderShipmentDTO.setStatus(orderShipmentDO.getStatus());
    orderShipmentDTO.setMerchantCode(orderShipmentDO.getMerchantCode());
    JSONObject creator = orderShipmentDO.getCreator();
    if (creator != null) {
      orderShipmentDTO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentDTO.setCreator(null);
    }
    orderShipmentDTO.setGmtCreate(orderShipmentDO.getGmtCreate());
    JSONObject modifier = orderShipmentDO.getModifier();
    if (modifier != null) {
      orderShipmentDTO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentDTO.setModifier(null);
    }
    orderShipmentDTO.setGmtModified(orderShipmentDO.getGmtModified());
    orderShipmentDTO.setAppId(orderShipmentDO.getAppId());
    JSONObject extInfo = orderShipmentDO.getExtInfo();
    if (extInfo != null) {
      orderShipmentDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      orderShipmentDTO.setExtInfo(null);
    }
    orderShipmentDTO.setShipmentNo(orderShipmentDO.getShipmentNo());
    orderShipmentDTO.setOrderNo(orderShipmentDO.getOrderNo());
    orderShipmentDTO.setShipmentFee(orderShipmentDO.getShipmentFee());
    orderShipmentDTO.setShipmentVendor(orderShipmentDO.getShipmentVendor());
    orderShipmentDTO.setPreformType(orderShipmentDO.getPreformType());
    orderShipmentDTO.setShipmentName(orderShipmentDO.getShipmentName());
    orderShipmentDTO.setShipmentType(orderShipmentDO.getShipmentType());
    orderShipmentDTO.setState(orderShipmentDO.getState());
    orderShipmentDTO.setIsCheck(orderShipmentDO.getIsCheck());
    // The name is looked up only when shipmentType is present, so a null type gives a null name
    // and getName is never called with null. For a non-null type the DTO gets whatever
    // DeliveryTypeEnum.getName returns for it.
    orderShipmentDTO.setShipmentTypeName(orderShipmentDO.getShipmentType() == null ? null
        : DeliveryTypeEnum.getName(orderShipmentDO.getShipmentType()));

    return orderShipmentDTO;
  }

  /**
   * Builds the DTO straight from the business object with the same fields as doToDTO except
   * shipmentTypeName. That field is not filled on this path, so a DTO made from a BO carries no
   * delivery type name.
   */
  @Override
  public OrderShipmentDTO boToDTO(OrderShipmentBO orderShipmentBO) {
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
    JSONObject creator = orderShipmentBO.getCreator();
    if (creator != null) {
      orderShipmentDTO.setCreator(new JSONObject(creator));
    } else {
      orderShipmentDTO.setCreator(null);
    }
    orderShipmentDTO.setGmtCreate(orderShipmentBO.getGmtCreate());
    JSONObject modifier = orderShipmentBO.getModifier();
    if (modifier != null) {
      orderShipmentDTO.setModifier(new JSONObject(modifier));
    } else {
      orderShipmentDTO.setModifier(null);
    }
    orderShipmentDTO.setGmtModified(orderShipmentBO.getGmtModified());
    orderShipmentDTO.setAppId(orderShipmentBO.getAppId());
    JSONObject extInfo = orderShipmentBO.getExtInfo();
    if (extInfo != null) {
      orderShipmentDTO.setExtInfo(new JSONObject(extInfo));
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
}
