/*
 * Persists and queries member balance transaction records. Inserts and primary-key updates use the
 * generated mapper, with the id made in the application by SnowflakeIdWorker. Most searches build
 * a BalanceRecordExtDO of filters and send it to the custom selectByParams query;
 * findBalanceRecordByTypes instead passes its query object to selectByTypeParams. Paged searches
 * call PageHelper.startPage just before the query, wrap the returned rows in a PageInfo, convert
 * the rows to DTOs and hand both to PageInfoHandler.copy.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.BalanceRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.BalanceRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.mc.BalanceRecordExtDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.BalanceRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.BalanceRecordMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordBO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BalanceRecordRepository implements BaseRepository {

  @Autowired
  private BalanceRecordDOMapper balanceRecordDOMapper;

  @Autowired
  private BalanceRecordMapper balanceRecordMapper;

  /**
   * 新增余额记录
   *
   * @param bo 余额记录业务对象
   * @return 余额记录ID
   */
  public Long insertSelective(BalanceRecordBO bo) {
    BalanceRecordDO record = BalanceRecordConvertor.INSTANCE.boToDO(bo);
    // The id is set before the insert, so the method can return it without reading it back from
    // the database.
    record.setId(SnowflakeIdWorker.generateId());
    balanceRecordDOMapper.insertSelective(record);
    return record.getId();
  }

  /**
   * 更新余额记录
   *
   * @param bo 余额记录业务对象
   * @return 更新数
   */
  public int updateByPrimaryKeySelective(BalanceRecordBO bo) {
    BalanceRecordDO record = BalanceRecordConvertor.INSTANCE.boToDO(bo);
    return balanceRecordDOMapper.updateByPrimaryKeySelective(record);
  }

  /**
   * 按条件分页查询余额记录
   *
   * @param bo        余额记录业务对象
   * @param startDate 开始时间
   * @param endDate   结束时间
   * @param pageIndex 页码
   * @param pageSize  每页条数
   * @return 余额记录页面信息
   */
  public PageInfo<BalanceRecordDTO> findBalanceRecordForPage(BalanceRecordBO bo, Date startDate, Date endDate, int pageIndex, int pageSize) {
    // Filters come from the business object. The time range is passed separately, so it is added
    // to the same filter object afterwards.
    final BalanceRecordExtDO record = BalanceRecordConvertor.INSTANCE.boToExtDO(bo);
    record.setStartTime(startDate);
    record.setEndTime(endDate);
    // PageHelper applies the page to the next query run on this thread, so nothing may run between
    // this call and selectByParams. For example, pageIndex 2 with pageSize 10 asks for the second
    // block of ten rows.
    PageHelper.startPage(pageIndex, pageSize);
    List<BalanceRecordDO> doList = balanceRecordMapper.selectByParams(record);
    // The PageInfo must be built from the list the query returned, because that list carries the
    // page totals; the DTO list made on the next line does not.
    PageInfo<BalanceRecordDO> pageInfo = new PageInfo<>(doList);
    List<BalanceRecordDTO> dtoList = BalanceRecordConvertor.INSTANCE.doListToDTO(doList);
    // PageInfoHandler.copy receives the row-based page info together with the converted DTOs and
    // produces the page returned to the caller.
    return PageInfoHandler.copy(pageInfo, dtoList);
  }

  /**
   * 会员余额历史
   *
   * @param memberId 会员ID
   * @return 余额记录列表
   */
  public List<BalanceRecordDTO> findBalanceRecord(Long memberId) {
    // Only the member id is set on an otherwise empty filter object. No page is started, so the
    // result is not paged.
    final BalanceRecordExtDO record = new BalanceRecordExtDO();
    record.setMemberId(memberId);
    List<BalanceRecordDO> doList = balanceRecordMapper.selectByParams(record);
    return BalanceRecordConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 按条件查询余额记录
   *
   * @param bo        余额记录业务对象
   * @param startTime 开始时间
   * @param endTime   结束时间
   * @return 余额记录列表
   */
  public List<BalanceRecordDTO> findBalanceRecord(BalanceRecordBO bo, Date startTime, Date endTime) {
    // This is the same filter build as the paged search, minus the startPage call, so every
    // matching row comes back in one list.
    final BalanceRecordExtDO record = BalanceRecordConvertor.INSTANCE.boToExtDO(bo);
    record.setStartTime(startTime);
    record.setEndTime(endTime);
    List<BalanceRecordDO> doList = balanceRecordMapper.selectByParams(record);
    return BalanceRecordConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 通过交易号获取会员交易信息
   *
   * @param recordId 交易号
   * @return 余额记录DTO
   */
  public BalanceRecordDTO findByRecordId(Long recordId) {
    // This lookup by record id goes through the custom mapper's selectById, not through the
    // generated mapper's primary-key select.
    BalanceRecordDO recordDO = balanceRecordMapper.selectById(recordId);
    return BalanceRecordConvertor.INSTANCE.doToDTO(recordDO);
  }

  /**
   * 通过交易类型和业务号获取交易
   *
   * @param recordType 交易类型枚举
   * @param bizId 业务号
   * @return 余额记录列表
   */
  public List<BalanceRecordDTO> selectByTypeAndBizId(BalanceRecordTypeEnum recordType, String bizId) {
    final BalanceRecordExtDO record = new BalanceRecordExtDO();
    // The enum's name is used as the record-type filter, so a null recordType throws
    // NullPointerException here.
    record.setRecordType(recordType.name());
    record.setBizId(bizId);
    List<BalanceRecordDO> doList = balanceRecordMapper.selectByParams(record);
    return BalanceRecordConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 查找会员余额历史记录
   * @param query 查询条件
   * @return 会员余额历史记录
   */
  public PageInfo<BalanceRecordDTO> findBalanceRecordByTypes(BalanceRecordQuery query) {
    // Page number and size come from the query itself. As above, the page applies only to the
    // query on the next line.
    PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    List<BalanceRecordDO> doList = balanceRecordMapper.selectByTypeParams(query);
    PageInfo<BalanceRecordDO> pageInfo = new PageInfo<>(doList);
    List<BalanceRecordDTO> dtoList = BalanceRecordConvertor.INSTANCE.doListToDTO(doList);
    return PageInfoHandler.copy(pageInfo, dtoList);
  }
}
