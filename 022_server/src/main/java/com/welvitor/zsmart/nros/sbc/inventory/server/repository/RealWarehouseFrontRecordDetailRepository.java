/*
 * Reads and writes the detail lines of real-warehouse front records, keyed by record code. Around
 * each call to the single mapper, values are converted between BO, DO and DTO forms through
 * RealWarehouseFrontRecordDetailConvertor. Lookups by record code build a DO with only recordCode
 * set and use it as the match template. The paged lookup relies on PageHelper, so its startPage
 * call must come right before the mapper select on the same thread.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseFrontRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseFrontRecordDetailDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordDetailBO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseFrontRecordDetailRepository implements BaseRepository {
    @Autowired
    private RealWarehouseFrontRecordDetailDOMapper realWarehouseFrontRecordDetailMapper;

    /**
     * Counts detail rows for one record by building a template DO that holds only the record code.
     */
    public Integer getCount(String recordCode) {
        RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO =
                new RealWarehouseFrontRecordDetailDO();
        realWarehouseFrontRecordDetailDO.setRecordCode(recordCode);
        return realWarehouseFrontRecordDetailMapper.getCount(realWarehouseFrontRecordDetailDO);
    }

    public int save(RealWarehouseFrontRecordDetailBO realWarehouseFrontRecordDetailBO) {
        RealWarehouseFrontRecordDetailDO realWarehouseFrontRecordDetailDO =
                RealWarehouseFrontRecordDetailConvertor.INSTANCE.boToDO(
                        realWarehouseFrontRecordDetailBO);
        return realWarehouseFrontRecordDetailMapper.insert(realWarehouseFrontRecordDetailDO);
    }

    /**
     * Each BO is converted on its own and the list goes to one batch insert; the returned int
     * comes straight from insertBatch.
     */
    public int saveAll(List<RealWarehouseFrontRecordDetailBO> realWarehouseFrontRecordDetailBOs) {
        List<RealWarehouseFrontRecordDetailDO> list =
                realWarehouseFrontRecordDetailBOs
                        .stream()
                        .map(
                                s ->
                                        RealWarehouseFrontRecordDetailConvertor.INSTANCE.boToDO(
                                                s))
                        .collect(Collectors.toList());
        return realWarehouseFrontRecordDetailMapper.insertBatch(list);
    }

    /**
     * Unpaged: returns every detail DTO whose row matches the record code, in the order the mapper
     * returns them.
     */
    public List<RealWarehouseFrontRecordDetailDTO> selectRecordDetailByCode(String recordCode) {
        RealWarehouseFrontRecordDetailDO recordDO = new RealWarehouseFrontRecordDetailDO();
        recordDO.setRecordCode(recordCode);
        List<RealWarehouseFrontRecordDetailDO> recordDetailDOList =
                realWarehouseFrontRecordDetailMapper.select(recordDO);
        return recordDetailDOList
                .stream()
                .map(s -> RealWarehouseFrontRecordDetailConvertor.INSTANCE.doToDTO(s))
                .collect(Collectors.toList());
    }

    /**
     * Returns one page of details matching the query. PageHelper.startPage sets the page for the
     * next query on this thread, so the select below is both paged and counted. For example,
     * pageIndex 2 with pageSize 10 yields rows 11 to 20. The returned PageInfo is raw and holds
     * DTOs.
     */
    public PageInfo selectRecordDetailByCodeWithPage(
            RealWarehouseFrontRecordDetailQuery query) {

        Page<Object> page = PageHelper.startPage(query.getPageIndex(),
            query.getPageSize());

        // No other mapper query may run between startPage and the select below, or the page would
        // attach to that query instead.
        RealWarehouseFrontRecordDetailDO recordDO =
                RealWarehouseFrontRecordDetailConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseFrontRecordDetailDO> realWarehouseFrontRecordDetailDOs = realWarehouseFrontRecordDetailMapper.select(recordDO);

        List<RealWarehouseFrontRecordDetailDTO> realWarehouseFrontRecordDetailDOList = RealWarehouseFrontRecordDetailConvertor.INSTANCE.dosToDTOs(realWarehouseFrontRecordDetailDOs);

        // PageInfo is built from the Page after the select, so its total and page counts reflect
        // the DO rows. setList then swaps the DO list for the converted DTOs while keeping those
        // counts. For example, with 25 matches and pageSize 10, total stays 25 and pages stays 3.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(realWarehouseFrontRecordDetailDOList);

        return pageInfo;
    }

    /**
     * Converts the row with the given primary key straight to a DTO, with no null check of its
     * own.
     */
    public RealWarehouseFrontRecordDetailDTO selectById(Long id) {
        return RealWarehouseFrontRecordDetailConvertor.INSTANCE.doToDTO(
                realWarehouseFrontRecordDetailMapper.selectByPrimaryKey(id));
    }

    /**
     * Converts the BO, hands it to the mapper's selective primary-key update and returns its int
     * result.
     */
    public int update(RealWarehouseFrontRecordDetailBO realWarehouseFrontRecordDetailBO) {
        return realWarehouseFrontRecordDetailMapper.updateByPrimaryKeySelective(
                RealWarehouseFrontRecordDetailConvertor.INSTANCE.boToDO(
                        realWarehouseFrontRecordDetailBO));
    }
}
