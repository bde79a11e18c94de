/*
 * Stores and reads virtual warehouse stock change records through one mapper, converting BOs and
 * queries to DOs and DOs back to DTOs. Writes are batch-only. Reads are a count and a paged list.
 * The paged list relies on PageHelper's thread-bound page state, opened directly before the
 * select.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseStockChangeRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 虚拟仓库库存变更日志仓储类
 */
@Repository
public class VirtualWarehouseStockChangeRecordRepository implements BaseRepository {

  /**
   * All three methods delegate to this mapper after converting their input.
   */
  @Autowired
  private VirtualWarehouseStockChangeRecordDOMapper virtualWarehouseStockChangeRecordDOMapper;

  /**
   * 插入虚拟仓库库存变更记录 - 批量
   *
   * @param records
   * @return
   */
  public int insertBatch(List<VirtualWarehouseStockChangeRecordBO> records) {
    // The records are converted as one list and written in a single batch call; there is no
    // single-record insert.
    List<VirtualWarehouseStockChangeRecordDO> virtualWarehouseStockChangeRecordDOS = VirtualWarehouseStockChangeRecordConvertor.INSTANCE
            .bosToDOS(records);
    return virtualWarehouseStockChangeRecordDOMapper.insertBatch(virtualWarehouseStockChangeRecordDOS);
  }

  /**
   * 统计
   *
   * @param query
   * @return
   */
  public int getCount(VirtualWarehouseStockChangeRecordQuery query) {
    // The count converts the query the same way as the paged list, so both read the same filter
    // fields.
    VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO = VirtualWarehouseStockChangeRecordConvertor.INSTANCE
            .queryToDO(query);
    return virtualWarehouseStockChangeRecordDOMapper.getCount(virtualWarehouseStockChangeRecordDO);
  }

  /**
   * 分页查询
   *
   * @param query
   * @return
   */
  public PageInfo getVirtualWarehouseStockChangeRecordList(VirtualWarehouseStockChangeRecordQuery query) {

    // Paging binds to the current thread, so the select below is the one paged, with the total
    // counted for it. For example, pageIndex 3 with pageSize 50 asks for rows 101 to 150.
    Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    // 将 Query 转化为 DO 查询
    VirtualWarehouseStockChangeRecordDO virtualWarehouseStockChangeRecordDO =
            VirtualWarehouseStockChangeRecordConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockChangeRecordDO> virtualWarehouseStockChangeRecordDOS =
            virtualWarehouseStockChangeRecordDOMapper.select(virtualWarehouseStockChangeRecordDO);
    List<VirtualWarehouseStockChangeRecordDTO> dtos = VirtualWarehouseStockChangeRecordConvertor
            .INSTANCE.dosToDTOS(virtualWarehouseStockChangeRecordDOS);
    // The untyped PageInfo takes its totals from the filled Page, and its DO rows are replaced by
    // the converted DTOs.
    PageInfo pageInfo = page.toPageInfo();
    pageInfo.setList(dtos);
    return pageInfo;
  }
}
