/*
 * Exposes privilege card operations as a Spring service, and most methods hand queries and edits
 * straight to PrivilegeCardDomain. Only buy and refund carry logic of their own. Buy checks the
 * member, creates a card instance, claims the card's enabled coupons through PromotionService,
 * stores one coupon-instance row per receive record and writes an ACTIVATE record. Refund checks
 * the member, lets the domain undo the card, writes a REFUND record that reuses the activation
 * record's ext info, then cancels the coupon instances the domain returned. Writing methods run in
 * transactions that roll back on any Exception, checked ones included.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeCardService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivCardCouponInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PrivilegeCardRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ReturnCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PrivilegeCardDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.PromotionService;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.ReceiveCouponParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 特权卡服务
 */
@Service
public class PrivilegeCardServiceImpl implements PrivilegeCardService, BaseService {
    /**
     * Holds card definitions, instances, coupon links and records; nearly every method here goes
     * through it.
     */
    @Autowired
    private PrivilegeCardDomain privilegeCardDomain;

    /**
     * Used only by buy and refund to load the member, whose phone and POS name are copied into
     * records and coupon requests.
     */
    @Autowired
    private MemberDomain memberDomain;

    /**
     * Claims coupons in buy and cancels them by instance code in refund.
     */
    @Autowired
    private PromotionService promotionService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void save(PrivilegeCardSaveParams params) {
        privilegeCardDomain.save(params);
    }

    /**
     * Card fields are written first, then the coupon codes go to modifyCoupon with the same card
     * id. Both calls share one transaction, so an exception from the second undoes the first's
     * database writes.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyCard(PrivilegeCardModifyParams params) {
        privilegeCardDomain.modifyCard(params);
        List<String> couponCodes = params.getCouponCodes();
        privilegeCardDomain.modifyCoupon(params.getId(), couponCodes);
    }

    @Override
    public PageInfo<PrivilegeCardDTO> findPrivilegeCardForPage(PrivilegeCardQuery query) {
        return privilegeCardDomain.findPrivilegeCardListForPage(query);
    }

    @Override
    public PrivilegeCardDTO findPrivilegeCardById(Long privilegeCardId) {
        return privilegeCardDomain.findPrivilegeCardWithCoupon(privilegeCardId);
    }

    /**
     * Returns the card number of the new instance. A null params or memberId fails with code 0000
     * and the field name, and an unknown member fails with 0002, all before anything is written.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public String buy(PrivilegeCardInstSaveParams params) {
        // 校验参数
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // 创建购卡实例
        PrivilegeCardInstBO instBO = privilegeCardDomain.createInst(params);
        // 领取优惠券
        List<PrivilegeCardCouponDTO> couponDTOList = privilegeCardDomain.findCoupon(instBO.getPrivilegeCardId());
        // This check runs after createInst, so when a card has no coupons configured, error 2027
        // (carrying the product code) relies on the transaction rollback to drop the instance just
        // created.
        NrosPreconditions.notEmpty(couponDTOList, "NROS-SBC-MEMBER-2027", params.getProductCode());
        List<String> couponCodeList = Lists.newArrayList();
        // Only non-null coupons whose status equals ENABLE are claimed. For example, a card with
        // three coupons, one of them disabled, sends two codes.
        for (PrivilegeCardCouponDTO dto : couponDTOList) {
            if (dto == null) {
                continue;
            }
            if (!NrosStatusEnum.ENABLE.getStatus().equals(dto.getStatus())) {
                continue;
            }
            couponCodeList.add(dto.getCouponCode());
        }
        ReceiveCouponParam receiveCouponParam = new ReceiveCouponParam();
        receiveCouponParam.setMemberId(params.getMemberId());
        // The member name sent with the claim is the member's POS name.
        receiveCouponParam.setMemberName(memberDTO.getPosName());
        receiveCouponParam.setCouponCodeList(couponCodeList);
        // 领取优惠券
        List<CouponReceiveRecordsDTO> receiveRecordsDTOList = promotionService.receive(receiveCouponParam);
        List<PrivilegeCardCouponInstSaveParams> couponInstSaveParams = Lists.newArrayList();
        // Each non-null receive record becomes one coupon-instance row linking the new card
        // instance id to the received instance code. Null records are skipped, so the row count
        // can be lower than the record count.
        for (CouponReceiveRecordsDTO receiveRecordsDTO : receiveRecordsDTOList) {
            if (receiveRecordsDTO == null) {
                continue;
            }
            PrivilegeCardCouponInstSaveParams saveParams = new PrivilegeCardCouponInstSaveParams();
            saveParams.setPrivilegeCardInst(instBO.getId());
            saveParams.setPrivilegeCardCouponInstCode(receiveRecordsDTO.getInstanceCode());
            couponInstSaveParams.add(saveParams);
        }
        privilegeCardDomain.createCouponInst(couponInstSaveParams);
        // 记录开卡记录
        PrivilegeCardRecordBO cardRecordBO = new PrivilegeCardRecordBO();
        cardRecordBO.setMemberId(params.getMemberId());
        cardRecordBO.setRecordType(PrivilegeCardRecordTypeEnum.ACTIVATE.name());
        cardRecordBO.setCardNo(instBO.getCardNo());
        cardRecordBO.setPhone(memberDTO.getPhone());
        cardRecordBO.setChannel(params.getChannel());
        cardRecordBO.setBizId(params.getBizId());
        cardRecordBO.setExtInfo(instBO.getExtInfo());
        privilegeCardDomain.savePrivilegeCardRecord(cardRecordBO);
        return instBO.getCardNo();
    }

    /**
     * Validates params, memberId and the member exactly as buy does, with the same error codes.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void refund(ReturnCardParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // 执行退卡操作
        List<PrivCardCouponInstDTO> couponInstDTOList = privilegeCardDomain.refund(params.getMemberId(), params.getCardNo());
        // 获取开卡信息
        PrivilegeCardRecordDTO activeRecord = privilegeCardDomain.findActivateRecord(params.getMemberId(), params.getCardNo());
        // 记录退卡记录
        PrivilegeCardRecordBO cardRecordBO = new PrivilegeCardRecordBO();
        cardRecordBO.setMemberId(params.getMemberId());
        cardRecordBO.setRecordType(PrivilegeCardRecordTypeEnum.REFUND.name());
        cardRecordBO.setCardNo(params.getCardNo());
        cardRecordBO.setPhone(memberDTO.getPhone());
        cardRecordBO.setChannel(params.getChannel());
        cardRecordBO.setBizId(params.getBizId());
        cardRecordBO.setExtInfo(activeRecord.getExtInfo());
        privilegeCardDomain.savePrivilegeCardRecord(cardRecordBO);
        // With a null or empty list nothing is cancelled, so a card without coupon instances makes
        // no promotion call.
        if (couponInstDTOList != null && !couponInstDTOList.isEmpty()) {
            // Guava's Lists.transform returns a lazy view. Each read maps an entry to its instance
            // code, and null entries stay null in the list.
            List<String> instanceCodeList = Lists.transform(couponInstDTOList, instDTO -> {
                if (instDTO == null) {
                    return null;
                }
                return instDTO.getPrivilegeCardCouponInstCode();
            });
            // Cancellation runs last, after the REFUND record has been saved.
            promotionService.cancelReceiveCoupon(instanceCodeList);
        }
    }

    @Override
    public PageInfo<PrivilegeCardInstDTO> findInstForPage(PrivilegeCardInstQuery query) {
        return privilegeCardDomain.findInstForPage(query);
    }

    /**
     * Builds a query limited to this member and ENABLE status, so only active instances are
     * listed.
     */
    @Override
    public List<PrivilegeCardInstDTO> findInstList(Long memberId) {
        PrivilegeCardInstQuery query = new PrivilegeCardInstQuery();
        query.setMemberId(memberId);
        query.setStatus(NrosStatusEnum.ENABLE.getStatus());
        return privilegeCardDomain.findInstList(query);
    }

    @Override
    public PageInfo<PrivilegeCardRecordDTO> findRecordForPage(PrivilegeCardRecordQuery query) {
        return privilegeCardDomain.findRecordForPage(query);
    }

    @Override
    public List<PrivilegeCardDTO> findPrivilegeCardBatch(List<Long> privilegeCardIdList) {
        return privilegeCardDomain.findPrivilegeCardBatch(privilegeCardIdList);
    }

    @Override
    public List<PrivilegeCardCouponDTO> findCoupon(Long privilegeCardId) {
        return privilegeCardDomain.findCoupon(privilegeCardId);
    }
}
