/*
 * Reads and updates per-warehouse, per-SKU stock rows through one injected mapper. The
 * object-based methods convert queries and BOs to DOs before the mapper call and convert DOs to
 * DTOs after it. The batch stock movements and batch selects instead pass a parameter map straight
 * to the mapper, so the keys they need are fixed by the mapper's statements, not here. The lookup
 * by warehouse code and SKU code builds a query and goes through the list read. The paged read
 * sets PageHelper's per-thread pagination just before its select.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseStockDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockBO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 单仓货品sku库存处理仓储层.
 */
@Repository
public class VirtualWarehouseStockRepository implements BaseRepository {

  /**
   * Spring-injected mapper, the only state, shared by every method.
   */
  @Autowired
  private VirtualWarehouseStockDOMapper virtualWarehouseStockDOMapper;

  /**
   * 根据逻辑库编码和skuCode查询库存.
   *
   * @param virtualWarehouseCode 逻辑库编码
   * @param skuCode              skuCode
   * @return VirtualWarehouseStockDTO
   */
  public VirtualWarehouseStockDTO getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(String virtualWarehouseCode, String skuCode) {
    // Both codes are set on a fresh query, so the list read below filters by them.
    VirtualWarehouseStockQuery query = new VirtualWarehouseStockQuery();
    query.setVirtualWarehouseCode(virtualWarehouseCode);
    query.setSkuCode(skuCode);
    List<VirtualWarehouseStockDTO> virtualWarehouseStockDTOS = this.getVirtualWarehouseStockList(query);
    // Stays null when nothing matches. When several rows match, only the first in the mapper's
    // order is returned; for example, two matching rows give back the first one.
    VirtualWarehouseStockDTO resultDto = null;
    if (CollectionUtils.isNotEmpty(virtualWarehouseStockDTOS)) {
      resultDto = virtualWarehouseStockDTOS.get(0);
    }
    return resultDto;
  }

  /**
   * 分页查询库存sku列表信息.
   */
  public PageInfo selectVirtualWarehouseStockListWithPage(VirtualWarehouseStockQuery query) {
    // startPage binds paging to the current thread for the next query, so the select must be the
    // next query run. For example, pageIndex 3 with pageSize 20 asks for rows 41 to 60.
    Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockDO> virtualWarehouseStockDOList = virtualWarehouseStockDOMapper.select(virtualWarehouseStockDO);
    List<VirtualWarehouseStockDTO> virtualWarehouseStockDTOS = VirtualWarehouseStockConvertor.INSTANCE.dosToDTOs(virtualWarehouseStockDOList);
    // Totals come from the Page, and its DO list is then swapped for the converted DTOs.
    PageInfo pageInfo = page.toPageInfo();
    pageInfo.setList(virtualWarehouseStockDTOS);
    return pageInfo;
  }

  /**
   * Unpaged list read used by the single-row lookup. It returns every row the mapper selects for
   * the converted query.
   */
  public List<VirtualWarehouseStockDTO> getVirtualWarehouseStockList(VirtualWarehouseStockQuery query) {
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockDO> virtualWarehouseStockDOS = virtualWarehouseStockDOMapper.select(virtualWarehouseStockDO);
    return VirtualWarehouseStockConvertor.INSTANCE.dosToDTOs(virtualWarehouseStockDOS);
  }

  /**
   * 根据主键更新货品库存信息.
   *
   * @param virtualWarehouseStockBO 被更新货品信息
   * @return 更新所影响的行数
   */
  public int updateByPrimaryKeySelective(VirtualWarehouseStockBO virtualWarehouseStockBO) {
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.boToDO(virtualWarehouseStockBO);
    return virtualWarehouseStockDOMapper.updateByPrimaryKeySelective(virtualWarehouseStockDO);
  }

  public int updateBatchByPrimaryKeySelective(List<VirtualWarehouseStockBO> virtualWarehouseStockBOS) {
    // The whole list is converted at once and passed to the mapper's batch selective update, and
    // the mapper's count is returned.
    List<VirtualWarehouseStockDO> dos = VirtualWarehouseStockConvertor.INSTANCE.bosToDos(virtualWarehouseStockBOS);
    return virtualWarehouseStockDOMapper.updateBatchByPrimaryKeySelective(dos);
  }

  /**
   * 插入货品库存信息DO.
   *
   * @param virtualWarehouseStockBO 被插入货品信息
   * @return 插入所影响的行数
   */
  public int insert(VirtualWarehouseStockBO virtualWarehouseStockBO) {
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.boToDO(virtualWarehouseStockBO);
    return virtualWarehouseStockDOMapper.insert(virtualWarehouseStockDO);
  }

  public int insertBatch(List<VirtualWarehouseStockBO> virtualWarehouseStockBOS) {
    // Batch insert of the converted DOs in a single mapper call.
    List<VirtualWarehouseStockDO> dos = VirtualWarehouseStockConvertor.INSTANCE.bosToDos(virtualWarehouseStockBOS);
    return virtualWarehouseStockDOMapper.insertBatch(dos);
  }

  /**
   * 库存数量Count.
   *
   * @param query 批量查询
   * @return 数量
   */
  public int getCount(VirtualWarehouseStockQuery query) {
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.queryToDO(query);
    return virtualWarehouseStockDOMapper.getCount(virtualWarehouseStockDO);
  }

  /**
   * 锁定上游单据库存量.
   *
   * @param virtualWarehouseStockBO 修改条件
   * @return 数量
   */
  public int lockSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockBO virtualWarehouseStockBO) {
    // Only converts the BO. The stock arithmetic lives in the mapper statement, and the returned
    // int is the mapper's count.
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.boToDO(virtualWarehouseStockBO);
    return virtualWarehouseStockDOMapper.lockSaleStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseStockDO);
  }


  /**
   * 完成发货，扣减锁定数量.
   *
   * @param virtualWarehouseStockBO 修改条件
   * @return 数量
   */
  public int decrSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockBO virtualWarehouseStockBO) {
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.boToDO(virtualWarehouseStockBO);
    // Same pattern as locking: the quantity change is defined by the mapper statement that
    // receives the converted DO.
    return virtualWarehouseStockDOMapper.decrSaleStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseStockDO);
  }

  /**
   * 批量完成发货.
   *
   * @param paramMap 库存信息
   * @return 数量
   */
  public int updateBatchDecrSaleStock(Map<String, Object> paramMap) {
    // The map reaches the mapper unchanged, with no conversion, so its keys must match what the
    // mapper statement reads.
    return virtualWarehouseStockDOMapper.updateBatchDecrSaleStock(paramMap);
  }

  /**
   * 释放锁定库存.
   *
   * @param paramMap 库存信息
   * @return 数量
   */
  public int updateBatchDecrLockIncrAvailableStock(Map<String, Object> paramMap) {
    // Passes the map through unconverted, like the other map-based batch updates.
    return virtualWarehouseStockDOMapper.updateBatchDecrLockIncrAvailableStock(paramMap);
  }

  /**
   * 锁定库存.
   *
   * @param paramMap 库存信息
   * @return 数量
   */
  public int updateBatchIncrLockDecrAvailableStock(Map<String, Object> paramMap) {
    // Passes the map through unconverted, as the release method above does.
    return virtualWarehouseStockDOMapper.updateBatchIncrLockDecrAvailableStock(paramMap);
  }

  /**
   * 批量增加可售库存.
   *
   * @param paramMap 库存信息
   * @return 数量
   */
  public int updateBatchIncrAvailableStock(Map<String, Object> paramMap) {
    // Also forwards the map as given, so the mapper statement defines which stock it raises and by
    // how much.
    return virtualWarehouseStockDOMapper.updateBatchIncrAvailableStock(paramMap);
  }

  /**
   * 批量查询sku库存信息.
   */
  public List<VirtualWarehouseStockDO> selectBatchStock(Map<String, Object> queryMap) {
    // Returns raw DOs rather than DTOs, unlike the other reads, so callers receive the persistence
    // model.
    return virtualWarehouseStockDOMapper.selectBatchStock(queryMap);
  }

  /**
   * 查询逻辑仓库skuCode发货池库存.
   *
   * @param paramMap 查询条件
   * @return 库存
   */
  public List<Map> selectByChannelSaleStockCondition(Map<String, Object> paramMap) {
    // Rows come back as untyped maps whose keys are set by the mapper's select.
    return virtualWarehouseStockDOMapper.selectByChannelSaleStockCondition(paramMap);
  }

  /**
   * 清空库存所有货品记录.
   *
   * @param virtualWarehouseStockBO 删除参数
   * @return 数量
   */
  public int cleanStore(VirtualWarehouseStockBO virtualWarehouseStockBO) {
    // The converted DO is the mapper's only parameter, and which rows get removed is decided by
    // that statement.
    VirtualWarehouseStockDO virtualWarehouseStockDO = VirtualWarehouseStockConvertor.INSTANCE.boToDO(virtualWarehouseStockBO);
    return virtualWarehouseStockDOMapper.cleanStore(virtualWarehouseStockDO);
  }
}
