/*
 * Manages member addresses on top of AddressRepository. Save and modify validate the params,
 * convert them to an AddressBO and, when the address is flagged as default, cancel the member's
 * current default before writing. Delete is a soft delete that only changes the status to DISABLE.
 * setDefaultAddress loads the address to find its member, cancels that member's default and then
 * confirms the chosen row. The read methods reject a null key and return the repository's results
 * unchanged.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.AddressConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.AddressEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.AddressBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.AddressRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AddressDomain implements BaseDomain {

  /**
   * Every read and write in this class goes through this repository.
   */
  @Autowired private AddressRepository addressRepository;

  /**
   * 新增地址
   *
   * @param params 增加地址参数
   */
  public Long save(AddressParams params) {
    // Validation runs before conversion, so a missing field fails with code NROS-SBC-MEMBER-0000
    // and the field name before anything is written.
    checkAddressParams(params);
    AddressBO bo = AddressConvertor.INSTANCE.paramToBO(params);
    // New addresses always start enabled; delete later sets DISABLE on the same status field.
    bo.setStatus(NrosStatusEnum.ENABLE.getStatus());

    // save时如果isDefault为是，则修改该user已有的默认地址为否，重新设定本次save的地址为默认地址
    checkIsNeedToSetDefault(bo);

    return addressRepository.insertSelective(bo);
  }

  /**
   * Every field checked here is required: memberId must be non-null, and the six text fields,
   * isDefault included, must have text.
   */
  private void checkAddressParams(AddressParams params) {
    NrosPreconditions.notNull(
        params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
    NrosPreconditions.hasText(
        params.getName(), "NROS-SBC-MEMBER-0000", "name");
    NrosPreconditions.hasText(
        params.getPhone(), "NROS-SBC-MEMBER-0000", "phone");
    NrosPreconditions.hasText(
        params.getProvince(), "NROS-SBC-MEMBER-0000", "province");
    NrosPreconditions.hasText(
        params.getCity(), "NROS-SBC-MEMBER-0000", "city");
    NrosPreconditions.hasText(
        params.getAddress(), "NROS-SBC-MEMBER-0000", "address");
    NrosPreconditions.hasText(
        params.getIsDefault(), "NROS-SBC-MEMBER-0000", "isDefault");
  }

  /**
   * The comparison starts from the enum constant, so a null isDefault counts as no match. On a
   * match the member's current default is cancelled before the caller's write, so that write is
   * what sets the new default.
   */
  private void checkIsNeedToSetDefault(AddressBO addressBO) {
    if (AddressEnum.DEFAULT_ADDRESS.getConstValue().equals(addressBO.getIsDefault())) {
      addressRepository.cancelDefaultAddressByMemberId(addressBO.getMemberId());
    }
  }

  /**
   * 修改地址
   *
   * @param params 修改地址参数
   */
  public void modify(AddressParams params) {
    checkAddressParams(params);
    // Unlike save, no status is set here, so the BO carries only what the converter copied from
    // the params.
    AddressBO bo = AddressConvertor.INSTANCE.paramToBO(params);

    // modify时如果isDefault为是，则修改该user已有的默认地址为否，重新设定本次modify的地址为默认地址
    checkIsNeedToSetDefault(bo);

    addressRepository.updateByPrimaryKeySelective(bo);
  }

  /**
   * This is a soft delete: the BO holds only the id and the DISABLE status, and the row is updated
   * rather than removed.
   */
  public void delete(Long id) {
    NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
    AddressBO addressBO = new AddressBO();
    addressBO.setId(id);
    addressBO.setStatus(NrosStatusEnum.DISABLE.getStatus());
    addressRepository.updateByPrimaryKeySelective(addressBO);
  }

  public List<AddressDTO> addressList(Long memberId) {
    NrosPreconditions.notNull(
        memberId, "NROS-SBC-MEMBER-0000", "memberId");
    return addressRepository.selectAddressListByMemberId(memberId);
  }

  public void setDefaultAddress(Long id) {
    NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
    // The address is loaded only to learn its member, since the id alone does not say whose
    // default must be cancelled.
    AddressDTO addressDTO = addressRepository.selectByPrimaryKey(id);
    Long memberId = addressDTO.getMemberId();
    // A stored address without a member id is rejected before any default is touched.
    NrosPreconditions.notNull(
        memberId, "NROS-SBC-MEMBER-0000", "memberId");

    // 先将默认地址取消
    addressRepository.cancelDefaultAddressByMemberId(memberId);

    // 再将传进来的id设置为默认
    addressRepository.confirmDefaultAddressByPrimaryKey(id);
  }

  public AddressDTO getAddressById(Long id) {
    NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
    return addressRepository.selectByPrimaryKey(id);
  }

  /**
   * 通过 member id 获取默认地址
   *
   * @param memberId 会员ID
   * @return 默认地址
   */
  public AddressDTO getDefaultAddressByMemberId(Long memberId) {
    NrosPreconditions.notNull(
        memberId, "NROS-SBC-MEMBER-0000", "memberId");
    return this.addressRepository.getDefaultAddressByMemberId(memberId);
  }
}
