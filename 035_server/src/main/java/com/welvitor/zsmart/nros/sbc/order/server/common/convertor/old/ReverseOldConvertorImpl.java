/*
 * Converts reverse-order data between the shapes used at each layer: request params, queries,
 * domain BOs, DAO-layer DOs, outward DTOs, and legacy EC and POS params. Inbound data reaches a
 * ReverseOrderBO through paramToBO, dtoToBO, ecParamToBO or syncParamToBO; boToDO turns a BO into
 * a ReverseOrderDO, queries become DOs or ReverseOrder objects, and doToDTO or boToDTO build DTOs.
 * Line items move between ReverseOrderLineDTO and ReverseOrderLineBean through protected helpers
 * that the list methods call per element. Nothing is shared between calls, so call order does not
 * matter; each method builds a fresh target and returns null for a null source.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcRefundGoodsAndStatusParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcReverseOrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosRefundStatusParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderLineSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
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
 * Every mapping is a hand-written list of setter calls, with nothing copied by reflection. A field
 * added to any of these model types is therefore carried only by the methods that are edited to
 * set it. Any target field a method does not set stays at the target type's default.
 */
public class ReverseOldConvertorImpl implements ReverseOldConvertor {

    /**
     * Builds a domain BO from a ReverseOrderParam. It carries identity, the creator and modifier
     * stamps, the three JSON blobs, order numbers, trade type and status, parties, shop codes,
     * amounts, reverse type, description and operatorId. It leaves these unset: the audit-review
     * fields, paymentTime, goodsStatus, refundStatus, memberCardId, channelId, orderIdOut,
     * saleType, reverseOrderIdOut, shipmentFee, orderActualAmount, auditCause, refundType, the
     * line list and trtPosPaySerialId. Anything needed there must be filled in after this call.
     */
    @Override
    public ReverseOrderBO paramToBO(ReverseOrderParam reverseOrderParam) {
        if (reverseOrderParam == null) {
            return null;
        }

        ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

        reverseOrderBO.setCreatorUserId(reverseOrderParam.getCreatorUserId());
        reverseOrderBO.setCreatorUserName(reverseOrderParam.getCreatorUserName());
        reverseOrderBO.setModifyUserId(reverseOrderParam.getModifyUserId());
        reverseOrderBO.setModifyUserName(reverseOrderParam.getModifyUserName());
        reverseOrderBO.setId(reverseOrderParam.getId());
        reverseOrderBO.setStatus(reverseOrderParam.getStatus());
        reverseOrderBO.setMerchantCode(reverseOrderParam.getMerchantCode());
        // The JSON blobs follow one pattern throughout the class. A null source leaves the target
        // field null. A non-null source gives the target its own JSONObject instance built from
        // the source, rather than the source's own object reference. The creator, modifier and
        // extInfo fields are handled this way in every method that maps them.
        JSONObject creator = reverseOrderParam.getCreator();
        if (creator != null) {
            reverseOrderBO.setCreator(new JSONObject(creator));
        } else {
            reverseOrderBO.setCreator(null);
        }
        reverseOrderBO.setGmtCreate(reverseOrderParam.getGmtCreate());
        JSONObject modifier = reverseOrderParam.getModifier();
        if (modifier != null) {
            reverseOrderBO.setModifier(new JSONObject(modifier));
        } else {
            reverseOrderBO.setModifier(null);
        }
        reverseOrderBO.setGmtModified(reverseOrderParam.getGmtModified());
        reverseOrderBO.setAppId(reverseOrderParam.getAppId());
        JSONObject extInfo = reverseOrderParam.getExtInfo();
        if (extInfo != null) {
            reverseOrderBO.setExtInfo(new JSONObject(extInfo));
        } else {
            reverseOrderBO.setExtInfo(null);
        }
        reverseOrderBO.setReverseOrderNo(reverseOrderParam.getReverseOrderNo());
        reverseOrderBO.setOrderNo(reverseOrderParam.getOrderNo());
        reverseOrderBO.setTradeType(reverseOrderParam.getTradeType());
        reverseOrderBO.setTradeStatus(reverseOrderParam.getTradeStatus());
        reverseOrderBO.setPaymentNo(reverseOrderParam.getPaymentNo());
        reverseOrderBO.setShipmentNo(reverseOrderParam.getShipmentNo());
        reverseOrderBO.setApplyTime(reverseOrderParam.getApplyTime());
        reverseOrderBO.setReverseCause(reverseOrderParam.getReverseCause());
        reverseOrderBO.setSellerId(reverseOrderParam.getSellerId());
        reverseOrderBO.setBuyerId(reverseOrderParam.getBuyerId());
        reverseOrderBO.setShopCode(reverseOrderParam.getShopCode());
        reverseOrderBO.setReverseOrderSource(reverseOrderParam.getReverseOrderSource());
        reverseOrderBO.setAmount(reverseOrderParam.getAmount());
        reverseOrderBO.setActualAmount(reverseOrderParam.getActualAmount());
        reverseOrderBO.setPayTicket(reverseOrderParam.getPayTicket());
        reverseOrderBO.setReverseType(reverseOrderParam.getReverseType());
        reverseOrderBO.setBuyerShopCode(reverseOrderParam.getBuyerShopCode());
        reverseOrderBO.setDescription(reverseOrderParam.getDescription());
        reverseOrderBO.setOperatorId(reverseOrderParam.getOperatorId());
        return reverseOrderBO;
    }

    /**
     * Produces the DO written at the DAO layer and is the broadest BO-side mapping here. It
     * carries the audit-review fields, goods and refund status, channel, member card, external
     * order ids, sale type, shipment fee, orderActualAmount, auditCause and refundType. The
     * shipment fee is passed through with no conversion. The DO built here holds no line list,
     * operatorId or trtPosPaySerialId.
     */
    @Override
    public ReverseOrderDO boToDO(ReverseOrderBO reverseOrderBO) {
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
        // paramToBO never sets the audit-review fields. A BO that came straight from a
        // ReverseOrderParam therefore reaches the DO with these fields unset.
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
        reverseOrderDO.setGoodsStatus(reverseOrderBO.getGoodsStatus());
        reverseOrderDO.setRefundStatus(reverseOrderBO.getRefundStatus());
        reverseOrderDO.setMemberCardId(reverseOrderBO.getMemberCardId());
        reverseOrderDO.setChannelId(reverseOrderBO.getChannelId());
        reverseOrderDO.setOrderIdOut(reverseOrderBO.getOrderIdOut());
        reverseOrderDO.setSaleType(reverseOrderBO.getSaleType());
        reverseOrderDO.setReverseOrderIdOut(reverseOrderBO.getReverseOrderIdOut());
        reverseOrderDO.setShipmentFee(reverseOrderBO.getShipmentFee());
        reverseOrderDO.setDescription(reverseOrderBO.getDescription());
        reverseOrderDO.setOrderActualAmount(reverseOrderBO.getOrderActualAmount());
        reverseOrderDO.setAuditCause(reverseOrderBO.getAuditCause());
        reverseOrderDO.setRefundType(reverseOrderBO.getRefundType());
        return reverseOrderDO;
    }

    /**
     * Turns search criteria into a DO. It carries identity, the audit stamps and JSON blobs, the
     * order numbers, trade type and status, parties, shop, source, reverse type, member card,
     * external order id and sale type. Amounts, payment data and the audit-review fields stay
     * unset. The query's start and end times are not carried here; queryToOrder is the variant
     * that maps them.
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
     * Converts a list of DOs one element at a time through doToDTO. A null list returns null, and
     * an empty list returns an empty list. Order and size are preserved, and a null element
     * becomes a null entry. The preconditions of doToDTO apply to every element, so a single
     * element that breaks them aborts the whole conversion.
     */
    @Override
    public List<ReverseOrderDTO> doListToDTO(List<ReverseOrderDO> reverseOrderDOList) {
        if (reverseOrderDOList == null) {
            return null;
        }

        // The list is sized to the input up front. Slot i always holds the conversion of input
        // element i.
        List<ReverseOrderDTO> list = new ArrayList<ReverseOrderDTO>(reverseOrderDOList.size());
        for (ReverseOrderDO reverseOrderDO : reverseOrderDOList) {
            list.add(doToDTO(reverseOrderDO));
        }

        return list;
    }

    /**
     * Turns a stored row into an outward DTO and fills in the display names from the enums. The
     * reverse type, trade status, sale type and reverse order source are unboxed with intValue().
     * A row with any of these null therefore throws NullPointerException before the DTO is
     * returned. This mapping leaves the line list, operatorId and trtPosPaySerialId unset.
     */
    @Override
    public ReverseOrderDTO doToDTO(ReverseOrderDO reverseOrderDO) {
        if (reverseOrderDO == null) {
            return null;
        }

        ReverseOrderDTO reverseOrderDTO = new ReverseOrderDTO();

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
        // The fee is narrowed with longValue(), which drops any fractional part; for example,
        // 12.75 becomes 12. The null check is needed because calling longValue() on null would
        // throw, and it leaves the DTO's fee unset instead.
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
        reverseOrderDTO.setRefundType(reverseOrderDO.getRefundType());
        // Each code is unboxed and boxed again as an Integer before the enum lookup. The name
        // returned for an unknown code is decided by the enum's getName, not by this class.
        reverseOrderDTO.setReverseTypeName(ReverseTypeEnum.getName(Integer.valueOf(reverseOrderDO.getReverseType().intValue())));
        reverseOrderDTO.setTradeStatusName(TradeStatusEnum.getName(Integer.valueOf(reverseOrderDO.getTradeStatus().intValue())));
        // The trade type goes to getName unchanged, with no unboxing. A null trade type therefore
        // does not fail at this line.
        reverseOrderDTO.setTradeTypeName(TradeTypeEnum.getName(reverseOrderDO.getTradeType()));
        reverseOrderDTO.setSaleTypeName(SaleTypeEnum.getName(Integer.valueOf(reverseOrderDO.getSaleType().intValue())));
        reverseOrderDTO.setReverseOrderSourceName(OrderSourceEnum.getName(Integer.valueOf(reverseOrderDO.getReverseOrderSource().intValue())));
        return reverseOrderDTO;
    }

    /**
     * Builds a DTO directly from a BO without going through a DO. Unlike doToDTO, it carries the
     * line list, operatorId and trtPosPaySerialId. It sets none of the reverseTypeName,
     * tradeStatusName, tradeTypeName, saleTypeName or reverseOrderSourceName fields, so no enum
     * lookup happens and a null code is harmless here.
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
        reverseOrderDTO.setId(reverseOrderBO.getId());
        reverseOrderDTO.setReverseType(reverseOrderBO.getReverseType());
        reverseOrderDTO.setTradeType(reverseOrderBO.getTradeType());
        reverseOrderDTO.setReverseOrderNo(reverseOrderBO.getReverseOrderNo());
        reverseOrderDTO.setOrderNo(reverseOrderBO.getOrderNo());
        reverseOrderDTO.setAmount(reverseOrderBO.getAmount());
        reverseOrderDTO.setActualAmount(reverseOrderBO.getActualAmount());
        // The lines are converted one by one through the protected bean-to-DTO helper. A null list
        // stays null, and order is preserved.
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

        reverseOrderDTO.setOperatorId(reverseOrderBO.getOperatorId());
        reverseOrderDTO.setBuyerShopCode(reverseOrderBO.getBuyerShopCode());
        reverseOrderDTO.setAppId(reverseOrderBO.getAppId());
        reverseOrderDTO.setRefundStatus(reverseOrderBO.getRefundStatus());
        reverseOrderDTO.setOrderIdOut(reverseOrderBO.getOrderIdOut());
        reverseOrderDTO.setSaleType(reverseOrderBO.getSaleType());
        // The same truncation applies as in doToDTO. Combined with dtoToBO, a BO fee of 12.75
        // becomes 12 in the DTO and comes back as BigDecimal 12. A BO-to-DTO-to-BO round trip
        // therefore loses the fraction.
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
        reverseOrderDTO.setTrtPosPaySerialId(reverseOrderBO.getTrtPosPaySerialId());
        return reverseOrderDTO;
    }

    /**
     * Rebuilds a BO from an inbound DTO, mirroring boToDTO. It carries the audit-review fields,
     * statuses, channel, external ids, shipment fee, the line list, operatorId and
     * trtPosPaySerialId. It never reads the DTO's display-name fields, so only the numeric codes
     * decide the BO's classification. goodsStatus is not set.
     */
    @Override
    public ReverseOrderBO dtoToBO(ReverseOrderDTO reverseOrderDTO) {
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
        reverseOrderBO.setRefundStatus(reverseOrderDTO.getRefundStatus());
        reverseOrderBO.setMemberCardId(reverseOrderDTO.getMemberCardId());
        reverseOrderBO.setChannelId(reverseOrderDTO.getChannelId());
        reverseOrderBO.setOrderIdOut(reverseOrderDTO.getOrderIdOut());
        reverseOrderBO.setSaleType(reverseOrderDTO.getSaleType());
        reverseOrderBO.setReverseOrderIdOut(reverseOrderDTO.getReverseOrderIdOut());
        // BigDecimal.valueOf(long) yields a scale-zero value, so a fee of 12 becomes BigDecimal 12
        // with no decimals. A null fee leaves the BO's fee unset.
        if (reverseOrderDTO.getShipmentFee() != null) {
            reverseOrderBO.setShipmentFee(BigDecimal.valueOf(reverseOrderDTO.getShipmentFee().longValue()));
        }
        reverseOrderBO.setDescription(reverseOrderDTO.getDescription());
        reverseOrderBO.setOrderActualAmount(reverseOrderDTO.getOrderActualAmount());
        reverseOrderBO.setAuditCause(reverseOrderDTO.getAuditCause());
        reverseOrderBO.setRefundType(reverseOrderDTO.getRefundType());
        // The lines go through dtoListToBoList and so through the protected DTO-to-bean helper.
        // The resulting beans carry the same line fields the DTOs held.
        reverseOrderBO.setReverseOrderLineList(dtoListToBoList(reverseOrderDTO.getReverseOrderLineList()));
        reverseOrderBO.setOperatorId(reverseOrderDTO.getOperatorId());
        reverseOrderBO.setTrtPosPaySerialId(reverseOrderDTO.getTrtPosPaySerialId());
        return reverseOrderBO;
    }

    /**
     * The public list form of the DTO-to-bean line conversion. A null list gives null, and an
     * empty list gives an empty list. Order and size are preserved, and each null element becomes
     * a null entry.
     */
    @Override
    public List<ReverseOrderLineBean> dtoListToBoList(List<ReverseOrderLineDTO> reverseOrderLineDTOList) {
        if (reverseOrderLineDTOList == null) {
            return null;
        }

        List<ReverseOrderLineBean> list = new ArrayList<ReverseOrderLineBean>(reverseOrderLineDTOList.size());
        for (ReverseOrderLineDTO reverseOrderLineDTO : reverseOrderLineDTOList) {
            list.add(reverseOrderLineDTOToReverseOrderLineBean(reverseOrderLineDTO));
        }

        return list;
    }

    /**
     * Maps the same criteria as queryToDO onto a ReverseOrder and also adds startTime and endTime.
     * It is the only method here that carries a time range. When a criterion is added to the
     * query, queryToDO and this method both need the new setter if the two are to stay equal.
     */
    @Override
    public ReverseOrder queryToOrder(ReverseOrderQuery reverseOrderQuery) {
        if (reverseOrderQuery == null) {
            return null;
        }

        ReverseOrder reverseOrder = new ReverseOrder();

        reverseOrder.setCreatorUserId(reverseOrderQuery.getCreatorUserId());
        reverseOrder.setCreatorUserName(reverseOrderQuery.getCreatorUserName());
        reverseOrder.setModifyUserId(reverseOrderQuery.getModifyUserId());
        reverseOrder.setModifyUserName(reverseOrderQuery.getModifyUserName());
        reverseOrder.setId(reverseOrderQuery.getId());
        reverseOrder.setStatus(reverseOrderQuery.getStatus());
        reverseOrder.setMerchantCode(reverseOrderQuery.getMerchantCode());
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

        // Both bounds are copied as given. Nothing here checks that the start precedes the end,
        // and either bound may be null.
        reverseOrder.setStartTime(reverseOrderQuery.getStartTime());
        reverseOrder.setEndTime(reverseOrderQuery.getEndTime());
        return reverseOrder;
    }

    @Override
    public ReverseOrderBO refundCloseParamToBO(RefundCloseParam refundCloseParam) {
        if (refundCloseParam == null) {
            return null;
        }

        ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

        // The refund number is the EC refund number, kept as reverseOrderIdOut. Only that field is
        // set; every other field stays at its default.
        reverseOrderBO.setReverseOrderIdOut(refundCloseParam.getRefundNumber());

        return reverseOrderBO;
    }

    /**
     * Maps the legacy EC param onto a BO using six fields: reverseOrderNo, tradeType, applyTime,
     * amount, refundStatus and channelId. boToEcParam maps the same six fields back. For example,
     * reverseOrderNo "20001" with channel 7 becomes 20001L and "7" here, and boToEcParam returns
     * "20001" and 7L.
     */
    @Override
    public ReverseOrderBO ecParamToBO(EcReverseOrderOldParam ecReverseOrderOldParam){
        if (ecReverseOrderOldParam == null) {
            return null;
        }

        ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

        if (ecReverseOrderOldParam.getReverseOrderNo() != null) {
            // The reverse order number is parsed strictly: any non-digit text throws NumberFormatException, while null leaves the field unset.
            reverseOrderBO.setReverseOrderNo(Long.parseLong(ecReverseOrderOldParam.getReverseOrderNo()));
        }
        reverseOrderBO.setTradeType(ecReverseOrderOldParam.getTradeType());
        reverseOrderBO.setApplyTime(ecReverseOrderOldParam.getApplyTime());
        reverseOrderBO.setAmount(ecReverseOrderOldParam.getAmount());
        reverseOrderBO.setRefundStatus(ecReverseOrderOldParam.getRefundStatus());
        // The EC param holds the channel as a number, while the BO holds it as text, so 7 becomes
        // "7". The null check matters because String.valueOf on a null object returns the text
        // "null", which would then be stored as a channel id.
        if (ecReverseOrderOldParam.getChannelId() != null) {
            reverseOrderBO.setChannelId(String.valueOf(ecReverseOrderOldParam.getChannelId()));
        }

        return reverseOrderBO;
    }

    /**
     * Builds a line bean from a legacy sync line using only itemId, skuQuantity, amount, itemName
     * and skuCode. The bean gets no reverseOrderNo, orderLineId, prices or audit stamps, so this
     * method does not tie it to any reverse order.
     */
    @Override
    public ReverseOrderLineBean syncLineParamToBO(ReverseOrderLineSyncOldParam reverseOrderLineSyncOldParam) {
        if (reverseOrderLineSyncOldParam == null) {
            return null;
        }

        ReverseOrderLineBean reverseOrderLineBean = new ReverseOrderLineBean();

        // The item id arrives as text and is parsed to a long, so "1024" becomes 1024L. Text with
        // non-digits, or a value beyond the long range, throws NumberFormatException. A null id
        // leaves the field unset.
        if (reverseOrderLineSyncOldParam.getItemId() != null) {
            reverseOrderLineBean.setItemId(Long.parseLong(reverseOrderLineSyncOldParam.getItemId()));
        }
        // The quantity passes through intValue() and then BigDecimal.valueOf(long), so a count of
        // 3 becomes BigDecimal 3 with scale zero. A null quantity leaves the field unset.
        if (reverseOrderLineSyncOldParam.getSkuQuantity() != null) {
            reverseOrderLineBean.setSkuQuantity(BigDecimal.valueOf(reverseOrderLineSyncOldParam.getSkuQuantity().intValue()));
        }
        reverseOrderLineBean.setAmount(reverseOrderLineSyncOldParam.getAmount());
        reverseOrderLineBean.setItemName(reverseOrderLineSyncOldParam.getItemName());
        reverseOrderLineBean.setSkuCode(reverseOrderLineSyncOldParam.getSkuCode());

        return reverseOrderLineBean;
    }
    /**
     * Maps a legacy sync param onto a BO. It carries the audit stamps and JSON blobs, applyTime,
     * reverseCause, source, the amounts, reverse type, refund status, channel, external order ids,
     * description and trtPosPaySerialId. It sets no reverseOrderNo, orderNo, tradeType,
     * tradeStatus or lines. Sync lines are converted separately through syncLineParamToBO.
     */
    @Override
    public ReverseOrderBO syncParamToBO(ReverseOrderSyncOldParam reverseOrderSyncOldParam) {
        if (reverseOrderSyncOldParam == null) {
            return null;
        }

        ReverseOrderBO reverseOrderBO = new ReverseOrderBO();

        reverseOrderBO.setCreatorUserId(reverseOrderSyncOldParam.getCreatorUserId());
        reverseOrderBO.setCreatorUserName(reverseOrderSyncOldParam.getCreatorUserName());
        reverseOrderBO.setModifyUserId(reverseOrderSyncOldParam.getModifyUserId());
        reverseOrderBO.setModifyUserName(reverseOrderSyncOldParam.getModifyUserName());
        reverseOrderBO.setId(reverseOrderSyncOldParam.getId());
        reverseOrderBO.setStatus(reverseOrderSyncOldParam.getStatus());
        reverseOrderBO.setMerchantCode(reverseOrderSyncOldParam.getMerchantCode());
        JSONObject creator = reverseOrderSyncOldParam.getCreator();
        if (creator != null) {
            reverseOrderBO.setCreator(new JSONObject(creator));
        } else {
            reverseOrderBO.setCreator(null);
        }
        reverseOrderBO.setGmtCreate(reverseOrderSyncOldParam.getGmtCreate());
        JSONObject modifier = reverseOrderSyncOldParam.getModifier();
        if (modifier != null) {
            reverseOrderBO.setModifier(new JSONObject(modifier));
        } else {
            reverseOrderBO.setModifier(null);
        }
        reverseOrderBO.setGmtModified(reverseOrderSyncOldParam.getGmtModified());
        reverseOrderBO.setAppId(reverseOrderSyncOldParam.getAppId());
        JSONObject extInfo = reverseOrderSyncOldParam.getExtInfo();
        if (extInfo != null) {
            reverseOrderBO.setExtInfo(new JSONObject(extInfo));
        } else {
            reverseOrderBO.setExtInfo(null);
        }
        reverseOrderBO.setApplyTime(reverseOrderSyncOldParam.getApplyTime());
        reverseOrderBO.setReverseCause(reverseOrderSyncOldParam.getReverseCause());
        // The source arrives as text and is parsed to a short, so "2" becomes 2. Non-numeric text,
        // or a value outside -32768..32767, throws NumberFormatException. A null source leaves the
        // field unset.
        if (reverseOrderSyncOldParam.getReverseOrderSource() != null) {
            reverseOrderBO.setReverseOrderSource(Short.parseShort(reverseOrderSyncOldParam.getReverseOrderSource()));
        }
        reverseOrderBO.setAmount(reverseOrderSyncOldParam.getAmount());
        reverseOrderBO.setActualAmount(reverseOrderSyncOldParam.getActualAmount());
        reverseOrderBO.setReverseType(reverseOrderSyncOldParam.getReverseType());
        reverseOrderBO.setRefundStatus(reverseOrderSyncOldParam.getRefundStatus());
        // This follows the same rule as in ecParamToBO: the numeric channel becomes text, and the
        // null check keeps the literal "null" out of the BO.
        if (reverseOrderSyncOldParam.getChannelId() != null) {
            reverseOrderBO.setChannelId(String.valueOf(reverseOrderSyncOldParam.getChannelId()));
        }
        reverseOrderBO.setOrderIdOut(reverseOrderSyncOldParam.getOrderIdOut());
        reverseOrderBO.setReverseOrderIdOut(reverseOrderSyncOldParam.getReverseOrderIdOut());
        reverseOrderBO.setDescription(reverseOrderSyncOldParam.getDescription());
        reverseOrderBO.setTrtPosPaySerialId(reverseOrderSyncOldParam.getTrtPosPaySerialId());
        return reverseOrderBO;
    }

    @Override
    public ReverseOrderDO statusQueryToDO(RefundStatusQuery refundStatusQuery) {
        if (refundStatusQuery == null) {
            return null;
        }

        // The query's field is named reverseOrderNo, but its value lands in reverseOrderIdOut. The
        // DO's own reverseOrderNo stays unset.
        ReverseOrderDO reverseOrderDO = new ReverseOrderDO();

        // Only the EC refund number is mapped (to reverseOrderIdOut), so the resulting DO works as a
        // single-key probe.
        reverseOrderDO.setReverseOrderIdOut(refundStatusQuery.getReverseOrderNo());

        return reverseOrderDO;
    }

    /**
     * The outbound counterpart of ecParamToBO, moving the same six fields from a BO into the
     * legacy EC param. Its number conversions run in the opposite direction: the order number
     * becomes text and the channel becomes a long.
     */
    @Override
    public EcReverseOrderOldParam boToEcParam(ReverseOrderBO reverseOrderBO) {
        if (reverseOrderBO == null) {
            return null;
        }

        EcReverseOrderOldParam ecReverseOrderOldParam = new EcReverseOrderOldParam();

        // The long order number is rendered as decimal text, so 20001L becomes "20001". The null
        // check prevents the text "null".
        if (reverseOrderBO.getReverseOrderNo() != null) {
            ecReverseOrderOldParam.setReverseOrderNo(String.valueOf(reverseOrderBO.getReverseOrderNo()));
        }

        ecReverseOrderOldParam.setTradeType(reverseOrderBO.getTradeType());
        // The BO's channel text is parsed back to a long, so "7" becomes 7L. A channel id
        // containing anything but an optionally signed decimal number throws
        // NumberFormatException. This conversion therefore works only when the BO's channel holds
        // digits.
        if (reverseOrderBO.getChannelId() != null) {
            ecReverseOrderOldParam.setChannelId(Long.parseLong(reverseOrderBO.getChannelId()));
        }
        ecReverseOrderOldParam.setAmount(reverseOrderBO.getAmount());
        ecReverseOrderOldParam.setRefundStatus(reverseOrderBO.getRefundStatus());
        ecReverseOrderOldParam.setApplyTime(reverseOrderBO.getApplyTime());

        return ecReverseOrderOldParam;
    }

    /**
     * Only refundStatus is transferred into the EC status param. No other field of that param is
     * set by this method.
     */
    @Override
    public EcRefundGoodsAndStatusParam boToEcStatusParam(ReverseOrderBO reverseOrderBO) {
        if (reverseOrderBO == null) {
            return null;
        }

        EcRefundGoodsAndStatusParam ecRefundGoodsAndStatusParam = new EcRefundGoodsAndStatusParam();

        ecRefundGoodsAndStatusParam.setRefundStatus(reverseOrderBO.getRefundStatus());

        return ecRefundGoodsAndStatusParam;
    }

    /**
     * Builds the POS status param from the BO's textual status. The status is parsed with
     * Integer.parseInt, so "1" becomes 1. Blank or non-numeric text throws NumberFormatException,
     * and a null status leaves the POS status unset.
     */
    @Override
    public PosRefundStatusParam boToPosTatusParam(ReverseOrderBO reverseOrderBO) {
        if (reverseOrderBO == null) {
            return null;
        }

        PosRefundStatusParam posRefundStatusParam = new PosRefundStatusParam();

        if (reverseOrderBO.getStatus() != null) {
            posRefundStatusParam.setStatus(Integer.parseInt(reverseOrderBO.getStatus()));
        }

        return posRefundStatusParam;
    }

    /**
     * The bean-to-DTO line helper behind boToDTO. It maps the base audit fields, the JSON blobs
     * and the same 21 line fields that reverseOrderLineDTOToReverseOrderLineBean maps in the other
     * direction. A line therefore survives a bean-to-DTO-to-bean round trip for these fields. A
     * new line field has to be added to both helpers to keep that true.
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
        reverseOrderLineDTO.setUnitId(reverseOrderLineBean.getUnitId());

        return reverseOrderLineDTO;
    }

    /**
     * Converts bean lines in order, keeping the size. A null list gives null, and a null element
     * becomes a null entry.
     */
    protected List<ReverseOrderLineDTO> reverseOrderLineBeanListToReverseOrderLineDTOList(List<ReverseOrderLineBean> reverseOrderLineBeanList) {
        if (reverseOrderLineBeanList == null) {
            return null;
        }

        List<ReverseOrderLineDTO> list = new ArrayList<ReverseOrderLineDTO>(reverseOrderLineBeanList.size());
        for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeanList) {
            list.add(reverseOrderLineBeanToReverseOrderLineDTO(reverseOrderLineBean));
        }

        return list;
    }

    /**
     * The DTO-to-bean line helper used by dtoListToBoList. Unlike syncLineParamToBO, it does no
     * parsing or numeric conversion: itemId and skuQuantity pass through with the types they
     * already have. It cannot throw NumberFormatException.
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
        reverseOrderLineBean.setSkuCode(reverseOrderLineDTO.getSkuCode());

        return reverseOrderLineBean;
    }
}
