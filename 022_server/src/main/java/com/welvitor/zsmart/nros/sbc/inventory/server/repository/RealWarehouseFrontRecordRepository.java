/*
 * Stores and looks up real-warehouse front records. BOs and queries are turned into DOs through
 * RealWarehouseFrontRecordConvertor, and DO results are mapped to DTOs. Single-record lookups by
 * id or by record code return null when nothing matches. The list lookup pages with PageHelper and
 * must keep startPage directly before its select.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseFrontRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseFrontRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordBO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseFrontRecordRepository implements BaseRepository {
    @Autowired
    private RealWarehouseFrontRecordDOMapper realWarehouseFrontRecordMapper;

    public int save(RealWarehouseFrontRecordBO realWarehouseFrontRecordBO) {
        RealWarehouseFrontRecordDO realWarehouseFrontRecordDO =
                RealWarehouseFrontRecordConvertor.INSTANCE.boToDO(realWarehouseFrontRecordBO);
        return realWarehouseFrontRecordMapper.insert(realWarehouseFrontRecordDO);
    }

    /**
     * Counts records matching the query's fields once they are converted to a DO; the mapper's
     * count is returned as a long.
     */
    public long getCount(RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery) {
        RealWarehouseFrontRecordDO realWarehouseFrontRecordDO =
                RealWarehouseFrontRecordConvertor.INSTANCE.queryToDO(realWarehouseFrontRecordQuery);
        return realWarehouseFrontRecordMapper.getCount(realWarehouseFrontRecordDO);
    }

    /**
     * Returns null rather than converting when no row has this id, so callers must check the
     * result.
     */
    public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecordDOById(Long id) {
        RealWarehouseFrontRecordDO recordDO = realWarehouseFrontRecordMapper.selectByPrimaryKey(id);
        if (recordDO != null) {
            return RealWarehouseFrontRecordConvertor.INSTANCE.doToDTO(recordDO);
        } else {
            return null;
        }
    }

    /**
     * Looks up by record code alone. If several rows share the code, only the first in the
     * mapper's order is used; if none match, null is returned.
     */
    public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecordByRecordCode(String recordCode) {
        RealWarehouseFrontRecordDO realWarehouseFrontRecordDO = new RealWarehouseFrontRecordDO();
        realWarehouseFrontRecordDO.setRecordCode(recordCode);
        List<RealWarehouseFrontRecordDO> list = realWarehouseFrontRecordMapper.select(realWarehouseFrontRecordDO);
        if (!list.isEmpty()) {
            RealWarehouseFrontRecordDO recordDO = list.get(0);
            return RealWarehouseFrontRecordConvertor.INSTANCE.doToDTO(recordDO);
        } else {
            return null;
        }
    }

    /**
     * Runs a selective primary-key update with the converted BO; the int result comes from the
     * mapper unchanged.
     */
    public int updateByPrimaryKeySelective(RealWarehouseFrontRecordBO realWarehouseFrontRecordBO) {
        return realWarehouseFrontRecordMapper.updateByPrimaryKeySelective(
                RealWarehouseFrontRecordConvertor.INSTANCE.boToDO(realWarehouseFrontRecordBO));
    }

    /**
     * Returns one page of matching records. startPage applies to the next query on this thread, so
     * it must stay right before the select with no other mapper query in between. For example,
     * pageIndex 3 with pageSize 20 gives rows 41 to 60.
     */
    public PageInfo<RealWarehouseFrontRecordDTO> findRealWarehouseFrontRecordsByCondition(
            RealWarehouseFrontRecordQuery condition) {
        Page<RealWarehouseFrontRecordDTO> page = PageHelper.startPage(
            condition.getPageIndex(), condition.getPageSize());

        RealWarehouseFrontRecordDO queryDO =
                RealWarehouseFrontRecordConvertor.INSTANCE.queryToDO(condition);
        List<RealWarehouseFrontRecordDO> realWarehouseFrontRecordDOList =
                realWarehouseFrontRecordMapper.select(queryDO);
        List<RealWarehouseFrontRecordDTO> realWarehouseFrontRecordDTOS =
                realWarehouseFrontRecordDOList.stream().map(s -> RealWarehouseFrontRecordConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
        // Built after the select, so total and page numbers come from the DO page; the list is
        // then replaced by the DTOs, which keep the same order.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(realWarehouseFrontRecordDTOS);

        return pageInfo;
    }
}
