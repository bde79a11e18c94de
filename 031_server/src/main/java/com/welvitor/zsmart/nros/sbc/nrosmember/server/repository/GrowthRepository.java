/*
 * Records and queries member growth-value entries. Inserts and primary-key updates use the
 * generated mapper, with a Snowflake id on insert. Lookups go through the custom mapper and are
 * converted to GrowthRecordDTOs, except batchSelectEffectiveGrowth, which returns the mapper's
 * MemberEffectiveGrowthBO list as it is. findGrowthRecord is the only paged query and follows the
 * startPage, query, PageInfo, convert and copy sequence.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.GrowthRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.GrowthRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.GrowthRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.GrowthRecordMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectiveGrowthBO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GrowthRepository implements BaseRepository {

  @Autowired
  private GrowthRecordDOMapper growthRecordDOMapper;

  @Autowired
  private GrowthRecordMapper growthRecordMapper;

  /**
   * 添加成长值记录
   *
   * @param growthRecordBO 成长值业务对象
   * @return 成长值记录ID
   */
  public Long insertGrowthRecord(GrowthRecordBO growthRecordBO) {
    GrowthRecordDO record = GrowthRecordConvertor.INSTANCE.boToDO(growthRecordBO);
    // The id is set before the insert, so the method returns it without reading it back.
    record.setId(SnowflakeIdWorker.generateId());
    growthRecordDOMapper.insertSelective(record);
    return record.getId();
  }

  /**
   * 按条件更新成长值记录
   *
   * @param bo 成长值业务对象
   */
  public void updateByPrimaryKeySelective(GrowthRecordBO bo) {
    GrowthRecordDO growthRecordDO = GrowthRecordConvertor.INSTANCE.boToDO(bo);
    growthRecordDOMapper.updateByPrimaryKeySelective(growthRecordDO);
  }

  /**
   * 批量查询有效成长值
   *
   * @param memberIds 会员ID列表
   * @return 会员的有效成长值信息
   */
  public List<MemberEffectiveGrowthBO> batchSelectEffectiveGrowth(List<Long> memberIds) {
    // No conversion happens here: the mapper already yields business objects, so its list is
    // returned unchanged.
    return growthRecordMapper.batchSelectEffectiveGrowth(memberIds);
  }

  /**
   * 分页查询成长值记录
   *
   * @param query 成长值记录查询条件
   * @return 成长值记录分页信息
   */
  public PageInfo<GrowthRecordDTO> findGrowthRecord(GrowthRecordQuery query) {
    // Page number and size come from the query. The page is bound to the next query on this
    // thread, so the selectByParams call must follow immediately.
    PageHelper.startPage(query.getPageIndex(), query.getPageSize());
    // Only the member id, the order number and the date range of the query are passed as filters.
    List<GrowthRecordDO> doList = growthRecordMapper.selectByParams(query.getMemberId(),
        query.getBizOrder(), query.getStartDate(), query.getEndDate());
    // Built from the raw row list so that the page totals survive the DTO conversion below.
    PageInfo<GrowthRecordDO> pageInfo = new PageInfo<>(doList);
    List<GrowthRecordDTO> dtoList = GrowthRecordConvertor.INSTANCE.doListToDTO(doList);
    return PageInfoHandler.copy(pageInfo, dtoList);
  }

  /**
   * 某个会员指定订单，指定类型的成长值
   *
   * @param memberId 会员ID
   * @param bizOrder 订单号
   * @param growthType 成长值类型
   * @return 成长值记录
   */
  public List<GrowthRecordDTO> selectByMemberOrderType(Long memberId, String bizOrder, GrowthRecordTypeEnum growthType) {
    // The type enum is passed to the mapper as the enum itself, not as its name as
    // BalanceRecordRepository does.
    List<GrowthRecordDO> doList = growthRecordMapper.selectByMemberOrderType(memberId, bizOrder, growthType);
    return GrowthRecordConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 查询会员在截止时间前供每日任务处理的成长值记录
   *
   * @param memberId 会员ID
   * @param deadline 截止时间
   * @return 成长值记录
   */
  public List<GrowthRecordDTO> selectGrowthDataForDailyJob(Long memberId, Date deadline) {
    // No page is started, so the result is the full list the mapper returns for this member and
    // deadline.
    final List<GrowthRecordDO> growthRecordDOList =  growthRecordMapper.selectGrowthDataForDailyJob(memberId, deadline);
    return GrowthRecordConvertor.INSTANCE.doListToDTO(growthRecordDOList);
  }
}
