/*
 * Remote queries returning all channels or all warehouses, each wrapped in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

public interface UserCenterService {

    ResponseMsg queryAllChannels();

    ResponseMsg queryAllWarehouses();
}
