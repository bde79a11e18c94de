/*
 * Converts between the virtual warehouse move record business, query and DTO objects and the
 * mapper's DO rows, for the header-level move record. It counts, fetches by id, lists in pages,
 * updates selectively by id and inserts single records. The paged read opens PageHelper's
 * thread-bound paging and then runs its select at once. It then swaps the DO rows in the resulting
 * PageInfo for converted DTOs.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseMoveRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 虚拟仓库调拨记录仓储类
 */
@Repository
public class VirtualWarehouseMoveRecordRepository implements BaseRepository {

  /**
   * Every method delegates to this mapper after converting its input.
   */
  @Autowired private VirtualWarehouseMoveRecordDOMapper virtualWarehouseMoveRecordDOMapper;

  /**
   * 统计 调拨记录
   *
   * @param query
   * @return
   */
  public int getCount(VirtualWarehouseMoveRecordQuery query) {

    // The count converts the query the same way as the paged read, so the two read the same filter
    // fields.
    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.queryToDO(query);
    return virtualWarehouseMoveRecordDOMapper.getCount(virtualWarehouseMoveRecordDO);
  }

  /**
   * 根据 id 查询虚拟仓库调拨记录详细信息
   *
   * @param id
   * @return
   */
  public VirtualWarehouseMoveRecordDTO selectByPrimaryKey(Long id) {

    // The DO is handed to the converter without a null check, so a missing id yields whatever the
    // converter returns for null.
    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO =
        virtualWarehouseMoveRecordDOMapper.selectByPrimaryKey(id);
    VirtualWarehouseMoveRecordDTO virtualWarehouseMoveRecordDTO =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.doToDTO(virtualWarehouseMoveRecordDO);
    return virtualWarehouseMoveRecordDTO;
  }

  /**
   * 分页查询虚拟仓库调拨记录信息
   *
   * @param query
   * @return
   */
  public PageInfo<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecordsWithPage(
      VirtualWarehouseMoveRecordQuery query) {

    // 开启分页
    Page<VirtualWarehouseMoveRecordDTO> page =
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    // query 转化为 DO
    VirtualWarehouseMoveRecordDO queryToDO =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.queryToDO(query);
    // This select is the first query after startPage, so it is the one paged; pageIndex 1 with
    // pageSize 20 would return at most the first 20 matching records.
    List<VirtualWarehouseMoveRecordDO> virtualWarehouseMoveRecordDOS =
        virtualWarehouseMoveRecordDOMapper.select(queryToDO);
    List<VirtualWarehouseMoveRecordDTO> virtualWarehouseMoveRecordDTOS =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.dosToDTOs(virtualWarehouseMoveRecordDOS);
    // The typed PageInfo takes its totals from the filled Page, and its DO list is replaced by the
    // converted DTO list.
    PageInfo<VirtualWarehouseMoveRecordDTO> pageInfo = page.toPageInfo();
    pageInfo.setList(virtualWarehouseMoveRecordDTOS);
    return pageInfo;
  }

  /**
   * 根据 id 更新 虚拟仓库调拨记录信息 非空字段
   *
   * @param virtualWarehouseMoveRecordBO
   * @return
   */
  public int updateByPrimaryKeySelective(VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO) {
    // The converted DO must carry the id the update matches on; the rest of what is written
    // depends on which fields the converter fills.
    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.boToDO(virtualWarehouseMoveRecordBO);
    return virtualWarehouseMoveRecordDOMapper.updateByPrimaryKeySelective(virtualWarehouseMoveRecordDO);
  }

  /**
   * 插入 虚拟仓库调拨记录
   *
   * @param virtualWarehouseMoveRecordBO
   * @return
   */
  public int insert(VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO) {
    // A single BO becomes one DO insert; unlike the detail repository, this class has no batch
    // insert.
    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO =
        VirtualWarehouseMoveRecordConvertor.INSTANCE.boToDO(virtualWarehouseMoveRecordBO);
    return virtualWarehouseMoveRecordDOMapper.insert(virtualWarehouseMoveRecordDO);
  }
}
