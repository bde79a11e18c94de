/*
 * Exposes the address lookup as a Spring bean by passing the caller's filter string to the Feign
 * proxy and returning its ResponseMsg unchanged, with no checking or conversion.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.BaAddressService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy.BaAddressServiceProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaAddressServiceImpl implements BaAddressService {

    @Autowired
    private BaAddressServiceProxy baAddressServiceProxy;

    /**
     * Exceptions from the remote call are not caught here, so they reach the caller.
     */
    @Override
    public ResponseMsg addressDetail(String filter){
        return baAddressServiceProxy.addressDetail(filter);
    }
}
