/*
 * Persists and reads virtual warehouse stock change records through one injected mapper,
 * converting models at the boundary: queries and BOs become DOs on the way in, and DOs become DTOs
 * on the way out. Writes cover single insert, batch insert and selective update by primary key.
 * Reads return a count, one row by id, a full list or a paged list. The paged read depends on
 * PageHelper's per-thread pagination, so the order of its calls matters.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseStockRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 记录仓储层.
 */
@Repository
public class VirtualWarehouseStockRecordRepository implements BaseRepository {

  /**
   * Spring-injected mapper, the only state, to which every method delegates.
   */
  @Autowired
  private VirtualWarehouseStockRecordDOMapper virtualWarehouseStockRecordDOMapper;


  /**
   * 获取库存记录数量.
   */
  public int getCount(VirtualWarehouseStockRecordQuery query) {
    // Uses the same query-to-DO conversion as the list reads.
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = VirtualWarehouseStockRecordConvertor.INSTANCE.queryToDO(query);
    return virtualWarehouseStockRecordDOMapper.getCount(virtualWarehouseStockRecordDO);
  }

  /**
   * 插入库存变更记录.
   */
  public int insert(VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO) {
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = VirtualWarehouseStockRecordConvertor.INSTANCE.boToDO(virtualWarehouseStockRecordBO);
    return virtualWarehouseStockRecordDOMapper.insert(virtualWarehouseStockRecordDO);
  }

  /**
   * Converts all BOs in one call and passes the list to the mapper's batch insert, returning the
   * mapper's count.
   */
  public int insertBatch(List<VirtualWarehouseStockRecordBO> recordBOS) {
    List<VirtualWarehouseStockRecordDO> virtualWarehouseStockRecordDOS = VirtualWarehouseStockRecordConvertor.INSTANCE.bosToDOs(recordBOS);
    return virtualWarehouseStockRecordDOMapper.insertBatch(virtualWarehouseStockRecordDOS);
  }

  /**
   * 根据主键更新库存变更记录.
   */
  public int updateByPrimaryKeySelective(VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO) {
    // The BO is converted to a DO, and the mapper updates the row that the DO's primary key
    // identifies.
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = VirtualWarehouseStockRecordConvertor.INSTANCE.boToDO(virtualWarehouseStockRecordBO);
    return virtualWarehouseStockRecordDOMapper.updateByPrimaryKeySelective(virtualWarehouseStockRecordDO);
  }

  /**
   * 查询单个库存变更记录.
   */
  public VirtualWarehouseStockRecordDTO selectByPrimaryKey(Long id) {
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = virtualWarehouseStockRecordDOMapper.selectByPrimaryKey(id);
    return VirtualWarehouseStockRecordConvertor.INSTANCE.doToDTO(virtualWarehouseStockRecordDO);
  }

  /**
   * 查询库存操作记录列表(分页).
   */
  public PageInfo getVirtualWarehouseStockRecordListWithPage(VirtualWarehouseStockRecordQuery query) {
    // startPage stores paging on the current thread and applies it to the next query run there, so
    // the mapper select must be the next query after this call. For example, pageIndex 2 with
    // pageSize 10 asks for rows 11 to 20.
    Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = VirtualWarehouseStockRecordConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockRecordDO> virtualWarehouseStockRecordDOS = virtualWarehouseStockRecordDOMapper.select(virtualWarehouseStockRecordDO);
    List<VirtualWarehouseStockRecordDTO> list = VirtualWarehouseStockRecordConvertor.INSTANCE.dosToDTOs(virtualWarehouseStockRecordDOS);
    // The PageInfo takes its totals from the Page, and its list of DOs is then replaced by the
    // converted DTOs.
    PageInfo pageInfo = page.toPageInfo();
    pageInfo.setList(list);
    return pageInfo;
  }

  /**
   * 查询库存变更记录列表.
   */
  public List<VirtualWarehouseStockRecordDTO> getVirtualWarehouseStockRecordList(VirtualWarehouseStockRecordQuery query){
    // Same steps as the paged read but without startPage, so every matching row is returned.
    VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO = VirtualWarehouseStockRecordConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockRecordDO> virtualWarehouseStockRecordDOS = virtualWarehouseStockRecordDOMapper.select(virtualWarehouseStockRecordDO);
    return VirtualWarehouseStockRecordConvertor.INSTANCE.dosToDTOs(virtualWarehouseStockRecordDOS);
  }

}
