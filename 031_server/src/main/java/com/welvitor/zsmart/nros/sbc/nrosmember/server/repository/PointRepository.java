/*
 * Stores member point records and runs the queries that read, update and list them. New records
 * get a snowflake id and are inserted through the generated PointRecordDOMapper; targeted updates
 * build a data object holding just the id and the changed fields. Lookups by member, order, linked
 * order or type each fill a blank PointRecordDO and send it to the same selectBySelectiveParams
 * query. Effective-record queries take either the current time or a caller-chosen deadline as
 * cutoff, and the history listing is paged through PageHelper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PointRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PointRecordMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectivePointBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointRecordBO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PointRepository implements BaseRepository {

    @Autowired
    private PointRecordDOMapper pointRecordDOMapper;

    @Autowired
    private PointRecordMapper pointRecordMapper;

    /**
     * 保存积分记录
     *
     * @param pointRecordBO
     * @return
     */
    public Long insertSelective(PointRecordBO pointRecordBO) {
        PointRecordDO pointRecordDO = PointRecordConvertor.INSTANCE.boToDO(pointRecordBO);
        pointRecordDO.setId(SnowflakeIdWorker.generateId());
        pointRecordDOMapper.insertSelective(pointRecordDO);
        return pointRecordDO.getId();
    }

    /**
     * 查询当前有效的积分记录
     *
     * @param memberId
     * @return
     */
    public List<PointRecordDTO> selectEffectivePointRecord(Long memberId) {
        // The cutoff is the current time from DateUtil.getNow(), taken at each call; refreshes
        // that need a fixed cutoff use selectEffectivePointRecordForRefresh instead.
        List<PointRecordDO> pointRecordDOList = pointRecordMapper.selectEffectivePointRecord(memberId, DateUtil.getNow());
        return PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOList);
    }


    public PointRecordDTO updatePointRecord(PointRecordBO pointRecordBO) {
        PointRecordDO pointRecordDO = PointRecordConvertor.INSTANCE.boToDO(pointRecordBO);
        pointRecordDOMapper.updateByPrimaryKeySelective(pointRecordDO);
        // The returned DTO is built from the data object that was sent to the update, not reread
        // from the database, so it holds only the fields the caller supplied.
        return PointRecordConvertor.INSTANCE.doToDTO(pointRecordDO);
    }

    public void updatePointRecord(List<Long> ids) {
        pointRecordMapper.updatePointRecord(ids);
    }

    public List<MemberEffectivePointBO> batchSelectEffectivePoint(List<Long> memberIds) {
        return pointRecordMapper.batchSelectEffectivePoint(memberIds);
    }

    public PageInfo<PointRecordDTO> findPointRecordForPage(Long memberId, String orderNo, List<PointRecordTypeEnum> types,
                                                           Date bizDateStart, Date bizDateEnd, int pageIndex, int pageSize) {
        // startPage must come right before selectByParams, since PageHelper pages the next query
        // on the thread; page 1 of size 20 yields the first 20 matching records.
        PageHelper.startPage(pageIndex, pageSize);
        List<PointRecordDO> pointRecordDOS = pointRecordMapper.selectByParams(memberId, orderNo, bizDateStart, bizDateEnd, types);
        PageInfo<PointRecordDO> pointRecordDOPageInfo = new PageInfo<>(pointRecordDOS);
        // The DO list itself is converted here; PageInfo keeps the page figures that
        // PageInfoHandler.copy pairs with the DTO list.
        List<PointRecordDTO> list = PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOS);
        return PageInfoHandler.copy(pointRecordDOPageInfo, list);
    }

    public Integer findTotalPoint(Long memberId) {
        return pointRecordMapper.selectTotalPoint(memberId);
    }

    public List<PointRecordDTO> selectMemberPointRecordByOrderAndType(final Long memberId, final String bizOrder, final PointRecordTypeEnum pointRecordTypeEnum) {
        PointRecordDO pointRecordDO = new PointRecordDO();
        pointRecordDO.setMemberId(memberId);
        pointRecordDO.setBizOrder(bizOrder);
        // The enum is put into the filter by its constant name, so a null type throws
        // NullPointerException here, while the next two lookups take the type as a string.
        pointRecordDO.setPointType(pointRecordTypeEnum.name());
        List<PointRecordDO> pointRecordDOList = pointRecordMapper.selectBySelectiveParams(pointRecordDO);
        return PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOList);
    }

    public List<PointRecordDTO> selectMemberPointRecordByLinkOrderAndType(final Long memberId, final String linkOrder, final String pointType) {
        PointRecordDO pointRecordDO = new PointRecordDO();
        pointRecordDO.setMemberId(memberId);
        // This filters on the linked business order field, not on bizOrder as the previous method
        // does.
        pointRecordDO.setLinkBizOrder(linkOrder);
        pointRecordDO.setPointType(pointType);
        List<PointRecordDO> pointRecordDOList = pointRecordMapper.selectBySelectiveParams(pointRecordDO);
        return PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOList);
    }

    public List<PointRecordDTO> selectByMemberAndType(final Long memberId, final String pointType) {
        PointRecordDO pointRecordDO = new PointRecordDO();
        pointRecordDO.setMemberId(memberId);
        pointRecordDO.setPointType(pointType);
        List<PointRecordDO> pointRecordDOList = pointRecordMapper.selectBySelectiveParams(pointRecordDO);
        return PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOList);
    }

    public void updateRecordPoint(Long recordId, Integer usedPoint, Integer leftPoint) {
        // Only the id and the used and left point figures are set, so the selective update
        // receives no other record fields; callers supply both figures, and neither is derived
        // from the other here.
        PointRecordDO pointRecordDO = new PointRecordDO();
        pointRecordDO.setId(recordId);
        pointRecordDO.setUsedPoint(usedPoint);
        pointRecordDO.setLeftPoint(leftPoint);
        pointRecordDOMapper.updateByPrimaryKeySelective(pointRecordDO);
    }

    public PointRecordDTO selectLastRecord(List<Long> pointSubList) {
        // The list of ids goes to the mapper as given and its single result is converted; this
        // method adds no empty-list or null check.
        PointRecordDO pointRecordDO = pointRecordMapper.selectLast(pointSubList);
        return PointRecordConvertor.INSTANCE.doToDTO(pointRecordDO);
    }

    /**
     * 查询有效积分记录，做定时刷新积分专用
     *
     * @param memberId
     * @param deadline
     */
    public List<PointRecordDTO> selectEffectivePointRecordForRefresh(Long memberId, Date deadline) {
        List<PointRecordDO> pointRecordDOList = pointRecordMapper.selectEffectivePointRecordForRefresh(memberId, deadline);
        return PointRecordConvertor.INSTANCE.doListToDTO(pointRecordDOList);
    }
}
