/*
 * Maps reverse-order data field by field between the request param, the search query, the business
 * object (BO), the persistence objects and the outward DTO, and maps line items between their bean
 * and DTO forms. Each mapping returns null for a null source and otherwise builds a new target,
 * copying values through getters and setters. The creator, modifier and extInfo JSON objects are
 * wrapped in new JSONObject instances. The list methods delegate element by element to the
 * single-object methods and keep size and order. The mappings do not all carry the same fields:
 * lines travel only between BO and DTO, enum display names are added only on the DO-to-DTO path,
 * and shipment fee becomes a long in the DTO and a BigDecimal again in the BO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so each result depends only on the argument passed in. The methods call one
 * another only for list and line-item conversion: doListToDTO uses doToDTO, boToDTO uses the
 * bean-list helper, and dtoToBO uses dtoListToBoList.
 */
public class ReverseOrderConvertorImpl implements ReverseOrderConvertor {

  /**
   * Turns an incoming request param into a BO. Only the fields read below are taken from the
   * param. Audit details, payment time, refund status, sale type, shipment fee, trtPosPaySerialId
   * and the line list are not read, so they keep whatever a new BO holds.
   */
  @Override
  public ReverseOrderBO paramToBO(ReverseOrderParam param) {
    // A null param yields null rather than an empty BO, so the caller needs its own null check
    // before using the result.
    if (param == null) {
      return null;
    }

    ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

    reverseOrderBO.setCreatorUserId(param.getCreatorUserId());
    reverseOrderBO.setCreatorUserName(param.getCreatorUserName());
    reverseOrderBO.setModifyUserId(param.getModifyUserId());
    reverseOrderBO.setModifyUserName(param.getModifyUserName());
    reverseOrderBO.setId(param.getId());
    reverseOrderBO.setStatus(param.getStatus());
    reverseOrderBO.setMerchantCode(param.getMerchantCode());
    // Each of the three JSON fields (creator, modifier, extInfo) is wrapped in a new JSONObject
    // built from the source when present. When the source is absent, the setter is still called
    // with an explicit null.
    JSONObject creator = param.getCreator();
    if (creator != null) {
      reverseOrderBO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderBO.setCreator(null);
    }
    reverseOrderBO.setGmtCreate(param.getGmtCreate());
    JSONObject modifier = param.getModifier();
    if (modifier != null) {
      reverseOrderBO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderBO.setModifier(null);
    }
    reverseOrderBO.setGmtModified(param.getGmtModified());
    reverseOrderBO.setAppId(param.getAppId());
    JSONObject extInfo = param.getExtInfo();
    if (extInfo != null) {
      reverseOrderBO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderBO.setExtInfo(null);
    }
    // Order numbers, trade type and status, buyer, seller, shop, source, amounts and reverse type
    // are copied as-is. Nothing is checked or normalised here, so the BO holds exactly the values
    // the param carried.
    reverseOrderBO.setReverseOrderNo(param.getReverseOrderNo());
    reverseOrderBO.setOrderNo(param.getOrderNo());
    reverseOrderBO.setTradeType(param.getTradeType());
    reverseOrderBO.setTradeStatus(param.getTradeStatus());
    reverseOrderBO.setPaymentNo(param.getPaymentNo());
    reverseOrderBO.setShipmentNo(param.getShipmentNo());
    reverseOrderBO.setApplyTime(param.getApplyTime());
    reverseOrderBO.setReverseCause(param.getReverseCause());
    reverseOrderBO.setSellerId(param.getSellerId());
    reverseOrderBO.setBuyerId(param.getBuyerId());
    reverseOrderBO.setShopCode(param.getShopCode());
    reverseOrderBO.setReverseOrderSource(param.getReverseOrderSource());
    reverseOrderBO.setAmount(param.getAmount());
    reverseOrderBO.setActualAmount(param.getActualAmount());
    reverseOrderBO.setPayTicket(param.getPayTicket());
    reverseOrderBO.setReverseType(param.getReverseType());
    reverseOrderBO.setBuyerShopCode(param.getBuyerShopCode());
    reverseOrderBO.setDescription(param.getDescription());
    // operatorId goes from param to BO. boToDO does not write it to the DO, so it reaches a DTO
    // only through boToDTO.
    reverseOrderBO.setOperatorId(param.getOperatorId());
    return reverseOrderBO;
  }

  /**
   * Builds the persistence DO from a BO. It carries audit, payment-time, goods and refund status,
   * channel and shipment-fee fields that paramToBO never sets. It does not carry the line list,
   * operatorId or trtPosPaySerialId.
   */
  @Override
  public ReverseOrderDO boToDO(ReverseOrderBO reverseOrderBO) {
    // A null BO gives a null DO, matching every other mapping in this class.
    if (reverseOrderBO == null) {
      return null;
    }

    ReverseOrderDO reverseOrderDO = new ReverseOrderDO();

    reverseOrderDO.setCreatorUserId(reverseOrderBO.getCreatorUserId());
    reverseOrderDO.setCreatorUserName(reverseOrderBO.getCreatorUserName());
    reverseOrderDO.setModifyUserId(reverseOrderBO.getModifyUserId());
    reverseOrderDO.setModifyUserName(reverseOrderBO.getModifyUserName());
    reverseOrderDO.setId(reverseOrderBO.getId());
    reverseOrderDO.setStatus(reverseOrderBO.getStatus());
    reverseOrderDO.setMerchantCode(reverseOrderBO.getMerchantCode());
    // Creator, modifier and extInfo follow the same rule as paramToBO: a new JSONObject when
    // present, an explicit null when absent.
    JSONObject creator = reverseOrderBO.getCreator();
    if (creator != null) {
      reverseOrderDO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderDO.setCreator(null);
    }
    reverseOrderDO.setGmtCreate(reverseOrderBO.getGmtCreate());
    JSONObject modifier = reverseOrderBO.getModifier();
    if (modifier != null) {
      reverseOrderDO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderDO.setModifier(null);
    }
    reverseOrderDO.setGmtModified(reverseOrderBO.getGmtModified());
    reverseOrderDO.setAppId(reverseOrderBO.getAppId());
    JSONObject extInfo = reverseOrderBO.getExtInfo();
    if (extInfo != null) {
      reverseOrderDO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderDO.setExtInfo(null);
    }
    reverseOrderDO.setReverseOrderNo(reverseOrderBO.getReverseOrderNo());
    reverseOrderDO.setOrderNo(reverseOrderBO.getOrderNo());
    reverseOrderDO.setTradeType(reverseOrderBO.getTradeType());
    reverseOrderDO.setTradeStatus(reverseOrderBO.getTradeStatus());
    // The audit user, status, remarks and time come straight from the BO. For a BO produced by
    // paramToBO, these still hold the BO's defaults, and the DO receives those defaults.
    reverseOrderDO.setAuditUserId(reverseOrderBO.getAuditUserId());
    reverseOrderDO.setPaymentNo(reverseOrderBO.getPaymentNo());
    reverseOrderDO.setShipmentNo(reverseOrderBO.getShipmentNo());
    reverseOrderDO.setAuditStatus(reverseOrderBO.getAuditStatus());
    reverseOrderDO.setAuditRemarks(reverseOrderBO.getAuditRemarks());
    reverseOrderDO.setAuditTime(reverseOrderBO.getAuditTime());
    reverseOrderDO.setApplyTime(reverseOrderBO.getApplyTime());
    reverseOrderDO.setPaymentTime(reverseOrderBO.getPaymentTime());
    reverseOrderDO.setReverseCause(reverseOrderBO.getReverseCause());
    reverseOrderDO.setSellerId(reverseOrderBO.getSellerId());
    reverseOrderDO.setBuyerId(reverseOrderBO.getBuyerId());
    reverseOrderDO.setShopCode(reverseOrderBO.getShopCode());
    reverseOrderDO.setReverseOrderSource(reverseOrderBO.getReverseOrderSource());
    reverseOrderDO.setAmount(reverseOrderBO.getAmount());
    reverseOrderDO.setActualAmount(reverseOrderBO.getActualAmount());
    reverseOrderDO.setPayTicket(reverseOrderBO.getPayTicket());
    reverseOrderDO.setReverseType(reverseOrderBO.getReverseType());
    reverseOrderDO.setBuyerShopCode(reverseOrderBO.getBuyerShopCode());
    // goodsStatus is written to the DO here, but neither doToDTO nor dtoToBO touches it. So this
    // class never moves it to or from a DTO.
    reverseOrderDO.setGoodsStatus(reverseOrderBO.getGoodsStatus());
    reverseOrderDO.setRefundStatus(reverseOrderBO.getRefundStatus());
    reverseOrderDO.setMemberCardId(reverseOrderBO.getMemberCardId());
    reverseOrderDO.setChannelId(reverseOrderBO.getChannelId());
    reverseOrderDO.setOrderIdOut(reverseOrderBO.getOrderIdOut());
    reverseOrderDO.setSaleType(reverseOrderBO.getSaleType());
    reverseOrderDO.setReverseOrderIdOut(reverseOrderBO.getReverseOrderIdOut());
    // Shipment fee passes unchanged between BO and DO. Narrowing to a long happens only when a DTO
    // is built.
    reverseOrderDO.setShipmentFee(reverseOrderBO.getShipmentFee());
    reverseOrderDO.setDescription(reverseOrderBO.getDescription());
    reverseOrderDO.setOrderActualAmount(reverseOrderBO.getOrderActualAmount());
    reverseOrderDO.setAuditCause(reverseOrderBO.getAuditCause());
    reverseOrderDO.setRefundType(reverseOrderBO.getRefundType());
    return reverseOrderDO;
  }

  /**
   * Copies a search query into a DO. Only identifying and classification fields are taken, with no
   * amounts, audit data or time range. queryToOrder does the same and also copies the start and
   * end time.
   */
  @Override
  public ReverseOrderDO queryToDO(ReverseOrderQuery reverseOrderQuery) {
    if (reverseOrderQuery == null) {
      return null;
    }

    ReverseOrderDO reverseOrderDO = new ReverseOrderDO();

    reverseOrderDO.setCreatorUserId(reverseOrderQuery.getCreatorUserId());
    reverseOrderDO.setCreatorUserName(reverseOrderQuery.getCreatorUserName());
    reverseOrderDO.setModifyUserId(reverseOrderQuery.getModifyUserId());
    reverseOrderDO.setModifyUserName(reverseOrderQuery.getModifyUserName());
    reverseOrderDO.setId(reverseOrderQuery.getId());
    reverseOrderDO.setStatus(reverseOrderQuery.getStatus());
    reverseOrderDO.setMerchantCode(reverseOrderQuery.getMerchantCode());
    // The JSON filter fields are rewrapped the same way as in the other mappings.
    JSONObject creator = reverseOrderQuery.getCreator();
    if (creator != null) {
      reverseOrderDO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderDO.setCreator(null);
    }
    reverseOrderDO.setGmtCreate(reverseOrderQuery.getGmtCreate());
    JSONObject modifier = reverseOrderQuery.getModifier();
    if (modifier != null) {
      reverseOrderDO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderDO.setModifier(null);
    }
    reverseOrderDO.setGmtModified(reverseOrderQuery.getGmtModified());
    reverseOrderDO.setAppId(reverseOrderQuery.getAppId());
    JSONObject extInfo = reverseOrderQuery.getExtInfo();
    if (extInfo != null) {
      reverseOrderDO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderDO.setExtInfo(null);
    }
    // From here on only lookup keys are copied: order numbers, trade type and status, buyer,
    // seller, shop, source, reverse type, member card, external order id and sale type.
    reverseOrderDO.setReverseOrderNo(reverseOrderQuery.getReverseOrderNo());
    reverseOrderDO.setOrderNo(reverseOrderQuery.getOrderNo());
    reverseOrderDO.setTradeType(reverseOrderQuery.getTradeType());
    reverseOrderDO.setTradeStatus(reverseOrderQuery.getTradeStatus());
    reverseOrderDO.setSellerId(reverseOrderQuery.getSellerId());
    reverseOrderDO.setBuyerId(reverseOrderQuery.getBuyerId());
    reverseOrderDO.setShopCode(reverseOrderQuery.getShopCode());
    reverseOrderDO.setReverseOrderSource(reverseOrderQuery.getReverseOrderSource());
    reverseOrderDO.setReverseType(reverseOrderQuery.getReverseType());
    reverseOrderDO.setMemberCardId(reverseOrderQuery.getMemberCardId());
    reverseOrderDO.setOrderIdOut(reverseOrderQuery.getOrderIdOut());
    reverseOrderDO.setSaleType(reverseOrderQuery.getSaleType());
    return reverseOrderDO;
  }

  /**
   * Converts each DO with doToDTO and keeps list size and order. A null list returns null and an
   * empty list returns an empty list. A null element becomes a null entry, because doToDTO returns
   * null for it.
   */
  @Override
  public List<ReverseOrderDTO> doListToDTO(List<ReverseOrderDO> reverseOrderDOList) {
    if (reverseOrderDOList == null) {
      return null;
    }

    // The list is presized to the source size, and it ends with exactly one entry per source
    // element.
    List<ReverseOrderDTO> list = new ArrayList<>(reverseOrderDOList.size());
    // Each element passes through doToDTO, so display names are resolved separately for every
    // element.
    for (ReverseOrderDO reverseOrderDO : reverseOrderDOList) {
      list.add(doToDTO(reverseOrderDO));
    }

    return list;
  }

  /**
   * Builds the outward DTO from a stored DO. Unlike boToDTO, it fills the display-name fields from
   * enum lookups at the end. It does not set the line list, operatorId or trtPosPaySerialId, so a
   * DTO from this path keeps whatever a new DTO holds for those.
   */
  @Override
  public ReverseOrderDTO doToDTO(ReverseOrderDO reverseOrderDO) {
    if (reverseOrderDO == null) {
      return null;
    }

    ReverseOrderDTO reverseOrderDTO = new ReverseOrderDTO();

    // Audit-trail user fields and the merchant code are copied first. Setter order has no effect,
    // because each call writes a separate field.
    reverseOrderDTO.setCreatorUserId(reverseOrderDO.getCreatorUserId());
    reverseOrderDTO.setCreatorUserName(reverseOrderDO.getCreatorUserName());
    reverseOrderDTO.setModifyUserId(reverseOrderDO.getModifyUserId());
    reverseOrderDTO.setModifyUserName(reverseOrderDO.getModifyUserName());
    reverseOrderDTO.setStatus(reverseOrderDO.getStatus());
    reverseOrderDTO.setMerchantCode(reverseOrderDO.getMerchantCode());
    JSONObject creator = reverseOrderDO.getCreator();
    if (creator != null) {
      reverseOrderDTO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderDTO.setCreator(null);
    }
    JSONObject modifier = reverseOrderDO.getModifier();
    if (modifier != null) {
      reverseOrderDTO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderDTO.setModifier(null);
    }
    JSONObject extInfo = reverseOrderDO.getExtInfo();
    if (extInfo != null) {
      reverseOrderDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderDTO.setExtInfo(null);
    }
    // Reverse type, trade type and the status codes are copied here as raw codes. Four of them are
    // read again below to derive names, so the DTO carries both the code and its name.
    reverseOrderDTO.setId(reverseOrderDO.getId());
    reverseOrderDTO.setReverseType(reverseOrderDO.getReverseType());
    reverseOrderDTO.setTradeType(reverseOrderDO.getTradeType());
    reverseOrderDTO.setReverseOrderNo(reverseOrderDO.getReverseOrderNo());
    reverseOrderDTO.setOrderNo(reverseOrderDO.getOrderNo());
    reverseOrderDTO.setAmount(reverseOrderDO.getAmount());
    reverseOrderDTO.setActualAmount(reverseOrderDO.getActualAmount());
    reverseOrderDTO.setTradeStatus(reverseOrderDO.getTradeStatus());
    reverseOrderDTO.setShipmentNo(reverseOrderDO.getShipmentNo());
    reverseOrderDTO.setReverseCause(reverseOrderDO.getReverseCause());
    reverseOrderDTO.setGmtCreate(reverseOrderDO.getGmtCreate());
    reverseOrderDTO.setGmtModified(reverseOrderDO.getGmtModified());
    reverseOrderDTO.setReverseOrderSource(reverseOrderDO.getReverseOrderSource());
    reverseOrderDTO.setShopCode(reverseOrderDO.getShopCode());
    reverseOrderDTO.setBuyerId(reverseOrderDO.getBuyerId());
    reverseOrderDTO.setSellerId(reverseOrderDO.getSellerId());
    reverseOrderDTO.setPaymentNo(reverseOrderDO.getPaymentNo());
    reverseOrderDTO.setPayTicket(reverseOrderDO.getPayTicket());
    reverseOrderDTO.setPaymentTime(reverseOrderDO.getPaymentTime());
    reverseOrderDTO.setBuyerShopCode(reverseOrderDO.getBuyerShopCode());
    reverseOrderDTO.setAppId(reverseOrderDO.getAppId());
    reverseOrderDTO.setRefundStatus(reverseOrderDO.getRefundStatus());
    reverseOrderDTO.setOrderIdOut(reverseOrderDO.getOrderIdOut());
    reverseOrderDTO.setSaleType(reverseOrderDO.getSaleType());
    // The fee is narrowed with longValue(), which drops any fractional part, so a fee of 12.75
    // becomes 12. A null fee skips the setter and leaves the DTO field at its initial value
    // instead of writing null.
    if (reverseOrderDO.getShipmentFee() != null) {
      reverseOrderDTO.setShipmentFee(reverseOrderDO.getShipmentFee().longValue());
    }
    reverseOrderDTO.setDescription(reverseOrderDO.getDescription());
    reverseOrderDTO.setMemberCardId(reverseOrderDO.getMemberCardId());
    reverseOrderDTO.setApplyTime(reverseOrderDO.getApplyTime());
    reverseOrderDTO.setOrderActualAmount(reverseOrderDO.getOrderActualAmount());
    reverseOrderDTO.setAuditUserId(reverseOrderDO.getAuditUserId());
    reverseOrderDTO.setAuditStatus(reverseOrderDO.getAuditStatus());
    reverseOrderDTO.setAuditRemarks(reverseOrderDO.getAuditRemarks());
    reverseOrderDTO.setAuditTime(reverseOrderDO.getAuditTime());
    reverseOrderDTO.setAuditCause(reverseOrderDO.getAuditCause());
    reverseOrderDTO.setChannelId(reverseOrderDO.getChannelId());
    reverseOrderDTO.setReverseOrderIdOut(reverseOrderDO.getReverseOrderIdOut());
    // refundType is the last plain copy. Everything after it derives names from codes already
    // copied above.
    reverseOrderDTO.setRefundType(reverseOrderDO.getRefundType());
    // The reverse type, trade status, sale type and order source are unboxed with intValue() to
    // look up their display names when set; a null one leaves the matching name null.
    reverseOrderDTO.setReverseTypeName(reverseOrderDO.getReverseType() == null ? null : ReverseTypeEnum.getName(reverseOrderDO.getReverseType().intValue()));
    reverseOrderDTO.setTradeStatusName(reverseOrderDO.getTradeStatus() == null ? null : TradeStatusEnum.getName(reverseOrderDO.getTradeStatus().intValue()));
    // Trade type goes to TradeTypeEnum.getName as it stands, without the intValue() unboxing and
    // null guard used for the other four codes. The lookup receives the raw value, including null.
    reverseOrderDTO.setTradeTypeName(TradeTypeEnum.getName(reverseOrderDO.getTradeType()));
    reverseOrderDTO.setSaleTypeName(reverseOrderDO.getSaleType() == null ? null : SaleTypeEnum.getName(reverseOrderDO.getSaleType().intValue()));
    reverseOrderDTO.setReverseOrderSourceName(reverseOrderDO.getReverseOrderSource() == null ? null
        : OrderSourceEnum.getName(reverseOrderDO.getReverseOrderSource().intValue()));
    return reverseOrderDTO;
  }

  /**
   * Builds a DTO directly from a BO. It converts the line list and carries operatorId and
   * trtPosPaySerialId, but sets none of the display-name fields that doToDTO fills.
   */
  @Override
  public ReverseOrderDTO boToDTO(ReverseOrderBO reverseOrderBO) {
    if (reverseOrderBO == null) {
      return null;
    }

    ReverseOrderDTO reverseOrderDTO = new ReverseOrderDTO();

    reverseOrderDTO.setCreatorUserId(reverseOrderBO.getCreatorUserId());
    reverseOrderDTO.setCreatorUserName(reverseOrderBO.getCreatorUserName());
    reverseOrderDTO.setModifyUserId(reverseOrderBO.getModifyUserId());
    reverseOrderDTO.setModifyUserName(reverseOrderBO.getModifyUserName());
    reverseOrderDTO.setStatus(reverseOrderBO.getStatus());
    reverseOrderDTO.setMerchantCode(reverseOrderBO.getMerchantCode());
    JSONObject creator = reverseOrderBO.getCreator();
    if (creator != null) {
      reverseOrderDTO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderDTO.setCreator(null);
    }
    JSONObject modifier = reverseOrderBO.getModifier();
    if (modifier != null) {
      reverseOrderDTO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderDTO.setModifier(null);
    }
    JSONObject extInfo = reverseOrderBO.getExtInfo();
    if (extInfo != null) {
      reverseOrderDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderDTO.setExtInfo(null);
    }
    // The id and the type codes are copied as raw values. No enum lookup runs on this path, so the
    // name fields stay at the DTO's defaults.
    reverseOrderDTO.setId(reverseOrderBO.getId());
    reverseOrderDTO.setReverseType(reverseOrderBO.getReverseType());
    reverseOrderDTO.setTradeType(reverseOrderBO.getTradeType());
    reverseOrderDTO.setReverseOrderNo(reverseOrderBO.getReverseOrderNo());
    reverseOrderDTO.setOrderNo(reverseOrderBO.getOrderNo());
    reverseOrderDTO.setAmount(reverseOrderBO.getAmount());
    reverseOrderDTO.setActualAmount(reverseOrderBO.getActualAmount());
    // Lines pass through reverseOrderLineBeanListToReverseOrderLineDTOList. A null BO list gives a
    // null DTO list, an empty list gives an empty list, and each bean becomes one DTO in the same
    // position.
    reverseOrderDTO.setReverseOrderLineList(reverseOrderLineBeanListToReverseOrderLineDTOList(reverseOrderBO.getReverseOrderLineList()));
    reverseOrderDTO.setTradeStatus(reverseOrderBO.getTradeStatus());
    reverseOrderDTO.setShipmentNo(reverseOrderBO.getShipmentNo());
    reverseOrderDTO.setReverseCause(reverseOrderBO.getReverseCause());
    reverseOrderDTO.setGmtCreate(reverseOrderBO.getGmtCreate());
    reverseOrderDTO.setGmtModified(reverseOrderBO.getGmtModified());
    reverseOrderDTO.setReverseOrderSource(reverseOrderBO.getReverseOrderSource());
    reverseOrderDTO.setShopCode(reverseOrderBO.getShopCode());
    reverseOrderDTO.setBuyerId(reverseOrderBO.getBuyerId());
    reverseOrderDTO.setSellerId(reverseOrderBO.getSellerId());
    reverseOrderDTO.setPaymentNo(reverseOrderBO.getPaymentNo());
    reverseOrderDTO.setPayTicket(reverseOrderBO.getPayTicket());
    reverseOrderDTO.setPaymentTime(reverseOrderBO.getPaymentTime());
    // operatorId is carried here even though doToDTO does not set it. So whether a DTO has an
    // operator depends on which mapping produced it.
    reverseOrderDTO.setOperatorId(reverseOrderBO.getOperatorId());
    reverseOrderDTO.setBuyerShopCode(reverseOrderBO.getBuyerShopCode());
    reverseOrderDTO.setAppId(reverseOrderBO.getAppId());
    reverseOrderDTO.setRefundStatus(reverseOrderBO.getRefundStatus());
    reverseOrderDTO.setOrderIdOut(reverseOrderBO.getOrderIdOut());
    reverseOrderDTO.setSaleType(reverseOrderBO.getSaleType());
    // The fee is narrowed the same way as in doToDTO: longValue() truncates any fraction, and a
    // null fee leaves the DTO field unset.
    if (reverseOrderBO.getShipmentFee() != null) {
      reverseOrderDTO.setShipmentFee(reverseOrderBO.getShipmentFee().longValue());
    }
    reverseOrderDTO.setDescription(reverseOrderBO.getDescription());
    reverseOrderDTO.setMemberCardId(reverseOrderBO.getMemberCardId());
    reverseOrderDTO.setApplyTime(reverseOrderBO.getApplyTime());
    reverseOrderDTO.setOrderActualAmount(reverseOrderBO.getOrderActualAmount());
    reverseOrderDTO.setAuditUserId(reverseOrderBO.getAuditUserId());
    reverseOrderDTO.setAuditStatus(reverseOrderBO.getAuditStatus());
    reverseOrderDTO.setAuditRemarks(reverseOrderBO.getAuditRemarks());
    reverseOrderDTO.setAuditTime(reverseOrderBO.getAuditTime());
    reverseOrderDTO.setAuditCause(reverseOrderBO.getAuditCause());
    reverseOrderDTO.setChannelId(reverseOrderBO.getChannelId());
    reverseOrderDTO.setReverseOrderIdOut(reverseOrderBO.getReverseOrderIdOut());
    reverseOrderDTO.setRefundType(reverseOrderBO.getRefundType());
    // trtPosPaySerialId is written only on this BO-to-DTO path and read back by dtoToBO. boToDO
    // does not pass it to the DO.
    reverseOrderDTO.setTrtPosPaySerialId(reverseOrderBO.getTrtPosPaySerialId());
    return reverseOrderDTO;
  }

  /**
   * Rebuilds a BO from a DTO, including its audit, payment, refund and line data. The DTO's
   * display-name fields are not read. goodsStatus is not set, so it keeps the BO's default.
   */
  @Override
  public ReverseOrderBO dtoToBO(ReverseOrderDTO reverseOrderDTO) {
    // A null DTO returns null, and nothing is read from it.
    if (reverseOrderDTO == null) {
      return null;
    }

    ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

    reverseOrderBO.setCreatorUserId(reverseOrderDTO.getCreatorUserId());
    reverseOrderBO.setCreatorUserName(reverseOrderDTO.getCreatorUserName());
    reverseOrderBO.setModifyUserId(reverseOrderDTO.getModifyUserId());
    reverseOrderBO.setModifyUserName(reverseOrderDTO.getModifyUserName());
    reverseOrderBO.setId(reverseOrderDTO.getId());
    reverseOrderBO.setStatus(reverseOrderDTO.getStatus());
    reverseOrderBO.setMerchantCode(reverseOrderDTO.getMerchantCode());
    // The JSON fields again become new JSONObject instances when present and null otherwise.
    JSONObject creator = reverseOrderDTO.getCreator();
    if (creator != null) {
      reverseOrderBO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderBO.setCreator(null);
    }
    reverseOrderBO.setGmtCreate(reverseOrderDTO.getGmtCreate());
    JSONObject modifier = reverseOrderDTO.getModifier();
    if (modifier != null) {
      reverseOrderBO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderBO.setModifier(null);
    }
    reverseOrderBO.setGmtModified(reverseOrderDTO.getGmtModified());
    reverseOrderBO.setAppId(reverseOrderDTO.getAppId());
    JSONObject extInfo = reverseOrderDTO.getExtInfo();
    if (extInfo != null) {
      reverseOrderBO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderBO.setExtInfo(null);
    }
    reverseOrderBO.setReverseOrderNo(reverseOrderDTO.getReverseOrderNo());
    reverseOrderBO.setOrderNo(reverseOrderDTO.getOrderNo());
    reverseOrderBO.setTradeType(reverseOrderDTO.getTradeType());
    reverseOrderBO.setTradeStatus(reverseOrderDTO.getTradeStatus());
    // Audit fields are read back from the DTO, so a BO → DTO → BO round trip through boToDTO and
    // this method keeps them.
    reverseOrderBO.setAuditUserId(reverseOrderDTO.getAuditUserId());
    reverseOrderBO.setPaymentNo(reverseOrderDTO.getPaymentNo());
    reverseOrderBO.setShipmentNo(reverseOrderDTO.getShipmentNo());
    reverseOrderBO.setAuditStatus(reverseOrderDTO.getAuditStatus());
    reverseOrderBO.setAuditRemarks(reverseOrderDTO.getAuditRemarks());
    reverseOrderBO.setAuditTime(reverseOrderDTO.getAuditTime());
    reverseOrderBO.setApplyTime(reverseOrderDTO.getApplyTime());
    reverseOrderBO.setPaymentTime(reverseOrderDTO.getPaymentTime());
    reverseOrderBO.setReverseCause(reverseOrderDTO.getReverseCause());
    reverseOrderBO.setSellerId(reverseOrderDTO.getSellerId());
    reverseOrderBO.setBuyerId(reverseOrderDTO.getBuyerId());
    reverseOrderBO.setShopCode(reverseOrderDTO.getShopCode());
    reverseOrderBO.setReverseOrderSource(reverseOrderDTO.getReverseOrderSource());
    reverseOrderBO.setAmount(reverseOrderDTO.getAmount());
    reverseOrderBO.setActualAmount(reverseOrderDTO.getActualAmount());
    reverseOrderBO.setPayTicket(reverseOrderDTO.getPayTicket());
    reverseOrderBO.setReverseType(reverseOrderDTO.getReverseType());
    reverseOrderBO.setBuyerShopCode(reverseOrderDTO.getBuyerShopCode());
    // Refund status, member card, channel, external ids and sale type are restored as raw codes;
    // no enum lookup runs on this path.
    reverseOrderBO.setRefundStatus(reverseOrderDTO.getRefundStatus());
    reverseOrderBO.setMemberCardId(reverseOrderDTO.getMemberCardId());
    reverseOrderBO.setChannelId(reverseOrderDTO.getChannelId());
    reverseOrderBO.setOrderIdOut(reverseOrderDTO.getOrderIdOut());
    reverseOrderBO.setSaleType(reverseOrderDTO.getSaleType());
    reverseOrderBO.setReverseOrderIdOut(reverseOrderDTO.getReverseOrderIdOut());
    // The long fee is widened back with BigDecimal.valueOf(long), which gives a scale of 0, so a
    // DTO fee of 12 becomes 12. Because boToDTO already truncated it, a BO fee of 12.75 comes back
    // as 12 after a round trip. A null fee leaves the BO field unset.
    if (reverseOrderDTO.getShipmentFee() != null) {
      reverseOrderBO.setShipmentFee(BigDecimal.valueOf(reverseOrderDTO.getShipmentFee().longValue()));
    }
    reverseOrderBO.setDescription(reverseOrderDTO.getDescription());
    reverseOrderBO.setOrderActualAmount(reverseOrderDTO.getOrderActualAmount());
    reverseOrderBO.setAuditCause(reverseOrderDTO.getAuditCause());
    reverseOrderBO.setRefundType(reverseOrderDTO.getRefundType());
    // Lines go through the public dtoListToBoList, which maps each line with
    // reverseOrderLineDTOToReverseOrderLineBean. Null and empty lists pass through as null and
    // empty.
    reverseOrderBO.setReverseOrderLineList(dtoListToBoList(reverseOrderDTO.getReverseOrderLineList()));
    reverseOrderBO.setOperatorId(reverseOrderDTO.getOperatorId());
    reverseOrderBO.setTrtPosPaySerialId(reverseOrderDTO.getTrtPosPaySerialId());

    return reverseOrderBO;
  }

  /**
   * Public list form of the line conversion, also used by dtoToBO. Size and order are kept. A null
   * list gives null, and a null element gives a null entry.
   */
  @Override
  public List<ReverseOrderLineBean> dtoListToBoList(List<ReverseOrderLineDTO> reverseOrderLineDTOList) {
    if (reverseOrderLineDTOList == null) {
      return null;
    }

    // The list is presized to the input size, so exactly one bean is added per DTO, null entries
    // included.
    List<ReverseOrderLineBean> list = new ArrayList<>(reverseOrderLineDTOList.size());
    for (ReverseOrderLineDTO reverseOrderLineDTO : reverseOrderLineDTOList) {
      list.add(reverseOrderLineDTOToReverseOrderLineBean(reverseOrderLineDTO));
    }

    return list;
  }

  /**
   * Builds a ReverseOrder from the same query fields that queryToDO copies, plus the start and end
   * time, which queryToDO does not set.
   */
  @Override
  public ReverseOrder queryToOrder(ReverseOrderQuery reverseOrderQuery) {
    if (reverseOrderQuery == null) {
      return null;
    }

    // Reached only for a non-null query; a null query returned null above rather than an empty
    // ReverseOrder.
    ReverseOrder reverseOrder = new ReverseOrder();

    reverseOrder.setCreatorUserId(reverseOrderQuery.getCreatorUserId());
    reverseOrder.setCreatorUserName(reverseOrderQuery.getCreatorUserName());
    reverseOrder.setModifyUserId(reverseOrderQuery.getModifyUserId());
    reverseOrder.setModifyUserName(reverseOrderQuery.getModifyUserName());
    reverseOrder.setId(reverseOrderQuery.getId());
    reverseOrder.setStatus(reverseOrderQuery.getStatus());
    reverseOrder.setMerchantCode(reverseOrderQuery.getMerchantCode());
    // The JSON fields are rewrapped the same way as in queryToDO.
    JSONObject creator = reverseOrderQuery.getCreator();
    if (creator != null) {
      reverseOrder.setCreator(new JSONObject(creator));
    } else {
      reverseOrder.setCreator(null);
    }
    reverseOrder.setGmtCreate(reverseOrderQuery.getGmtCreate());
    JSONObject modifier = reverseOrderQuery.getModifier();
    if (modifier != null) {
      reverseOrder.setModifier(new JSONObject(modifier));
    } else {
      reverseOrder.setModifier(null);
    }
    reverseOrder.setGmtModified(reverseOrderQuery.getGmtModified());
    reverseOrder.setAppId(reverseOrderQuery.getAppId());
    JSONObject extInfo = reverseOrderQuery.getExtInfo();
    if (extInfo != null) {
      reverseOrder.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrder.setExtInfo(null);
    }
    // The lookup keys match queryToDO one for one, so switching between the two mappings changes
    // only the time bounds.
    reverseOrder.setReverseOrderNo(reverseOrderQuery.getReverseOrderNo());
    reverseOrder.setOrderNo(reverseOrderQuery.getOrderNo());
    reverseOrder.setTradeType(reverseOrderQuery.getTradeType());
    reverseOrder.setTradeStatus(reverseOrderQuery.getTradeStatus());
    reverseOrder.setSellerId(reverseOrderQuery.getSellerId());
    reverseOrder.setBuyerId(reverseOrderQuery.getBuyerId());
    reverseOrder.setShopCode(reverseOrderQuery.getShopCode());
    reverseOrder.setReverseOrderSource(reverseOrderQuery.getReverseOrderSource());
    reverseOrder.setReverseType(reverseOrderQuery.getReverseType());
    reverseOrder.setMemberCardId(reverseOrderQuery.getMemberCardId());
    reverseOrder.setOrderIdOut(reverseOrderQuery.getOrderIdOut());
    reverseOrder.setSaleType(reverseOrderQuery.getSaleType());
    // The time bounds are copied as given, so their order and any null value are exactly what the
    // query holds.
    reverseOrder.setStartTime(reverseOrderQuery.getStartTime());
    reverseOrder.setEndTime(reverseOrderQuery.getEndTime());
    return reverseOrder;
  }

  /**
   * Converts one line bean to its DTO form. It copies the shared audit and JSON fields plus the
   * reverse order number and twenty item, quantity, price, amount, discount and status fields.
   * reverseOrderLineDTOToReverseOrderLineBean reads back the same set.
   */
  protected ReverseOrderLineDTO reverseOrderLineBeanToReverseOrderLineDTO(ReverseOrderLineBean reverseOrderLineBean) {
    if (reverseOrderLineBean == null) {
      return null;
    }

    ReverseOrderLineDTO reverseOrderLineDTO = new ReverseOrderLineDTO();

    reverseOrderLineDTO.setCreatorUserId(reverseOrderLineBean.getCreatorUserId());
    reverseOrderLineDTO.setCreatorUserName(reverseOrderLineBean.getCreatorUserName());
    reverseOrderLineDTO.setModifyUserId(reverseOrderLineBean.getModifyUserId());
    reverseOrderLineDTO.setModifyUserName(reverseOrderLineBean.getModifyUserName());
    reverseOrderLineDTO.setId(reverseOrderLineBean.getId());
    reverseOrderLineDTO.setStatus(reverseOrderLineBean.getStatus());
    reverseOrderLineDTO.setMerchantCode(reverseOrderLineBean.getMerchantCode());
    // Creator, modifier and extInfo follow the same present-or-null rewrapping as the order-level
    // mappings.
    JSONObject creator = reverseOrderLineBean.getCreator();
    if (creator != null) {
      reverseOrderLineDTO.setCreator(new JSONObject(creator));
    } else {
      reverseOrderLineDTO.setCreator(null);
    }
    reverseOrderLineDTO.setGmtCreate(reverseOrderLineBean.getGmtCreate());
    JSONObject modifier = reverseOrderLineBean.getModifier();
    if (modifier != null) {
      reverseOrderLineDTO.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderLineDTO.setModifier(null);
    }
    reverseOrderLineDTO.setGmtModified(reverseOrderLineBean.getGmtModified());
    reverseOrderLineDTO.setAppId(reverseOrderLineBean.getAppId());
    JSONObject extInfo = reverseOrderLineBean.getExtInfo();
    if (extInfo != null) {
      reverseOrderLineDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderLineDTO.setExtInfo(null);
    }
    // Quantities, prices, amounts and discounts are copied without arithmetic. A line's amount is
    // whatever the bean held, not something recomputed from price and quantity.
    reverseOrderLineDTO.setReverseOrderNo(reverseOrderLineBean.getReverseOrderNo());
    reverseOrderLineDTO.setSkuQuantity(reverseOrderLineBean.getSkuQuantity());
    reverseOrderLineDTO.setSkuPrice(reverseOrderLineBean.getSkuPrice());
    reverseOrderLineDTO.setActualPrice(reverseOrderLineBean.getActualPrice());
    reverseOrderLineDTO.setAmount(reverseOrderLineBean.getAmount());
    reverseOrderLineDTO.setActualAmount(reverseOrderLineBean.getActualAmount());
    reverseOrderLineDTO.setItemName(reverseOrderLineBean.getItemName());
    reverseOrderLineDTO.setItemId(reverseOrderLineBean.getItemId());
    reverseOrderLineDTO.setSellerId(reverseOrderLineBean.getSellerId());
    reverseOrderLineDTO.setBuyerId(reverseOrderLineBean.getBuyerId());
    reverseOrderLineDTO.setPayTicket(reverseOrderLineBean.getPayTicket());
    reverseOrderLineDTO.setTotalPayTicket(reverseOrderLineBean.getTotalPayTicket());
    reverseOrderLineDTO.setPackingUnit(reverseOrderLineBean.getPackingUnit());
    reverseOrderLineDTO.setSkuUnitQuantity(reverseOrderLineBean.getSkuUnitQuantity());
    reverseOrderLineDTO.setTotalDiscountAmt(reverseOrderLineBean.getTotalDiscountAmt());
    reverseOrderLineDTO.setDiscount(reverseOrderLineBean.getDiscount());
    reverseOrderLineDTO.setItemType(reverseOrderLineBean.getItemType());
    reverseOrderLineDTO.setRefundStatus(reverseOrderLineBean.getRefundStatus());
    reverseOrderLineDTO.setOrderLineId(reverseOrderLineBean.getOrderLineId());
    reverseOrderLineDTO.setSkuCode(reverseOrderLineBean.getSkuCode());
    // unitId is the last line field. No line-level enum name is resolved, unlike the order-level
    // names in doToDTO.
    reverseOrderLineDTO.setUnitId(reverseOrderLineBean.getUnitId());

    return reverseOrderLineDTO;
  }

  /**
   * Maps a bean list for boToDTO with reverseOrderLineBeanToReverseOrderLineDTO. A null list gives
   * null, an empty list gives an empty list, and a null element gives a null entry; order is kept.
   */
  protected List<ReverseOrderLineDTO> reverseOrderLineBeanListToReverseOrderLineDTOList(List<ReverseOrderLineBean> reverseOrderLineBeanList) {
    if (reverseOrderLineBeanList == null) {
      return null;
    }

    // The list is presized to the source size, so it holds exactly one DTO per bean.
    List<ReverseOrderLineDTO> list = new ArrayList<>(reverseOrderLineBeanList.size());
    for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeanList) {
      list.add(reverseOrderLineBeanToReverseOrderLineDTO(reverseOrderLineBean));
    }

    return list;
  }

  /**
   * Reverse of reverseOrderLineBeanToReverseOrderLineDTO. It reads the same fields in a different
   * setter order, so a line keeps every field over a bean → DTO → bean round trip.
   */
  protected ReverseOrderLineBean reverseOrderLineDTOToReverseOrderLineBean(ReverseOrderLineDTO reverseOrderLineDTO) {
    if (reverseOrderLineDTO == null) {
      return null;
    }

    ReverseOrderLineBean reverseOrderLineBean = new ReverseOrderLineBean();

    reverseOrderLineBean.setCreatorUserId(reverseOrderLineDTO.getCreatorUserId());
    reverseOrderLineBean.setCreatorUserName(reverseOrderLineDTO.getCreatorUserName());
    reverseOrderLineBean.setModifyUserId(reverseOrderLineDTO.getModifyUserId());
    reverseOrderLineBean.setModifyUserName(reverseOrderLineDTO.getModifyUserName());
    reverseOrderLineBean.setId(reverseOrderLineDTO.getId());
    reverseOrderLineBean.setStatus(reverseOrderLineDTO.getStatus());
    reverseOrderLineBean.setMerchantCode(reverseOrderLineDTO.getMerchantCode());
    // JSON fields become new JSONObject instances when present and explicit nulls otherwise, the
    // same as the other direction.
    JSONObject creator = reverseOrderLineDTO.getCreator();
    if (creator != null) {
      reverseOrderLineBean.setCreator(new JSONObject(creator));
    } else {
      reverseOrderLineBean.setCreator(null);
    }
    reverseOrderLineBean.setGmtCreate(reverseOrderLineDTO.getGmtCreate());
    JSONObject modifier = reverseOrderLineDTO.getModifier();
    if (modifier != null) {
      reverseOrderLineBean.setModifier(new JSONObject(modifier));
    } else {
      reverseOrderLineBean.setModifier(null);
    }
    reverseOrderLineBean.setGmtModified(reverseOrderLineDTO.getGmtModified());
    reverseOrderLineBean.setAppId(reverseOrderLineDTO.getAppId());
    JSONObject extInfo = reverseOrderLineDTO.getExtInfo();
    if (extInfo != null) {
      reverseOrderLineBean.setExtInfo(new JSONObject(extInfo));
    } else {
      reverseOrderLineBean.setExtInfo(null);
    }
    // Line fields from the reverse order number onward are copied as-is, with no unit, price or
    // discount conversion.
    reverseOrderLineBean.setReverseOrderNo(reverseOrderLineDTO.getReverseOrderNo());
    reverseOrderLineBean.setOrderLineId(reverseOrderLineDTO.getOrderLineId());
    reverseOrderLineBean.setItemId(reverseOrderLineDTO.getItemId());
    reverseOrderLineBean.setSkuQuantity(reverseOrderLineDTO.getSkuQuantity());
    reverseOrderLineBean.setSellerId(reverseOrderLineDTO.getSellerId());
    reverseOrderLineBean.setBuyerId(reverseOrderLineDTO.getBuyerId());
    reverseOrderLineBean.setSkuPrice(reverseOrderLineDTO.getSkuPrice());
    reverseOrderLineBean.setAmount(reverseOrderLineDTO.getAmount());
    reverseOrderLineBean.setActualPrice(reverseOrderLineDTO.getActualPrice());
    reverseOrderLineBean.setActualAmount(reverseOrderLineDTO.getActualAmount());
    reverseOrderLineBean.setPayTicket(reverseOrderLineDTO.getPayTicket());
    reverseOrderLineBean.setTotalPayTicket(reverseOrderLineDTO.getTotalPayTicket());
    reverseOrderLineBean.setPackingUnit(reverseOrderLineDTO.getPackingUnit());
    reverseOrderLineBean.setSkuUnitQuantity(reverseOrderLineDTO.getSkuUnitQuantity());
    reverseOrderLineBean.setRefundStatus(reverseOrderLineDTO.getRefundStatus());
    reverseOrderLineBean.setItemName(reverseOrderLineDTO.getItemName());
    reverseOrderLineBean.setUnitId(reverseOrderLineDTO.getUnitId());
    reverseOrderLineBean.setTotalDiscountAmt(reverseOrderLineDTO.getTotalDiscountAmt());
    reverseOrderLineBean.setDiscount(reverseOrderLineDTO.getDiscount());
    reverseOrderLineBean.setItemType(reverseOrderLineDTO.getItemType());
    // skuCode completes the field set that matches reverseOrderLineBeanToReverseOrderLineDTO,
    // which keeps the two line mappings symmetric.
    reverseOrderLineBean.setSkuCode(reverseOrderLineDTO.getSkuCode());
    return reverseOrderLineBean;
  }
}
