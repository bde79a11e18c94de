/*
 * Exposes coupon REST endpoints under /eis/v1/api/coupon that turn external request shapes into
 * CouponService and PmsMemberService calls and map the results back into external DTOs. Sending,
 * locking, consuming and batch lookup pass straight through to the service. The member list
 * endpoint resolves a phone number to a member, narrows the query by channel and coupon type, then
 * joins each instance to its rule condition by rule id. toCouponDetailDTO is the shared mapper for
 * instance views, and getCouponTemplate is the mapper for template views. Each request builds its
 * own SimpleDateFormat and passes it down, because that class is not thread-safe.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.ChannelTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.CouponInstanceStatusEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.CouponStatusEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.ExternalCouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums.GoodsRangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.ChannelDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponDetailDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CardCodeParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponConsumeRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.LockUnlockCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.SendCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponByCodeQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.MemberCouponQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.vo.CouponTemplateVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.vo.SendCouponInstanceVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.CouponService;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.PmsMemberService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 优惠券
 */
@RestController
@RequestMapping("/eis/v1/api/coupon")
@Api(value = "优惠券", tags = "优惠券")
public class CouponController {

    /**
     * Used only by the member list endpoint, to record the exception before it is turned into a
     * 500 response.
     */
    private static final Logger logger = LoggerFactory.getLogger(CouponController.class);

    /**
     * Source of coupon templates, instances, rule conditions, receive records and goods ranges,
     * and the target of the send, lock and consume operations.
     */
    @Autowired
    private CouponService couponService;

    /**
     * Member lookups: by phone to find whose coupons to list, and by member id to attach a phone
     * to a single coupon view.
     */
    @Autowired
    private PmsMemberService pmsMemberService;

    /**
     * Passes only the card code through and returns the service result unchanged, with no local
     * error handling.
     */
    @PostMapping("/template/get")
    @ApiOperation("通过优惠券编码查优惠券批次编码")
    public ResponseResult getCouponCodeByInstanceCode(@RequestBody CardCodeParam cardCodeParam){
        return couponService.getCouponCodeByInstanceCode(cardCodeParam.getCardCode());
    }


    /**
     * Any exception from the service is caught. The freshly created result is then returned with
     * code 500 and the message meaning system exception, because the assignment never happened.
     */
    @PostMapping("/code/add")
    @ApiOperation("发送优惠券")
    public ResponseResult<SendCouponInstanceVO> sendCoupon(@RequestBody SendCouponParam sendCouponParam){
        ResponseResult responseResult = new ResponseResult<>();
        try {
            responseResult = couponService.sendCoupon(sendCouponParam);
        } catch (Exception e) {
            responseResult.error(500, "系统异常");
        }
        return responseResult;
    }

    /**
     * The lock/unlock choice and the target instance both come from the parameter. Exceptions are
     * not caught here.
     */
    @PostMapping("/code/lock")
    @ApiOperation("锁定/解锁优惠券")
    public ResponseResult lockCouponInstance(@RequestBody LockUnlockCouponParam lockUnlockCouponParam){
        return couponService.lockCouponInstance(lockUnlockCouponParam);
    }

    /**
     * Renames the external request fields onto the internal consume parameter.
     */
    @PostMapping("/code/consume")
    @ApiOperation("优惠券核销")
    public ResponseResult consumeCouponInstance(@RequestBody CouponConsumeRequestParam param){
        // Field mapping: cardCode becomes instanceCode, storeId becomes useStoreCode, and orderNum
        // becomes externalOrderNum.
        CouponConsumeParam couponConsumeParam = new CouponConsumeParam();
        couponConsumeParam.setInstanceCode(param.getCardCode());
        couponConsumeParam.setUseStoreCode(param.getStoreId());
        couponConsumeParam.setExternalOrderNum(param.getOrderNum());
        // The fee has no dedicated field on the consume parameter, so it travels in the extInfo
        // JSON under the key "fee".
        JSONObject extInfo = new JSONObject();
        extInfo.put("fee", param.getFee());
        couponConsumeParam.setExtInfo(extInfo);
        return couponService.consumeCouponInstance(couponConsumeParam);
    }



    /**
     * Lists one member's coupon instances, found by phone number, with the rule condition details
     * merged in.
     */
    @PostMapping("/list")
    @ApiOperation("会员优惠券列表查询接口")
    public ResponseResult listCouponInstanceByMemberId(@RequestBody MemberCouponQuery memberCouponQuery) {
        ResponseResult responseResult = new ResponseResult();
        // The code is preset to 500 so that each early validation return reports an error together
        // with its message. success() later replaces it.
        responseResult.setHttpcode(500);
        if (StringUtils.isBlank(memberCouponQuery.getPhone())) {
            responseResult.setHttpmsg("手机号不能为空");
            return responseResult;
        }

        CouponInstanceQuery couponInstanceQuery = new CouponInstanceQuery();

        // The member id used for the query comes from this phone lookup. The caller never supplies
        // it directly.
        ResponseMsg<MemberDTO> responseMsg = pmsMemberService.getByPhone(memberCouponQuery.getPhone());
        if (responseMsg.getData() == null) {
            responseResult.setHttpmsg("该手机号对应的会员不存在");
            return responseResult;
        }
        MemberDTO memberDTO = responseMsg.getData();
        couponInstanceQuery.setMemberId(memberDTO.getId());
        // The status filter is passed through without checking.
        couponInstanceQuery.setStatus(memberCouponQuery.getStatus());

        // The external API accepts one channel, but the internal query takes a list, so it is
        // wrapped in a single-element list.
        if (StringUtils.isNotBlank(memberCouponQuery.getCouponChannel())) {
            List<String> channel = new ArrayList<>();
            channel.add(memberCouponQuery.getCouponChannel());
            couponInstanceQuery.setChannel(channel);
        }

        // With no types requested, the query defaults to reduce, discount and gift coupons.
        if (CollectionUtils.isEmpty(memberCouponQuery.getCouponTypes())) {
            couponInstanceQuery.setCouponTypes(Arrays.asList(CouponTypeEnum.REDUCE.getState(),
                    CouponTypeEnum.DISCOUNT.getState(), CouponTypeEnum.GIFT.getState()));
        } else {
            List<String> coupons = new ArrayList<>();
            for (String couponType : memberCouponQuery.getCouponTypes()) {
                // External type codes are translated to internal states. Codes that translate to
                // blank are dropped, so unknown codes narrow the list rather than fail.
                String couponState = ExternalCouponTypeEnum.convertCouponTypeEnum(couponType);
                if (StringUtils.isNotBlank(couponState)) {
                    coupons.add(couponState);
                }
            }
            couponInstanceQuery.setCouponTypes(coupons);
        }

        // The response is marked successful with an empty list before querying. data is then
        // filled in place through the same reference, so finding nothing still yields success with
        // an empty "data" array.
        Map<String, List<CouponDetailDTO>> dataMap = new HashMap<>();
        List<CouponDetailDTO> data = new ArrayList<>();
        dataMap.put("data", data);
        responseResult.success(dataMap);
        // This formatter is shared by every toCouponDetailDTO call in the loop below.
        SimpleDateFormat sm=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            ResponseMsg<List<CouponInstanceDTO>> listResponseMsg =
                    couponService.listCouponInstanceByMemberId(couponInstanceQuery);

            if (null != listResponseMsg &&
                    !CollectionUtils.isEmpty(listResponseMsg.getData())) {
                // Rule ids are collected in instance order. Several instances may share one rule
                // id.
                List<Long> ruleIds = listResponseMsg.getData().stream()
                        .map(CouponInstanceDTO::getRuleId).collect(Collectors.toList());
                ResponseMsg<List<ConditionDTO>> ruleResponseMsg =
                        couponService.listConditionDetailByRuleList(ruleIds);

                Map<Long, ConditionDTO> ruleMap = new HashMap<>();
                if (null != ruleResponseMsg && CollectionUtils.isNotEmpty(ruleResponseMsg.getData())) {
                    // Collectors.toMap throws IllegalStateException if two returned conditions
                    // share a rule id. The catch below turns that into a 500 response.
                    ruleMap = ruleResponseMsg.getData().stream()
                            .collect(Collectors.toMap(o -> o.getRuleId(), t -> t));
                }
                // Details are built only when conditions were found. Otherwise the empty list set
                // above is returned as success.
                if (ruleResponseMsg != null && !CollectionUtils.isEmpty(ruleResponseMsg.getData())) {
                    for (CouponInstanceDTO couponInstanceDTO : listResponseMsg.getData()) {
                        //组合返回的结果
                        data.add(toCouponDetailDTO(couponInstanceDTO, sm,
                                ruleMap.get(couponInstanceDTO.getRuleId()),
                                memberCouponQuery.getCouponChannel()));
                    }
                    //针对优惠券列表进行排序
                    Collections.sort(data);
                }
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace, then the response is switched to error
            // 500.
            logger.error("优惠券查询异常", e);
            responseResult.error(500, "系统异常");
        }
        return responseResult;
    }



    /**
     * Returns a single coupon instance by its code, plus the phone of the member who owns it.
     */
    @PostMapping("/code/get")
    @ApiOperation("根据code查询会员优惠券")
    public ResponseResult getCouponInstanceByInstanceCode(@RequestBody CouponByCodeQuery couponByCodeQuery) {
        ResponseResult responseResult = new ResponseResult();

        responseResult.setHttpcode(500);
        // A blank code returns the preset 500 with no message.
        if (StringUtils.isBlank(couponByCodeQuery.getCode())) {
            return responseResult;
        }

        ResponseMsg<CouponInstanceDTO> couponResponseMsg =
                couponService.getCouponInstanceByInstanceCode(couponByCodeQuery.getCode());

        // The instance must have a rule with at least one condition. Any gap here yields the bare
        // 500 response.
        if (couponResponseMsg == null || couponResponseMsg.getData() == null
                || couponResponseMsg.getData().getRuleDTO() == null
                || CollectionUtils.isEmpty(couponResponseMsg.getData().getRuleDTO().getRuleConditions())) {
            return responseResult;
        }

        CouponInstanceDTO couponInstanceDTO = couponResponseMsg.getData();
        // Only the first rule condition feeds the mapper. A null channel is passed because this
        // request carries no channel.
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //组合返回的结果
        CouponDetailDTO couponDetailDTO = toCouponDetailDTO(
                couponInstanceDTO,
                sm, couponInstanceDTO.getRuleDTO().getRuleConditions().get(0), null
        );

        // The owner's phone is looked up by the member id on the instance. If that member is not
        // found, the phone is left null rather than failing.
        ResponseMsg<MemberDTO> memberResponseMsg =
                pmsMemberService.getByMemberId(couponResponseMsg.getData().getMemberId());

        couponDetailDTO.setPhone(memberResponseMsg.getData() == null ? null : memberResponseMsg.getData().getPhone());

        responseResult.success(couponDetailDTO);

        return responseResult;
    }



    /**
     * Lists templates that are active in a date window and marks whether the member may still
     * receive each one.
     */
    @PostMapping("/template/list")
    @ApiOperation("查询有效优惠券模板列表接口")
    public ResponseResult queryTemplate(@RequestBody CouponQuery couponQuery) {
        ResponseResult responseResult = new ResponseResult<>();
        // A member id is required because receive counts are computed per member.
        if (couponQuery.getMemberId() == null) {
            return responseResult.error(500);
        }
        List<CouponTemplateVO> data = new ArrayList<>();

        // Without explicit dates, the window runs from today at midnight to tomorrow at midnight.
        if (couponQuery.getStartDate() == null) {
            couponQuery.setStartDate(DateUtil.getDateZero(DateUtil.getNow()));
        }
        if (couponQuery.getEndDate() == null) {
            couponQuery.setEndDate(DateUtil.getDateZero(DateUtil.getTomorrow()));
        }

        // 查询启用中且可用的优惠券
        couponQuery.setCouponStatus(CouponStatusEnum.ACTIVATED.getState());
        // The status and types given by the caller are overwritten, so only activated discount and
        // reduce templates are ever returned.
        couponQuery.setCouponTypes(Arrays.asList(CouponTypeEnum.DISCOUNT.getState(),
                CouponTypeEnum.REDUCE.getState()));

        ResponseMsg<List<CouponDTO>> listResponseMsg =
                couponService.queryCouponList(couponQuery);
        List<CouponDTO> couponDTOS = listResponseMsg.getData();
        if (listResponseMsg == null || CollectionUtils.isEmpty(couponDTOS)) {
            return responseResult.success(data);
        }
        // Conditions are fetched in one call for all templates and keyed by rule id. Here, unlike
        // the list endpoint, a duplicate rule id throws IllegalStateException out of the method.
        List<Long> ruleIds = couponDTOS.stream()
                .map(CouponDTO::getRuleId).collect(Collectors.toList());
        ResponseMsg<List<ConditionDTO>> ruleResponseMsg =
                couponService.listConditionDetailByRuleList(ruleIds);

        Map<Long, ConditionDTO> conditionMap = new HashMap<>();
        if (null != ruleResponseMsg && CollectionUtils.isNotEmpty(ruleResponseMsg.getData())) {
            conditionMap = ruleResponseMsg.getData().stream()
                    .collect(Collectors.toMap(o -> o.getRuleId(), t -> t));
        }

        // Receive records are fetched for all template codes at once for this member.
        List<String> couponCodes = couponDTOS.stream().map(CouponDTO::getCouponCode)
                .collect(Collectors.toList());
        List<CouponReceiveRecordsDTO> recordsDTOS = couponService
                .queryRecordsByMemberAndCouponCodes(couponQuery.getMemberId(), couponCodes);

        //统计会员每种优惠券的已领取数量
        Map<String, Long> countMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(recordsDTOS)) {
            // Records are grouped by coupon code and counted. For example, records with codes A, A
            // and B give {A=2, B=1}.
            countMap = recordsDTOS.stream()
                    .collect(Collectors.groupingBy(o -> o.getCouponCode(), Collectors.counting()));
        }

        // A template with no matching condition or no receive records gets null passed for that
        // argument.
        for (CouponDTO couponDTO : couponDTOS) {
            CouponTemplateVO couponTemplate = getCouponTemplate(couponDTO,
                    conditionMap.get(couponDTO.getRuleId()), countMap.get(couponDTO.getCouponCode()));
            data.add(couponTemplate);
        }

        return responseResult.success(data);
    }

    /**
     * Builds the external template view: validity text, type-specific amounts, goods range,
     * threshold and whether the member can still receive it.
     */
    private CouponTemplateVO getCouponTemplate(CouponDTO couponDTO,
                                               ConditionDTO conditionDTO, Long receivedCount) {
        CouponTemplateVO templateVO = new CouponTemplateVO();
        templateVO.setTemplateId(couponDTO.getCouponCode());
        templateVO.setCouponName(couponDTO.getCouponName());
        templateVO.setStartTime(DateUtil.dateToStr(couponDTO.getStartTime(),
                "yyyy-MM-dd HH:mm:ss"));

        //0：固定期限 1：指定时期
        if ("1".equals(couponDTO.getValidTimeType())) {
            // A validity type of "1" means a fixed end date is shown. Any other value shows the
            // text meaning "valid for N days after receiving".
            templateVO.setEndTime(DateUtil.dateToStr(couponDTO.getUseEndTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        } else {
            templateVO.setEndTime(
                    "领取后" + String.valueOf(couponDTO.getFixedTerm()) + "天有效");
        }

        // Reduce coupons map to the external cash type. Their reduce price is stored in fen and
        // converted to yuan.
        if (CouponTypeEnum.REDUCE.getState().equals(couponDTO.getCouponType())) {
            templateVO.setCouponType(ExternalCouponTypeEnum.CASH.getState());
            //单位分转元
            templateVO.setReduceCost(AmountUtils.changeF2Y(conditionDTO.getDiscount().getReducePrice()));
        } else if (CouponTypeEnum.DISCOUNT.getState().equals(couponDTO.getCouponType())) {
            templateVO.setCouponType(ExternalCouponTypeEnum.DISCOUNT.getState());
            // The discount value is sent as its toString form, with no unit conversion.
            templateVO.setDiscount(conditionDTO.getDiscount().getDiscount().toString());
        }

        // Goods range types other than all goods or goods pool leave the range text unset.
        if (GoodsRangeTypeEnum.ALL_GOODS.getState().equals(couponDTO.getGoodsRangeLimitType())) {
            templateVO.setCouponGoodRange("全部商品");
        } else if (GoodsRangeTypeEnum.GOODS_POOL.getState().equals(couponDTO.getGoodsRangeLimitType())) {
            templateVO.setCouponGoodRange("部分商品");
        }
        // String.valueOf turns a null amount into the text "null".
        templateVO.setUseCondition(String.valueOf(conditionDTO.getAmountOfMoney()));
        // After the description, the status compares the limit with the received count, treating
        // null as 0. For example, limit 3 with 3 received compares to 0 and gives "0" (cannot
        // receive), while limit 3 with 1 received gives "1".
        templateVO.setDescription(couponDTO.getCouponDetail());
        //判断优惠券是否可领取，获取限制是否大于已领取
        if (NumberUtils.compare(couponDTO.getGetLimit(), receivedCount == null ? 0 : receivedCount) <= 0) {
            //0：不可领
            templateVO.setStatus("0");
        } else {
            //1 : 可领
            templateVO.setStatus("1");
        }

        return templateVO;
    }

    /**
     * Maps one coupon instance and its rule condition into the external detail view. It makes an
     * extra goods range service call for goods pool coupons, so the list endpoint makes one such
     * call per matching instance.
     */
    private CouponDetailDTO toCouponDetailDTO(CouponInstanceDTO couponInstanceDTO, SimpleDateFormat sm,
                                              ConditionDTO conditionDTO, String couponChannel) {
        CouponDetailDTO couponDetailDTO = new CouponDetailDTO();
        couponDetailDTO.setCardCode(couponInstanceDTO.getInstanceCode());
        couponDetailDTO.setCouponName(couponInstanceDTO.getCouponName());
        couponDetailDTO.setDescription(couponInstanceDTO.getCouponDetail());
        // Use start and end times are formatted with the caller's formatter as yyyy-MM-dd
        // HH:mm:ss.
        couponDetailDTO.setBegin_timestamp(sm.format(couponInstanceDTO.getUseStartTime()));
        couponDetailDTO.setEnd_timestamp(sm.format(couponInstanceDTO.getUseEndTime()));
        couponDetailDTO.setStoreCode(couponInstanceDTO.getStoreCode());
        // Exactly one type branch runs. Discount and reduce set amounts only when the source
        // values are non-null. Other types set no type-specific fields.
        if (StringUtils.equals(CouponTypeEnum.DISCOUNT.getState(), couponInstanceDTO.getCouponType())) {
            couponDetailDTO.setCouponType(ExternalCouponTypeEnum.DISCOUNT.getState());
            if (conditionDTO.getAmountOfMoney() != null) {
                couponDetailDTO.setUse_condition(String.valueOf(conditionDTO.getAmountOfMoney()));
            }
            if (conditionDTO.getDiscount().getDiscount() != null) {
                couponDetailDTO.setDiscount(String.valueOf(conditionDTO.getDiscount().getDiscount()));
            }
        } else if (org.apache.commons.lang3.StringUtils.equals(CouponTypeEnum.REDUCE.getState(),
                couponInstanceDTO.getCouponType())) {
            couponDetailDTO.setCouponType(ExternalCouponTypeEnum.CASH.getState());
            // The reduce price and threshold are copied as stored, with String.valueOf and no
            // fen-to-yuan conversion.
            if (conditionDTO.getDiscount().getReducePrice() != null) {
                couponDetailDTO.setReduce_cost(String.valueOf(conditionDTO.getDiscount().getReducePrice()));
            }
            if (conditionDTO.getAmountOfMoney() != null) {
                couponDetailDTO.setLeast_cost(String.valueOf(conditionDTO.getAmountOfMoney()));
            }
        } else if (org.apache.commons.lang3.StringUtils
                .equals(CouponTypeEnum.GIFT.getState(), couponInstanceDTO.getCouponType())) {
            couponDetailDTO.setCouponType(ExternalCouponTypeEnum.GIFT.getState());

            // Each gift is rendered as name, quantity and unit name followed by a full-width
            // comma. For example, Cup, 2, pcs and Pen, 1, pc build "Cup2pcs，Pen1pc，".
            String gift = "";
            StringBuilder giftBuilder = new StringBuilder();
            if (!CollectionUtils.isEmpty(conditionDTO.getGiftList())) {
                conditionDTO.getGiftList().forEach(giftDTO -> {
                    giftBuilder.append(giftDTO.getName()).append(giftDTO.getQuantity())
                            .append(giftDTO.getUnitName()).append("，");
                });
                if (org.apache.commons.lang3.StringUtils.isNotBlank(giftBuilder)) {
                    // The last character, the trailing full-width comma, is cut, giving
                    // "Cup2pcs，Pen1pc".
                    gift = giftBuilder.substring(0, giftBuilder.length() - 1);
                }
                couponDetailDTO.setGift(gift);
                couponDetailDTO.setGiftList(conditionDTO.getGiftList());
            }
        }

        // Not-yet-effective and locked instances are both reported as valid. Lock state is exposed
        // separately through is_lock.
        if (StringUtils.equals(CouponInstanceStatusEnum.NOT_FORCE.getState(),
                couponInstanceDTO.getInstanceStatus())
                || StringUtils.equals(CouponInstanceStatusEnum.LOCKED.getState(),
                couponInstanceDTO.getInstanceStatus())) {
            couponDetailDTO.setStatus(Integer.valueOf(CouponInstanceStatusEnum.VALID.getState()));
        } else {
            // Any other status is parsed as an integer, so a non-numeric status throws
            // NumberFormatException.
            couponDetailDTO.setStatus(Integer.valueOf(couponInstanceDTO.getInstanceStatus()));
        }

        // This is the channel filter from the request, not the instance's own channels, which go
        // into couponChannels below.
        couponDetailDTO.setCouponChannel(couponChannel);

        List<ChannelDTO> channelDTOList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(couponInstanceDTO.getChannel())) {

            // Each channel element is cast to String, and its display name is resolved through
            // ChannelTypeEnum.
            couponInstanceDTO.getChannel().forEach(channelCodeObj -> {
                String channelCode = (String) channelCodeObj;
                ChannelDTO channelDTO = new ChannelDTO();
                channelDTO.setChannelCode(channelCode);
                channelDTO.setChannelName(ChannelTypeEnum.getNameByState(channelCode));
                channelDTOList.add(channelDTO);
            });
        }
        couponDetailDTO.setCouponChannels(channelDTOList);

        couponDetailDTO.setIs_lock(Integer.valueOf(couponInstanceDTO.getIsLock()));
        // Only goods pool coupons carry SKU data. It is read from the coupon's goods range
        // entries, with rangeCode used as the SKU code and rangeName as the SKU name.
        if (GoodsRangeTypeEnum.GOODS_POOL.getState().equals(couponInstanceDTO.getGoodsRangeLimitType())) {
            //如果是指定商品链表查询修改
            List<CouponGoodsRangeDTO> goodsRangeDTOS =
                    couponService.listCouponGoodsRangeByCouponCode(couponInstanceDTO.getCouponCode());
            if (CollectionUtils.isNotEmpty(goodsRangeDTOS)) {
                couponDetailDTO.setSkuCode(goodsRangeDTOS.stream().map(CouponGoodsRangeDTO::getRangeCode)
                        .collect(Collectors.toList()));
                couponDetailDTO.setSkuList(goodsRangeDTOS.stream().map(goodsRangeDTO -> {
                    SkuDTO skuDTO = new SkuDTO();
                    skuDTO.setSkuCode(goodsRangeDTO.getRangeCode());
                    skuDTO.setSkuName(goodsRangeDTO.getRangeName());
                    return skuDTO;
                }).collect(Collectors.toList()));
            } else {
                // Empty lists rather than null, so callers always get arrays for skuCode and
                // skuList.
                couponDetailDTO.setSkuCode(Lists.newArrayList());
                couponDetailDTO.setSkuList(Lists.newArrayList());
            }

        } else {
            couponDetailDTO.setSkuCode(Lists.newArrayList());
            couponDetailDTO.setSkuList(Lists.newArrayList());
        }

        return couponDetailDTO;
    }



}
