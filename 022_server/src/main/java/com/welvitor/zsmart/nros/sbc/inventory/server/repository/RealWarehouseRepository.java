/*
 * Handles real warehouse rows through a single mapper. BO writes are converted to DOs with
 * RealWarehouseConvertor, and reads come back as DTOs, either paged or unpaged. Some methods take
 * and return DOs directly, skipping conversion. Empty results differ by method: the paged select
 * keeps PageHelper's empty list, the unpaged list lookups return empty lists, and
 * selectByCondition returns null.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseRepository implements BaseRepository {

    @Autowired
    private RealWarehouseDOMapper realWarehouseDOMapper;

    /**
     * Converts the BO and inserts it, returning the mapper's int result.
     */
    public int insert(RealWarehouseBO realWarehouseBO) {
        final RealWarehouseDO record = RealWarehouseConvertor.INSTANCE.boToDO(realWarehouseBO);
        return realWarehouseDOMapper.insert(record);
    }

    /**
     * Runs a selective primary-key update with the converted BO.
     */
    public int updateByPrimaryKeySelective(RealWarehouseBO realWarehouseBO) {
        final RealWarehouseDO record = RealWarehouseConvertor.INSTANCE.boToDO(realWarehouseBO);
        return realWarehouseDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Paged search. PageHelper.startPage must come right before the mapper select so that this
     * select, and not some other query, is paged and counted. For example, pageIndex 1 with
     * pageSize 50 gives the first 50 rows.
     */
    public PageInfo<RealWarehouseDTO> select(RealWarehouseQuery query) {

        Page<Object> page = PageHelper.startPage(query.getPageIndex(),
            query.getPageSize());
        final RealWarehouseDO queryDO = RealWarehouseConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseDO> realWarehouseDOS = realWarehouseDOMapper.select(queryDO);

        // Taken after the select so the totals are filled in. When rows exist, the DO list is
        // swapped for DTOs; when none exist, the list is left as PageHelper built it.
        PageInfo pageInfo = page.toPageInfo();
        if (CollectionUtils.isNotEmpty(realWarehouseDOS)) {
            List<RealWarehouseDTO> realWarehouseDTOS =
                    realWarehouseDOS.stream().map(s -> RealWarehouseConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
            pageInfo.setList(realWarehouseDTOS);
        }
        return pageInfo;
    }

    /**
     * Uses the same match as the paged search but without paging: every matching row comes back as
     * a DTO, and the list is presized to the row count.
     */
    public List<RealWarehouseDTO> selectRealWarehouseList(RealWarehouseQuery query) {
        final RealWarehouseDO queryDO = RealWarehouseConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseDO> realWarehouseDOS = realWarehouseDOMapper.select(queryDO);
        List<RealWarehouseDTO> realWarehouseDTOS = new ArrayList<>(realWarehouseDOS.size());
        for (RealWarehouseDO realWarehouseDO : realWarehouseDOS) {
            realWarehouseDTOS.add(RealWarehouseConvertor.INSTANCE.doToDTO(realWarehouseDO));
        }
        return realWarehouseDTOS;
    }

    /**
     * Returns the raw DO as the mapper gives it, not a DTO.
     */
    public RealWarehouseDO selectByPrimaryKey(Long id){
        return realWarehouseDOMapper.selectByPrimaryKey(id);
    }

    /**
     * DOs go straight to the mapper's batch insert without conversion, so callers must build them.
     */
    public int insertBatch(List<RealWarehouseDO> records) {
        return realWarehouseDOMapper.insertBatch(records);
    }

    /**
     * Counts rows using a caller-built DO as the filter.
     */
    public int getCount(RealWarehouseDO record) {
        return realWarehouseDOMapper.getCount(record);
    }

    /**
     * Counts through a separate mapper query named for warehouse names; the DO is passed
     * unchanged.
     */
    public int getCountByWarehouseName(RealWarehouseDO record) {
        return realWarehouseDOMapper.getCountByWarehouseName(record);
    }

    /**
     * Returns null, not an empty list, when no row matches, so callers must null-check before
     * iterating.
     */
    public List<RealWarehouseDTO> selectByCondition(RealWarehouseDO realWarehouseDO) {
        List<RealWarehouseDO> realWarehouseDOS = realWarehouseDOMapper.select(realWarehouseDO);
        List<RealWarehouseDTO> realWarehouseDTOS = null;
        if (CollectionUtils.isNotEmpty(realWarehouseDOS)) {
            realWarehouseDTOS = realWarehouseDOS.stream().map(s -> RealWarehouseConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
        }
        return realWarehouseDTOS;
    }

    /**
     * Uses the mapper's selectByWarehouseCode instead of the generic select; results are converted
     * one by one, in order.
     */
    public List<RealWarehouseDTO> selectRealWarehouseByCode(RealWarehouseQuery query) {
        final RealWarehouseDO queryDO = RealWarehouseConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseDO> realWarehouseDOS = realWarehouseDOMapper.selectByWarehouseCode(queryDO);
        List<RealWarehouseDTO> realWarehouseDTOS = new ArrayList<>(realWarehouseDOS.size());
        for (RealWarehouseDO realWarehouseDO : realWarehouseDOS) {
            realWarehouseDTOS.add(RealWarehouseConvertor.INSTANCE.doToDTO(realWarehouseDO));
        }
        return realWarehouseDTOS;
    }
}
