/*
 * Offers one call that returns a raw ResponseMsg whose payload must be cast by callers.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.HashMap;

public interface UserService {

    ResponseMsg channelList();
}
