/*
 * Turns a saved promotion into sync messages for sales channels. sendMsg picks a path by promotion
 * type: single-goods promotions produce one gift message per goods row, and order promotions
 * produce one discount message. Each path reloads the full promotion data from PromotionService
 * before building its message. An enabled promotion yields a fully converted message. Any other
 * state yields only a "forbidden" marker that carries the scheme number. Channel membership
 * decides which topic and tag pairs each message is published to.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.producer;

import com.alibaba.fastjson.JSONArray;
import com.aliyun.openservices.ons.api.Producer;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.PromotionService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ChannelEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionStateEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.UserScopeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.model.PromotionOrderDiscountMQ;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.model.PromotionSingleGiftMQ;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.json.JSONObject;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PromotionProducer {

    private static final Logger log = LoggerFactory.getLogger(PromotionProducer.class);

    /**
     * Single-goods messages use giftTopic and order messages use orderTopic. A CLOUD_POS delivery
     * is tagged with posTag and an OMO delivery with omoTag.
     */
    @Value("${zmq.produce.promotion.activity.gift.topic}")
    private String giftTopic;

    @Value("${zmq.produce.promotion.activity.order.topic}")
    private String orderTopic;

    @Value("${zmq.produce.promotion.activity.omo.tag}")
    private String omoTag;

    @Value("${zmq.produce.promotion.activity.pos.tag}")
    private String posTag;

    @Autowired
    private DefaultZMQProducer producerHandler;

    @Autowired
    private PromotionService promotionService;

    /**
     * A promotion type other than SINGLE or ORDER sends nothing. The method always returns null
     * whichever branch runs.
     */
    public <T> T sendMsg(PromotionDTO promotionDTO) {
        Producer producer = producerHandler.getProducer();

        if (PromotionTypeEnum.SINGLE.getState().equals(promotionDTO.getPromotionType())) {
            sendSingleGiftMQ(promotionDTO, producer);
        } else if (PromotionTypeEnum.ORDER.getState().equals(promotionDTO.getPromotionType())) {
            sendOrderDiscountMQ(promotionDTO, producer);
        }
        return null;
    }

    private void sendOrderDiscountMQ(PromotionDTO promotionDTO, Producer producer) {
        PromotionQuery query = new PromotionQuery();
        query.setId(promotionDTO.getId());
        // The message body is built from this reloaded detail, while the enable check and the
        // channel check still read the caller's promotionDTO. A failure here is outside the try
        // block, so it reaches the caller instead of being logged.
        PromotionDTO promotion = promotionService.detailPromotion(query);
        try {
            PromotionOrderDiscountMQ promotionOrderDiscountMQ;
            if (PromotionStateEnum.ENABLE.getState().equals(promotionDTO.getPromotionState())) {
                promotionOrderDiscountMQ = convertPromotionOrderDiscountMQ(promotion);
            } else {
                // For a promotion that is not enabled, only isForbidden "1" and schemeNo are
                // filled in. Receivers can then switch off the scheme with that same number.
                promotionOrderDiscountMQ = new PromotionOrderDiscountMQ();
                promotionOrderDiscountMQ.setIsForbidden(BigDecimal.ONE.toString());
                promotionOrderDiscountMQ.setSchemeNo(String.valueOf(promotion.getId()));
            }


            // Order discounts go only to the CLOUD_POS channel under orderTopic and posTag. An
            // OMO-only order promotion sends nothing.
            if (promotionDTO.getChannel().contains(ChannelEnum.CLOUD_POS.getState().toString())) {
                JSONObject msgBody = new JSONObject();
                msgBody.put("contentStatus", "");
                msgBody.put("contentType", "PROMOTION_ORDER_DISCOUNT_SYNC");
                msgBody.put("content", "促销订单折扣活动数据同步");
                msgBody.put("data", promotionOrderDiscountMQ);

                NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, orderTopic, posTag);

                producerHandler.sendMessage(producer, msg);
            }
        } catch (Exception e) {
            // Build and send errors are logged and swallowed, so the caller sees no failure.
            log.error("send order discount mq error,message:{},e:{}", e.getMessage(), e);

        }

    }

    private void sendSingleGiftMQ(PromotionDTO promotionDTO, Producer producer) {
        SingleGoodsQuery singleGoodsQuery = new SingleGoodsQuery();
        singleGoodsQuery.setPromotionId(promotionDTO.getId());
        // Only the first page, of up to 999 rows, is read. Goods rows past the 999th get no
        // message.
        singleGoodsQuery.setPageIndex(1);
        singleGoodsQuery.setPageSize(999);
        PageInfo<SingleGoodsDTO> singleGoodsDTOPageInfo = promotionService.pageSingleGoods(singleGoodsQuery);
        List<SingleGoodsDTO> singleGoods = singleGoodsDTOPageInfo.getList();
        if (CollectionUtils.isNotEmpty(singleGoods)) {
            for (SingleGoodsDTO singleGood : singleGoods) {

                SingleGoodsQuery singleGoodsId = new SingleGoodsQuery();
                singleGoodsId.setId(singleGood.getId());
                PromotionSingleGiftMQ promotionSingleGiftMQ;
                // Each goods row becomes its own scheme. The goods detail is fetched only when the
                // promotion is enabled, and that fetch sits outside the try block below.
                if (PromotionStateEnum.ENABLE.getState().equals(promotionDTO.getPromotionState())) {
                    SingleGoodsDetailDTO singleGoodsDetailDTO = promotionService.detailSingleGoods(singleGoodsId);

                    promotionSingleGiftMQ = convertPromotionSingleGiftMQ(promotionDTO, singleGoodsDetailDTO);
                } else {
                    promotionSingleGiftMQ = new PromotionSingleGiftMQ();
                    promotionSingleGiftMQ.setIsForbidden(BigDecimal.ONE.toString());
                    // The disabled marker reuses the "S-" + goods id scheme number from
                    // convertPromotionSingleGiftMQ, so goods id 42 gives "S-42" in both cases.
                    promotionSingleGiftMQ.setSchemeNo("S-" + singleGood.getId());
                }
                // The try block wraps one goods row at a time, so a failed send is logged and the
                // loop moves on to the next row.
                try {
                    if (promotionDTO.getChannel().contains(ChannelEnum.CLOUD_POS.getState().toString())) {
                        JSONObject posMsgBody = getMsgBody(promotionSingleGiftMQ);

                        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(posMsgBody, giftTopic, posTag);

                        producerHandler.sendMessage(producer, msg);

                    }
                    // A promotion on both channels sends two separate messages with the same body,
                    // one under posTag and one under omoTag.
                    if (promotionDTO.getChannel().contains(ChannelEnum.OMO.getState().toString())) {
                        JSONObject omoMsgBody = getMsgBody(promotionSingleGiftMQ);

                        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(omoMsgBody, giftTopic, omoTag);

                        producerHandler.sendMessage(producer, msg);

                    }
                } catch (Exception e) {
                    log.error("send single gift mq error,message:{},e:{}", e.getMessage(), e);

                }
            }
        }
    }

    /**
     * Every promotion-level field is mapped into the order-discount message. The scheme number is
     * the plain promotion id with no prefix.
     */
    private PromotionOrderDiscountMQ convertPromotionOrderDiscountMQ(PromotionDTO promotionDTO) {
        PromotionOrderDiscountMQ promotionOrderDiscountMQ = new PromotionOrderDiscountMQ();
        promotionOrderDiscountMQ.setActiveType(ActiveTypeEnum.ORDER.getState());
        promotionOrderDiscountMQ.setSchemeNo(String.valueOf(promotionDTO.getId()));
        promotionOrderDiscountMQ.setSchemeName(promotionDTO.getName());

        // When all locations are used, an empty store list is sent. Otherwise each store code
        // becomes an object with the single key "subbh".
        if (YesOrNoEnum.YES.getValue().equals(promotionDTO.getUseAllLocations())) {
            promotionOrderDiscountMQ.setSubList(new JSONArray());
        } else {
            JSONArray subList = promotionDTO.getStoreCode().stream()
                    .map(a -> ImmutableMap.of("subbh", a))
                    .collect(Collectors.toCollection(JSONArray::new));
            promotionOrderDiscountMQ.setSubList(subList);
        }

        // For VIP scope, each member-level element must be a fastjson JSONObject. The cast fails
        // for any other type. Each level maps to a group with a fixed defaultDiscount of "100".
        if (UserScopeEnum.VIP.getState().equals(promotionDTO.getUserScope())) {
            JSONArray memberGroupList = promotionDTO.getMemberLevelScope().stream()
                    .map(o -> {
                        com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) o;
                        return ImmutableMap.of("memberGroupNo", object.getString("level"),
                                "defaultDiscount","100");
                    })
                    .collect(Collectors.toCollection(JSONArray::new));
            promotionOrderDiscountMQ.setMemberGroupList(memberGroupList);
        } else {
            promotionOrderDiscountMQ.setMemberGroupList(new JSONArray());
        }

        promotionOrderDiscountMQ.setCategoryList(new JSONArray());
        // Only the first rule condition is read. An empty condition list, or a missing rule or
        // discount, makes this throw, and sendOrderDiscountMQ then logs the error and sends
        // nothing.
        BigDecimal discount = promotionDTO.getRuleDTO().getRuleConditions().get(0).getDiscount().getDiscount();
        // The stored discount is scaled by ten into a percentage string. For example, 8.5 becomes
        // "85.0" and 9 becomes "90".
        String discountPercent = discount.multiply(BigDecimal.TEN).toString();
        promotionOrderDiscountMQ.setDiscount(discountPercent);

        // Goods ranges become items with a fixed goodsDiscount of "100". If the list is empty,
        // goodsList is left unset instead of holding an empty array.
        if (CollectionUtils.isNotEmpty(promotionDTO.getGoodsRangeList())) {
            JSONArray goodsList = promotionDTO.getGoodsRangeList().stream()
                    .map(o -> ImmutableMap.of("goodsNo", o.getRangeCode(),"goodsDiscount","100"))
                    .collect(Collectors.toCollection(JSONArray::new));
            promotionOrderDiscountMQ.setGoodsList(goodsList);
        }

        promotionOrderDiscountMQ.setIsForbidden(BigDecimal.ZERO.toString());

        // Start and end times are each split into a date part, "yyyy-MM-dd", and a time-of-day
        // part, "HH:mm:ss".
        promotionOrderDiscountMQ.setStartDate(DateUtil.dateToStr(promotionDTO.getStartTime(), "yyyy-MM-dd"));
        promotionOrderDiscountMQ.setStartTime(DateUtil.dateToStr(promotionDTO.getStartTime(), "HH:mm:ss"));
        promotionOrderDiscountMQ.setEndDate(DateUtil.dateToStr(promotionDTO.getEndTime(), "yyyy-MM-dd"));
        promotionOrderDiscountMQ.setEndTime(DateUtil.dateToStr(promotionDTO.getEndTime(), "HH:mm:ss"));

        return promotionOrderDiscountMQ;
    }

    /**
     * Promotion-wide data such as dates, scope, stores and remark is combined with one goods row's
     * rule, gift and SKU to build a single-goods gift message.
     */
    private PromotionSingleGiftMQ convertPromotionSingleGiftMQ(PromotionDTO promotionDTO, SingleGoodsDetailDTO singleGoodsDetailDTO) {
        // Only the first rule condition of the goods row is used, and an empty list throws here.
        ConditionDTO conditionDTO = singleGoodsDetailDTO.getRuleDTO().getRuleConditions().get(0);
        List<GiftDTO> giftList = conditionDTO.getGiftList();

        PromotionSingleGiftMQ promotionMQ = new PromotionSingleGiftMQ();
        promotionMQ.setActiveType(ActiveTypeEnum.SINGLE.getState());
        // An amount condition is sent as type "1" with the money value, and a quantity condition
        // as type "0" with the count. Any other condition type leaves both fields unset.
        if (ConditionTypeEnum.AMT.getState().equals(conditionDTO.getConditionType())) {
            promotionMQ.setConditionAmount(String.valueOf(conditionDTO.getAmountOfMoney()));
            promotionMQ.setConditionType(BigDecimal.ONE.toString());
        } else if (ConditionTypeEnum.QUANTITY.getState().equals(conditionDTO.getConditionType())) {
            promotionMQ.setConditionAmount(String.valueOf(conditionDTO.getQuantity()));
            promotionMQ.setConditionType(BigDecimal.ZERO.toString());
        }

        promotionMQ.setStartDate(DateUtil.dateToStr(promotionDTO.getStartTime(), "yyyy-MM-dd"));
        promotionMQ.setStartTime(DateUtil.dateToStr(promotionDTO.getStartTime(), "HH:mm:ss"));
        promotionMQ.setEndDate(DateUtil.dateToStr(promotionDTO.getEndTime(), "yyyy-MM-dd"));
        promotionMQ.setEndTime(DateUtil.dateToStr(promotionDTO.getEndTime(), "HH:mm:ss"));

        // Only the first gift's SKU and quantity are sent. With no gifts, both fields stay unset.
        if (CollectionUtils.isNotEmpty(giftList)) {
            promotionMQ.setGiftList(Arrays.asList(giftList.get(0).getSkuCode()));
            promotionMQ.setGiftNum(String.valueOf(giftList.get(0).getQuantity()));
        }

        // Each message covers exactly one goods SKU, matching the one-message-per-row loop in
        // sendSingleGiftMQ.
        promotionMQ.setGoodsList(Lists.newArrayList(singleGoodsDetailDTO.getSkuCode()));
        promotionMQ.setIsAmountPromotion(BigDecimal.ONE.toString());
        promotionMQ.setIsForbidden(BigDecimal.ZERO.toString());
        promotionMQ.setIsFrequency(BigDecimal.ZERO.toString());

        // The member flag is "1" only for VIP scope. The member list itself is always sent empty.
        if (UserScopeEnum.VIP.getState().equals(promotionDTO.getUserScope())) {
            promotionMQ.setIsMember(BigDecimal.ONE.toString());
        } else {
            promotionMQ.setIsMember(BigDecimal.ZERO.toString());
        }

        promotionMQ.setIsRebate(BigDecimal.ZERO.toString());
        promotionMQ.setIsRetailPrice(BigDecimal.ZERO.toString());

        promotionMQ.setMemberList(new JSONArray());
        promotionMQ.setNotes(promotionDTO.getPromotionRemark());

        promotionMQ.setSchemeName(promotionDTO.getName());
        promotionMQ.setSchemeNo("S-" + singleGoodsDetailDTO.getId());
       // Unlike the order message, store codes are passed through here as they are, without being
       // wrapped in "subbh" objects.
       if(YesOrNoEnum.YES.getValue().equals(promotionDTO.getUseAllLocations())){
           promotionMQ.setSubList(new JSONArray());
       }else {
           promotionMQ.setSubList(promotionDTO.getStoreCode());
       }

        return promotionMQ;
    }

    /**
     * This envelope is shared by both channel sends in sendSingleGiftMQ. The order-discount path
     * builds its own envelope inline, with a different contentType.
     */
    private <T> JSONObject getMsgBody(T data) {
        JSONObject msgBody = new JSONObject();
        msgBody.put("contentStatus", "");
        msgBody.put("contentType", "PROMOTION_SYNC");
        msgBody.put("content", "促销活动数据同步");
        msgBody.put("data", data);
        return msgBody;
    }
}
