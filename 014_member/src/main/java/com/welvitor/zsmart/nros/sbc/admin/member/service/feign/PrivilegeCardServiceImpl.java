/*
 * Builds the admin-side view of privilege cards by forwarding requests to the member service's
 * card proxy and, for card details, merging in coupon data from the promotion service. Most
 * methods pass their argument straight to the card proxy and return its response. The record
 * queries first set the record type on the caller's query object. The detail path makes up to
 * three remote calls: the card, its coupon links, then one batch lookup of those coupons by code,
 * whose results overwrite fields on the coupon view objects.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeCardCouponDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeCardDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PrivilegeCardService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.PrivilegeCardFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.PromotionCouponFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PrivilegeCardRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeCardServiceImpl implements PrivilegeCardService {

    /**
     * Remote client used for every card, coupon-link and record call in this class.
     */
    @Autowired
    private PrivilegeCardFeignProxy privilegeCardFeignProxy;

    /**
     * Used only by assembleCouponDetail, for one batch lookup of coupons by code.
     */
    @Autowired
    private PromotionCouponFeignProxy promotionCouponFeignProxy;

    /**
     * The save, modify and page methods forward to the card proxy unchanged and return its
     * response as is.
     */
    @Override
    public ResponseMsg save(PrivilegeCardSaveParams param) {
        return privilegeCardFeignProxy.save(param);
    }

    @Override
    public ResponseMsg modifyCard(PrivilegeCardModifyParams param) {
        return privilegeCardFeignProxy.modifyCard(param);
    }

    @Override
    public ResponseMsg findPrivilegeCardList(PrivilegeCardQuery query) {
        return privilegeCardFeignProxy.findPrivilegeCardForPage(query);
    }

    @Override
    public ResponseMsg findPrivilegeCardDetail(Long privilegeCardId) {
        // This response object is also the method's return value; its data is replaced with the
        // view object further down, so status and message come from the card lookup.
        ResponseMsg responseMsg = privilegeCardFeignProxy.findPrivilegeCardById(privilegeCardId);
        PrivilegeCardDTO cardDTO = (PrivilegeCardDTO) responseMsg.getData();
        PrivilegeCardDetailVO cardDetailVO = ConvertUtil.beanCopy(cardDTO, PrivilegeCardDetailVO.class);
        // Coupon links are fetched by a second call with the same card id, not read from the card
        // DTO.
        List<PrivilegeCardCouponDTO> couponDTOList = privilegeCardFeignProxy.findCoupon(privilegeCardId).getData();
        if (CollectionUtils.isNotEmpty(couponDTOList)) {
            // Copied views start with the link data; assembleCouponDetail then overwrites fields
            // on those with a matching promotion coupon.
            List<PrivilegeCardCouponDetailVO> coupons = ConvertUtil.listEntity2DTO(couponDTOList, PrivilegeCardCouponDetailVO.class);
            assembleCouponDetail(coupons);
            cardDetailVO.setCoupons(coupons);
        } else {
            // An empty list rather than null, so callers always receive a coupons list.
            cardDetailVO.setCoupons(Collections.emptyList());
        }
        responseMsg.setData(cardDetailVO);
        return responseMsg;
    }

    /**
     * The record type is written into the caller's own query object before forwarding, so that
     * object keeps ACTIVATE afterwards.
     */
    @Override
    public ResponseMsg findActiveRecordList(PrivilegeCardRecordQuery query) {
        // 激活记录
        query.setRecordType(PrivilegeCardRecordTypeEnum.ACTIVATE.name());
        return privilegeCardFeignProxy.findRecordForPage(query);
    }

    /**
     * Same as the activation query but forces REFUND into the caller's query object.
     */
    @Override
    public ResponseMsg findReturnRecordList(PrivilegeCardRecordQuery query) {
        // 返卡记录
        query.setRecordType(PrivilegeCardRecordTypeEnum.REFUND.name());
        return privilegeCardFeignProxy.findRecordForPage(query);
    }

    /**
     * No record type is set here; whatever type the query already carries, if any, is forwarded.
     */
    @Override
    public ResponseMsg findRecordList(PrivilegeCardRecordQuery query) {
        return privilegeCardFeignProxy.findRecordForPage(query);
    }

    @Override
    public ResponseMsg findInstListForPage(PrivilegeCardInstQuery query) {
        return privilegeCardFeignProxy.findInstForPage(query);
    }

    /**
     * Enriches each coupon view in place with data from the promotion service, matched on coupon
     * code; views with no match keep what was copied from the card's coupon links.
     */
    private void assembleCouponDetail(List<PrivilegeCardCouponDetailVO> couponDetailDTOList) {
        if (couponDetailDTOList == null || couponDetailDTOList.isEmpty()) {
            return;
        }
        // Guava's transform returns a lazy view, so codes are read from the views whenever the
        // list is iterated, not copied once here.
        List<String> couponCodes = Lists.transform(couponDetailDTOList, couponDetail -> {
            if (couponDetail == null) {
                return null;
            }
            return couponDetail.getCouponCode();
        });

        CouponCodeQuery couponCodeQuery = new CouponCodeQuery();
        couponCodeQuery.setCouponCodeList(couponCodes);
        // A single remote call covers all codes rather than one call per coupon.
        List<CouponDTO> couponDTOList = promotionCouponFeignProxy.listCouponByCodeList(couponCodeQuery).getData();
        // With no promotion data, every view keeps its copied link data and nothing is
        // overwritten.
        if (CollectionUtils.isEmpty(couponDTOList)) {
            return;
        }
        // uniqueIndex throws IllegalArgumentException if two returned coupons share a code, so the
        // promotion service must return each code at most once.
        Map<String, CouponDTO> map = Maps.uniqueIndex(couponDTOList, coupon -> {
            if (coupon == null) {
                return null;
            }
            return coupon.getCouponCode();
        });
        // Example: links A and B, promotion returns only A; view A gets A's promotion fields, view
        // B is skipped and left unchanged.
        for (PrivilegeCardCouponDetailVO couponDTO : couponDetailDTOList) {
            CouponDTO promotionCouponDTO = map.get(couponDTO.getCouponCode());
            if (promotionCouponDTO == null) {
                continue;
            }
            setPromotionCouponParams(couponDTO, promotionCouponDTO);
        }
    }

    /**
     * Overwrites the listed fields from the promotion coupon; any view field not set here keeps
     * the value copied from the card's coupon link.
     */
    private void setPromotionCouponParams(PrivilegeCardCouponDetailVO couponDetailVO, CouponDTO promotionCouponDTO) {
        couponDetailVO.setCouponCode(promotionCouponDTO.getCouponCode());
        couponDetailVO.setCouponName(promotionCouponDTO.getCouponName());
        couponDetailVO.setCouponType(promotionCouponDTO.getCouponType());
        couponDetailVO.setCouponDetail(promotionCouponDTO.getCouponDetail());
        couponDetailVO.setIsLimitQuantity(promotionCouponDTO.getIsLimitQuantity());
        couponDetailVO.setQuantity(promotionCouponDTO.getQuantity());
        couponDetailVO.setGetLimit(promotionCouponDTO.getGetLimit());
        couponDetailVO.setCouponStatus(promotionCouponDTO.getCouponStatus());
        couponDetailVO.setCouponStatus(promotionCouponDTO.getCouponStatus());
        couponDetailVO.setUseAllLocations(promotionCouponDTO.getUseAllLocations());
        couponDetailVO.setStoreCode(promotionCouponDTO.getStoreCode());
        couponDetailVO.setStartTime(promotionCouponDTO.getStartTime());
        couponDetailVO.setValidTimeType(promotionCouponDTO.getValidTimeType());
        couponDetailVO.setReceiveEndTime(promotionCouponDTO.getReceiveEndTime());
        couponDetailVO.setUseEndTime(promotionCouponDTO.getUseEndTime());
        couponDetailVO.setFixedTerm(promotionCouponDTO.getFixedTerm());
        couponDetailVO.setChannel(promotionCouponDTO.getChannel());
        couponDetailVO.setGoodsRangeLimitType(promotionCouponDTO.getGoodsRangeLimitType());
        couponDetailVO.setCouponRemark(promotionCouponDTO.getCouponRemark());
        couponDetailVO.setInvalidRemark(promotionCouponDTO.getInvalidRemark());
        couponDetailVO.setRuleId(promotionCouponDTO.getRuleId());
        couponDetailVO.setRuleName(promotionCouponDTO.getRuleName());
        couponDetailVO.setReceivedNumber(promotionCouponDTO.getReceivedNumber());
        couponDetailVO.setUnreceivedNumber(promotionCouponDTO.getUnreceivedNumber());
        couponDetailVO.setUsedNumber(promotionCouponDTO.getUsedNumber());
        couponDetailVO.setUnusedNumber(promotionCouponDTO.getUnusedNumber());
    }
}
