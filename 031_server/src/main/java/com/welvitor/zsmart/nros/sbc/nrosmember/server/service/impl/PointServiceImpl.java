/*
 * Keeps member point balances: adding, deducting, reversing on order cancellation, working out
 * earnable and deductible points, paging point records, and a refresh job. Each write first
 * creates or consumes point records through PointDomain. It then shifts the member's stored
 * balance with MemberDomain.incrementUpdatePoint and logs a trace through TraceService, all in one
 * transaction. Points from addPoint reach the balance only when the new record is effective at
 * that moment. The refresh job pages through effective members, locks each one through
 * PointLockService and lets RefreshService process it against the refresh record's deadline.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.RefreshService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointDeductCalculateDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RefreshRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointDeductCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelConfigDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PointDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PrivilegeRuleDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PointServiceImpl implements PointService, BaseService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Members fetched per page by the refresh loop, whose page indexes start at 1.
     */
    private static final int PAGE_SIZE = 1000;
    @Autowired private PointDomain pointDomain;

    @Autowired private TraceService traceService;

    @Autowired private MemberDomain memberDomain;

    @Autowired private LevelConfigDomain levelConfigDomain;

    @Autowired private PrivilegeRuleDomain privilegeRuleDomain;

    @Autowired private PrivilegeRuleService privilegeRuleService;

    @Autowired private PointLockService pointLockService;

    @Autowired private RefreshService refreshService;

    /** 添加积分 */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPoint(PointParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        int currentPoint = memberDTO.getPoint();
        PointRecordDTO recordDTO;
        // A negative balance is passed to the domain as its absolute value, and a zero or positive
        // balance as 0; for example, a balance of -30 passes 30.
        if (currentPoint >= 0) {
            recordDTO = pointDomain.addPoint(params, null, 0, PointRecordTypeEnum.NORMAL_ADD);
        } else {
            recordDTO = pointDomain.addPoint(params, null, -currentPoint, PointRecordTypeEnum.NORMAL_ADD);
        }
        // The member's primary id, not the memberId parameter, keys the balance update. The
        // balance and trace change only if the record's effective window covers the current time.
        refreshPoint(memberDTO.getId(), recordDTO.getPoint().intValue(), recordDTO.getEffDate(),
            recordDTO.getExpDate(), recordDTO.getBizOrder(), params.getAmount());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPointForOrderCenter(PointForOrderCenterParams params) {
        // The converted params get their missing values from calculatePoint, which checks that the
        // member exists before anything is saved.
        PointParams savePointParams = PointRecordConvertor.INSTANCE.orderCenterParamsToParams(params);
        PointGrowthCalculateParams pointParam = new PointGrowthCalculateParams();
        pointParam.setMemberId(params.getMemberId());
        pointParam.setAmount(params.getAmount());
        CalculatePointResultDTO resultDTO = this.calculatePoint(pointParam);
        // The effective date always comes from the calculation and overrides whatever the
        // conversion set.
        savePointParams.setEffDate(resultDTO.getEffDate());
        // A positive point from the caller is kept; a null, zero or negative one is replaced by
        // the calculated point.
        if (null == params.getPoint() || params.getPoint() <= 0) {
            savePointParams.setPoint(resultDTO.getPoint());
        }
        PointPrivilegeRuleDTO pointPrivilegeRule = privilegeRuleService.findPointPrivilegeRuleWithCache();
        // calculatePoint's expiry date is not copied across, so it is worked out again here from
        // the same cached rule; with no rule, the converted expDate stays.
        if(pointPrivilegeRule != null){
            Date expDate = privilegeRuleDomain.calculateExpDate(pointPrivilegeRule.getExpiryDateType(),
                pointPrivilegeRule.getSpecifiedDate(),pointPrivilegeRule.getAfterReceiveYear(),
                pointPrivilegeRule.getExpiryDays());
            savePointParams.setExpDate(expDate);
        }
        // Called on this, so it runs inside the current transaction and not as a separate proxied
        // call.
        addPoint(savePointParams);
    }

    /** 扣减积分 */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void subPoint(PointParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        // Only existence is checked here; any rule on the size of the deduction is left to
        // PointDomain.subPoint.
        boolean isExists = memberDomain.isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");
        pointDomain.subPoint(params);
        // The balance drops by the requested amount, e.g. a point of 50 lowers it by 50, after the
        // domain has recorded the deduction.
        memberDomain.incrementUpdatePoint(params.getMemberId(), -params.getPoint());
        traceService.subPoint(params.getMemberId(), params.getPoint(), params.getBizOrder(), params.getAmount());
    }

    @Transactional(rollbackFor = Exception.class)
    public void batchAddPoint(List<PointParams> params) {
        // The duplicate check runs over the whole list before any write, so a repeated member id
        // fails the batch with no changes made. Every item shares this transaction, so a later
        // failure rolls back earlier items.
        this.check(params);
        for (PointParams param : params) {
            this.addPoint(param);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public void batchSubPoint(List<PointParams> params) {
        // Same ordering as batchAddPoint: all member ids are validated first, then each deduction
        // runs in the shared transaction.
        this.check(params);
        for (PointParams param : params) {
            this.subPoint(param);
        }
    }

    public CalculatePointResultDTO calculatePoint(PointGrowthCalculateParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // The cached privilege rule may be null; the level config comes from the member's category
        // and level and drives the domain calculation.
        PointPrivilegeRuleDTO pointPrivilegeRule = privilegeRuleService.findPointPrivilegeRuleWithCache();
        MemberLevelConfigDTO memberLevelConfigDTO =
            levelConfigDomain.selectByCategoryLevel(memberDTO.getCategoryId(), memberDTO.getLevel());
        CalculatePointResultDTO resultDTO = pointDomain.calculatePoint(params, pointPrivilegeRule, memberLevelConfigDTO);
        // With a rule present, the expiry date is replaced by one derived from the rule's expiry
        // type, specified date, years after receipt and day count.
        if(pointPrivilegeRule != null){
            Date expDate = privilegeRuleDomain.calculateExpDate(pointPrivilegeRule.getExpiryDateType(),
                pointPrivilegeRule.getSpecifiedDate(),pointPrivilegeRule.getAfterReceiveYear(),
                pointPrivilegeRule.getExpiryDays());
            resultDTO.setExpDate(expDate);
        }
        return resultDTO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderReturnPoint(CancelOrderParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        int addPoint;
        int memberPoint = memberDTO.getPoint();

        // Same negative-balance handling as addPoint: a balance of -20 passes 20 to the domain,
        // which returns the points to credit back.
        if (memberPoint >= 0) {
            addPoint = pointDomain.cancelOrderReturnPoint(params, 0);
        } else {
            addPoint = pointDomain.cancelOrderReturnPoint(params, -memberPoint);
        }
        // Unlike addPoint, the returned points are credited and traced at once, with no
        // effective-date check, even when the amount is 0.
        memberDomain.incrementUpdatePoint(params.getMemberId(), addPoint);
        traceService.addPoint(params.getMemberId(), addPoint, params.getBizOrder(), params.getAmount());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderSubPoint(CancelOrderParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        boolean isExists = memberDomain.isExists(params.getMemberId());
        NrosPreconditions.isTrue(isExists, "NROS-SBC-MEMBER-0002");

        // The domain returns how many points were taken back for the cancelled order.
        Integer point = pointDomain.cancelOrderSubPoint(params);
        // Nothing to reverse, so the balance and trace stay untouched.
        if(point <= 0) {
            return;
        }
        memberDomain.incrementUpdatePoint(params.getMemberId(), -point);
        traceService.subPoint(params.getMemberId(), point, params.getBizOrder(), params.getAmount());
    }

    public PageInfo<PointRecordDTO> findPointRecordForPage(PointRecordQuery query) {
        return pointDomain.findPointRecord(query);
    }

    public PageInfo<PointRecordDTO> findPointGainRecordForPage(PointRecordQuery query) {
        // The caller's query is changed in place: any recordTypes it held are replaced by the two
        // gain types.
        List<PointRecordTypeEnum> recordTypes = new ArrayList<>(2);
        recordTypes.add(PointRecordTypeEnum.NORMAL_ADD);
        recordTypes.add(PointRecordTypeEnum.CANCEL_ORDER_ADD);
        query.setRecordTypes(recordTypes);
        return pointDomain.findPointRecord(query);
    }

    public PageInfo<PointRecordDTO> findPointUseRecordForPage(PointRecordQuery query) {
        // Restricts the query to the two deduction record types, overwriting any types the caller
        // set.
        List<PointRecordTypeEnum> recordTypes = new ArrayList<>(2);
        recordTypes.add(PointRecordTypeEnum.NORMAL_SUB);
        recordTypes.add(PointRecordTypeEnum.CANCEL_ORDER_SUB);
        query.setRecordTypes(recordTypes);
        return pointDomain.findPointRecord(query);
    }

    public Integer findTotalPoint(Long memberId) {
        return pointDomain.findTotalPoint(memberId);
    }

    public Integer findTotalUsePoint(Long memberId) {
        return pointDomain.findTotalUsePoint(memberId);
    }

    public PointDeductCalculateDTO deductCalculate(PointDeductCalculateParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // The balance must be non-null and at least the requested point; for example, a balance of
        // 100 with a request of 120 fails with NROS-SBC-MEMBER-1004.
        NrosPreconditions.isTrue((memberDTO.getPoint() != null && memberDTO.getPoint() >= params.getPoint()),
            "NROS-SBC-MEMBER-1004");
        MemberLevelConfigDTO memberLevelConfigDTO =
            levelConfigDomain.selectByCategoryLevel(memberDTO.getCategoryId(), memberDTO.getLevel());

        return pointDomain.deductCalculate(params, memberLevelConfigDTO);
    }

    @Override
    public void autoRefresh() {
        // Automatic and manual refresh differ only in the flag stored on the refresh record.
        refreshPoint(true);
    }

    public void manualRefresh() {
        refreshPoint(false);
    }

    private void refreshPoint(boolean isAuto) {
        // 记录刷新开始
        RefreshRecordDTO recordDTO = refreshService.recordRefreshStart(RefreshRecordTypeEnum.REFRESH_POINT, isAuto);
        // Pages run from 1 upward until a page comes back empty. Every page uses the one deadline
        // taken from the refresh record, and refreshEnd is recorded only after the last page.
        int i = 0;
        boolean loopFlag;
        do {
            i++;
            loopFlag = updatePointForTimingJob(i, PAGE_SIZE, recordDTO.getDeadline());
        } while (loopFlag);
        refreshService.refreshEnd(recordDTO.getId());
    }

    private boolean updatePointForTimingJob(int pageIndex, int pageSize, Date deadline) {
        Map<Long, MemberDTO> memberMap = queryMember(pageIndex, pageSize);
        // queryMember returns null for an empty page, which ends the loop. A page whose members
        // are all disabled gives an empty map, and the loop goes on to the later pages.
        if (memberMap == null) {
            // 遍历完所有会员后退出循环
            return false;
        }
        // The keys are the members' primary ids, so each enabled member on the page is processed
        // once.
        List<Long> memberIds = Lists.newArrayList(memberMap.keySet());
        dealAllMembersLoop(memberIds, deadline);
        return true;
    }

    private void dealAllMembersLoop(List<Long> memberIds, Date deadline) {
        for (Long memberId : memberIds) {
            // 锁
            boolean lockResult = pointLockService.lock(memberId);

            // 1.判断是否获得锁
            if (!lockResult) {
                // A member whose lock is held elsewhere is skipped for this run and not retried.
                continue;
            }
            // A failure for one member is logged and does not stop the rest of the page or the
            // later pages.
            try {
                // 2.处理单个会员
                refreshService.dealSingleMemberRefreshPoint(memberId, deadline);
            } catch (Exception e) {
                logger.error("fail to refresh point when operate member_id:{}", memberId);
            } finally {
                // 3.释放锁
                pointLockService.unlock(memberId);
            }
        }
    }

    /**
     * 组装map格式的会员实体
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    private Map<Long, MemberDTO> queryMember(int pageIndex, int pageSize) {
        // Only an empty or null page returns null. Null entries and members whose status is not
        // ENABLE are dropped, and duplicate ids on one page collapse into one map entry.
        List<MemberDTO> memberDTOList = memberDomain.selectEffective(pageIndex, pageSize);
        if(org.apache.commons.collections.CollectionUtils.isEmpty(memberDTOList)) {
            return null;
        }
        Map<Long, MemberDTO> memberMap = Maps.newHashMap();
        memberDTOList.forEach(memberDTO -> {
            if (memberDTO != null && NrosStatusEnum.ENABLE.getStatus().equals(memberDTO.getStatus())) {
                memberMap.put(memberDTO.getId(), memberDTO);
            }
        });
        return memberMap;
    }

    private void check(List<PointParams> params) {
        //memberId 不能重复
        List<Long> ids = new ArrayList<>();
        for (PointParams param : params) {
            // This notNull tests the list, which is non-null here, so a null item only skips the
            // duplicate check and is rejected later by addPoint or subPoint's own params check.
            if (param == null) {
                NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
                continue;
            }
            Long memberId = param.getMemberId();
            // A repeated member id fails with NROS-SBC-MEMBER-1023; for ids 5, 7, 5 the third item
            // fails. Two null ids also count as a repeat.
            NrosPreconditions.notTrue(ids.contains(memberId), "NROS-SBC-MEMBER-1023");
            ids.add(memberId);
        }
    }

    /**
     * 使会员积分动态变化，仅（未生效）创建则不变化，（未失效）生效则增加，（已失效）失效则不变化
     * @param memberId
     * @param point
     */
    private void refreshPoint(Long memberId, int point, Date effDate, Date expDate, String bizOrder, Long amount) {
        // A null effective date counts as already effective and a null expiry as never expiring.
        // The expiry bound is exclusive, so a record whose expDate equals now is treated as
        // expired and leaves the balance unchanged.
        long nowTime = System.currentTimeMillis();
        // 已失效、未生效不进行操作
        boolean isEffective = (effDate == null || effDate.getTime() <= nowTime)
            && (null == expDate || (nowTime < expDate.getTime()));
        if (!isEffective) {
            return;
        }

        memberDomain.incrementUpdatePoint(memberId, point);
        // 记录加积分轨迹
        traceService.addPoint(memberId, point, bizOrder, amount);
    }
}
