/*
 * Manages member balance rows. Creation and primary-key updates use the generated mapper, while
 * recharge, consumption, lookups, paging and disabling use the custom mapper. Each write that
 * takes a business object first converts it to a BalanceDO, and lookups convert the returned rows
 * to BalanceDTOs. Only insertSelective assigns an id; the other writes rely on the fields the
 * business object already carries.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.BalanceConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.BalanceDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.BalanceMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BalanceRepository implements BaseRepository {

  /**
   * Generated mapper, used here for insert and update by primary key.
   */
  @Autowired
  private BalanceDOMapper balanceDOMapper;

  /**
   * Custom mapper for recharge, consume, member and code lookups, filtered searches and status
   * changes.
   */
  @Autowired
  private BalanceMapper balanceMapper;

  /**
   * 新增余额
   *
   * @param bo 余额业务对象
   * @return 余额ID
   */
  public Long insertSelective(BalanceBO bo) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    // The id is created before the insert, so the returned value is the one set here.
    record.setId(SnowflakeIdWorker.generateId());
    balanceDOMapper.insertSelective(record);
    return record.getId();
  }

  /**
   * 更新余额
   *
   * @param bo 余额业务对象
   * @return 更新数
   */
  public int updateByPrimaryKeySelective(BalanceBO bo) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    return balanceDOMapper.updateByPrimaryKeySelective(record);
  }

  /**
   * 充值
   *
   * @param bo 余额业务对象
   */
  public void recharge(BalanceBO bo) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    // The whole converted row goes to the mapper and no id is generated, so which balance is
    // credited depends on the fields the business object already carries.
    balanceMapper.recharge(record);
  }

  /**
   * 交易
   *
   * @param bo 余额业务对象
   */
  public void consume(BalanceBO bo) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    // As with recharge, the converted row is passed unchanged and nothing is returned to the
    // caller.
    balanceMapper.consume(record);
  }

  /**
   * 会员余额信息
   *
   * @param memberId 会员ID
   * @return 余额列表
   */
  public List<BalanceDTO> selectAll(Long memberId) {
    List<BalanceDO> doList = balanceMapper.selectByMemberId(memberId);
    return BalanceConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 通过会员ID和余额编码获取余额信息
   * @param memberId 会员ID
   * @param balanceCode 余额编码
   * @return 余额DTO
   */
  public BalanceDTO selectByMemberAndCode(Long memberId, String balanceCode) {
    // Member id and balance code together form a single lookup, and the result is converted as one
    // DTO rather than as a list.
    BalanceDO balanceDO = balanceMapper.selectByMemberAndCode(memberId, balanceCode);
    return BalanceConvertor.INSTANCE.doToDTO(balanceDO);
  }

  /**
   * 查询余额列表
   *
   * @param bo 余额业务对象
   * @return 余额列表
   */
  public List<BalanceDTO> selectByParams(BalanceBO bo) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    List<BalanceDO> doList = balanceMapper.selectByParams(record);
    return BalanceConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 分页查询余额列表
   *
   * @param bo 余额业务对象
   * @param pageIndex 页码
   * @param pageSize 每页条数
   * @return 余额分页信息
   */
  public PageInfo<BalanceDTO> selectByParamsForPage(BalanceBO bo, int pageIndex, int pageSize) {
    final BalanceDO record = BalanceConvertor.INSTANCE.boToDO(bo);
    // The page is bound to the next query on this thread, so selectByParams must follow this call
    // immediately.
    PageHelper.startPage(pageIndex, pageSize);
    List<BalanceDO> doList = balanceMapper.selectByParams(record);
    // Built from the raw row list so that the page totals survive the DTO conversion below.
    PageInfo<BalanceDO> pageInfo = new PageInfo<>(doList);
    List<BalanceDTO> dtoList = BalanceConvertor.INSTANCE.doListToDTO(doList);
    return PageInfoHandler.copy(pageInfo, dtoList);
  }

  /**
   * 根据会员id注销钱包
   */
  public void cancelledByMemberId(Long memberId) {
    // The member id is sent with the state value of StatusEnum.DISABLE; no other field is passed.
    balanceMapper.updateStatusByMemberId(memberId, StatusEnum.DISABLE.getState());
  }


}
