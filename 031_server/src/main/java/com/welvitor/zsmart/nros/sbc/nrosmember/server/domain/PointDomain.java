/*
 * Keeps a member's point ledger. Each earn writes an add record whose point is split into
 * usedPoint and leftPoint. Each spend draws leftPoint from the effective add records in the order
 * the repository returns them, then writes one sub record plus use-detail rows linking it to the
 * add records it drew from. Partial order cancellations work in two directions:
 * cancelOrderReturnPoint gives back a share of points spent on a linked order, and
 * cancelOrderSubPoint claws back a share of points earned on one. Both scale by
 * newAmount/oldAmount and subtract what earlier cancellations under the same linkBizOrder already
 * moved. Duplicate writes are refused by first looking up existing records of the relevant type
 * for the same member and bizOrder, while calculatePoint and deductCalculate only compute values
 * from the level config.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointDeductCalculateDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointUseDetailDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointDeductCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.CanUsePrivilegeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectivePointBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointRecordExtInfoBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointUseDetailBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PointRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PointUseDetailRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PointDomain implements BaseDomain {
    /**
     * Holds the point records, both add and sub logs, with status, usedPoint and leftPoint.
     */
    @Autowired
    private PointRepository pointRepository;
    /**
     * Holds the use-detail rows that tie each sub record to the add records it drew points from;
     * getPointRecord(subRecordId) reads them back.
     */
    @Autowired
    private PointUseDetailRepository pointUseDetailRepository;

    /**
     * 会员增加积分
     *
     * @return 新增的积分日志
     */
    public PointRecordDTO addPoint(PointParams params, String linkBizOrder, Integer subPoint, PointRecordTypeEnum recordType) {
        // subPoint is unboxed in the split below, so it must not be null; callers pass 0 or less
        // when nothing of the new points is consumed yet.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBizOrder(), "NROS-SBC-MEMBER-0000", "bizOrder");
        NrosPreconditions.notNull(params.getPoint(), "NROS-SBC-MEMBER-0000", "point");
        NrosPreconditions.isTrue(params.getPoint() > 0, "NROS-SBC-MEMBER-1012");

        // 检查订单是否存在
        PointRecordDTO pointRecordDTO = getPointRecord(params.getMemberId(), params.getBizOrder());
        // The lookup is always for a NORMAL_ADD record with this member and bizOrder, whatever
        // recordType is; if one exists the call fails with 1000 before anything is written.
        NrosPreconditions.isNull(pointRecordDTO, "NROS-SBC-MEMBER-1000", params.getBizOrder());
        //构建数据
        PointRecordBO pointRecordBO = PointRecordConvertor.INSTANCE.paramToBO(params);
        // The caller supplies the type, which lets cancelOrderReturnPoint write CANCEL_ORDER_ADD
        // records through this same path.
        pointRecordBO.setPointType(recordType.name());
        pointRecordBO.setLinkBizOrder(linkBizOrder);
        // 保存ext_info字段
        if (params.getAmount() != null) {
            PointRecordExtInfoBean extInfoBean = new PointRecordExtInfoBean();
            extInfoBean.setAmount(params.getAmount());
            // The amount is turned into JSON text and parsed back into a JSON object for the
            // ext_info column; savePointRecord does the same.
            pointRecordBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extInfoBean)));
        }

        // 已扣减的部分计入usedPoint，其余计入leftPoint
        if (subPoint <= 0) {
            // Example with point 100: subPoint 0 gives used 0 and left 100, subPoint 30 gives used
            // 30 and left 70, and subPoint 150 gives used 100 and left 0. In every case leftPoint
            // stays at 0 or more and used plus left equals point.
            pointRecordBO.setUsedPoint(0);
            pointRecordBO.setLeftPoint(params.getPoint());
        }
        else if (subPoint < params.getPoint()) {
            pointRecordBO.setUsedPoint(subPoint);
            pointRecordBO.setLeftPoint(params.getPoint() - subPoint);
        }
        else {
            pointRecordBO.setUsedPoint(params.getPoint());
            pointRecordBO.setLeftPoint(0);
        }
        //保存
        pointRepository.insertSelective(pointRecordBO);
        //转换
        return PointRecordConvertor.INSTANCE.boToDTO(pointRecordBO);
    }

    /**
     * 扣减积分
     * 注意：这里注意不要找错扣减来源积分
     *
     * @param params
     */
    public void subPoint(PointParams params) {
        // Unlike addPoint, bizOrder is not required to have text here; it goes as given into the
        // duplicate lookup and into the saved sub record.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(params.getPoint(), "NROS-SBC-MEMBER-0000", "point");
        NrosPreconditions.isTrue(params.getPoint() > 0, "NROS-SBC-MEMBER-1012");

        // 检查订单是否存在
        PointRecordDTO pointUseRecordDTO = getPointUseRecord(params.getMemberId(), params.getBizOrder());
        // An existing NORMAL_SUB record with the same bizOrder fails with 1000, so repeating the
        // call does not deduct twice.
        NrosPreconditions.isNull(pointUseRecordDTO, "NROS-SBC-MEMBER-1000", params.getBizOrder());

        //先查询当前可用的积分记录
        List<PointRecordDTO> recordList = pointRepository.selectEffectivePointRecord(params.getMemberId());
        // Only effective add records are candidates. Having none fails with 1004, the same code
        // the allocator throws when the combined leftPoint falls short.
        NrosPreconditions.notEmpty(recordList, "NROS-SBC-MEMBER-1004");

        //扣减积分
        Map<Long, Integer> pointSubRecords = subPoint(recordList, params.getPoint());

        //保存订单扣减信息
        Long subRecordId = savePointRecord(params.getMemberId(), params.getBizOrder(),null,
            params.getPoint(), PointRecordTypeEnum.NORMAL_SUB, params.getChannel(), params.getDescription(), params.getAmount());
        //保存关联信息
        saveSubRecordDetail(params.getMemberId(), subRecordId, pointSubRecords);
    }

    /**
     * 取消增加的积分
     *
     * @param params
     * @return 返回 disable 的积分
     */
    public Integer revokeAdd(PointParams params) {
        // Disables each NORMAL_ADD record of the order with its own update and returns the sum of
        // their point. Only the status field is set on those records here.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(params.getBizOrder(), "NROS-SBC-MEMBER-0000", "bizOrder");
        //查询增加积分日志
        List<PointRecordDTO> recordDTOList = pointRepository.selectMemberPointRecordByOrderAndType(params.getMemberId(), params.getBizOrder(), PointRecordTypeEnum.NORMAL_ADD);
        //校验订单存在
        NrosPreconditions.notEmpty(recordDTOList, "NROS-SBC-MEMBER-1010");
        int totalPoint = 0;
        for (PointRecordDTO dto : recordDTOList) {
            PointRecordBO record = new PointRecordBO();
            record.setId(dto.getId());
            record.setStatus(StatusEnum.DISABLE.getState());
            pointRepository.updatePointRecord(record);
            totalPoint += dto.getPoint();
        }
        return totalPoint;
    }

    /**
     * 取消扣减
     *
     * @param params
     * @return 返回取消扣减的数目
     */
    public Integer revokeSub(PointParams params) {
        // Only bizOrder is checked; params and memberId go into the lookup as given. Each
        // NORMAL_SUB record of the order is disabled and its point summed. The add records it drew
        // from and the use-detail rows are not updated in this method.
        NrosPreconditions.hasText(params.getBizOrder(), "NROS-SBC-MEMBER-0000", "bizOrder");
        //查询扣减积分日志
        List<PointRecordDTO> recordDTOList = pointRepository.selectMemberPointRecordByOrderAndType(params.getMemberId(), params.getBizOrder(), PointRecordTypeEnum.NORMAL_SUB);
        //校验订单存在
        NrosPreconditions.notEmpty(recordDTOList, "NROS-SBC-MEMBER-1010");
        //将扣减积分记录置为失效
        int totalPoint = 0;
        for (PointRecordDTO dto : recordDTOList) {
            PointRecordBO bo = new PointRecordBO();
            bo.setId(dto.getId());
            bo.setStatus(StatusEnum.DISABLE.getState());
            pointRepository.updatePointRecord(bo);
            totalPoint += dto.getPoint();
        }
        return totalPoint;
    }

    /**
     * 根据订单返还和取消情况返还积分
     *
     * @param params
     * @param subPoint
     * @return 返还的积分
     */
    public Integer cancelOrderReturnPoint(CancelOrderParams params, Integer subPoint) {
        //校验入参
        Long memberId = params.getMemberId();
        String bizOrder = params.getBizOrder();
        String linkBizOrder = params.getLinkBizOrder();
        Long oldAmount = params.getOldAmount();
        Long newAmount = params.getNewAmount();
        // Requires oldAmount > newAmount >= 0. The share to return, totalUsePoint -
        // totalUsePoint*newAmount/oldAmount, is then positive whenever totalUsePoint is.
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(bizOrder, "NROS-SBC-MEMBER-0000", "bizOrder");
        NrosPreconditions.hasText(linkBizOrder, "NROS-SBC-MEMBER-0000", "linkBizOrder");
        NrosPreconditions.notNull(oldAmount, "NROS-SBC-MEMBER-0000", "oldAmount");
        NrosPreconditions.notNull(newAmount, "NROS-SBC-MEMBER-0000", "newAmount");
        NrosPreconditions.isTrue(oldAmount > 0, "NROS-SBC-MEMBER-2013");
        NrosPreconditions.isTrue(newAmount >= 0, "NROS-SBC-MEMBER-1011");
        NrosPreconditions.isTrue(oldAmount > newAmount, "NROS-SBC-MEMBER-1022");

        //当前新增日志查询，判断是否已生成新增日志
        List<PointRecordDTO> dtoList = pointRepository.selectMemberPointRecordByOrderAndType(memberId,
            bizOrder, PointRecordTypeEnum.CANCEL_ORDER_ADD);
        // A CANCEL_ORDER_ADD already logged under this bizOrder fails with 1000, so each
        // cancellation bizOrder can return points only once.
        NrosPreconditions.isEmpty(dtoList, "NROS-SBC-MEMBER-1000", bizOrder);
        //查询日志
        PointRecordDTO pointUseRecordDTO = getPointUseRecord(memberId, linkBizOrder);
        // The points that may be given back come from the NORMAL_SUB record of the linked order;
        // if there is none, the call fails with 1010.
        NrosPreconditions.notNull(pointUseRecordDTO, "NROS-SBC-MEMBER-1010");

        // When several NORMAL_SUB records share linkBizOrder, only the first one found counts
        // toward totalUsePoint.
        int totalUsePoint = pointUseRecordDTO.getPoint();

        //查询关联订单返还了多少积分
        int orderReturnedPoint = getOrderReturnedPoint(memberId, linkBizOrder);
        //剩余积分，订单中应返还积分
        int orderRemainderPoint = totalUsePoint - orderReturnedPoint;
        // orderReturnedPoint sums every earlier CANCEL_ORDER_ADD linked to the same order, so an
        // order that has already been fully returned fails with 1014.
        NrosPreconditions.isTrue(orderRemainderPoint > 0, "NROS-SBC-MEMBER-1014", bizOrder);

        // The target is cumulative and is computed in long arithmetic. With totalUsePoint 100,
        // oldAmount 1000 and newAmount 400, 100*400/1000 = 40, so 60 should be back in total; if
        // 20 were already returned, needReturnPoint is 40. Truncation rounds the return up: 7
        // points with old 3 and new 1 target 7-2 = 5.
        int totalNeedReturnPoint = (int)(totalUsePoint - totalUsePoint * newAmount / oldAmount);
        int needReturnPoint = totalNeedReturnPoint - orderReturnedPoint;
        //需要返还的积分
        NrosPreconditions.isTrue(needReturnPoint > 0, "NROS-SBC-MEMBER-1016", bizOrder);
        //需要返还的积分大于剩余的，就将剩余的返还
        if (needReturnPoint > orderRemainderPoint) {
            // With a remainder of 30 and a need of 40, only 30 is returned, so the returns never
            // exceed what the order spent.
            needReturnPoint = orderRemainderPoint;
        }

        //查询原积分过期时间以赋予新积分
        PointRecordDTO pointRecordDTO = getPointRecord(pointUseRecordDTO.getId());

        //构建退回参数,先增加，再扣减
        PointParams pointParams = new PointParams();
        // The source add record is found through the use-detail rows of the linked sub record, so
        // the returned points can take over its dates and channel.
        pointParams.setMemberId(memberId);
        pointParams.setPoint(needReturnPoint);
        pointParams.setBizOrder(bizOrder);
        pointParams.setDescription("cancel order return point");
        pointParams.setAmount(params.getAmount());
        //根据订单积分记录日志的有效期设定
        if (pointRecordDTO == null) {
            //执行过期扫描以后没有积分日志 ，设置生效时间为当前，无过期时间
            pointParams.setEffDate(DateUtil.getNow());
            //渠道
            pointParams.setChannel(pointUseRecordDTO.getChannel());

        }
        else {
            // When a source record is found, its expDate, effDate and channel are copied. When it
            // is not found, effDate is now, no expDate is set and the channel comes from the sub
            // record.
            pointParams.setExpDate(pointRecordDTO.getExpDate());
            pointParams.setEffDate(pointRecordDTO.getEffDate());
            //渠道
            pointParams.setChannel(pointRecordDTO.getChannel());
        }
        //执行返还，构建日志
        addPoint(pointParams, linkBizOrder, subPoint, PointRecordTypeEnum.CANCEL_ORDER_ADD);
        // subPoint is passed straight through to addPoint. For example, returning 40 with subPoint
        // 15 stores used 15 and left 25, yet the full 40 is logged and returned.
        return needReturnPoint;
    }

    /**
     * 订单取消扣减积分
     *
     * @param params
     * @return 返回扣减积分的数值
     */
    public Integer cancelOrderSubPoint(CancelOrderParams params) {
        //校验入参
        Long memberId = params.getMemberId();
        String bizOrder = params.getBizOrder();
        String linkBizOrder = params.getLinkBizOrder();
        Long oldAmount = params.getOldAmount();
        Long newAmount = params.getNewAmount();
        // Same amount rules as for returns: oldAmount > newAmount >= 0, or the call fails before
        // any lookup.
        NrosPreconditions.notNull(memberId, "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.hasText(bizOrder, "NROS-SBC-MEMBER-0000", "bizOrder");
        NrosPreconditions.hasText(linkBizOrder, "NROS-SBC-MEMBER-0000", "linkBizOrder");
        NrosPreconditions.notNull(oldAmount, "NROS-SBC-MEMBER-0000", "oldAmount");
        NrosPreconditions.notNull(newAmount, "NROS-SBC-MEMBER-0000", "newAmount");
        NrosPreconditions.isTrue(oldAmount > 0, "NROS-SBC-MEMBER-2013");
        NrosPreconditions.isTrue(newAmount >= 0, "NROS-SBC-MEMBER-1011");
        NrosPreconditions.isTrue(oldAmount > newAmount, "NROS-SBC-MEMBER-1022");

        //当前扣减日志查询，判断是否已生成扣减日志
        List<PointRecordDTO> dtoList = pointRepository.selectMemberPointRecordByOrderAndType(memberId,
            bizOrder, PointRecordTypeEnum.CANCEL_ORDER_SUB);
        //直接扣减关联订单中的积分，如果已生成扣减日志表示已扣减
        NrosPreconditions.isEmpty(dtoList, "NROS-SBC-MEMBER-1000", bizOrder);
        //查询关联订单的增加积分日志
        PointRecordDTO pointRecordDTO = getPointRecord(memberId, linkBizOrder);
        // The clawback source is the first NORMAL_ADD record of linkBizOrder; if the order never
        // earned points, the call fails with 1010.
        NrosPreconditions.notNull(pointRecordDTO, "NROS-SBC-MEMBER-1010");

        // All four values are read from that single record. Its leftPoint goes into expirePoint
        // when expDate has passed and into leftPoint otherwise, never into both.
        int totalPoint = pointRecordDTO.getPoint();
        int usedPoint = pointRecordDTO.getUsedPoint();
        int leftPoint = 0;
        int expirePoint = 0;
        //已过期则剩余积分记为过期积分，否则记为可扣减的剩余积分
        if (null != pointRecordDTO.getExpDate()
            && System.currentTimeMillis() > pointRecordDTO.getExpDate().getTime()) {
            // Expired unspent points cannot be reclaimed from this record, so they are taken out
            // of the amount that may be clawed back below.
            expirePoint = pointRecordDTO.getLeftPoint();
        }
        else {
            leftPoint = pointRecordDTO.getLeftPoint();
        }
        //已扣减积分
        int orderDeductedPoint = getOrderDeductedPoint(memberId, linkBizOrder);
        // orderDeductedPoint sums every earlier CANCEL_ORDER_SUB linked to the order; once it
        // reaches totalPoint, the call fails with 1019.
        NrosPreconditions.isTrue(totalPoint > orderDeductedPoint, "NROS-SBC-MEMBER-1019", linkBizOrder);

        //要减去过期积分
        int orderRemainderPoint = totalPoint - orderDeductedPoint - expirePoint;
        //没有可扣减的积分，直接返回0
        if (orderRemainderPoint <= 0) {
            // Returns without writing any record. For example, total 100 with 40 already deducted
            // and 60 expired leaves a remainder of 0.
            return 0;
        }

        // Uses the same cumulative scaling as returns. Total 100 with old 1000 and new 600 targets
        // 100-60 = 40; with 10 already deducted, 30 more are taken. Truncating the division raises
        // the target by up to one point.
        int totalNeedSubPoint = (int)(totalPoint - totalPoint * newAmount / oldAmount);
        int needSubPoint = totalNeedSubPoint - orderDeductedPoint;
        //需要扣减的积分
        NrosPreconditions.isTrue(needSubPoint > 0, "NROS-SBC-MEMBER-1016", bizOrder);
        //需要扣减的积分大于该关联订单下剩余的，就只扣减剩余的
        if (needSubPoint > orderRemainderPoint) {
            // The cap keeps the clawback within what this order can still give up after earlier
            // deductions and expiry.
            needSubPoint = orderRemainderPoint;
        }
        //需要扣减积分,执行扣减
        //优先扣减同订单的积分leftPoint
        Long thisOrderRecordId = pointRecordDTO.getId();
        // Expiry is checked against the clock again here. If the record has expired, all of
        // needSubPoint comes from the member's other effective records. If its leftPoint covers
        // the need, only this record changes; for example, used 30 and left 70 minus 40 becomes
        // used 70 and left 30. Otherwise this record is emptied and the shortfall comes from the
        // other records.
        if (null != pointRecordDTO.getExpDate()
            && System.currentTimeMillis() > pointRecordDTO.getExpDate().getTime()) {
            //过期了，扣减其他未过期的，忽略同订单的积分值
            subRemainderPoint(memberId, thisOrderRecordId, needSubPoint);
        }
        else if (leftPoint >= needSubPoint) {
            //更新usePoint，leftPoint
            pointRepository.updateRecordPoint(thisOrderRecordId, usedPoint + needSubPoint, leftPoint - needSubPoint);
        }
        else {
            //更新usePoint，leftPoint
            pointRepository.updateRecordPoint(thisOrderRecordId, totalPoint, 0);
            // subRemainderPoint takes at most what the other records hold and writes no use-detail
            // rows.
            subRemainderPoint(memberId, thisOrderRecordId, needSubPoint - leftPoint);
        }
        //记录扣减日志，返回扣减的积分
        savePointRecord(memberId, bizOrder, linkBizOrder, needSubPoint, PointRecordTypeEnum.CANCEL_ORDER_SUB, pointRecordDTO.getChannel(), params.getDescription(),
            params.getAmount());
        // needSubPoint, logged above as CANCEL_ORDER_SUB with the source record's channel, is
        // returned whichever branch ran.
        return needSubPoint;
    }

    /**
     * 批量查询有效积分
     *
     * @param memberIds
     * @return
     */
    public List<MemberEffectivePointBO> batchSelectEffectivePoint(List<Long> memberIds) {
        // An empty or null list returns null rather than an empty list.
        if (CollectionUtils.isEmpty(memberIds)) {
            return null;
        }
        return pointRepository.batchSelectEffectivePoint(memberIds);
    }

    /**
     * 根据配置的规则计算积分
     *
     * @param params
     * @return
     */
    public CalculatePointResultDTO calculatePoint(PointGrowthCalculateParams params, PointPrivilegeRuleDTO pointPrivilegeRule, MemberLevelConfigDTO memberLevelConfigDTO) {
        // Points accrue only when a level config exists and its canUsePrivileges equals the state
        // of CanUsePrivilegeEnum.TRUE, ignoring case; otherwise the result carries 0 points. The
        // rule may be null.
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(params.getAmount(), "NROS-SBC-MEMBER-0000", "amount");
        CalculatePointResultDTO calculatePointResultDTO = new CalculatePointResultDTO();
        calculatePointResultDTO.setMemberId(params.getMemberId());
        calculatePointResultDTO.setAmount(params.getAmount());
        int basicSum = 0;
        int extraSum = 0;
        //未定义规则，没有分到积分
        if (memberLevelConfigDTO == null || !CanUsePrivilegeEnum.TRUE.getState().equalsIgnoreCase(memberLevelConfigDTO.getCanUsePrivileges())) {
            basicSum = 0;
        }
        else {
            // 1.基础倍数
            //规则取 "order_amount_point_multiple" ，金额单位 ： 分
            if (pointPrivilegeRule != null && pointPrivilegeRule.getOrderAmountPointMultiple() != null) {
                // The amount is divided by 100 before multiplying, and each part is rounded down
                // on its own. For example, 12300 with multiple 1.5 gives 184.5, so 184; a level
                // award of 0.5 adds 61 (61.5 rounded down), for 245 in total. If the multiple is
                // missing, the level award can still apply.
                basicSum = new BigDecimal(params.getAmount() / 100).multiply(pointPrivilegeRule.getOrderAmountPointMultiple()).setScale(0, RoundingMode.DOWN)
                    .intValue();
            }

            //2.会员等级奖励
            if (memberLevelConfigDTO.getLevelPointAward() != null) {
                //元
                extraSum = new BigDecimal(params.getAmount() / 100).multiply(memberLevelConfigDTO.getLevelPointAward()).setScale(0, RoundingMode.DOWN).intValue();
            }
        }
        // effDate is set to now; no expDate is set on the result.
        calculatePointResultDTO.setPoint(basicSum + extraSum);
        calculatePointResultDTO.setEffDate(DateUtil.getNow());

        return calculatePointResultDTO;
    }

    /**
     * 分页查询积分日志
     *
     * @param query
     * @return
     */
    public PageInfo<PointRecordDTO> findPointRecord(PointRecordQuery query) {
        // Only memberId and the paging values are required. bizOrder, recordTypes and the date
        // range go to the repository as given, nulls included.
        NrosPreconditions.notNull(query.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(query.getPageIndex(), "NROS-SBC-MEMBER-0000", "pageIndex");
        NrosPreconditions.notNull(query.getPageSize(), "NROS-SBC-MEMBER-0000", "pageSize");

        return pointRepository.findPointRecordForPage(query.getMemberId(),
            query.getBizOrder(),
            query.getRecordTypes(),
            query.getStartDate(),
            query.getEndDate(), query.getPageIndex(), query.getPageSize());
    }

    /**
     * 查询当前会员的总积分
     *
     * @param memberId
     * @return
     */
    public Integer findTotalPoint(Long memberId) {
        // Delegates directly to the repository, with no check on memberId.
        return pointRepository.findTotalPoint(memberId);
    }

    /**
     * 查询会员已使用积分
     * 已使用积分 = normal_sub counts - cancel_order_add counts
     *
     * @param memberId
     * @return
     */
    public Integer findTotalUsePoint(Long memberId) {
        // Example: NORMAL_SUB records of 50 and 30 and a CANCEL_ORDER_ADD of 20 give 60. When
        // there are no NORMAL_SUB records, 0 is returned without reading the returns.
        List<PointRecordDTO> normalRecordList = pointRepository.selectByMemberAndType(memberId, PointRecordTypeEnum.NORMAL_SUB.name());
        if (CollectionUtils.isEmpty(normalRecordList)) {
            return 0;
        }
        int result = 0;
        for (PointRecordDTO dto : normalRecordList) {
            result += dto.getPoint();
        }

        List<PointRecordDTO> cancelRecordList = pointRepository.selectByMemberAndType(memberId, PointRecordTypeEnum.CANCEL_ORDER_ADD.name());
        if (CollectionUtils.isEmpty(cancelRecordList)) {
            return result;
        }
        for (PointRecordDTO dto : cancelRecordList) {
            result -= dto.getPoint();
        }
        return result;
    }

    /**
     * Draws up to point from the member's effective records other than thisOrderRecordId. The
     * amount is capped at their combined leftPoint so the allocator's shortage check does not
     * fail; for example, a need of 50 with others holding 20 and 10 takes 30. It writes no log
     * record and no use-detail rows.
     */
    private void subRemainderPoint(Long memberId, Long thisOrderRecordId, int point) {
        List<PointRecordDTO> recordList = pointRepository.selectEffectivePointRecord(memberId);
        if (CollectionUtils.isEmpty(recordList)) {
            return;
        }
        //删除同订单关联记录
        int memberRemainderPoint = 0;
        int removeIndex = -1;
        int size = recordList.size();
        for (int i = 0; i < size; i++) {
            PointRecordDTO record = recordList.get(i);
            // The order's own record is left out of the sum here and removed from the list after
            // the loop, because the caller has already emptied it or chosen to skip it.
            if (record.getId().equals(thisOrderRecordId)) {
                removeIndex = i;
            }
            else {
                // This sums each record's leftPoint, so the cap matches what is actually left.
                memberRemainderPoint += record.getLeftPoint();
            }
        }
        if (removeIndex >= 0) {
            // remove(int) drops the matched position only; if the list is then empty, there is
            // nothing else to draw from.
            recordList.remove(removeIndex);
        }
        if (CollectionUtils.isNotEmpty(recordList)) {
            // If the other records hold nothing, 0 is passed, and the first record is rewritten
            // with its current used and left values.
            subPoint(recordList, memberRemainderPoint >= point ? point : memberRemainderPoint);
        }
    }

    /**
     * 通过扣减记录查询那笔扣减关联的记录
     *
     * @param subRecordId
     * @return
     */
    private PointRecordDTO getPointRecord(Long subRecordId) {
        //通过扣减记录查询那笔扣减的来源
        //查询关联参照
        List<PointUseDetailDTO> dtoList = pointUseDetailRepository.selectBySubRecordId(subRecordId);
        // Returns null when the sub record has no use-detail rows. Otherwise the add-record ids it
        // drew from are mapped, and the repository picks a single record among them.
        if (CollectionUtils.isEmpty(dtoList)) {
            return null;
        }
        // Lists.transform returns a lazy view, so apply runs as the repository reads the ids; a
        // null row maps to a null id.
        List<Long> recordIdList = Lists.transform(dtoList, new Function<PointUseDetailDTO, Long>() {
            @Nullable
            @Override
            public Long apply(@Nullable PointUseDetailDTO input) {
                if (input == null) {
                    return null;
                }
                return input.getPointAddRecordId();
            }
        });
        return pointRepository.selectLastRecord(recordIdList);
    }

    /**
     * 只取加积分日志中的第一个
     * 根据订单号和日志积分类型查询
     *
     * @param memberId 会员id
     * @param bizOrder 交易流水号
     * @return
     */
    private PointRecordDTO getPointRecord(Long memberId, String bizOrder) {
        // Serves both as the duplicate check in addPoint and as the clawback source in
        // cancelOrderSubPoint. When several NORMAL_ADD records share the bizOrder, only the first
        // one returned counts.
        List<PointRecordDTO> dtoList = pointRepository.selectMemberPointRecordByOrderAndType(memberId, bizOrder, PointRecordTypeEnum.NORMAL_ADD);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            return dtoList.get(0);
        }
        return null;
    }

    /**
     * 只取扣减积分日志中的第一个
     * 根据订单号和日志积分类型查询
     *
     * @param memberId 会员id
     * @param bizOrder 交易流水号
     * @return
     */
    private PointRecordDTO getPointUseRecord(Long memberId, String bizOrder) {
        // Serves as the duplicate check in subPoint(params) and as the spending record in
        // cancelOrderReturnPoint, using the first NORMAL_SUB record returned.
        List<PointRecordDTO> dtoList = pointRepository.selectMemberPointRecordByOrderAndType(memberId, bizOrder, PointRecordTypeEnum.NORMAL_SUB);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            return dtoList.get(0);
        }
        return null;
    }

    /**
     * 扣减积分
     *
     * @param recordList 当前可用的积分记录
     * @param point
     * @return Key为扣减的recordId,value为扣减值
     */
    private Map<Long, Integer> subPoint(List<PointRecordDTO> recordList, long point) {
        // Walks the list greedily in order. Each record is drawn whole until the running leftPoint
        // sum reaches point, and the record that reaches it becomes lastRecord. For example, with
        // leftPoints 30, 50 and 40 and point 60, A enters the map with 30; B brings the sum to 80,
        // keeps 20 and gives 30. The map is then {A:30, B:30}, and C is untouched.
        int sumPoint = 0;
        PointRecordDTO lastRecord = null;
        Map<Long, Integer> recordMap = Maps.newHashMap();
        for (PointRecordDTO dto : recordList) {
            sumPoint += dto.getLeftPoint();
            if (sumPoint >= point) {
                lastRecord = dto;
                break;
            }
            recordMap.put(dto.getId(), dto.getLeftPoint());
        }
        //积分不够
        NrosPreconditions.isTrue(sumPoint >= point, "NROS-SBC-MEMBER-1004");
        // On an exact fit, lastRecord joins the map with its whole leftPoint, and the bulk update
        // zeroes every record in it.
        if (sumPoint == point && lastRecord != null) {
            recordMap.put(lastRecord.getId(), lastRecord.getLeftPoint());
            //更新状态,把这些积分记录全部扣减为0
            pointRepository.updatePointRecord(Lists.newArrayList(recordMap.keySet()));
        }
        else if (lastRecord != null) {
            // leftPoint is what lastRecord keeps, and usePoint is derived from its total point.
            // For example, B with point 80 and left 50 keeps 20 and gets used 60.
            int leftPoint = (int)(sumPoint - point);
            int usePoint = lastRecord.getPoint() - leftPoint;
            //更新最后一次
            pointRepository.updateRecordPoint(lastRecord.getId(), usePoint, leftPoint);
            // The earlier, fully drawn records are zeroed only if there are any; lastRecord was
            // already updated on its own above.
            if (CollectionUtils.isNotEmpty(recordMap.keySet())) {
                //更新前面记录的记录
                pointRepository.updatePointRecord(Lists.newArrayList(recordMap.keySet()));
            }
            // lastRecord's map value is what it gave, its old leftPoint minus what it keeps. The
            // map values therefore sum to point and become the use-detail rows.
            recordMap.put(lastRecord.getId(), lastRecord.getLeftPoint() - leftPoint);
        }
        return recordMap;

    }

    /**
     * Writes an ENABLE record with no usedPoint or leftPoint set. subPoint(params) uses the value
     * returned by insertSelective as the new record's id for the use-detail rows.
     */
    private Long savePointRecord(Long memberId, String bizOrder, String linkBizOrder, Integer usePoint,
                                 PointRecordTypeEnum pointType, String channel, String description, Long amount) {
        PointRecordBO recordBO = new PointRecordBO();
        recordBO.setMemberId(memberId);
        recordBO.setPointType(pointType.name());
        recordBO.setPoint(usePoint);
        recordBO.setBizOrder(bizOrder);
        recordBO.setLinkBizOrder(linkBizOrder);
        recordBO.setStatus(StatusEnum.ENABLE.getState());
        recordBO.setChannel(channel);
        recordBO.setDescription(description);
        // 保存ext_info字段
        if (amount != null) {
            PointRecordExtInfoBean extInfoBean = new PointRecordExtInfoBean();
            extInfoBean.setAmount(amount);
            recordBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extInfoBean)));
        }
        return pointRepository.insertSelective(recordBO);
    }

    /**
     * 根据linkBizOrder，查询在此订单中已扣减积分总值
     *
     * @param memberId      会员id
     * @param linkBizOrder 关联的订单
     * @return
     */
    private int getOrderDeductedPoint(Long memberId, String linkBizOrder) {
        //查询cancel_order_sub的列表，这里可能会有多次取消扣减
        List<PointRecordDTO> cancelOrderSubRecordList = pointRepository.selectMemberPointRecordByLinkOrderAndType(memberId, linkBizOrder, PointRecordTypeEnum.CANCEL_ORDER_SUB.name());
        // Sums the point of every CANCEL_ORDER_SUB record linked to the order, or returns 0 when
        // there are none; cancelOrderSubPoint treats this as the total clawed back so far.
        if (CollectionUtils.isEmpty(cancelOrderSubRecordList)) {
            return 0;
        }

        int thisOrderCancelPoint = 0;
        for (PointRecordDTO recordDTO : cancelOrderSubRecordList) {
            thisOrderCancelPoint += recordDTO.getPoint();
        }
        return thisOrderCancelPoint;
    }

    /**
     * 根据linkBizOrder，查询在此订单中已返还积分总值
     *
     * @param memberId      会员id
     * @param linkBizOrder 关联的订单
     * @return
     */
    private int getOrderReturnedPoint(Long memberId, String linkBizOrder) {
        //查询cancel_order_add的列表，这里可能会有多次取消返还
        List<PointRecordDTO> cancelOrderRecordList = pointRepository.selectMemberPointRecordByLinkOrderAndType(memberId, linkBizOrder, PointRecordTypeEnum.CANCEL_ORDER_ADD.name());
        // Sums the point of every CANCEL_ORDER_ADD record linked to the order, or returns 0 when
        // there are none; cancelOrderReturnPoint treats this as the total returned so far.
        if (CollectionUtils.isEmpty(cancelOrderRecordList)) {
            return 0;
        }

        int orderReturnedPoint = 0;
        for (PointRecordDTO dto : cancelOrderRecordList) {
            orderReturnedPoint += dto.getPoint();
        }
        return orderReturnedPoint;
    }

    /**
     * 积分抵扣计算
     *
     * @param params 积分抵扣计算的入参值封装
     * @param levelConfigDTO 会员等级积分中间表
     * @return 返回积分计算明细
     */
    public PointDeductCalculateDTO deductCalculate(PointDeductCalculateParams params,
                                                   MemberLevelConfigDTO levelConfigDTO) {
        //校验参数值
        NrosPreconditions.notNull(params.getOrderAmount(), "NROS-SBC-MEMBER-0000", "orderAmount");
        NrosPreconditions.notNull(params.getPoint(), "NROS-SBC-MEMBER-0000", "point");
        NrosPreconditions.isTrue(params.getOrderAmount() > 0, "NROS-SBC-MEMBER-2013");
        NrosPreconditions.isTrue(params.getPoint() > 0, "NROS-SBC-MEMBER-1012");
        NrosPreconditions.notNull(levelConfigDTO, "NROS-SBC-MEMBER-1005");
        //计算值
        //3.1 积分可以抵扣的金额：
        Integer pointAmountConvert = levelConfigDTO.getPointAmountConvert();
        // A missing or non-positive rate falls back to 1, so the division below never divides by
        // zero.
        if (pointAmountConvert == null || pointAmountConvert <= 0) {
            pointAmountConvert = 1;
        }

        // Three caps, all in amount units: what the points buy (integer division drops spare
        // points), pointDeductibleScale percent of orderAmount, and maxPointDeductible. For
        // example, 1055 points at rate 10 buy 105, an order of 2000 at 10 percent allows 200, and
        // a maximum of 150 leaves 105.
        long pointDeductedAmount = params.getPoint() / pointAmountConvert;
        //3.2 订单可抵扣积分的金额
        long deductedAmount = (params.getOrderAmount() * levelConfigDTO.getPointDeductibleScale()) / 100L;
        //3.3 会员等级能抵扣的最大积分金额
        long maxDeductedAmount = levelConfigDTO.getMaxPointDeductible();
        //3.4 三个条件取最小值时的积分值（限定本次积分抵扣的金额）
        long resultAmount = pointDeductedAmount < deductedAmount ? pointDeductedAmount : deductedAmount;
        resultAmount = resultAmount < maxDeductedAmount ? resultAmount : maxDeductedAmount;
        //3.5 返回积分计算明细
        PointDeductCalculateDTO pointDeductDTO = new PointDeductCalculateDTO();
        pointDeductDTO.setAmount(resultAmount);
        // Points are converted back from the capped amount, so only whole units are charged: in
        // the example, 105*10 = 1050 points, leaving the spare 5 unused.
        pointDeductDTO.setPoint(calculatePointByAmount(resultAmount, pointAmountConvert));
        return pointDeductDTO;
    }

    /**
     * 保存关联信息
     *
     * @param memberId
     * @param subRecordId  扣减记录
     * @param pointSubRecords Map<Long,Integer> 分发记录和扣的积分
     */
    private void saveSubRecordDetail(Long memberId, Long subRecordId, Map<Long, Integer> pointSubRecords) {
        // An empty map writes nothing. Otherwise there is one use-detail row per drawn add record,
        // linking it to subRecordId with the points it gave, all inserted in one call.
        if (org.springframework.util.CollectionUtils.isEmpty(pointSubRecords)) {
            return;
        }
        List<PointUseDetailBO> useDetailBOList = new ArrayList<>(pointSubRecords.size());
        for (Map.Entry<Long, Integer> entry : pointSubRecords.entrySet()) {
            PointUseDetailBO detailBO = new PointUseDetailBO();
            detailBO.setMemberId(memberId);
            detailBO.setPointSubRecordId(subRecordId);
            detailBO.setPointAddRecordId(entry.getKey());
            detailBO.setPoint(entry.getValue());
            useDetailBOList.add(detailBO);
        }
        pointUseDetailRepository.insertList(useDetailBOList);
    }

    /**
     * 根据金额换算积分
     * @param amount  金额
     * @param pointAmountConvert  多少积分抵扣一个单位的金额
     * @return
     */
    private Long calculatePointByAmount(Long amount, Integer pointAmountConvert) {
        // Returns 0 for a null amount or a zero rate. deductCalculate never passes 0, because it
        // defaults the rate to 1.
        if (null == amount || pointAmountConvert == 0) {
            return 0L;
        }
        return (amount * pointAmountConvert);
    }

    /**
     * 每日任务：查询截止时间前需刷新的有效积分记录
     *
     * @param memberId 会员Id
     * @param deadline 截止时间
     * @return 需刷新的有效积分记录
     */
    public List<PointRecordDTO> selectPointDataForDailyJob(Long memberId, Date deadline) {
        // Passes the member and deadline unchanged; the repository query decides which records
        // need refreshing.
        return pointRepository.selectEffectivePointRecordForRefresh(memberId, deadline);
    }
}
