/*
 * Serves virtual warehouse reads and writes over one mapper. It converts BOs and queries to DOs on
 * the way in and DOs to DTOs on the way out. Lookup by code and lookup by id both return null when
 * nothing is found, instead of passing null or an empty list to the converter. List reads come
 * paged, unpaged or by a list of codes. The paged read must open PageHelper's thread-bound paging
 * directly before its select.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.VirtualWarehouseDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 虚拟仓库仓储类
 */
@Repository
public class VirtualWarehouseRepository implements BaseRepository {

  /**
   * Every method delegates to this mapper; the class holds no other state.
   */
  @Autowired private VirtualWarehouseDOMapper virtualWarehouseDOMapper;

  /**
   * 根据 虚拟仓库编码 查询
   *
   * @param virtualWarehouseCode
   * @return
   */
  public VirtualWarehouseDTO selectByVirtualWarehouseCode(String virtualWarehouseCode) {
    // The probe has only the warehouse code set, and the generic select is used rather than a
    // dedicated by-code query.
    VirtualWarehouseDO param = new VirtualWarehouseDO();
    param.setVirtualWarehouseCode(virtualWarehouseCode);

    List<VirtualWarehouseDO> virtualWarehouseDOS = virtualWarehouseDOMapper.select(param);
    VirtualWarehouseDTO resultDTO = null;
    // An empty or null result gives null. When several warehouses share the code, only the first
    // row the mapper returns is converted.
    if (CollectionUtils.isNotEmpty(virtualWarehouseDOS)) {
      resultDTO = VirtualWarehouseConvertor.INSTANCE.doToDTO(virtualWarehouseDOS.get(0));
    }
    return resultDTO;
  }

  /**
   * 根据主键ID查询虚拟仓库信息
   *
   * @param id
   * @return
   */
  public VirtualWarehouseDTO selectById(Long id) {
    // The explicit check below means a missing id returns null without ever calling the converter.
    VirtualWarehouseDO virtualWarehouseDO = virtualWarehouseDOMapper.selectByPrimaryKey(id);
    VirtualWarehouseDTO result = null;
    // Written as a null-first comparison, so a null DO skips conversion and the result stays null.
    if (null != virtualWarehouseDO) {
      result = VirtualWarehouseConvertor.INSTANCE.doToDTO(virtualWarehouseDO);
    }
    return result;
  }

  /**
   * 根据条件分页查询虚拟仓库信息
   *
   * @return
   */
  public PageInfo selectVirtualWarehouseListWithPage(VirtualWarehouseQuery query) {

    // startPage binds the page to the current thread so that the next mapper query, the select
    // below, is the paged one. The raw Page and PageInfo then carry DTOs in an untyped list.
    Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    // 将 Query 转化为 DO 查询
    VirtualWarehouseDO virtualWarehouseDO =
        VirtualWarehouseConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseDO> virtualWarehouseDOList =
        virtualWarehouseDOMapper.select(virtualWarehouseDO);
    List<VirtualWarehouseDTO> virtualWarehouseList =
        VirtualWarehouseConvertor.INSTANCE.dosToDTOs(virtualWarehouseDOList);
    PageInfo pageInfo = page.toPageInfo();
    pageInfo.setList(virtualWarehouseList);
    return pageInfo;
  }

  /**
   * 根据条件查询虚拟仓库信息 - 非分页接口
   *
   * @param query
   * @return
   */
  public List<VirtualWarehouseDTO> selectVirtualWarehouseList(VirtualWarehouseQuery query) {
    // This uses the same conversion as the paged read but sets no page state, so every matching
    // warehouse is returned.
    VirtualWarehouseDO virtualWarehouseDO =
        VirtualWarehouseConvertor.INSTANCE.queryToDO(query);
    List<VirtualWarehouseDO> virtualWarehouseDOList =
        virtualWarehouseDOMapper.select(virtualWarehouseDO);
    return VirtualWarehouseConvertor.INSTANCE.dosToDTOs(virtualWarehouseDOList);
  }

  /**
   * 根据虚拟仓库编码列表查询虚拟仓库信息
   *
   * @param virtualWarehouseCodes
   * @return
   */
  public List<VirtualWarehouseDTO> selectForeachByVirtualWarehouseCode(
      List<String> virtualWarehouseCodes) {
    // The whole code list goes to the mapper in one call. Rows come back in the mapper's order,
    // with no guarantee of one row per code.
    List<VirtualWarehouseDO> virtualWarehouseDOS =
        virtualWarehouseDOMapper.selectForeachByVirtualWarehouseCode(virtualWarehouseCodes);
    return VirtualWarehouseConvertor.INSTANCE.dosToDTOs(virtualWarehouseDOS);
  }

  /**
   * 插入虚拟仓库信息
   *
   * @param record
   * @return
   */
  public int insert(VirtualWarehouseBO record) {
    // The BO is converted first, since the mapper accepts only DO objects.
    VirtualWarehouseDO virtualWarehouseDO =
        VirtualWarehouseConvertor.INSTANCE.boToDO(record);
    return virtualWarehouseDOMapper.insert(virtualWarehouseDO);
  }

  /**
   * 根据主键ID更新虚拟仓库信息中的非空字段
   *
   * @param record
   * @return
   */
  public int updateByPrimaryKeySelective(VirtualWarehouseBO record) {
    // The converted DO must carry the id that the selective update matches on.
    VirtualWarehouseDO virtualWarehouseDO =
        VirtualWarehouseConvertor.INSTANCE.boToDO(record);
    return virtualWarehouseDOMapper.updateByPrimaryKeySelective(virtualWarehouseDO);
  }

  /**
   * 统计
   *
   * @param query
   * @return
   */
  public int getCount(VirtualWarehouseQuery query) {
    // The count uses the same query-to-DO conversion as the list reads, so the total matches their
    // filter fields.
    VirtualWarehouseDO queryDO =
        VirtualWarehouseConvertor.INSTANCE.queryToDO(query);
    return virtualWarehouseDOMapper.getCount(queryDO);
  }
}
