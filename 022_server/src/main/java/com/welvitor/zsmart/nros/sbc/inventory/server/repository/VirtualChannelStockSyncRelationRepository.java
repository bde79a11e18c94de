/*
 * Translates between the service's business and query objects and the persistence rows of the
 * virtual channel stock sync relation table, using a shared converter and an injected mapper.
 * Writes turn a BO into a DO before calling the mapper. Reads turn a query into a DO probe and map
 * the DO rows back to DTOs. The paged read relies on PageHelper's thread-bound page state. That
 * state must be opened immediately before the mapper select so that the select is the query it
 * pages.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualChannelStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualChannelStockSyncRelationDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualChannelStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualChannelStockSyncRelationBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 虚拟渠道库存同步关系表仓储类.
 */
@Repository
public class VirtualChannelStockSyncRelationRepository implements BaseRepository {

  /**
   * Every method goes through this one mapper; the repository adds only conversion and paging
   * around it.
   */
  @Autowired private VirtualChannelStockSyncRelationDOMapper
      virtualChannelStockSyncRelationDOMapper;

  /**
   * 插入虚拟渠道库存同步关系信息
   *
   * @param record
   * @return
   */
  public int insert(VirtualChannelStockSyncRelationBO record) {
    // The BO is converted to a table row first, because the mapper works only on DO objects; the
    // returned int is the mapper's insert result.
    VirtualChannelStockSyncRelationDO relationDO =
        VirtualChannelStockSyncRelationConvertor.INSTANCE.boToDO(record);
    return virtualChannelStockSyncRelationDOMapper.insert(relationDO);
  }

  /**
   * 插入虚拟渠道库存同步关系信息 - 批量
   *
   * @param records
   * @return
   */
  public int insertBatch(List<VirtualChannelStockSyncRelationBO> records) {
    // The whole list is converted in one converter call and handed to the mapper as a single batch
    // insert.
    List<VirtualChannelStockSyncRelationDO> dos =
        VirtualChannelStockSyncRelationConvertor.INSTANCE.bosToDos(records);
    return virtualChannelStockSyncRelationDOMapper.insertBatch(dos);
  }

  /**
   * 查询虚拟渠道库存同步关系信息
   *
   * @param query
   * @return
   */
  public List<VirtualChannelStockSyncRelationDTO> select(
      VirtualChannelStockSyncRelationQuery query) {
    // The query object is reused as a DO probe, so the same conversion serves this unpaged read
    // and the paged read below.
    VirtualChannelStockSyncRelationDO queryDO =
        VirtualChannelStockSyncRelationConvertor.INSTANCE.queryToDO(query);
    List<VirtualChannelStockSyncRelationDO> resultDOs =
        virtualChannelStockSyncRelationDOMapper.select(queryDO);
    return VirtualChannelStockSyncRelationConvertor.INSTANCE.dosToDTOs(resultDOs);
  }

  /**
   * 根据主键ID查询虚拟渠道库存同步关系信息
   *
   * @param id
   * @return
   */
  public VirtualChannelStockSyncRelationDTO selectByPrimaryKey(Long id) {
    // The row fetched by id goes straight to the converter; this method adds no null check of its
    // own.
    VirtualChannelStockSyncRelationDO resultDO =
        virtualChannelStockSyncRelationDOMapper.selectByPrimaryKey(id);
    return VirtualChannelStockSyncRelationConvertor.INSTANCE.doToDTO(resultDO);
  }

  /**
   * 根据主键ID更新虚拟渠道库存同步关系信息中的非空字段
   *
   * @param param
   * @return
   */
  public int updateByPrimaryKeySelective(VirtualChannelStockSyncRelationBO param) {
    VirtualChannelStockSyncRelationDO paramDO =
        VirtualChannelStockSyncRelationConvertor.INSTANCE.boToDO(param);
    return virtualChannelStockSyncRelationDOMapper.updateByPrimaryKeySelective(paramDO);
  }

  /**
   * 分页查询虚拟渠道库存同步关系信息
   *
   * @param query
   * @return
   */
  public PageInfo<VirtualChannelStockSyncRelationDTO> findByVirtualChannelStockSyncRelationByPage(
      VirtualChannelStockSyncRelationQuery query) {
    // startPage stores page state on the current thread, and the next mapper query is paged. For
    // example, pageIndex 2 with pageSize 10 asks for rows 11 to 20. Nothing else may query between
    // this line and the select.
    Page<VirtualChannelStockSyncRelationDTO> page =
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    VirtualChannelStockSyncRelationDO queryDO =
        VirtualChannelStockSyncRelationConvertor.INSTANCE.queryToDO(query);
    List<VirtualChannelStockSyncRelationDO> virtualChannelStockSyncRelationDOS =
        virtualChannelStockSyncRelationDOMapper.select(queryDO);
    List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOS =
        new ArrayList<>(virtualChannelStockSyncRelationDOS.size());
    // Each row is converted one by one into a DTO list presized to the row count, which keeps the
    // page's order.
    for (VirtualChannelStockSyncRelationDO virtualChannelStockSyncRelationDO :
        virtualChannelStockSyncRelationDOS) {
      virtualChannelStockSyncRelationDTOS.add(
          VirtualChannelStockSyncRelationConvertor.INSTANCE.doToDTO(
              virtualChannelStockSyncRelationDO));
    }
    // The Page object filled by the paged select carries the total and the page numbers. Its list
    // is then replaced with the DTOs so that callers never see DO rows.
    PageInfo<VirtualChannelStockSyncRelationDTO> pageInfo = page.toPageInfo();
    pageInfo.setList(virtualChannelStockSyncRelationDTOS);
    return pageInfo;
  }
}
