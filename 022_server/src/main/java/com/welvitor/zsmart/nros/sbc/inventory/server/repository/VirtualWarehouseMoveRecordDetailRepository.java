/*
 * Wraps the mapper for virtual warehouse move record detail rows, converting BOs and queries into
 * DOs on the way in and DOs into DTOs on the way out. It offers counting, single and batch
 * inserts, and a selective update. Reads come as a paged list, all details of one record code, the
 * first detail matching a query, or one detail by id. The paged read opens PageHelper state on the
 * current thread immediately before its select, so the count and page data come from that one
 * query.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseMoveRecordDetailDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordDetailBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 虚拟仓库调拨记录明细仓储类
 */
@Repository
public class VirtualWarehouseMoveRecordDetailRepository implements BaseRepository {

  /**
   * This is the only data access point here; every read and write in this class passes through it.
   */
  @Autowired private VirtualWarehouseMoveRecordDetailDOMapper recordDetailDOMapper;

  /**
   * 统计
   *
   * @param query
   * @return
   */
  public int getCount(VirtualWarehouseMoveRecordDetailQuery query) {
    // The count uses the same query-to-DO conversion as the paged read, so both take the same
    // filter fields from the query.
    VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.queryToDO(query);
    return recordDetailDOMapper.getCount(virtualWarehouseMoveRecordDetailDO);
  }

  /**
   * 创建虚拟仓库调拨记录明细
   *
   * @param virtualWarehouseMoveRecordDetailBO
   * @return
   */
  public int insert(VirtualWarehouseMoveRecordDetailBO virtualWarehouseMoveRecordDetailBO) {
    // The BO is turned into a DO before the insert, since the mapper takes only DO objects.
    VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.boToDO(
            virtualWarehouseMoveRecordDetailBO);
    return recordDetailDOMapper.insert(virtualWarehouseMoveRecordDetailDO);
  }

  /**
   * 批量插入虚拟仓库调拨记录明细
   *
   * @param recordDetailBOList
   * @return
   */
  public int insertBatch(List<VirtualWarehouseMoveRecordDetailBO> recordDetailBOList) {
    // The list is converted as a whole and written in one batch call; the int returned comes from
    // the mapper.
    List<VirtualWarehouseMoveRecordDetailDO> virtualWarehouseMoveRecordDetailDOS =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.bosToDOS(recordDetailBOList);
    return recordDetailDOMapper.insertBatch(virtualWarehouseMoveRecordDetailDOS);
  }

  /**
   * 更新
   *
   * @return
   */
  public int updateByPrimaryKeySelective(
      VirtualWarehouseMoveRecordDetailBO virtualWarehouseMoveRecordDetailBO) {
    // The update relies on the converted DO carrying the primary key. Only the id and the fields
    // the converter fills reach the mapper.
    VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.boToDO(
            virtualWarehouseMoveRecordDetailBO);
    return recordDetailDOMapper.updateByPrimaryKeySelective(virtualWarehouseMoveRecordDetailDO);
  }

  /**
   * 分页查询 虚拟仓库调拨记录明细信息
   *
   * @param query
   * @return
   */
  public PageInfo getVirtualWarehouseMoveRecordDetailsWithPage(
      VirtualWarehouseMoveRecordDetailQuery query) {

    // The raw Page starts thread-bound paging, so the mapper select two lines down is the one that
    // gets paged. The query conversion in between must not run a query of its own.
    Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    // 将 query 转化为 DO
    VirtualWarehouseMoveRecordDetailDO queryToDO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseMoveRecordDetailDO> virtualWarehouseMoveRecordDetailDOList =
        recordDetailDOMapper.select(queryToDO);

    // The rows are converted before the page is built, so the list swapped in below holds DTOs
    // only.
    List<VirtualWarehouseMoveRecordDetailDTO> virtualWarehouseMoveRecordDetailDTOS =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.dosToDTOS(
            virtualWarehouseMoveRecordDetailDOList);

    // The raw PageInfo takes its total and page numbers from the filled Page. Its list is then
    // replaced, so callers get DTO elements in an untyped PageInfo.
    PageInfo pageInfo = page.toPageInfo();
    pageInfo.setList(virtualWarehouseMoveRecordDetailDTOS);

    return pageInfo;
  }

  /**
   * 根据调拨记录 单号获取调拨记录明细
   *
   * @param recordCode
   * @return
   */
  public List<VirtualWarehouseMoveRecordDetailDTO> getDetailByRecordCode(String recordCode) {

    // The probe is built by hand with only the record code set and every other field left at its
    // default, rather than converted from a query.
    VirtualWarehouseMoveRecordDetailDO queryToDO = new VirtualWarehouseMoveRecordDetailDO();
    queryToDO.setRecordCode(recordCode);

    // All matching details come back unpaged, so a record with many details returns them all in
    // one list.
    List<VirtualWarehouseMoveRecordDetailDO> virtualWarehouseMoveRecordDetailDOList =
        recordDetailDOMapper.select(queryToDO);
    List<VirtualWarehouseMoveRecordDetailDTO> virtualWarehouseMoveRecordDetailDTOS =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.dosToDTOS(
            virtualWarehouseMoveRecordDetailDOList);
    return virtualWarehouseMoveRecordDetailDTOS;
  }

  /**
   * 根据条件信息获取单条 虚拟仓库调拨明细
   *
   * @param query
   * @return
   */
  public VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetailByCondition(
      VirtualWarehouseMoveRecordDetailQuery query) {
    VirtualWarehouseMoveRecordDetailDO queryToDO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.queryToDO(query);

    List<VirtualWarehouseMoveRecordDetailDO> virtualWarehouseMoveRecordDetailDOList =
        recordDetailDOMapper.select(queryToDO);
    VirtualWarehouseMoveRecordDetailDTO virtualWarehouseMoveRecordDetailDTO = null;
    // The null-or-empty check from commons-collections makes no match return null. When several
    // rows match, only the first the mapper returns is converted and the rest are dropped.
    if (CollectionUtils.isNotEmpty(virtualWarehouseMoveRecordDetailDOList)) {
      virtualWarehouseMoveRecordDetailDTO =
          VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.doToDTO(
              virtualWarehouseMoveRecordDetailDOList.get(0));
    }
    return virtualWarehouseMoveRecordDetailDTO;
  }

  /**
   * 根据调拨记录明细id 获取明细详细信息
   *
   * @param id
   * @return
   */
  public VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetailById(Long id) {
    // The row fetched by id goes straight to the converter; a missing id depends on how the
    // converter handles null.
    VirtualWarehouseMoveRecordDetailDO virtualWarehouseStockRecordDetailDO =
        recordDetailDOMapper.selectByPrimaryKey(id);
    VirtualWarehouseMoveRecordDetailDTO virtualWarehouseMoveRecordDetailDTO =
        VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.doToDTO(
            virtualWarehouseStockRecordDetailDO);
    return virtualWarehouseMoveRecordDetailDTO;
  }
}
