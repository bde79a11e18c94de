/*
 * Declares create, modify and delete operations on addresses plus lookups by address id, customer
 * id or member id; setDefaultAddress and getDefaultAddressByMemberId together handle a member's
 * default address.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;

import java.util.List;

public interface AddressService {
    Long save(AddressParams addressParams);
    void modify(AddressParams addressParams);
    void delete(Long addressId);
    List<AddressDTO> addressList(Long customerId);
    void setDefaultAddress(Long id);
    AddressDTO getAddressById(Long id);
    AddressDTO getDefaultAddressByMemberId(Long memberId);
}
