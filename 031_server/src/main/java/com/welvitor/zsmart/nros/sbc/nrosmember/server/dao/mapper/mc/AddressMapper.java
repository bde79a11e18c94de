/*
 * Declares member-scoped address queries plus two void default-address operations, one clearing by
 * member id and one setting by address primary key.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.AddressDO;

import java.util.List;

public interface AddressMapper {
    void confirmDefaultAddressByPrimaryKey(Long id);

    void cancelDefaultAddressByMemberId(Long memberId);

    List<AddressDO> selectAddressListByMemberId(Long memberId);

    AddressDO getDefaultAddressByMemberId(Long memberId);
}
