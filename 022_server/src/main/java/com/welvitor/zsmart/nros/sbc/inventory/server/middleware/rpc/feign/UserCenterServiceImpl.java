/*
 * Fetches the full channel list and the full warehouse list from the user center via the Feign
 * proxy; both calls take no arguments and return the remote ResponseMsg without unwrapping it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.UserCenterService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy.UserCenterServiceProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserCenterServiceImpl implements UserCenterService {

    @Autowired
    private UserCenterServiceProxy userCenterServiceProxy;

    @Override
    public ResponseMsg queryAllChannels() {
        return userCenterServiceProxy.queryAllChannels();
    }

    @Override
    public ResponseMsg queryAllWarehouses() {
        return userCenterServiceProxy.queryAllWarehouses();
    }

}
