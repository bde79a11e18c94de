/*
 * Remote lookup of address details by organisation code, returned in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

public interface BaAddressService {

    ResponseMsg addressDetail(String orgCode);
}
