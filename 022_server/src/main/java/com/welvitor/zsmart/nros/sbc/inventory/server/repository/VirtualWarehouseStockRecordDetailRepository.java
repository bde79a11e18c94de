/*
 * Reads and batch-writes detail rows of virtual warehouse stock records through one injected
 * mapper. Reads turn a query into a DO, let the mapper select by it and convert the DOs that come
 * back into DTOs, while the batch write converts BOs to DOs first. The lookup by record code only
 * builds a query and delegates to the list read.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseStockRecordDetailDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordDetailBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 记录明细仓储层.
 */
@Repository
public class VirtualWarehouseStockRecordDetailRepository implements BaseRepository {

  /**
   * Spring-injected mapper, the class's only state, used by every method here.
   */
  @Autowired
  private VirtualWarehouseStockRecordDetailDOMapper virtualWarehouseStockRecordDetailDOMapper;

  /**
   * 根据记录编码查询记录明细列表.
   */
  public List<VirtualWarehouseStockRecordDetailDTO> getVirtualWarehouseStockRecordDetailByRecordCode(String recordCode) {
    // Only the record code is set on a fresh query, so the result can hold several details of one
    // record or be empty.
    VirtualWarehouseStockRecordDetailQuery query = new VirtualWarehouseStockRecordDetailQuery();
    query.setRecordCode(recordCode);
    return this.getVirtualWarehouseStockRecordDetailList(query);
  }


  /**
   * 查询仓库库存字段变更记录列表.
   */
  public List<VirtualWarehouseStockRecordDetailDTO> getVirtualWarehouseStockRecordDetailList(VirtualWarehouseStockRecordDetailQuery query) {
    // The mapper takes a DO rather than the query, so the query is converted first, and the
    // mapper's DOs are converted to DTOs before returning.
    VirtualWarehouseStockRecordDetailDO queryDO = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseStockRecordDetailDO> virtualWarehouseStockRecordDetailDOS = virtualWarehouseStockRecordDetailDOMapper.select(queryDO);
    return VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dosToDTOs(virtualWarehouseStockRecordDetailDOS);
  }

  /**
   * Converts the whole list in one call and hands it to the mapper's batch insert, returning the
   * count that the mapper reports.
   */
  public int insertBatch(List<VirtualWarehouseStockRecordDetailBO> recordDetailBOS) {
    List<VirtualWarehouseStockRecordDetailDO> virtualWarehouseStockRecordDetailDOS = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.bosToDOs(recordDetailBOS);
    return virtualWarehouseStockRecordDetailDOMapper.insertBatch(virtualWarehouseStockRecordDetailDOS);
  }
}
