/*
 * Keeps the link between a member and its card numbers. One insert, with a Snowflake id, goes
 * through the generated mapper. Member-wide lookup and delete go through the custom mapper, and
 * CardNosConvertor translates between bean, row and DTO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CardNosDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.CardNosConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CardnosDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.CardnosDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.CardnosMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CardnosBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 会员卡号Repository
 */
@Repository
public class CardNosRepository implements BaseRepository {

  @Autowired
  private CardnosDOMapper cardnosDOMapper;

  @Autowired
  private CardnosMapper cardnosMapper;

  /**
   * 保存卡号关联关系
   *
   * @param bean 卡号关联关系实体
   * @return 插入条数
   */
  public int insertCardNos(CardnosBean bean) {
    CardnosDO record = CardNosConvertor.INSTANCE.boToDO(bean);
    // The id is created here before the insert. Unlike the other inserts here, the method returns
    // the mapper's inserted-row count, not this id.
    record.setId(SnowflakeIdWorker.generateId());
    return cardnosDOMapper.insertSelective(record);
  }

  /**
   * 通过会员Id查询卡号list
   *
   * @param memberId 会员ID
   * @return 关联卡号
   */
  public List<CardNosDTO> selectByMemberId(Long memberId) {
    List<CardnosDO> doList = cardnosMapper.selectByMemberId(memberId);
    return CardNosConvertor.INSTANCE.doListToDTO(doList);
  }

  /**
   * 通过会员ID删除卡号关联信息
   *
   * @param memberId 会员ID
   */
  public void deleteByMemberId(Long memberId) {
    // Every link for the member is removed in one call, and no count is returned to the caller.
    cardnosMapper.deleteByMemberId(memberId);
  }
}
