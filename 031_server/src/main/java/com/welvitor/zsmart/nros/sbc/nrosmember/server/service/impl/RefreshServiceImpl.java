/*
 * Recomputes a member's point or growth total from their records up to a deadline and stores it
 * only when it differs from the saved value. Each change is traced as an add or subtract of the
 * difference. A growth change also recomputes the member level, saving it and recording a
 * level-change row plus an up or down trace. recordRefreshStart and refreshEnd bracket a refresh
 * run: the first saves a record with start time and deadline, and its returned id is later passed
 * to the second to stamp the end time. Every public method runs in a transaction that rolls back
 * on any Exception.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.RefreshService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RefreshRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RefreshRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.GrowthDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelConfigDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PointDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.RefreshRecordDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RefreshServiceImpl implements RefreshService {
    @Autowired
    private PointDomain pointDomain;
    @Autowired
    private TraceService traceService;
    @Autowired
    private MemberDomain memberDomain;
    @Autowired
    private GrowthDomain growthDomain;
    @Autowired
    private LevelConfigDomain levelConfigDomain;
    @Autowired
    private LevelChangeRecordDomain levelChangeRecordDomain;
    @Autowired
    private RefreshRecordDomain refreshRecordDomain;


    /**
     * 将单个会员的积分刷新至最新结果
     *
     * @param memberId 会员id
     * @param deadline 截止时间
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealSingleMemberRefreshPoint(Long memberId, Date deadline) {
        // Total is the sum of leftPoint over the records up to the deadline, e.g. 30 and 70 give
        // 100. Null entries are skipped, and no records give 0, which still overwrites a different
        // stored value.
        List<PointRecordDTO> pointRecordDTOList = pointDomain.selectPointDataForDailyJob(memberId, deadline);
        int point = 0;
        if (CollectionUtils.isNotEmpty(pointRecordDTOList)) {
            for (PointRecordDTO pointRecordDTO : pointRecordDTOList) {
                if (null == pointRecordDTO) {
                    continue;
                }
                // intValue drops any fractional part or high bits of the stored number.
                point += pointRecordDTO.getLeftPoint().intValue();
            }
        }
        updateMemberPointSeriesData(memberId, point);
    }


    /**
     * 将单个会员的成长值刷新至最新结果
     *
     * @param memberId 会员id
     * @param deadline 截止时间
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealSingleMemberRefreshGrowth(Long memberId, Date deadline) {
        // Same as for points, summing each record's growth value instead.
        List<GrowthRecordDTO> growthRecordDTOList = growthDomain.selectGrowthDataForDailyJob(memberId, deadline);
        int growth = 0;
        if (CollectionUtils.isNotEmpty(growthRecordDTOList)) {
            for (GrowthRecordDTO growthRecordDTO : growthRecordDTOList) {
                if (null == growthRecordDTO) {
                    continue;
                }
                growth += growthRecordDTO.getGrowth().intValue();
            }
        }
        updateMemberGrowthSeriesData(memberId, growth);
    }


    /**
     * 记录刷新操作开始（积分、成长值的刷新）
     *
     * @param refreshRecordType 刷新记录类型
     * @param isAuto            是否自动执行，true：定时任务自动执行，false：手动执行
     * @return 记录返回对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RefreshRecordDTO recordRefreshStart(RefreshRecordTypeEnum refreshRecordType, Boolean isAuto) {
        // An automatic run cuts off at today 00:00, parsed from today's yyyy-MM-dd string. A
        // manual run reuses the deadline of the last automatic refresh of the same type.
        Date deadline;
        RefreshRecordParams refreshRecordParams = new RefreshRecordParams();
        refreshRecordParams.setRecordType(refreshRecordType.name());
        refreshRecordParams.setStartTime(DateUtil.getNow());
        refreshRecordParams.setIsAuto(isAuto);
        // isAuto is unboxed here, so callers must not pass null.
        if (isAuto) {
            deadline = DateUtil.strToDate(DateUtil.getCurrentDate(), "yyyy-MM-dd");
        } else {
            deadline = refreshRecordDomain.getLastAutoRefreshDeadline(refreshRecordType);
        }
        refreshRecordParams.setDeadline(deadline);
        // The returned record's id is what refreshEnd expects.
        return refreshRecordDomain.save(refreshRecordParams);
    }

    /**
     * 记录刷新操作结束
     *
     * @param id 刷新操作的id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refreshEnd(Long id) {
        // Only id and end time are set, so modify stamps the end on the record made by
        // recordRefreshStart.
        RefreshRecordParams refreshRecordParams = new RefreshRecordParams();
        refreshRecordParams.setId(id);
        refreshRecordParams.setEndTime(DateUtil.getNow());
        refreshRecordDomain.modify(refreshRecordParams);
    }


    private void updateMemberPointSeriesData(Long memberId, int point) {
        MemberDTO memberDTO = memberDomain.getByMemberId(memberId);
        if (memberDTO != null) {
            // An unchanged total leaves the member untouched and writes no trace.
            if(memberDTO.getPoint() != null && memberDTO.getPoint() == point){
                return;
            }
            //更新积分值
            memberDomain.updateMemberPoint(memberId, point);
            //记录流水
            if (memberDTO.getPoint() == null) {
                traceService.addPoint(memberId,
                        point,
                        null,
                        null);
            } else if (memberDTO.getPoint() < point) {
                traceService.addPoint(memberId,
                        point - memberDTO.getPoint(),
                        null,
                        null);
            } else if (memberDTO.getPoint() > point) {
                traceService.subPoint(memberId,
                        memberDTO.getPoint() - point,
                        null,
                        null);
            }
        }
    }

    private void updateMemberGrowthSeriesData(long memberId, int finalGrowth) {
        MemberDTO memberDTO = memberDomain.getByMemberId(memberId);
        if(memberDTO != null) {
             // Returning early also skips the level check, so the level is only recomputed when
             // growth changes.
             if(memberDTO.getGrowth() != null && memberDTO.getGrowth() == finalGrowth){
                 return;
             }

            // Growth is saved first, then the level is derived from the new growth value.
            growthChanged(memberId, memberDTO.getGrowth(), finalGrowth);
            int newLevel = getMemberLevel(memberDTO.getCategoryId(), finalGrowth);
            levelChanged(memberId, memberDTO.getLevel(), newLevel, memberDTO.getCategoryId());
        }
    }


    private void growthChanged(long memberId, Integer oldGrowth, int finalGrowth) {
        memberDomain.updateMemberGrowth(memberId, finalGrowth);
        if (oldGrowth == null) {
            traceService.addGrowth(memberId, finalGrowth, null, null);
        } else if (oldGrowth < finalGrowth) {
            traceService.addGrowth(memberId,
                    finalGrowth - oldGrowth,
                    null,
                    null);
        } else if (oldGrowth > finalGrowth) {
            traceService.subGrowth(memberId,
                    oldGrowth - finalGrowth,
                    null,
                    null);
        }
    }

    private Integer getMemberLevel(Long categoryId, Integer newGrowth) {
        // A missing or non-positive level for this growth falls back to the category's lowest
        // level.
        Integer newLevel = levelConfigDomain.selectLevelByGrowth(categoryId, newGrowth);
        if (newLevel == null || newLevel <= 0) {
            newLevel = levelConfigDomain.selectMinMemberLevel(categoryId);
        }
        return newLevel;
    }


    private void levelChanged(Long memberId, Integer oldLevel, int newLevel, Long categoryId) {
        // The level is written when none was stored or it differs from the new one.
        if (oldLevel == null || oldLevel != newLevel) {
            memberDomain.updateMemberLevel(memberId, newLevel);
        }
        // A change record and trace are made only when an earlier level existed; a first
        // assignment from null just writes the level.
        if (oldLevel != null && newLevel != oldLevel) {
            //等级变化，记录等级变化表
            LevelChangeRecordBO bo = new LevelChangeRecordBO();
            bo.setMemberId(memberId);
            bo.setFromLevel(oldLevel);
            bo.setToLevel(newLevel);
            bo.setFromCategoryId(categoryId);
            bo.setToCategoryId(categoryId);
            bo.setStatus(StatusEnum.ENABLE.getState());
            levelChangeRecordDomain.saveLevelChangeRecord(bo);
            // A higher number counts as an upgrade, e.g. 2 to 3 gives levelUp and 3 to 2 gives
            // levelDown.
            if (oldLevel < newLevel) {
                traceService.levelUp(memberId, oldLevel, newLevel);
            } else {
                traceService.levelDown(memberId, oldLevel, newLevel);
            }
        }
    }
}
