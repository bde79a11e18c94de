/*
 * Exposes address operations under /address by implementing AddressRest. Each handler forwards to
 * the injected AddressService and wraps the outcome with ResponseMsg.buildSuccess. No handler
 * catches exceptions, so a failing service call propagates instead of producing a success
 * response.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.AddressService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.AddressRest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/address")
public class AddressController implements AddressRest {

    @Autowired
    private AddressService addressService;

    @Override
    public ResponseMsg save(AddressParams params) {
        // save returns the service result as payload, whereas modify, delete and setDefaultAddress
        // return an empty success.
        return ResponseMsg.buildSuccess(addressService.save(params));
    }

    @Override
    public ResponseMsg modify(AddressParams params) {
        addressService.modify(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg delete(DeleteParams params) {
        // Only the id is taken from DeleteParams, so params must not be null, or getId throws
        // NullPointerException.
        addressService.delete(params.getId());
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg addressList(Long memberId) {
        return ResponseMsg.buildSuccess(addressService.addressList(memberId));
    }

    @Override
    public ResponseMsg getAddressById(Long id) {
        return ResponseMsg.buildSuccess(addressService.getAddressById(id));
    }

    @Override
    public ResponseMsg getDefaultAddressByMemberId(Long memberId) {
        return ResponseMsg.buildSuccess(addressService.getDefaultAddressByMemberId(memberId));
    }

    @Override
    public ResponseMsg setDefaultAddress(Long id) {
        addressService.setDefaultAddress(id);
        return ResponseMsg.buildSuccess();
    }
}
