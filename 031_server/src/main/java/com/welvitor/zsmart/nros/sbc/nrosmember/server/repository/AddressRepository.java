/*
 * Stores and reads member shipping addresses, converting between the domain object, the table row
 * object and the client DTO through AddressConvertor. Inserts, updates and primary-key reads go
 * through the generated mapper. Member-wide queries and default-address changes go through the
 * custom mapper. Inserts get their id from SnowflakeIdWorker before the row is written.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.AddressConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.AddressDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.AddressDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.AddressMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.AddressBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AddressRepository implements BaseRepository {

  /**
   * Generated mapper, used here only for insert, update and select by primary key.
   */
  @Autowired
  private AddressDOMapper addressDOMapper;

  /**
   * Custom mapper for queries and changes keyed by member id or by the default-address flag.
   */
  @Autowired
  private AddressMapper addressMapper;

  /**
   * 插入地址
   *
   * @param bo 实体对象
   * @return 插入成功的id
   */
  public Long insertSelective(final AddressBO bo) {
    final AddressDO record = AddressConvertor.INSTANCE.boToDO(bo);
    // The id is created in the application before the insert, so the value returned below is the
    // one set here rather than one read back from the database.
    record.setId(SnowflakeIdWorker.generateId());
    addressDOMapper.insertSelective(record);
    return record.getId();
  }

  /**
   * 更新地址
   *
   * @param bo 实体对象
   */
  public void updateByPrimaryKeySelective(final AddressBO bo) {
    // No id is generated here; the id carried by the business object selects the row to update.
    final AddressDO record = AddressConvertor.INSTANCE.boToDO(bo);
    addressDOMapper.updateByPrimaryKeySelective(record);
  }

  /**
   * 通过地址id获取地址信息
   *
   * @param id 地址id
   * @return 地址DTO
   */
  public AddressDTO selectByPrimaryKey(final Long id) {
    return AddressConvertor.INSTANCE.doToDTO(addressDOMapper.selectByPrimaryKey(id));
  }

  /**
   * 通过地址id将地址设为默认地址
   *
   * @param id 地址id
   */
  public void confirmDefaultAddressByPrimaryKey(final Long id) {
    // Only the id is passed on. This method does not call cancelDefaultAddressByMemberId, so
    // clearing the member's other default addresses is left to the caller.
    addressMapper.confirmDefaultAddressByPrimaryKey(id);
  }

  /**
   * 通过会员ID取消所有默认地址
   *
   * @param memberId 会员ID
   */
  public void cancelDefaultAddressByMemberId(final Long memberId) {
    addressMapper.cancelDefaultAddressByMemberId(memberId);
  }

  /**
   * 通过会员ID获取会员所有地址
   *
   * @param memberId 会员ID
   * @return 地址的DTO列表
   */
  public List<AddressDTO> selectAddressListByMemberId(final Long memberId) {
    return AddressConvertor.INSTANCE.doListToDTO(addressMapper.selectAddressListByMemberId(memberId));
  }

  /**
   * 通过会员ID获取会员的默认地址
   *
   * @param memberId 会员ID
   * @return 地址DTO
   */
  public AddressDTO getDefaultAddressByMemberId(final Long memberId) {
    return AddressConvertor.INSTANCE.doToDTO(addressMapper.getDefaultAddressByMemberId(memberId));
  }
}
