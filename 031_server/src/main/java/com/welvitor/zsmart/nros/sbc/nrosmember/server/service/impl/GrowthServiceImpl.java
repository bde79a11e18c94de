/*
 * Records member growth and keeps each member's growth total and level in step with it. addGrowth
 * and cancelOrderSubGrowth write or cancel a growth record through GrowthDomain, then adjust the
 * stored total, recompute the level from LevelConfigDomain, trace the change and log any level
 * change. addGrowthForOrderCenter first fills in growth and dates through calculateGrowth and the
 * cached growth privilege rule, then reuses addGrowth. autoRefresh and manualRefresh page through
 * effective members a thousand at a time, take the per-member GrowthLockService lock and hand each
 * member to RefreshService between a recorded start and end.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.RefreshService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RefreshRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.GrowthRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.CategoryDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.GrowthDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelConfigDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PrivilegeRuleDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.RefreshRecordDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;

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
public class GrowthServiceImpl implements GrowthService, BaseService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Page size for the refresh loop. Pages are requested from index 1 upward until
     * selectEffective returns an empty page.
     */
    private static final int PAGE_SIZE = 1000;

    @Autowired
    private GrowthDomain growthDomain;

    @Autowired
    private TraceService traceService;

    @Autowired
    private MemberDomain memberDomain;

    @Autowired
    private LevelConfigDomain levelConfigDomain;

    @Autowired
    private PrivilegeRuleDomain privilegeRuleDomain;

    @Autowired
    private LevelChangeRecordDomain levelChangeRecordDomain;

    @Autowired
    private CategoryDomain categoryDomain;

    @Autowired
    private PrivilegeRuleService privilegeRuleService;

    @Autowired
    private RefreshRecordDomain refreshRecordDomain;

    /**
     * This is the same lock that GrowthLockServiceImpl takes around growth updates, so the refresh
     * loop below skips any member whose lock it cannot obtain.
     */
    @Autowired
    private GrowthLockService growthLockService;

    @Autowired
    private RefreshService refreshService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addGrowth(GrowthSaveParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // The record is stored before the member total changes. Both happen in one transaction
        // with rollbackFor Exception, so a failure in the level or trace steps rolls the record
        // back too.
        GrowthRecordDTO recordDTO = growthDomain.addGrowth(params);
        // The old growth and level come from memberDTO as read above. The new total and level are
        // therefore derived from that snapshot plus the record's growth, not re-read after the
        // increment.
        refreshGrowthAndLevel(memberDTO.getId(), memberDTO.getCategoryId(), memberDTO.getGrowth(),
            recordDTO.getGrowth(), memberDTO.getLevel(),
            recordDTO.getEffDate(), recordDTO.getExpDate(), recordDTO.getBizOrder(), params.getAmount());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addGrowthForOrderCenter(GrowthSaveForOrderCenterParams params) {
        // Order-center params are mapped first, then growth is calculated from the member and
        // amount. The calculated effective date always replaces the mapped one.
        GrowthSaveParams saveParams = GrowthRecordConvertor.INSTANCE.orderCenterParamsToParams(params);
        PointGrowthCalculateParams growthParam = new PointGrowthCalculateParams();
        growthParam.setMemberId(params.getMemberId());
        growthParam.setAmount(params.getAmount());
        CalculateGrowthResultDTO resultDTO = calculateGrowth(growthParam);
        saveParams.setEffDate(resultDTO.getEffDate());
        // A caller-supplied growth is kept only when it is positive. For example, if growth is
        // null or 0 and the calculated value is 50, the record stores 50; if growth is 30, it
        // stores 30.
        if (null == params.getGrowth()
            || params.getGrowth() <= 0) {
            saveParams.setGrowth(resultDTO.getGrowth());
        }

        // Expiry is derived from the cached rule only when one exists. Without a rule, saveParams
        // keeps whatever expiry the mapper set.
        GrowthPrivilegeRuleDTO growthPrivilegeRule = privilegeRuleService.findGrowthPrivilegeRuleWithCache();
        if (growthPrivilegeRule != null) {
            Date expDate = privilegeRuleDomain.calculateExpDate(
                growthPrivilegeRule.getExpiryDateType(),
                growthPrivilegeRule.getSpecifiedDate(),
                growthPrivilegeRule.getAfterReceiveYear(),
                growthPrivilegeRule.getExpiryDays()
            );
            saveParams.setExpDate(expDate);
        }
        // Called on this instance, so addGrowth runs inside the transaction already opened by this
        // method rather than starting its own.
        addGrowth(saveParams);
    }

    @Override
    public CalculateGrowthResultDTO calculateGrowth(PointGrowthCalculateParams params) {
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        GrowthPrivilegeRuleDTO growthPrivilegeRule = privilegeRuleService.findGrowthPrivilegeRuleWithCache();
        // The config for the member's current category and level is passed to GrowthDomain
        // together with the privilege rule. Either may be null here and is passed on as is.
        MemberLevelConfigDTO memberLevelConfigDTO =
            levelConfigDomain.selectByCategoryLevel(memberDTO.getCategoryId(), memberDTO.getLevel());
        CalculateGrowthResultDTO resultDTO = growthDomain.calculateGrowth(params, growthPrivilegeRule,
            memberLevelConfigDTO);

        if (growthPrivilegeRule != null) {
            Date expDate = privilegeRuleDomain.calculateExpDate(
                growthPrivilegeRule.getExpiryDateType(),
                growthPrivilegeRule.getSpecifiedDate(),
                growthPrivilegeRule.getAfterReceiveYear(),
                growthPrivilegeRule.getExpiryDays()
            );
            resultDTO.setExpDate(expDate);
        }
        return resultDTO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderSubGrowth(CancelOrderParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        MemberDTO memberDTO = memberDomain.getByMemberId(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        // Zero means nothing was deducted for this order. The method then stops before touching
        // the total, the level or the trace.
        int subGrowth = growthDomain.cancelOrderSubGrowth(params);
        if (subGrowth == 0) {
            return;
        }

        memberDomain.incrementUpdateGrowth(params.getMemberId(), -subGrowth);
        // For example, a stored total of 500 with 120 deducted gives 380, and the level is looked
        // up for 380. Unlike refreshMemberLevel, this path writes the level without checking the
        // category's changeLevelByGrowth flag, and writes it even when it is unchanged.
        // levelChanged still logs only a real change.
        int newGrowth = memberDTO.getGrowth() - subGrowth;
        int newLevel = getMemberLevel(memberDTO.getCategoryId(), newGrowth);
        memberDomain.updateMemberLevel(params.getMemberId(), newLevel);
        traceService.subGrowth(memberDTO.getId(), subGrowth, params.getBizOrder(), params.getAmount());
        levelChanged(memberDTO.getId(), memberDTO.getLevel(), newLevel, memberDTO.getCategoryId());
    }

    @Override
    public PageInfo<GrowthRecordDTO> findGrowthRecord(GrowthRecordQuery query) {
        return growthDomain.findGrowthRecord(query);
    }

    @Override
    public void autoRefresh() {
        refreshGrowth(true);
    }

    public void manualRefresh() {
        refreshGrowth(false);
    }

    private void refreshGrowth(boolean isAuto) {
        // The start record supplies the id that refreshEnd closes and the deadline given to every
        // member. refreshEnd runs only if every page completes without an exception escaping the
        // per-member catch.
        RefreshRecordDTO recordDTO = refreshService.recordRefreshStart(RefreshRecordTypeEnum.REFRESH_GROWTH, isAuto);
        int i = 0;
        boolean loopFlag;
        // Pages are numbered from 1, and the loop ends at the first page for which queryMember
        // returns null. For example, if selectEffective returns 1000, 1000 and 500 rows and then
        // none, four queries run.
        do {
            i += 1;
            loopFlag = updateGrowthForTimingJob(i, PAGE_SIZE, recordDTO.getDeadline());
        } while (loopFlag);
        refreshService.refreshEnd(recordDTO.getId());
    }

    private boolean updateGrowthForTimingJob(int pageIndex, int pageSize, Date deadline) {
        Map<Long, MemberDTO> memberMap = queryMember(pageIndex, pageSize);
        if (memberMap == null) {
            return false;
        }
        // Ids are taken from map keys, so an id repeated within a page is processed once, and the
        // order is not fixed.
        List<Long> memberIds = Lists.newArrayList(memberMap.keySet());
        dealAllMembersLoop(memberIds, deadline);
        return true;
    }

    private void dealAllMembersLoop(List<Long> memberIds, Date deadline) {
        for (Long memberId : memberIds) {
            // A member whose lock is held elsewhere, for example during a growth update through
            // GrowthLockServiceImpl, is skipped for this run rather than waited for.
            boolean lockResult = growthLockService.lock(memberId);
            if (!lockResult) {
                continue;
            }
            try {
                refreshService.dealSingleMemberRefreshGrowth(memberId, deadline);
            } catch (Exception e) {
                logger.error("fail to refresh growth when operate member_id:{}", memberId);
            } finally {
                growthLockService.unlock(memberId);
            }
        }
    }

    private Map<Long, MemberDTO> queryMember(int pageIndex, int pageSize) {
        // 分页查询有效会员
        List<MemberDTO> memberDTOList = memberDomain.selectEffective(pageIndex, pageSize);
        if (CollectionUtils.isEmpty(memberDTOList)) {
            // Null is read as the end of paging by the caller; an empty map is not.
            return null;
        }
        Map<Long, MemberDTO> memberMap = Maps.newHashMap();
        memberDTOList.forEach(memberDTO -> {
            // Only members whose status equals the ENABLE status are kept; null entries and all
            // other statuses are dropped. A page made up only of such entries yields an empty map,
            // so paging continues past it.
            if (memberDTO != null && NrosStatusEnum.ENABLE.getStatus().equals(memberDTO.getStatus())) {
                memberMap.put(memberDTO.getId(), memberDTO);
            }
        });
        return memberMap;
    }

    private Integer getMemberLevel(Long categoryId, Integer newGrowth) {
        // If the lookup gives null or a non-positive level, the category's minimum level is used.
        // For example, if the lookup returns 0 for a growth of 10, the member gets the minimum
        // level.
        Integer newLevel = levelConfigDomain.selectLevelByGrowth(categoryId, newGrowth);
        if (newLevel == null || newLevel <= 0) {
            newLevel = levelConfigDomain.selectMinMemberLevel(categoryId);
        }
        return newLevel;
    }

    private void levelChanged(
        Long memberId, int oldLevel, int newLevel, Long categoryId) {
        // The change record keeps the same category on both sides because only the level moves
        // here. The trace calls levelUp for a higher number, levelDown for a lower one, and
        // nothing when the levels are equal.
        if (newLevel != oldLevel) {
            LevelChangeRecordBO bo = new LevelChangeRecordBO();
            bo.setMemberId(memberId);
            bo.setFromLevel(oldLevel);
            bo.setToLevel(newLevel);
            bo.setFromCategoryId(categoryId);
            bo.setToCategoryId(categoryId);
            bo.setStatus(StatusEnum.ENABLE.getState());
            levelChangeRecordDomain.saveLevelChangeRecord(bo);
        }
        if (oldLevel < newLevel) {
            traceService.levelUp(memberId, oldLevel, newLevel);
        } else if (oldLevel > newLevel) {
            traceService.levelDown(memberId, oldLevel, newLevel);
        }
    }

    private void refreshGrowthAndLevel(long memberId, long categoryId, int oldGrowth, long incrementGrowth,
        int oldLevel, Date effDate, Date expDate, String bizOrder, Long amount) {
        long nowTime = System.currentTimeMillis();
        // Growth counts toward the total only when now lies in [effDate, expDate). A missing
        // effDate means already effective, and a missing expDate means no expiry. For example, an
        // effDate of tomorrow stores the record but leaves the total, level and trace untouched.
        boolean isEffective = (effDate == null || effDate.getTime() <= nowTime)
            && (null == expDate || nowTime < expDate.getTime());
        if (!isEffective) {
            return;
        }
        // incrementGrowth is a long narrowed to int, both for the stored increment and for
        // newGrowth. Values outside the int range therefore wrap.
        memberDomain.incrementUpdateGrowth(memberId, (int) incrementGrowth);
        int newGrowth = (int) (oldGrowth + incrementGrowth);
        refreshMemberLevel(memberId, categoryId, oldLevel, newGrowth);
        traceService.addGrowth(memberId, (int) incrementGrowth, bizOrder, amount);
    }

    private void refreshMemberLevel(Long memberId, Long categoryId, int oldLevel, int newGrowth) {
        // Levels follow growth only when the category exists and its changeLevelByGrowth is true.
        // A null flag counts as false, and the level then stays unchanged.
        CategoryDTO categoryDTO = categoryDomain.findById(categoryId);
        boolean flag = categoryDTO != null && categoryDTO.getChangeLevelByGrowth() != null
            && categoryDTO.getChangeLevelByGrowth();
        if (!flag) {
            return;
        }
        int newLevel = getMemberLevel(categoryId, newGrowth);
        // An unchanged level skips both the level update and the change record.
        if (newLevel == oldLevel) {
            return;
        }
        memberDomain.updateMemberLevel(memberId, newLevel);
        levelChanged(memberId, oldLevel, newLevel, categoryId);

    }
}
