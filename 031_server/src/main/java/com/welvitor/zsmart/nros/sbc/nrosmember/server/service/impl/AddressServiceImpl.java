/*
 * Exposes member address operations as a service by passing every call to AddressDomain. The write
 * operations (save, modify, delete and setting the default address) each run in a transaction,
 * while the three lookups run without one.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.AddressService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.AddressDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AddressServiceImpl implements AddressService, BaseService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private AddressDomain addressDomain;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the transaction too; by
     * default Spring rolls back only on unchecked ones.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long save(AddressParams addressParams){
        return addressDomain.save(addressParams);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modify(AddressParams addressParams){
        addressDomain.modify(addressParams);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void delete(Long id) {
        addressDomain.delete(id);
    }

    @Override
    public List<AddressDTO> addressList(Long memberId){
        return addressDomain.addressList(memberId);
    }

    /**
     * Runs as one transaction, so whatever rows AddressDomain changes to move the default are
     * committed or rolled back together.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void setDefaultAddress(Long id) {
        addressDomain.setDefaultAddress(id);
    }

    @Override
    public AddressDTO getAddressById(Long id){
        return addressDomain.getAddressById(id);
    }

    @Override
    public AddressDTO getDefaultAddressByMemberId(Long memberId) {
        return addressDomain.getDefaultAddressByMemberId(memberId);
    }
}
