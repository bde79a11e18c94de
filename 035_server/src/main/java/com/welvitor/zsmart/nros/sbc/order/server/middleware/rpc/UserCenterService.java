/*
 * Interface for the user-center service; it declares no methods.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

public interface UserCenterService {

}
